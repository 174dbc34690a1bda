/*
 * Describes the ListItemForHistoryEntity type to ObjectBox with four properties: id, targetId,
 * time and columnId. MyObjectBox registers these static values, and ListItemForHistoryEntityCursor
 * reads its property numbers from them. The interface methods only return these values.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ListItemForHistoryEntity_ implements EntityInfo<ListItemForHistoryEntity> {
  public static final ListItemForHistoryEntity_ __INSTANCE = new ListItemForHistoryEntity_();

  public static final String __DB_NAME = "ListItemForHistoryEntity";
  /**
   * Equals the 11 passed to entityBuilder.id and to lastEntityId in MyObjectBox, so the values
   * must change together.
   */
  public static final int __ENTITY_ID = 11;
  public static final String __ENTITY_NAME = "ListItemForHistoryEntity";
  public static final Class<ListItemForHistoryEntity> __ENTITY_CLASS = ListItemForHistoryEntity.class;
  public static final CursorFactory<ListItemForHistoryEntity> __CURSOR_FACTORY = new ListItemForHistoryEntityCursor.Factory();

  @Internal
  static final ListItemForHistoryEntityIdGetter __ID_GETTER = new ListItemForHistoryEntityIdGetter();

  public static final Property<ListItemForHistoryEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
  public static final Property<ListItemForHistoryEntity> targetId = new Property<>(__INSTANCE, 1, 2, String.class, "targetId");
  /**
   * The third argument is the property number, 14 for time and 20 for columnId, matching the
   * id(...) calls in the ListItemForHistoryEntity block of MyObjectBox. The second argument is the
   * position in __ALL_PROPERTIES.
   */
  public static final Property<ListItemForHistoryEntity> time = new Property<>(__INSTANCE, 2, 14, Long.TYPE, "time");
  public static final Property<ListItemForHistoryEntity> columnId = new Property<>(__INSTANCE, 3, 20, String.class, "columnId");

  /**
   * Entries follow positions 0 to 3, so each array index equals that property's second Property
   * argument.
   */
  public static final Property<ListItemForHistoryEntity>[] __ALL_PROPERTIES = new Property[]{
    id,
    targetId,
    time,
    columnId
  };

  public static final Property<ListItemForHistoryEntity> __ID_PROPERTY = id;


  @Override
  public Class<ListItemForHistoryEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<ListItemForHistoryEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ListItemForHistoryEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ListItemForHistoryEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ListItemForHistoryEntity> getCursorFactory() {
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
  static final class ListItemForHistoryEntityIdGetter implements IdGetter<ListItemForHistoryEntity> {
    @Override
    public long getId(ListItemForHistoryEntity object) {
      // ListItemForHistoryEntityCursor.getId delegates here, so both read the id the same way.
      return object.getId();
    }
  }
}
