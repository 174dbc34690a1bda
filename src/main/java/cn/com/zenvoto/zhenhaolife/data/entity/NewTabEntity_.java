/*
 * Describes NewTabEntity to ObjectBox: one Property per stored field, the id getter, the entity
 * and database names, and the factory that builds NewTabEntityCursor objects. The store reads this
 * metadata through the EntityInfo methods, and NewTabEntityCursor reads the property ids directly
 * from the static fields.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NewTabEntity_ implements EntityInfo<NewTabEntity> {
    /**
     * This must stay the first static field. Static initialisers run in source order, and every
     * Property below receives __INSTANCE, which would still be null if it were declared later.
     */
    public static final NewTabEntity_ __INSTANCE = new NewTabEntity_();


    /**
     * The Property arguments are the ordinal, the property id, the Java type and the name. Here id
     * has ordinal 0 and property id 1, and the true flag marks it as the id property.
     */
    public static final Property<NewTabEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public static final Property<NewTabEntity> columnid = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "columnid");

    public static final Property<NewTabEntity> columnname = new Property<>(__INSTANCE, 2, 3, String.class, "columnname");

    public static final Property<NewTabEntity> columnstatus = new Property<>(__INSTANCE, 3, 4, Integer.TYPE, "columnstatus");

    public static final Property<NewTabEntity> columnstime = new Property<>(__INSTANCE, 4, 5, Long.TYPE, "columnstime");

    public static final Property<NewTabEntity> articlenum = new Property<>(__INSTANCE, 5, 6, Integer.TYPE, "articlenum");

    public static final Property<NewTabEntity> columnsort = new Property<>(__INSTANCE, 6, 7, Integer.TYPE, "columnsort");

    public static final Property<NewTabEntity> isdel = new Property<>(__INSTANCE, 7, 8, Integer.TYPE, "isdel");

    public static final Property<NewTabEntity> bannerpicnum = new Property<>(__INSTANCE, 8, 9, Integer.TYPE, "bannerpicnum");

    /**
     * The properties are listed in ordinal order from 0 to 8, so each one's position in this array
     * matches its ordinal.
     */
    public static final Property<NewTabEntity>[] __ALL_PROPERTIES = new Property[]{id, columnid, columnname, columnstatus, columnstime, articlenum, columnsort, isdel, bannerpicnum};

    public static final Property<NewTabEntity> __ID_PROPERTY = id;


    @Internal
    final static NewTabEntityIdGetter __ID_GETTER = new NewTabEntityIdGetter();

    @Override
    public String getEntityName() {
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
    public Property<NewTabEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewTabEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewTabEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Although it is declared after the methods, this field is still set during class
     * initialisation, before a caller can reach getCursorFactory.
     */
    public static final CursorFactory<NewTabEntity> __CURSOR_FACTORY = new NewTabEntityCursor.Factory();

    @Override
    public CursorFactory<NewTabEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key straight from NewTabEntity.getId, so an object that has not been stored
     * reports 0.
     */
    @Internal
    final static class NewTabEntityIdGetter implements IdGetter<NewTabEntity> {
        @Override
        public long getId(NewTabEntity object) {
            return object.getId();
        }
    }

    public final static String __DB_NAME = "NewTabEntity";

    public final static String __ENTITY_NAME = "NewTabEntity";
}
