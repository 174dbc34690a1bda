/*
 * Writes NewDbEntity objects into an ObjectBox store through the native cursor. put gathers all
 * nineteen non-id properties through getters and sends them in four collect calls, opening with
 * flag 1 and closing with flag 2; the closing call returns the stored id, which is then set back
 * on the entity. Property ids come from NewDbEntity_, and Factory lets the store create this
 * cursor for each transaction.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for NewDbEntity. Implements low level CRUD (create, read, update, delete) operations.
 */
public final class NewDbEntityCursor extends Cursor<NewDbEntity> {
    private final static NewDbEntity_.NewDbEntityIdGetter ID_GETTER = NewDbEntity_.__ID_GETTER;

    /**
     * tabId has model id 20 though its ordinal is 1, so these constants hold the ids from
     * NewDbEntity_, not positions.
     */
    private final static int __ID_tabId = NewDbEntity_.tabId.id;
    private final static int __ID_articleId = NewDbEntity_.articleId.id;
    private final static int __ID_articleName = NewDbEntity_.articleName.id;
    private final static int __ID_articleSource = NewDbEntity_.articleSource.id;
    private final static int __ID_releaseTime = NewDbEntity_.releaseTime.id;
    private final static int __ID_articleType = NewDbEntity_.articleType.id;
    private final static int __ID_releaseUser = NewDbEntity_.releaseUser.id;
    private final static int __ID_isOpenComment = NewDbEntity_.isOpenComment.id;
    private final static int __ID_lookNum = NewDbEntity_.lookNum.id;
    private final static int __ID_commentNum = NewDbEntity_.commentNum.id;
    private final static int __ID_shareNum = NewDbEntity_.shareNum.id;
    private final static int __ID_collectNum = NewDbEntity_.collectNum.id;
    private final static int __ID_tags = NewDbEntity_.tags.id;
    private final static int __ID_isCollect = NewDbEntity_.isCollect.id;
    private final static int __ID_imageUrl1 = NewDbEntity_.imageUrl1.id;
    private final static int __ID_imageUrl2 = NewDbEntity_.imageUrl2.id;
    private final static int __ID_imageUrl3 = NewDbEntity_.imageUrl3.id;
    private final static int __ID_banner = NewDbEntity_.banner.id;
    private final static int __ID_bannerPosition = NewDbEntity_.bannerPosition.id;

    public NewDbEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewDbEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(NewDbEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(NewDbEntity entity) {
        String tabId = entity.getTabId();
        // A null string is paired with id 0 so its slot is skipped; isCollect is a String property
        // and goes through the same check.
        int __id2 = tabId != null ? __ID_tabId : 0;
        String articleName = entity.getArticleName();
        int __id3 = articleName != null ? __ID_articleName : 0;
        String articleSource = entity.getArticleSource();
        int __id4 = articleSource != null ? __ID_articleSource : 0;
        String releaseTime = entity.getReleaseTime();
        int __id5 = releaseTime != null ? __ID_releaseTime : 0;

        // Flag 1 opens the put and the two middle calls use 0; moving any call before this one or
        // after the flag 2 call would break the sequence.
        collect400000(cursor, 0, 1,
                __id2, tabId,
                __id3, articleName,
                __id4, articleSource,
                __id5, releaseTime);

        String releaseUser = entity.getReleaseUser();
        int __id7 = releaseUser != null ? __ID_releaseUser : 0;
        String tags = entity.getTags();
        int __id13 = tags != null ? __ID_tags : 0;
        String isCollect = entity.getIsCollect();
        int __id14 = isCollect != null ? __ID_isCollect : 0;
        String imageUrl1 = entity.getImageUrl1();
        int __id15 = imageUrl1 != null ? __ID_imageUrl1 : 0;

        collect400000(cursor, 0, 0,
                __id7, releaseUser,
                __id13, tags,
                __id14, isCollect,
                __id15, imageUrl1);

        String imageUrl2 = entity.getImageUrl2();
        int __id16 = imageUrl2 != null ? __ID_imageUrl2 : 0;
        String imageUrl3 = entity.getImageUrl3();
        int __id17 = imageUrl3 != null ? __ID_imageUrl3 : 0;

        // Slots are three strings, one byte array, three longs, three ints, a float and a double;
        // only two strings are filled, so the rest take id 0, and the six int counters spread over
        // the long and int slots.
        collect313311(cursor, 0, 0,
                __id16, imageUrl2,
                __id17, imageUrl3,
                0, null,
                0, null,
                __ID_articleId, entity.getArticleId(),
                __ID_articleType, entity.getArticleType(),
                __ID_isOpenComment, entity.getIsOpenComment(),
                __ID_lookNum, entity.getLookNum(),
                __ID_commentNum, entity.getCommentNum(),
                __ID_shareNum, entity.getShareNum(),
                0, 0,
                0, 0);

        // Closes the put with flag 2 and the current id: 0 inserts and receives a new id, while a
        // nonzero id replaces that record. banner is stored as 1 or 0.
        long __id1 = collect004000(cursor, entity.getId(), 2,
                __ID_collectNum, entity.getCollectNum(),
                __ID_bannerPosition, entity.getBannerPosition(),
                __ID_banner, entity.isBanner() ? 1 : 0,
                0, 0);

        // Keeps the object tied to its record, so putting it again updates it rather than adding a
        // duplicate.
        entity.setId(__id1);
        return __id1;
    }

    @Internal
    static final class Factory implements CursorFactory<NewDbEntity> {
        @Override
        public Cursor<NewDbEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewDbEntityCursor(tx, cursor, boxStore);
        }
    }
}
