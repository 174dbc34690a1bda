/*
 * Writes BrowseHistoryDbEntity objects into an ObjectBox store. put reads every property through
 * the entity's getters and hands them to the native cursor in a fixed sequence of collect calls:
 * the first opens the write and the last completes it and returns the record id. The property ids
 * it writes under come from BrowseHistoryDbEntity_, and Factory is the hook that lets the store
 * build this cursor for a transaction.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for BrowseHistoryDbEntity. Implements low level CRUD (create, read, update, delete) operations.
 */
public final class BrowseHistoryDbEntityCursor extends Cursor<BrowseHistoryDbEntity> {
    private final static BrowseHistoryDbEntity_.BrowseHistoryDbEntityIdGetter ID_GETTER = BrowseHistoryDbEntity_.__ID_GETTER;

    /**
     * These are model property ids, not ordinals: videoUrl resolves to 15 although its ordinal is
     * 5, so they must track the ids declared in BrowseHistoryDbEntity_.
     */
    private final static int __ID_entryId = BrowseHistoryDbEntity_.entryId.id;
    private final static int __ID_title = BrowseHistoryDbEntity_.title.id;
    private final static int __ID_lookNumber = BrowseHistoryDbEntity_.lookNumber.id;
    private final static int __ID_commentNumber = BrowseHistoryDbEntity_.commentNumber.id;
    private final static int __ID_videoUrl = BrowseHistoryDbEntity_.videoUrl.id;
    private final static int __ID_videoTime = BrowseHistoryDbEntity_.videoTime.id;
    private final static int __ID_imageUrl1 = BrowseHistoryDbEntity_.imageUrl1.id;
    private final static int __ID_imageUrl2 = BrowseHistoryDbEntity_.imageUrl2.id;
    private final static int __ID_imageUrl3 = BrowseHistoryDbEntity_.imageUrl3.id;
    private final static int __ID_source = BrowseHistoryDbEntity_.source.id;
    private final static int __ID_entityType = BrowseHistoryDbEntity_.entityType.id;
    private final static int __ID_newType = BrowseHistoryDbEntity_.newType.id;
    private final static int __ID_userId = BrowseHistoryDbEntity_.userId.id;
    private final static int __ID_browseTime = BrowseHistoryDbEntity_.browseTime.id;
    private final static int __ID_header = BrowseHistoryDbEntity_.header.id;
    private final static int __ID_headerText = BrowseHistoryDbEntity_.headerText.id;

    public BrowseHistoryDbEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BrowseHistoryDbEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BrowseHistoryDbEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BrowseHistoryDbEntity entity) {
        String entryId = entity.getEntryId();
        // A null string is sent with property id 0, which makes the collect call skip that slot
        // instead of storing a value.
        int __id2 = entryId != null ? __ID_entryId : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String videoUrl = entity.getVideoUrl();
        int __id6 = videoUrl != null ? __ID_videoUrl : 0;
        String videoTime = entity.getVideoTime();
        int __id7 = videoTime != null ? __ID_videoTime : 0;

        // Flag 1 marks the start of a put, the middle calls pass 0, and only the last call passes
        // 2, so these calls must keep this order.
        collect400000(cursor, 0, 1,
                __id2, entryId,
                __id3, title,
                __id6, videoUrl,
                __id7, videoTime);

        String imageUrl1 = entity.getImageUrl1();
        int __id8 = imageUrl1 != null ? __ID_imageUrl1 : 0;
        String imageUrl2 = entity.getImageUrl2();
        int __id9 = imageUrl2 != null ? __ID_imageUrl2 : 0;
        String imageUrl3 = entity.getImageUrl3();
        int __id10 = imageUrl3 != null ? __ID_imageUrl3 : 0;
        String source = entity.getSource();
        int __id11 = source != null ? __ID_source : 0;

        collect400000(cursor, 0, 0,
                __id8, imageUrl1,
                __id9, imageUrl2,
                __id10, imageUrl3,
                __id11, source);

        String headerText = entity.getHeaderText();
        int __id16 = headerText != null ? __ID_headerText : 0;

        // The digits in the name give the slot counts: three strings, one byte array, three longs,
        // three ints, one float and one double, with id 0 in every unused slot; int properties
        // such as lookNumber fill long slots here.
        collect313311(cursor, 0, 0,
                __id16, headerText,
                0, null,
                0, null,
                0, null,
                __ID_browseTime, entity.getBrowseTime(),
                __ID_lookNumber, entity.getLookNumber(),
                __ID_commentNumber, entity.getCommentNumber(),
                __ID_entityType, entity.getEntityType(),
                __ID_newType, entity.getNewType(),
                __ID_userId, entity.getUserId(),
                0, 0,
                0, 0);

        // Flag 2 completes the put; passing the entity's current id means 0 asks the store for a
        // new id, while a nonzero id overwrites that record. The boolean header goes in as 1 or 0.
        long __id1 = collect004000(cursor, entity.getId(), 2,
                __ID_header, entity.isHeader() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);

        // Writing the id back lets a later put of the same object update its record instead of
        // inserting a copy.
        entity.setId(__id1);
        return __id1;
    }

    @Internal
    static final class Factory implements CursorFactory<BrowseHistoryDbEntity> {
        @Override
        public Cursor<BrowseHistoryDbEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BrowseHistoryDbEntityCursor(tx, cursor, boxStore);
        }
    }
}
