/*
 * Describes BrowseHistoryDbEntity to ObjectBox: its name, model id, class, property list, and how
 * to read ids and create cursors. Each Property field pairs an ordinal, its position in
 * __ALL_PROPERTIES, with a model id that BrowseHistoryDbEntityCursor writes under. The EntityInfo
 * methods just return these static values, so the store and queries share one description of the
 * entity.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BrowseHistoryDbEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BrowseHistoryDbEntity_ implements EntityInfo<BrowseHistoryDbEntity> {
    /**
     * Must stay above the Property fields, which pass it as their owner; static fields initialise
     * in order, so moving it lower would hand them null.
     */
    public final static BrowseHistoryDbEntity_ __INSTANCE = new BrowseHistoryDbEntity_();

    public static final String __DB_NAME = "BrowseHistoryDbEntity";

    public static final Class<BrowseHistoryDbEntity> __ENTITY_CLASS = BrowseHistoryDbEntity.class;

    public static final String __ENTITY_NAME = "BrowseHistoryDbEntity";

    /**
     * Identifies this entity within the store's model; NewDbEntity uses 6, so each entity keeps
     * its own value.
     */
    public static final int __ENTITY_ID = 9;

    public static final CursorFactory<BrowseHistoryDbEntity> __CURSOR_FACTORY = new BrowseHistoryDbEntityCursor.Factory();

    /**
     * One stateless getter, also used by BrowseHistoryDbEntityCursor.
     */
    @Internal
    final static BrowseHistoryDbEntityIdGetter __ID_GETTER = new BrowseHistoryDbEntityIdGetter();


    /**
     * Arguments are owner, ordinal, model id, type and name; the trailing true and "id" mark this
     * as the id property, stored under the name id.
     */
    public final static Property<BrowseHistoryDbEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public final static Property<BrowseHistoryDbEntity> entryId = new Property<>(__INSTANCE, 1, 2, String.class, "entryId");

    public final static Property<BrowseHistoryDbEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public final static Property<BrowseHistoryDbEntity> lookNumber = new Property<>(__INSTANCE, 3, 4, Integer.TYPE, "lookNumber");

    public final static Property<BrowseHistoryDbEntity> commentNumber = new Property<>(__INSTANCE, 4, 5, Integer.TYPE, "commentNumber");

    /**
     * From here the ordinal and model id part ways: videoUrl is ordinal 5 with id 15 and videoTime
     * 6 with id 16, while imageUrl1 goes back to id 6, so code must read .id rather than rely on
     * position.
     */
    public final static Property<BrowseHistoryDbEntity> videoUrl = new Property<>(__INSTANCE, 5, 15, String.class, "videoUrl");

    public final static Property<BrowseHistoryDbEntity> videoTime = new Property<>(__INSTANCE, 6, 16, String.class, "videoTime");

    public final static Property<BrowseHistoryDbEntity> imageUrl1 = new Property<>(__INSTANCE, 7, 6, String.class, "imageUrl1");

    public final static Property<BrowseHistoryDbEntity> imageUrl2 = new Property<>(__INSTANCE, 8, 7, String.class, "imageUrl2");

    public final static Property<BrowseHistoryDbEntity> imageUrl3 = new Property<>(__INSTANCE, 9, 8, String.class, "imageUrl3");

    public final static Property<BrowseHistoryDbEntity> source = new Property<>(__INSTANCE, 10, 17, String.class, "source");

    public final static Property<BrowseHistoryDbEntity> entityType = new Property<>(__INSTANCE, 11, 9, Integer.TYPE, "entityType");

    public final static Property<BrowseHistoryDbEntity> newType = new Property<>(__INSTANCE, 12, 10, Integer.TYPE, "newType");

    public final static Property<BrowseHistoryDbEntity> userId = new Property<>(__INSTANCE, 13, 11, Integer.TYPE, "userId");

    public final static Property<BrowseHistoryDbEntity> browseTime = new Property<>(__INSTANCE, 14, 12, Long.TYPE, "browseTime");

    /**
     * Declared as a boolean here, while the cursor stores it as a long 1 or 0.
     */
    public final static Property<BrowseHistoryDbEntity> header = new Property<>(__INSTANCE, 15, 13, Boolean.TYPE, "header");

    public final static Property<BrowseHistoryDbEntity> headerText = new Property<>(__INSTANCE, 16, 14, String.class, "headerText");

    /**
     * Must list the properties in ordinal order, 0 through 16; the raw Property array makes this
     * an unchecked generic array.
     */
    public final static Property<BrowseHistoryDbEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            entryId,
            title,
            lookNumber,
            commentNumber,
            videoUrl,
            videoTime,
            imageUrl1,
            imageUrl2,
            imageUrl3,
            source,
            entityType,
            newType,
            userId,
            browseTime,
            header,
            headerText
    };

    public final static Property<BrowseHistoryDbEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BrowseHistoryDbEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BrowseHistoryDbEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BrowseHistoryDbEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BrowseHistoryDbEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BrowseHistoryDbEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class BrowseHistoryDbEntityIdGetter implements IdGetter<BrowseHistoryDbEntity> {
        /**
         * Reads the id through the entity's getter, so it reflects whatever setId last stored,
         * including the value the cursor's put writes back.
         */
        @Override
        public long getId(BrowseHistoryDbEntity object) {
            return object.getId();
        }
    }

}
