package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

import io.objectbox.d;
import io.objectbox.h;
import io.objectbox.internal.b_2;

/**
 * Properties for entity "BrowseHistoryDbEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BrowseHistoryDbEntity_ implements d<BrowseHistoryDbEntity> {
    public static final String __DB_NAME = "BrowseHistoryDbEntity";

    public static final Class<BrowseHistoryDbEntity> __ENTITY_CLASS = BrowseHistoryDbEntity.class;

    public static final String __ENTITY_NAME = "BrowseHistoryDbEntity";

    public static final int __ENTITY_ID = 9;

    /**
     * One factory instance serves every cursor created for this entity.
     */
    public static final b_2<BrowseHistoryDbEntity> __CURSOR_FACTORY = new BrowseHistoryDbEntityCursor.Factory();

    @io.objectbox.annotation.a.c_2
    final static BrowseHistoryDbEntityIdGetter __ID_GETTER = new BrowseHistoryDbEntityIdGetter();

    public final static BrowseHistoryDbEntity_ __INSTANCE = new BrowseHistoryDbEntity_();

    /**
     * Only the id property passes the extra true and "id" arguments. It is also the one returned
     * as __ID_PROPERTY.
     */
    public final static h id = new h(0, 1, Long.TYPE, "id", true, "id");

    public final static h entryId = new h(1, 2, String.class, "entryId");

    public final static h title = new h(2, 3, String.class, "title");

    public final static h lookNumber = new h(3, 4, Integer.TYPE, "lookNumber");

    public final static h commentNumber = new h(4, 5, Integer.TYPE, "commentNumber");

    /**
     * The second numbers do not follow field order: videoUrl, videoTime and source take 15, 16 and
     * 17, after fields declared later. The cursor reads each property's id from these objects, so
     * a changed value changes where that field is written.
     */
    public final static h videoUrl = new h(5, 15, String.class, "videoUrl");

    public final static h videoTime = new h(6, 16, String.class, "videoTime");

    public final static h imageUrl1 = new h(7, 6, String.class, "imageUrl1");

    public final static h imageUrl2 = new h(8, 7, String.class, "imageUrl2");

    public final static h imageUrl3 = new h(9, 8, String.class, "imageUrl3");

    public final static h source = new h(10, 17, String.class, "source");

    public final static h entityType = new h(11, 9, Integer.TYPE, "entityType");

    public final static h newType = new h(12, 10, Integer.TYPE, "newType");

    public final static h userId = new h(13, 11, Integer.TYPE, "userId");

    public final static h browseTime = new h(14, 12, Long.TYPE, "browseTime");

    public final static h header = new h(15, 13, Boolean.TYPE, "header");

    public final static h headerText = new h(16, 14, String.class, "headerText");

    /**
     * Listed in the order of the first constructor argument, 0 through 16. Every property declared
     * above must appear here.
     */
    public final static h[] __ALL_PROPERTIES = new h[]{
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
    public Class<BrowseHistoryDbEntity> getEntityClass() {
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
    public io.objectbox.internal.c_2<BrowseHistoryDbEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public b_2<BrowseHistoryDbEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity; the cursor's getId goes through this.
     */
    @io.objectbox.annotation.a.c_2
    static final class BrowseHistoryDbEntityIdGetter implements io.objectbox.internal.c_2<BrowseHistoryDbEntity> {
        @Override
        public long getId(BrowseHistoryDbEntity object) {
            return object.getId();
        }
    }

}
