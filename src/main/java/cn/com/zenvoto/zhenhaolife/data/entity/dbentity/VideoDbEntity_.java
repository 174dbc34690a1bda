/*
 * Describes the VideoDbEntity type to ObjectBox: its name, numeric entity id, Java class, one
 * Property descriptor per persisted field, the id property, and the helpers that create cursors
 * and read ids. The library reaches everything through the EntityInfo getters, which just return
 * the static fields. Queries can use the public Property constants to name a field.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity {@link VideoDbEntity}. Can be used for QueryBuilder and for referencing DB names.
 */
public final class VideoDbEntity_ implements EntityInfo<VideoDbEntity> {
    /**
     * Must stay above the Property fields, because static fields initialise in textual order and
     * each Property takes this instance; moved lower, they would receive null.
     */
    public final static VideoDbEntity_ __INSTANCE = new VideoDbEntity_();

    public static final String __DB_NAME = "VideoDbEntity";

    /**
     * Numeric id for this entity type, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "VideoDbEntity";

    public static final Class<VideoDbEntity> __ENTITY_CLASS = VideoDbEntity.class;

    /**
     * Returned by getCursorFactory; the library uses it to obtain cursors for this entity.
     */
    public static final CursorFactory<VideoDbEntity> __CURSOR_FACTORY = new VideoDbEntityCursor.Factory();

    /**
     * Returned by getIdGetter so the library can read an object's id without reflection.
     */
    @Internal
    static final VideoDbEntityIdGetter __ID_GETTER = new VideoDbEntityIdGetter();

    /**
     * Arguments are ordinal 0, property id 1, Java type, field name, true to mark the id property,
     * and stored name "id". In every constant below, the ordinal is one less than the property id,
     * for example tabId has ordinal 1 and id 2.
     */
    public final static Property<VideoDbEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<VideoDbEntity> tabId = new Property<>(__INSTANCE, 1, 2, String.class, "tabId");

    public final static Property<VideoDbEntity> videoId = new Property<>(__INSTANCE, 2, 3, int.class, "videoId");

    public final static Property<VideoDbEntity> videoTitle = new Property<>(__INSTANCE, 3, 4, String.class, "videoTitle");

    public final static Property<VideoDbEntity> videoUrl = new Property<>(__INSTANCE, 4, 5, String.class, "videoUrl");

    public final static Property<VideoDbEntity> picture = new Property<>(__INSTANCE, 5, 6, String.class, "picture");

    public final static Property<VideoDbEntity> description = new Property<>(__INSTANCE, 6, 7, String.class, "description");

    public final static Property<VideoDbEntity> videoSize = new Property<>(__INSTANCE, 7, 8, int.class, "videoSize");

    public final static Property<VideoDbEntity> videoTime = new Property<>(__INSTANCE, 8, 9, String.class, "videoTime");

    public final static Property<VideoDbEntity> videoSource = new Property<>(__INSTANCE, 9, 10, String.class, "videoSource");

    public final static Property<VideoDbEntity> releaseTime = new Property<>(__INSTANCE, 10, 11, String.class, "releaseTime");

    public final static Property<VideoDbEntity> isOpenComment = new Property<>(__INSTANCE, 11, 12, int.class, "isOpenComment");

    public final static Property<VideoDbEntity> lookNum = new Property<>(__INSTANCE, 12, 13, int.class, "lookNum");

    public final static Property<VideoDbEntity> commentNum = new Property<>(__INSTANCE, 13, 14, int.class, "commentNum");

    public final static Property<VideoDbEntity> shareNum = new Property<>(__INSTANCE, 14, 15, int.class, "shareNum");

    public final static Property<VideoDbEntity> collectNum = new Property<>(__INSTANCE, 15, 16, int.class, "collectNum");

    /**
     * Holds all 16 properties in ordinal order (0 to 15), so each entry's index equals its
     * ordinal; keep that order when adding a field.
     */
    @SuppressWarnings("unchecked")
    public final static Property<VideoDbEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            tabId,
            videoId,
            videoTitle,
            videoUrl,
            picture,
            description,
            videoSize,
            videoTime,
            videoSource,
            releaseTime,
            isOpenComment,
            lookNum,
            commentNum,
            shareNum,
            collectNum
    };
    /**
     * Same object as id, returned by getIdProperty.
     */
    public final static Property<VideoDbEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<VideoDbEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<VideoDbEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VideoDbEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VideoDbEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VideoDbEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's getId; a null object throws NullPointerException when the
     * method is called.
     */
    @Internal
    static final class VideoDbEntityIdGetter implements IdGetter<VideoDbEntity> {
        @Override
        public long getId(VideoDbEntity object) {
            return object.getId();
        }
    }

}
