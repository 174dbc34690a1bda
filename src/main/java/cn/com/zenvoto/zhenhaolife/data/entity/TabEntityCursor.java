/*
 * Writes TabEntity rows into ObjectBox. put reads the fields, passes each value with its property
 * id in one collect call and writes the returned id back into the entity. Factory is what
 * TabEntity_ hands out so the store can create these cursors. Because the property ids come from
 * TabEntity_, the two classes have to change together.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a TabEntity: one string and three ints fit into a single call.
 */
public final class TabEntityCursor extends Cursor<TabEntity> {
    private static final TabEntity_.TabEntityIdGetter ID_GETTER = TabEntity_.__ID_GETTER;

    /**
     * The property ids are read once, when the class loads, and not on every put.
     */
    private static final int __ID_columnsId = TabEntity_.columnsId.id;
    private static final int __ID_parentId = TabEntity_.parentId.id;
    private static final int __ID_name = TabEntity_.name.id;
    private static final int __ID_num = TabEntity_.num.id;

    public TabEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TabEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TabEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TabEntity entity) {
        String name = entity.getName();
        // When name is null its slot id is 0, the same id every unused slot gets, so null is sent
        // as no value.
        int __id3 = name != null ? __ID_name : 0;

        // Both flags are set because this single call is both the first and the last write for the
        // entity. The four object slots, three long slots, three int slots, one float slot and one
        // double slot that are not used are padded with id 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id3, name, 0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                __ID_columnsId, entity.getColumnsId(), __ID_parentId, entity.getParentId(), __ID_num, entity.getNum(),
                0, 0.0F, 0, 0.0);

        // Writing the assigned id back means the next put of the same object updates its row
        // instead of inserting another one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<TabEntity> {
        @Override
        public Cursor<TabEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TabEntityCursor(tx, cursor, boxStore);
        }
    }
}
