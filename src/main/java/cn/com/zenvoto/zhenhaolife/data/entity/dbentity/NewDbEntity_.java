/*
 * Describes NewDbEntity to ObjectBox: name, model id, class, all twenty properties, the id
 * property, the id getter and the cursor factory. Each Property field records an ordinal, its
 * place in __ALL_PROPERTIES, and a model id that NewDbEntityCursor uses when writing. The
 * EntityInfo methods only return these static values, so queries and the cursor work from the same
 * description.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "NewDbEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class NewDbEntity_ implements EntityInfo<NewDbEntity> {
    /**
     * Must be declared before the Property fields that take it as owner; static initialisers run
     * top to bottom, so placing it later would give them null.
     */
    public final static NewDbEntity_ __INSTANCE = new NewDbEntity_();

    public static final String __DB_NAME = "NewDbEntity";

    public static final Class<NewDbEntity> __ENTITY_CLASS = NewDbEntity.class;

    public static final String __ENTITY_NAME = "NewDbEntity";

    /**
     * Identifies this entity within the store's model; BrowseHistoryDbEntity uses 9, so each
     * entity has a value of its own.
     */
    public static final int __ENTITY_ID = 6;

    public static final CursorFactory<NewDbEntity> __CURSOR_FACTORY = new NewDbEntityCursor.Factory();

    @Internal
    final static NewDbEntityIdGetter __ID_GETTER = new NewDbEntityIdGetter();


    /**
     * Arguments are owner, ordinal, model id, type and name; the extra true and "id" flag it as
     * the id property stored as id.
     */
    public final static Property<NewDbEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * tabId sits at ordinal 1 but carries model id 20, the highest here, while every property from
     * articleId on has equal ordinal and id, 2 through 19.
     */
    public final static Property<NewDbEntity> tabId = new Property<>(__INSTANCE, 1, 20, String.class, "tabId");

    public final static Property<NewDbEntity> articleId = new Property<>(__INSTANCE, 2, 2, Integer.TYPE, "articleId");

    public final static Property<NewDbEntity> articleName = new Property<>(__INSTANCE, 3, 3, String.class, "articleName");

    public final static Property<NewDbEntity> articleSource = new Property<>(__INSTANCE, 4, 4, String.class, "articleSource");

    public final static Property<NewDbEntity> releaseTime = new Property<>(__INSTANCE, 5, 5, String.class, "releaseTime");

    public final static Property<NewDbEntity> articleType = new Property<>(__INSTANCE, 6, 6, Integer.TYPE, "articleType");

    public final static Property<NewDbEntity> releaseUser = new Property<>(__INSTANCE, 7, 7, String.class, "releaseUser");

    public final static Property<NewDbEntity> isOpenComment = new Property<>(__INSTANCE, 8, 8, Integer.TYPE, "isOpenComment");

    public final static Property<NewDbEntity> lookNum = new Property<>(__INSTANCE, 9, 9, Integer.TYPE, "lookNum");

    public final static Property<NewDbEntity> commentNum = new Property<>(__INSTANCE, 10, 10, Integer.TYPE, "commentNum");

    public final static Property<NewDbEntity> shareNum = new Property<>(__INSTANCE, 11, 11, Integer.TYPE, "shareNum");

    public final static Property<NewDbEntity> collectNum = new Property<>(__INSTANCE, 12, 12, Integer.TYPE, "collectNum");

    public final static Property<NewDbEntity> tags = new Property<>(__INSTANCE, 13, 13, String.class, "tags");

    public final static Property<NewDbEntity> isCollect = new Property<>(__INSTANCE, 14, 14, String.class, "isCollect");

    public final static Property<NewDbEntity> imageUrl1 = new Property<>(__INSTANCE, 15, 15, String.class, "imageUrl1");

    public final static Property<NewDbEntity> imageUrl2 = new Property<>(__INSTANCE, 16, 16, String.class, "imageUrl2");

    public final static Property<NewDbEntity> imageUrl3 = new Property<>(__INSTANCE, 17, 17, String.class, "imageUrl3");

    /**
     * A boolean in the entity, which the cursor writes as a long 1 or 0.
     */
    public final static Property<NewDbEntity> banner = new Property<>(__INSTANCE, 18, 18, Boolean.TYPE, "banner");

    public final static Property<NewDbEntity> bannerPosition = new Property<>(__INSTANCE, 19, 19, Integer.TYPE, "bannerPosition");

    /**
     * Listed in ordinal order 0 through 19; the raw Property array makes this an unchecked generic
     * array.
     */
    public final static Property<NewDbEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            tabId,
            articleId,
            articleName,
            articleSource,
            releaseTime,
            articleType,
            releaseUser,
            isOpenComment,
            lookNum,
            commentNum,
            shareNum,
            collectNum,
            tags,
            isCollect,
            imageUrl1,
            imageUrl2,
            imageUrl3,
            banner,
            bannerPosition
    };

    public final static Property<NewDbEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<NewDbEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<NewDbEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewDbEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewDbEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NewDbEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class NewDbEntityIdGetter implements IdGetter<NewDbEntity> {
        /**
         * Reads the id through the entity's getter, so it returns whatever setId last stored,
         * including the id written back after a put.
         */
        @Override
        public long getId(NewDbEntity object) {
            return object.getId();
        }
    }

}
