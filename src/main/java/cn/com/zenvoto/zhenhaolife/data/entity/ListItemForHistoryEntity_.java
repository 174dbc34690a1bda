package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.annotation.a.c;
import io.objectbox.d;
import io.objectbox.i;
import io.objectbox.internal.b_2;

/**
 * Static description of ListItemForHistoryEntity. Its numbers must agree with MyObjectBox.getModel
 * and with ListItemForHistoryEntityCursor.
 */
public final class ListItemForHistoryEntity_ implements d<ListItemForHistoryEntity> {
  public static final String __DB_NAME = "ListItemForHistoryEntity";
  /**
   * Matches the 11 passed to modelBuilder.g and entityBuilder.j in MyObjectBox.getModel.
   */
  public static final int __ENTITY_ID = 11;
  public static final String __ENTITY_NAME = "ListItemForHistoryEntity";
  public static final Class<ListItemForHistoryEntity> __ENTITY_CLASS = ListItemForHistoryEntity.class;
  public static final b_2<ListItemForHistoryEntity> __CURSOR_FACTORY = new ListItemForHistoryEntityCursor.Factory();

  @c
  static final ListItemForHistoryEntityIdGetter __ID_GETTER = new ListItemForHistoryEntityIdGetter();

  /**
   * The second arguments match getModel: time is 14 and columnId is 20, not 3 and 4. They cannot
   * be derived from position.
   */
  public static final i id = new i(0, 1, Long.TYPE, "id", true, "id");
  public static final i targetId = new i(1, 2, String.class, "targetId");
  public static final i time = new i(2, 14, Long.TYPE, "time");
  public static final i columnId = new i(3, 20, String.class, "columnId");

  /**
   * Ordered by the first constructor argument, 0 to 3.
   */
  public static final i[] __ALL_PROPERTIES = new i[]{
    id,
    targetId,
    time,
    columnId
  };

  public static final i __ID_PROPERTY = id;

  public static final ListItemForHistoryEntity_ __INSTANCE = new ListItemForHistoryEntity_();

  @Override
  public Class<ListItemForHistoryEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public i[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public i getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.c<ListItemForHistoryEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public b_2<ListItemForHistoryEntity> getCursorFactory() {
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

  @c
  static final class ListItemForHistoryEntityIdGetter implements io.objectbox.internal.c<ListItemForHistoryEntity> {
    @Override
    public long getId(ListItemForHistoryEntity object) {
      return object.getId();
    }
  }
}
