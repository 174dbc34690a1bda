/*
 * Writes NewTabEntity objects into an ObjectBox store. Its put reads every field through the
 * entity's getters and hands the values, keyed by property ids taken from NewTabEntity_, to the
 * native collect calls. It then stores the assigned id back into the entity. Cursor instances are
 * made by the nested Factory, which NewTabEntity_ exposes so that the store can open a cursor
 * inside a transaction.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class NewTabEntityCursor extends Cursor<NewTabEntity> {

    private final static NewTabEntity_.NewTabEntityIdGetter ID_GETTER = NewTabEntity_.__ID_GETTER;
    /**
     * Reading NewTabEntity_.columnname.id here forces NewTabEntity_ to initialise first, so its
     * property ids, such as 3 for columnname, are fixed before any put runs.
     */
    private final static int __ID_columnname = NewTabEntity_.columnname.id;
    private final static int __ID_columnid = NewTabEntity_.columnid.id;
    private final static int __ID_columnstatus = NewTabEntity_.columnstatus.id;
    private final static int __ID_columnstime = NewTabEntity_.columnstime.id;
    private final static int __ID_articlenum = NewTabEntity_.articlenum.id;
    private final static int __ID_columnsort = NewTabEntity_.columnsort.id;
    private final static int __ID_isdel = NewTabEntity_.isdel.id;
    private final static int __ID_bannerpicnum = NewTabEntity_.bannerpicnum.id;

    public NewTabEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewTabEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewTabEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(NewTabEntity entity) {
        String columnname = entity.getColumnname();
        // A null columnname is passed with property id 0, the same value used for the unused
        // slots, so no name is written.
        int __id3 = columnname != null ? __ID_columnname : 0;

        // the first call (flag 1) writes most properties, the second (flag 2) completes the put and returns the id
        collect313311(cursor, 0, 1, __id3, columnname, 0, null, 0, null, 0, null, __ID_columnstime, entity.getColumnstime(), __ID_columnid, entity.getColumnid(), __ID_columnstatus, entity.getColumnstatus(), __ID_articlenum, entity.getArticlenum(), __ID_columnsort, entity.getColumnsort(), __ID_isdel, entity.getIsdel(), 0, 0, 0, 0);
        long __assignedId = collect004000(cursor, entity.getId(), 2, __ID_bannerpicnum, entity.getBannerpicnum(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<NewTabEntity> {
        @Override
        public Cursor<NewTabEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewTabEntityCursor(tx, cursor, boxStore);
        }
    }
}
