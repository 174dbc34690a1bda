package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.annotation.a.c_2;
import io.objectbox.d;
import io.objectbox.h;
import io.objectbox.internal.b_2;

public final class NewTabEntity_ implements d<NewTabEntity> {

    public static final h id = new h(0, 1, Long.TYPE, "id", true, "id");

    public static final h columnid = new h(1, 2, Integer.TYPE, "columnid");

    public static final h columnname = new h(2, 3, String.class, "columnname");

    public static final h columnstatus = new h(3, 4, Integer.TYPE, "columnstatus");

    public static final h columnstime = new h(4, 5, Long.TYPE, "columnstime");

    public static final h articlenum = new h(5, 6, Integer.TYPE, "articlenum");

    public static final h columnsort = new h(6, 7, Integer.TYPE, "columnsort");

    public static final h isdel = new h(7, 8, Integer.TYPE, "isdel");

    public static final h bannerpicnum = new h(8, 9, Integer.TYPE, "bannerpicnum");

    /**
     * Lists the same nine fields in declaration order. A property added above must also be added
     * here, or getAllProperties leaves it out.
     */
    public static final h[] __ALL_PROPERTIES = new h[]{id, columnid, columnname, columnstatus, columnstime, articlenum, columnsort, isdel, bannerpicnum};

    public static final h __ID_PROPERTY = id;

    /**
     * Static fields initialize in textual order, so this instance exists before __ENTITY_CLASS and
     * __CURSOR_FACTORY are set. A constructor that read them would see null.
     */
    public static final NewTabEntity_ __INSTANCE = new NewTabEntity_();

    @c_2
    final static NewTabEntityIdGetter __ID_GETTER = new NewTabEntityIdGetter();

    @Override
    public String getEntityName() {
        // Must match __ENTITY_NAME, __DB_NAME and getDbName, which hold the same string.
        return "NewTabEntity";
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    @Override
    public Class<NewTabEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<NewTabEntity> __ENTITY_CLASS = NewTabEntity.class;

    @Override
    public String getDbName() {
        return "NewTabEntity";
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
    public io.objectbox.internal.c_2<NewTabEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public static final b_2<NewTabEntity> __CURSOR_FACTORY = new NewTabEntityCursor.Factory();

    @Override
    public b_2<NewTabEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @c_2
    final static class NewTabEntityIdGetter implements io.objectbox.internal.c_2<NewTabEntity> {
        /**
         * Returns the stored id directly; NewTabEntityCursor.getId goes through this.
         */
        @Override
        public long getId(NewTabEntity object) {
            return object.getId();
        }
    }

    public final static String __DB_NAME = "NewTabEntity";

    public final static String __ENTITY_NAME = "NewTabEntity";
}
