/*
 * Static metadata ObjectBox uses for TabEntity: a singleton instance, names, the entity id, a
 * cursor factory, an id getter and one Property per field. Each interface method returns one of
 * these constants.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Static description of TabEntity. Its numbers must agree with MyObjectBox.getModel and with
 * TabEntityCursor.
 */
public final class TabEntity_ implements EntityInfo<TabEntity> {
    /**
     * Declared first because every Property below takes __INSTANCE. Static fields initialize in
     * order, so declaring it later would pass null.
     */
    public static final TabEntity_ __INSTANCE = new TabEntity_();

    public static final String __DB_NAME = "TabEntity";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "TabEntity";
    public static final Class<TabEntity> __ENTITY_CLASS = TabEntity.class;
    /**
     * Creates TabEntityCursor, which reads its property ids from the Property constants below.
     */
    public static final CursorFactory<TabEntity> __CURSOR_FACTORY = new TabEntityCursor.Factory();

    @Internal
    static final TabEntityIdGetter __ID_GETTER = new TabEntityIdGetter();

    /**
     * The arguments are the entity, the position in __ALL_PROPERTIES, the property id, the Java
     * type and the name. Only id also passes true to mark itself as the id property, along with
     * its database name.
     */
    public static final Property<TabEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    /**
     * The property ids do not follow field order (15 for columnsId, 11 for parentId). The cursor
     * reads them through .id, so changing one here changes what put writes.
     */
    public static final Property<TabEntity> columnsId = new Property<>(__INSTANCE, 1, 15, Integer.TYPE, "columnsId");
    public static final Property<TabEntity> parentId = new Property<>(__INSTANCE, 2, 11, Integer.TYPE, "parentId");
    public static final Property<TabEntity> name = new Property<>(__INSTANCE, 3, 12, String.class, "name");
    public static final Property<TabEntity> num = new Property<>(__INSTANCE, 4, 13, Integer.TYPE, "num");

    /**
     * The order must match each property's position argument, from 0 for id to 4 for num.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TabEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        columnsId,
        parentId,
        name,
        num
    };

    public static final Property<TabEntity> __ID_PROPERTY = id;

    @Override
    public Class<TabEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<TabEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TabEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TabEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TabEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class TabEntityIdGetter implements IdGetter<TabEntity> {
        @Override
        public long getId(TabEntity object) {
            // Returns 0 for an entity that has not been stored yet.
            return object.getId();
        }
    }
}
