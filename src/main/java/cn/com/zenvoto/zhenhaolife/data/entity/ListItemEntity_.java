/*
 * Describes the ListItemEntity type to ObjectBox: its database name, entity number, class, id
 * reader, cursor factory, and one Property per stored field. MyObjectBox registers the single
 * __INSTANCE, and each Property points back to it. The interface methods only return these static
 * values. These numbers must agree with the ListItemEntity block in MyObjectBox and with the
 * constants that ListItemEntityCursor copies from these properties.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ListItemEntity_ implements EntityInfo<ListItemEntity> {
  public static final ListItemEntity_ __INSTANCE = new ListItemEntity_();

  public static final String __DB_NAME = "ListItemEntity";
  /**
   * Matches entityBuilder1.id(10, ...) in MyObjectBox, and the two must stay equal.
   */
  public static final int __ENTITY_ID = 10;
  public static final String __ENTITY_NAME = "ListItemEntity";
  public static final Class<ListItemEntity> __ENTITY_CLASS = ListItemEntity.class;
  /**
   * A single factory whose createCursor builds a ListItemEntityCursor around each native cursor
   * handle it is given.
   */
  public static final CursorFactory<ListItemEntity> __CURSOR_FACTORY = new ListItemEntityCursor.Factory();

  @Internal
  static final ListItemEntityIdGetter __ID_GETTER = new ListItemEntityIdGetter();

  /**
   * The Property arguments are the owning entity info, the position in __ALL_PROPERTIES, the
   * property number used in MyObjectBox, the Java type and the name. The extra true and name mark
   * id as the id column.
   */
  public static final Property<ListItemEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
  public static final Property<ListItemEntity> targetId = new Property<>(__INSTANCE, 1, 2, String.class, "targetId");
  public static final Property<ListItemEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
  public static final Property<ListItemEntity> picNum = new Property<>(__INSTANCE, 3, 4, Integer.TYPE, "picNum");
  public static final Property<ListItemEntity> imageUrl1 = new Property<>(__INSTANCE, 4, 5, String.class, "imageUrl1");
  public static final Property<ListItemEntity> imageUrl2 = new Property<>(__INSTANCE, 5, 6, String.class, "imageUrl2");
  public static final Property<ListItemEntity> imageUrl3 = new Property<>(__INSTANCE, 6, 7, String.class, "imageUrl3");
  public static final Property<ListItemEntity> commentNum = new Property<>(__INSTANCE, 7, 8, Integer.TYPE, "commentNum");
  public static final Property<ListItemEntity> lookNum = new Property<>(__INSTANCE, 8, 9, Integer.TYPE, "lookNum");
  public static final Property<ListItemEntity> shareNum = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, "shareNum");
  public static final Property<ListItemEntity> collectNum = new Property<>(__INSTANCE, 10, 11, Integer.TYPE, "collectNum");
  /**
   * Position and property number differ once numbers have been skipped. androidSource sits at
   * position 11 but has number 30, the same 30 used by its MyObjectBox line and by the cursor's
   * __ID_androidSource.
   */
  public static final Property<ListItemEntity> androidSource = new Property<>(__INSTANCE, 11, 30, String.class, "androidSource");
  public static final Property<ListItemEntity> time = new Property<>(__INSTANCE, 12, 23, Long.TYPE, "time");
  public static final Property<ListItemEntity> type = new Property<>(__INSTANCE, 13, 13, Integer.TYPE, "type");
  public static final Property<ListItemEntity> videoUrl = new Property<>(__INSTANCE, 14, 14, String.class, "videoUrl");
  public static final Property<ListItemEntity> videoTime = new Property<>(__INSTANCE, 15, 21, String.class, "videoTime");
  public static final Property<ListItemEntity> prizeNum = new Property<>(__INSTANCE, 16, 16, Integer.TYPE, "prizeNum");
  public static final Property<ListItemEntity> isPrize = new Property<>(__INSTANCE, 17, 17, Integer.TYPE, "isPrize");
  public static final Property<ListItemEntity> columnId = new Property<>(__INSTANCE, 18, 18, String.class, "columnId");
  public static final Property<ListItemEntity> isBanner = new Property<>(__INSTANCE, 19, 19, Boolean.TYPE, "isBanner");
  public static final Property<ListItemEntity> checked = new Property<>(__INSTANCE, 20, 22, Boolean.TYPE, "checked");
  public static final Property<ListItemEntity> headerText = new Property<>(__INSTANCE, 21, 25, String.class, "headerText");
  public static final Property<ListItemEntity> isTopicType = new Property<>(__INSTANCE, 22, 29, Integer.TYPE, "isTopicType");

  /**
   * Entries must follow the second Property argument, 0 through 22, so each array index equals
   * that property's position.
   */
  public static final Property<ListItemEntity>[] __ALL_PROPERTIES = new Property[]{
    id,
    targetId,
    name,
    picNum,
    imageUrl1,
    imageUrl2,
    imageUrl3,
    commentNum,
    lookNum,
    shareNum,
    collectNum,
    androidSource,
    time,
    type,
    videoUrl,
    videoTime,
    prizeNum,
    isPrize,
    columnId,
    isBanner,
    checked,
    headerText,
    isTopicType
  };

  public static final Property<ListItemEntity> __ID_PROPERTY = id;


  @Override
  public Class<ListItemEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<ListItemEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ListItemEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ListItemEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ListItemEntity> getCursorFactory() {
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
  static final class ListItemEntityIdGetter implements IdGetter<ListItemEntity> {
    @Override
    public long getId(ListItemEntity object) {
      // Reads the id straight from the entity; ListItemEntityCursor.getId delegates here.
      return object.getId();
    }
  }
}
