package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

import io.objectbox.d;
import io.objectbox.h;
import io.objectbox.internal.b_2;

/**
 * Properties for entity "NewDbEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class NewDbEntity_ implements d<NewDbEntity> {
    public static final String __DB_NAME = "NewDbEntity";

    public static final Class<NewDbEntity> __ENTITY_CLASS = NewDbEntity.class;

    public static final String __ENTITY_NAME = "NewDbEntity";

    public static final int __ENTITY_ID = 6;

    /**
     * One factory instance serves every cursor created for this entity.
     */
    public static final b_2<NewDbEntity> __CURSOR_FACTORY = new NewDbEntityCursor.Factory();

    @io.objectbox.annotation.a.c_2
    final static NewDbEntityIdGetter __ID_GETTER = new NewDbEntityIdGetter();

    public final static NewDbEntity_ __INSTANCE = new NewDbEntity_();

    public final static h id = new h(0, 1, Long.TYPE, "id", true, "id");

    /**
     * tabId is second in field order but carries 20, after bannerPosition's 19. Keep it as is,
     * since the cursor reads its id from here.
     */
    public final static h tabId = new h(1, 20, String.class, "tabId");

    public final static h articleId = new h(2, 2, Integer.TYPE, "articleId");

    public final static h articleName = new h(3, 3, String.class, "articleName");

    public final static h articleSource = new h(4, 4, String.class, "articleSource");

    public final static h releaseTime = new h(5, 5, String.class, "releaseTime");

    public final static h articleType = new h(6, 6, Integer.TYPE, "articleType");

    public final static h releaseUser = new h(7, 7, String.class, "releaseUser");

    public final static h isOpenComment = new h(8, 8, Integer.TYPE, "isOpenComment");

    public final static h lookNum = new h(9, 9, Integer.TYPE, "lookNum");

    public final static h commentNum = new h(10, 10, Integer.TYPE, "commentNum");

    public final static h shareNum = new h(11, 11, Integer.TYPE, "shareNum");

    public final static h collectNum = new h(12, 12, Integer.TYPE, "collectNum");

    public final static h tags = new h(13, 13, String.class, "tags");

    public final static h isCollect = new h(14, 14, String.class, "isCollect");

    public final static h imageUrl1 = new h(15, 15, String.class, "imageUrl1");

    public final static h imageUrl2 = new h(16, 16, String.class, "imageUrl2");

    public final static h imageUrl3 = new h(17, 17, String.class, "imageUrl3");

    public final static h banner = new h(18, 18, Boolean.TYPE, "banner");

    public final static h bannerPosition = new h(19, 19, Integer.TYPE, "bannerPosition");

    /**
     * Listed in the order of the first constructor argument, 0 through 19. Every property declared
     * above must appear here.
     */
    public final static h[] __ALL_PROPERTIES = new h[]{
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

    /**
     * Must be the same object as id above.
     */
    public final static h __ID_PROPERTY = id;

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
    public h[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public h getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.c_2<NewDbEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public b_2<NewDbEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @io.objectbox.annotation.a.c_2
    static final class NewDbEntityIdGetter implements io.objectbox.internal.c_2<NewDbEntity> {
        @Override
        public long getId(NewDbEntity object) {
            return object.getId();
        }
    }

}
