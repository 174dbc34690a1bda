/*
 * Writes one ListItemEntity into the ObjectBox store as a row. Property numbers are copied once
 * from the matching ListItemEntity_ properties into static fields. put reads each value from the
 * entity, sends them to the native cursor in four collect calls, and writes the id it gets back
 * onto the entity. Instances come from the nested Factory, which ListItemEntity_ exposes as its
 * cursor factory.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ListItemEntityCursor extends Cursor<ListItemEntity> {
    /**
     * Id reader shared with ListItemEntity_, which getId uses so that both classes read the id the
     * same way.
     */
    private static final ListItemEntity_.ListItemEntityIdGetter ID_GETTER = ListItemEntity_.__ID_GETTER;

    /**
     * Each constant is the property number passed as the third Property argument in
     * ListItemEntity_; for example, androidSource is 30. It tells the store which column a value
     * fills.
     */
    private static final int __ID_targetId = ListItemEntity_.targetId.id;
    private static final int __ID_name = ListItemEntity_.name.id;
    private static final int __ID_picNum = ListItemEntity_.picNum.id;
    private static final int __ID_imageUrl1 = ListItemEntity_.imageUrl1.id;
    private static final int __ID_imageUrl2 = ListItemEntity_.imageUrl2.id;
    private static final int __ID_imageUrl3 = ListItemEntity_.imageUrl3.id;
    private static final int __ID_commentNum = ListItemEntity_.commentNum.id;
    private static final int __ID_lookNum = ListItemEntity_.lookNum.id;
    private static final int __ID_shareNum = ListItemEntity_.shareNum.id;
    private static final int __ID_collectNum = ListItemEntity_.collectNum.id;
    private static final int __ID_androidSource = ListItemEntity_.androidSource.id;
    private static final int __ID_time = ListItemEntity_.time.id;
    private static final int __ID_type = ListItemEntity_.type.id;
    private static final int __ID_videoUrl = ListItemEntity_.videoUrl.id;
    private static final int __ID_videoTime = ListItemEntity_.videoTime.id;
    private static final int __ID_prizeNum = ListItemEntity_.prizeNum.id;
    private static final int __ID_isPrize = ListItemEntity_.isPrize.id;
    private static final int __ID_columnId = ListItemEntity_.columnId.id;
    private static final int __ID_isBanner = ListItemEntity_.isBanner.id;
    private static final int __ID_checked = ListItemEntity_.checked.id;
    private static final int __ID_headerText = ListItemEntity_.headerText.id;
    private static final int __ID_isTopicType = ListItemEntity_.isTopicType.id;

    public ListItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ListItemEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ListItemEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ListItemEntity entity) {
        String targetId = entity.getTargetId();
        // A null string is sent with property number 0 instead of its own number, so that slot is
        // skipped and the column gets no value. The same holds for every string below.
        int __id2 = targetId != null ? __ID_targetId : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        String imageUrl1 = entity.getImageUrl1();
        int __id5 = imageUrl1 != null ? __ID_imageUrl1 : 0;
        String imageUrl2 = entity.getImageUrl2();
        int __id6 = imageUrl2 != null ? __ID_imageUrl2 : 0;
        String imageUrl3 = entity.getImageUrl3();
        int __id7 = imageUrl3 != null ? __ID_imageUrl3 : 0;
        String androidSource = entity.getAndroidSource();
        int __id12 = androidSource != null ? __ID_androidSource : 0;
        String videoUrl = entity.getVideoUrl();
        int __id15 = videoUrl != null ? __ID_videoUrl : 0;
        String videoTime = entity.getVideoTime();
        int __id16 = videoTime != null ? __ID_videoTime : 0;
        String columnId = entity.getColumnId();
        int __id19 = columnId != null ? __ID_columnId : 0;
        String headerText = entity.getHeaderText();
        int __id23 = headerText != null ? __ID_headerText : 0;

        long __assignedId = 0;
        // Slots are filled in batches by type. collect400000 takes four strings; collect313311
        // takes three strings, one byte array, three longs, three ints, a float and a double.
        // Unused slots pass 0 with null or zero. The first call passes flag 1 and id 0, and the
        // middle calls pass 0 for both.
        collect400000(cursor, __assignedId, 1, __id2, targetId, __id3, name, __id5, imageUrl1, __id6, imageUrl2);
        collect400000(cursor, 0, 0, __id7, imageUrl3, __id12, androidSource, __id15, videoUrl, __id16, videoTime);
        collect313311(cursor, 0, 0, __id19, columnId, __id23, headerText, 0, null, 0, null, __ID_time, entity.getTime(), __ID_picNum, entity.getPicNum(), __ID_commentNum, entity.getCommentNum(), __ID_lookNum, entity.getLookNum(), __ID_shareNum, entity.getShareNum(), __ID_collectNum, entity.getCollectNum(), 0, 0.0F, 0, 0.0);
        // The last call carries the entity's current id and flag 2, and returns the id the store
        // used. Booleans go into int slots as 1 for true and 0 for false.
        __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_type, entity.getType(), __ID_prizeNum, entity.getPrizeNum(), __ID_isPrize, entity.getIsPrize(), __ID_isTopicType, entity.getIsTopicType(), __ID_isBanner, entity.isBanner() ? 1 : 0, __ID_checked, entity.isChecked() ? 1 : 0, 0, 0.0F, 0, 0.0);

        // Writing the id back lets a later put of the same object update its row instead of adding
        // another one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<ListItemEntity> {
        @Override
        public Cursor<ListItemEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ListItemEntityCursor(tx, cursor, boxStore);
        }
    }
}
