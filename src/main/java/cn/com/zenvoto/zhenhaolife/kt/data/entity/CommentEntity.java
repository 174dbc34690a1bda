/*
 * Holds one comment record that Gson fills from JSON and that Android data binding displays.
 * Setters of the @Bindable properties (comment text, time, praise count, nickname, avatar, prize
 * and checked) call notifyPropertyChanged so bound views update; the remaining fields are plain
 * storage. commentTime is kept as a numeric string and turned into display text only when read.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.Intrinsics;

import xuqk.github.zlibrary.basekit.utils.DateUtils;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class CommentEntity extends BaseObservable {
   @NotNull
   private String id = "";
   @NotNull
   private String userId = "";
   @NotNull
   private String commentText = "";
   /**
    * Starts as "0" so getCommentTime can parse it before any value is set; an empty or non-numeric
    * string makes Long.parseLong throw NumberFormatException.
    */
   @NotNull
   private String commentTime = "0";
   private int praiseNum;
   private int status;
   private long targetId;
   /**
    * Gson maps the JSON key "isprize" to this int field.
    */
   @SerializedName("isprize")
   private int prize;
   @NotNull
   private String columnId = "";
   private int type;
   @NotNull
   private String usernick = "";
   @NotNull
   private String userpic = "";
   @NotNull
   private String articlename = "";
   @NotNull
   private String articlepic = "";
   private boolean checked;

   @NotNull
   public final String getId() {
      return this.id;
   }

   public final void setId(@NotNull String id) {
      Intrinsics.checkParameterIsNotNull(id, "<set-?>");
      this.id = id;
   }

   @NotNull
   public final String getUserId() {
      return this.userId;
   }

   public final void setUserId(@NotNull String userId) {
      Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
      this.userId = userId;
   }

   @Bindable
   @NotNull
   public final String getCommentText() {
      return this.commentText;
   }

   public final void setCommentText(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.commentText = value;
      this.notifyPropertyChanged(12);
   }

   @Bindable
   @NotNull
   public final String getCommentTime() {
      // Parses the stored string on each call and returns the text from DateUtils.formatTime, not
      // the stored value, so get and set are not symmetric; a stored value such as "abc" makes
      // this throw NumberFormatException.
      return DateUtils.formatTime(Long.parseLong(this.commentTime));
   }

   public final void setCommentTime(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.commentTime = value;
      // Sends the id paired with getCommentTime, so bound views read and format the new value
      // again.
      this.notifyPropertyChanged(26);
   }

   @Bindable
   public final int getPraiseNum() {
      return this.praiseNum;
   }

   public final void setPraiseNum(int praiseNum) {
      this.praiseNum = praiseNum;
      // Sends the id paired with getPraiseNum, so a displayed praise count updates as soon as it
      // changes.
      this.notifyPropertyChanged(5);
   }

   public final int getStatus() {
      return this.status;
   }

   public final void setStatus(int status) {
      this.status = status;
   }

   public final long getTargetId() {
      return this.targetId;
   }

   public final void setTargetId(long targetId) {
      this.targetId = targetId;
   }

   @NotNull
   public final String getColumnId() {
      return this.columnId;
   }

   public final void setColumnId(@NotNull String columnId) {
      Intrinsics.checkParameterIsNotNull(columnId, "<set-?>");
      this.columnId = columnId;
   }

   public final int getType() {
      return this.type;
   }

   public final void setType(int type) {
      this.type = type;
   }

   @Bindable
   @NotNull
   public final String getUsernick() {
      return this.usernick;
   }

   public final void setUsernick(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.usernick = value;
      this.notifyPropertyChanged(2);
   }

   @Bindable
   public final int getPrize() {
      return this.prize;
   }

   public final void setPrize(int prize) {
      this.prize = prize;
      // Sends the id paired with getPrize, so bindings driven by this int flag re-evaluate.
      this.notifyPropertyChanged(11);
   }

   @Bindable
   @NotNull
   public final String getUserpic() {
      return this.userpic;
   }

   public final void setUserpic(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.userpic = value;
      this.notifyPropertyChanged(22);
   }

   @NotNull
   public final String getArticlename() {
      return this.articlename;
   }

   public final void setArticlename(@NotNull String articlename) {
      Intrinsics.checkParameterIsNotNull(articlename, "<set-?>");
      this.articlename = articlename;
   }

   @NotNull
   public final String getArticlepic() {
      return this.articlepic;
   }

   public final void setArticlepic(@NotNull String articlepic) {
      Intrinsics.checkParameterIsNotNull(articlepic, "<set-?>");
      this.articlepic = articlepic;
   }

   @Bindable
   public final boolean getChecked() {
      return this.checked;
   }

   public final void setChecked(boolean checked) {
      this.checked = checked;
      // Sends the id paired with getChecked, so bound selection views update at once.
      this.notifyPropertyChanged(17);
   }
}
