/*
 * Holds one column record that Gson fills from JSON and that Android data binding and a multi-type
 * list adapter display. Only name, pic and concern are @Bindable, and their setters call
 * notifyPropertyChanged so bound views refresh; every other setter just stores its value. Columns
 * nest through the child list, and getItemType separates header rows, built with the single-String
 * constructor, from ordinary rows. String fields start non-null, and their setters reject null
 * through Intrinsics checks.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ColumnEntity extends BaseObservable implements MultiItemEntity {
   @NotNull
   private String parentId = "0";
   private int level;
   @NotNull
   private String name = "";
   private int num;
   /**
    * Gson reads and writes this field under the JSON key "isParent"; the accessors are getParent
    * and setParent.
    */
   @SerializedName("isParent")
   private boolean parent;
   private int type;
   @NotNull
   private String columnId = "";
   private long albumId;
   @NotNull
   private String countStr = "";
   @NotNull
   private List<ColumnEntity> child;
   @NotNull
   private String intro = "";
   private int sort;
   private boolean isHot;
   private boolean notShowArticle;
   /**
    * Set to 1 in the no-arg constructor; the other int fields start at 0.
    */
   private int showWay;
   /**
    * Gson maps the JSON key "isConcern" to this field.
    */
   @SerializedName("isConcern")
   private boolean concern;
   private boolean checked;
   @NotNull
   private String pic = "";
   @NotNull
   private String concernPic = "";
   @NotNull
   private String headerText = "";

   @NotNull
   public final String getParentId() {
      return this.parentId;
   }

   public final void setParentId(@NotNull String parentId) {
      Intrinsics.checkParameterIsNotNull(parentId, "<set-?>");
      this.parentId = parentId;
   }

   public final int getLevel() {
      return this.level;
   }

   public final void setLevel(int level) {
      this.level = level;
   }

   @Bindable
   @NotNull
   public final String getName() {
      return this.name;
   }

   public final void setName(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.name = value;
      // Sends the generated binding id paired with getName, so layouts bound to name redraw;
      // setPic and setConcern follow the same pattern with their own ids.
      this.notifyPropertyChanged(33);
   }

   public final int getNum() {
      return this.num;
   }

   public final void setNum(int num) {
      this.num = num;
   }

   public final boolean getParent() {
      return this.parent;
   }

   public final void setParent(boolean parent) {
      this.parent = parent;
   }

   public final int getType() {
      return this.type;
   }

   public final void setType(int type) {
      this.type = type;
   }

   @Bindable
   @NotNull
   public final String getPic() {
      return this.pic;
   }

   public final void setPic(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.pic = value;
      this.notifyPropertyChanged(6);
   }

   @NotNull
   public final String getConcernPic() {
      return this.concernPic;
   }

   public final void setConcernPic(@NotNull String concernPic) {
      Intrinsics.checkParameterIsNotNull(concernPic, "<set-?>");
      this.concernPic = concernPic;
   }

   @NotNull
   public final String getColumnId() {
      return this.columnId;
   }

   public final void setColumnId(@NotNull String columnId) {
      Intrinsics.checkParameterIsNotNull(columnId, "<set-?>");
      this.columnId = columnId;
   }

   public final long getAlbumId() {
      return this.albumId;
   }

   public final void setAlbumId(long albumId) {
      this.albumId = albumId;
   }

   @NotNull
   public final String getCountStr() {
      return this.countStr;
   }

   public final void setCountStr(@NotNull String countStr) {
      Intrinsics.checkParameterIsNotNull(countStr, "<set-?>");
      this.countStr = countStr;
   }

   @NotNull
   public final List<ColumnEntity> getChild() {
      return this.child;
   }

   public final void setChild(@NotNull List<ColumnEntity> child) {
      Intrinsics.checkParameterIsNotNull(child, "<set-?>");
      this.child = child;
   }

   @NotNull
   public final String getIntro() {
      return this.intro;
   }

   public final void setIntro(@NotNull String intro) {
      Intrinsics.checkParameterIsNotNull(intro, "<set-?>");
      this.intro = intro;
   }

   public final boolean isHot() {
      return this.isHot;
   }

   public final void setHot(boolean isHot) {
      this.isHot = isHot;
   }

   public final boolean getNotShowArticle() {
      return this.notShowArticle;
   }

   public final void setNotShowArticle(boolean notShowArticle) {
      this.notShowArticle = notShowArticle;
   }

   public final int getShowWay() {
      return this.showWay;
   }

   public final void setShowWay(int showWay) {
      this.showWay = showWay;
   }

   @Bindable
   public final boolean getConcern() {
      return this.concern;
   }

   public final void setConcern(boolean concern) {
      this.concern = concern;
      this.notifyPropertyChanged(15);
   }

   public final boolean getChecked() {
      return this.checked;
   }

   public final void setChecked(boolean checked) {
      this.checked = checked;
   }

   @NotNull
   public final String getHeaderText() {
      return this.headerText;
   }

   public final void setHeaderText(@NotNull String headerText) {
      Intrinsics.checkParameterIsNotNull(headerText, "<set-?>");
      this.headerText = headerText;
   }

   public final int getSort() {
      return this.sort;
   }

   public final void setSort(int sort) {
      this.sort = sort;
   }

   @Override
   public int getItemType() {
      // Header rows get -1 and ordinary rows 100: ColumnEntity("Popular") has a headerText of
      // length 7, so headerEmpty is false and the result is -1, while ColumnEntity("12", "News",
      // false) keeps headerText "" and returns 100.
      boolean headerEmpty = this.headerText.length() == 0;
      byte emptyFlag;
      if (headerEmpty) {
         emptyFlag = 1;
      } else {
         emptyFlag = 0;
      }

      return emptyFlag != 0 ? 100 : -1;
   }

   public ColumnEntity() {
      // Each other constructor starts here, so every instance gets an empty child list and showWay
      // 1 before any arguments are applied.
      this.child = new ArrayList();
      this.intro = "";
      this.isHot = false;
      this.showWay = 1;
      this.headerText = "";
   }

   // Applies the default values for the parameters flagged in the mask.
   public ColumnEntity(String columnId, String name, boolean checked, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask swaps name for "" and bit 4 swaps checked for false, while columnId always
      // passes through; mask 6 gives ColumnEntity(columnId, "", false).
      this(columnId, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? false : checked);
   }

   public ColumnEntity(@NotNull String columnId, @NotNull String name, boolean checked) {
      this();
      Intrinsics.checkParameterIsNotNull(columnId, "columnId");
      Intrinsics.checkParameterIsNotNull(name, "name");
      this.columnId = columnId;
      // Goes through setName rather than a plain assignment, so the name change notification is
      // sent here too.
      this.setName(name);
      this.checked = checked;
   }

   public ColumnEntity(@NotNull String headerText) {
      this();
      Intrinsics.checkParameterIsNotNull(headerText, "headerText");
      // A non-empty headerText makes getItemType return -1, marking this as a header row.
      this.headerText = headerText;
   }
}
