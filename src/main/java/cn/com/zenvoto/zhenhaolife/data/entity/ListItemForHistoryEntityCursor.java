/*
 * Writes a ListItemForHistoryEntity, which holds only an id, targetId, time and columnId, into the
 * store in a single collect call. It then writes the returned id back onto the entity. Instances
 * come from the nested Factory, which is registered through ListItemForHistoryEntity_.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ListItemForHistoryEntityCursor extends Cursor<ListItemForHistoryEntity> {
    private static final ListItemForHistoryEntity_.ListItemForHistoryEntityIdGetter ID_GETTER = ListItemForHistoryEntity_.__ID_GETTER;

    private static final int __ID_targetId = ListItemForHistoryEntity_.targetId.id;
    private static final int __ID_time = ListItemForHistoryEntity_.time.id;
    private static final int __ID_columnId = ListItemForHistoryEntity_.columnId.id;

    public ListItemForHistoryEntityCursor(Transaction tx,
                                          long cursor,
                                          BoxStore boxStore) {
        super(tx, cursor, ListItemForHistoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ListItemForHistoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ListItemForHistoryEntity entity) {
        String targetId = entity.getTargetId();
        int __id2 = targetId != null ? __ID_targetId : 0;
        String columnId = entity.getColumnId();
        int __id4 = columnId != null ? __ID_columnId : 0;

        // Flag 3 combines the first-call 1 and the last-call 2 used in ListItemEntityCursor,
        // because all the values fit in one call. The two strings fill string slots, time fills
        // the first long slot, and every other slot passes 0. A null string gets property number 0
        // and is skipped.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, targetId, __id4, columnId, 0, null, 0,
                null, __ID_time, entity.getTime(), 0, 0L, 0, 0L, 0, 0, 0, 0,
                0, 0, 0, 0.0F, 0, 0.0);


        // Lets a repeat put of this object update its row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<ListItemForHistoryEntity> {
        @Override
        public Cursor<ListItemForHistoryEntity> createCursor(Transaction tx,
                                                             long cursor,
                                                             BoxStore boxStore) {
            return new ListItemForHistoryEntityCursor(tx, cursor, boxStore);
        }
    }
}
