/*
 * Writes VideoDbEntity objects into an ObjectBox store. put reads each property the cursor has an
 * id for through the entity's getters and passes them in four collect calls: two string batches,
 * then two long batches, the last of which completes the write and returns the id. That id is set
 * back on the entity, and Factory lets the store create this cursor for a transaction.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for VideoDbEntity. Implements low level CRUD (create, read, update, delete) operations.
 */
public final class VideoDbEntityCursor extends Cursor<VideoDbEntity> {
    private final static VideoDbEntity_.VideoDbEntityIdGetter ID_GETTER = VideoDbEntity_.__ID_GETTER;

    /**
     * Model property ids looked up from VideoDbEntity_; the collect calls need these ids, not
     * ordinals.
     */
    private final static int __ID_tabId = VideoDbEntity_.tabId.id;
    private final static int __ID_videoId = VideoDbEntity_.videoId.id;
    private final static int __ID_videoTitle = VideoDbEntity_.videoTitle.id;
    private final static int __ID_videoUrl = VideoDbEntity_.videoUrl.id;
    private final static int __ID_picture = VideoDbEntity_.picture.id;
    private final static int __ID_description = VideoDbEntity_.description.id;
    private final static int __ID_videoSize = VideoDbEntity_.videoSize.id;
    private final static int __ID_videoTime = VideoDbEntity_.videoTime.id;
    private final static int __ID_videoSource = VideoDbEntity_.videoSource.id;
    private final static int __ID_releaseTime = VideoDbEntity_.releaseTime.id;
    private final static int __ID_isOpenComment = VideoDbEntity_.isOpenComment.id;
    private final static int __ID_lookNum = VideoDbEntity_.lookNum.id;
    private final static int __ID_commentNum = VideoDbEntity_.commentNum.id;
    private final static int __ID_shareNum = VideoDbEntity_.shareNum.id;
    private final static int __ID_collectNum = VideoDbEntity_.collectNum.id;

    public VideoDbEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VideoDbEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VideoDbEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VideoDbEntity entity) {
        String tabId = entity.getTabId();
        // A null string gets id 0 so the collect call skips its slot instead of storing a value.
        int __id2 = tabId != null ? __ID_tabId : 0;
        String videoTitle = entity.getVideoTitle();
        int __id3 = videoTitle != null ? __ID_videoTitle : 0;
        String videoUrl = entity.getVideoUrl();
        int __id4 = videoUrl != null ? __ID_videoUrl : 0;
        String picture = entity.getPicture();
        int __id5 = picture != null ? __ID_picture : 0;

        // Flag 1 starts the put; every later call until the completing one must pass 0.
        collect400000(cursor, 0, 1,
                __id2, tabId,
                __id3, videoTitle,
                __id4, videoUrl,
                __id5, picture);

        String description = entity.getDescription();
        int __id6 = description != null ? __ID_description : 0;
        String videoTime = entity.getVideoTime();
        int __id7 = videoTime != null ? __ID_videoTime : 0;
        String videoSource = entity.getVideoSource();
        int __id8 = videoSource != null ? __ID_videoSource : 0;
        String releaseTime = entity.getReleaseTime();
        int __id9 = releaseTime != null ? __ID_releaseTime : 0;

        collect400000(cursor, 0, 0,
                __id6, description,
                __id7, videoTime,
                __id8, videoSource,
                __id9, releaseTime);

        // With flag 0 this call neither starts nor ends the put, so its return value is not used;
        // the int counters and videoId go in as longs.
        collect004000(cursor, 0, 0,
                __ID_videoId, entity.getVideoId(),
                __ID_videoSize, entity.getVideoSize(),
                __ID_isOpenComment, entity.getIsOpenComment(),
                __ID_lookNum, entity.getLookNum());

        // Flag 2 completes the put with the current id: 0 stores a new record and returns its new
        // id, while a nonzero id overwrites that record.
        long __id1 = collect004000(cursor, entity.getId(), 2,
                __ID_commentNum, entity.getCommentNum(),
                __ID_shareNum, entity.getShareNum(),
                __ID_collectNum, entity.getCollectNum(),
                0, 0);

        // Writing the returned id back means a later put of the same object updates its record
        // rather than adding another.
        entity.setId(__id1);
        return __id1;
    }

    @Internal
    static final class Factory implements CursorFactory<VideoDbEntity> {
        @Override
        public Cursor<VideoDbEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VideoDbEntityCursor(tx, cursor, boxStore);
        }
    }
}
