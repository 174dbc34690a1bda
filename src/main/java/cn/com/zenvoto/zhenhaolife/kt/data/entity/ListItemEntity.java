/*
 * Row model for a multi-type list adapter, filled by Gson from JSON or built by copying fields
 * from other entity classes through its constructors. Getters marked Bindable pair with setters
 * that call notifyPropertyChanged with an integer property id, so bound views refresh when those
 * values change. Unmarked fields use plain setters and send no change notification. getItemType
 * turns the stored content type, plus picNum for type 1, into one of the TYPE_ constants the
 * adapter uses to pick a row layout.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * String fields start as "" so their NotNull getters return a value on a fresh instance. Gson
 * writing a JSON null, or a caller passing null to a setter, would replace that default.
 */
public final class ListItemEntity extends BaseObservable implements MultiItemEntity {
   /**
    * These negative values match the raw type values -1 and -2, which getItemType passes through
    * unchanged for header and footer rows.
    */
   public static final int TYPE_HEADER = -1;
   public static final int TYPE_FOOTER = -2;
   public static final int TYPE_VIDEO = 2;
   public static final int TYPE_SUBJECT = 3;
   public static final int TYPE_ALBUM = 6;
   public static final int TYPE_ALBUM_VIDEO = 7;
   public static final int TYPE_MUSIC_SINGLE = 9;
   public static final int TYPE_MUSIC_ALBUM = 10;
   public static final int TYPE_MUSIC_ALBUM_MUSIC = 11;
   public static final int TYPE_AUDIO_INFO = 12;
   /**
    * The picture view types 100 to 102 never appear as raw type values. getItemType picks them
    * from picNum when type is 1, and 100 is also the fallback for any unlisted type.
    */
   public static final int TYPE_SINGLE_PIC = 100;
   public static final int TYPE_MULTI_PIC = 101;
   public static final int TYPE_BIG_PIC = 102;
   /**
    * The Companion instance has no members and exists only as this static field.
    */
   public static final ListItemEntity.Companion Companion = new ListItemEntity.Companion();
   private boolean isBanner;
   private int type;
   private long targetId;
   @NotNull
   private String columnName = "";
   private boolean notShowArticle;
   /**
    * showWay starts at 1, not 0, when neither JSON nor a setter supplies it.
    */
   private int showWay = 1;
   @NotNull
   private String columnPic = "";
   private boolean isParent;
   @NotNull
   private String name = "";
   /**
    * The JSON key isConcern maps to the field concern. prize, collect and topicType are read the
    * same way from isPrize, isCollect and isTopicType.
    */
   @SerializedName("isConcern")
   private boolean concern;
   private int picNum;
   @NotNull
   private String imageUrl1 = "";
   @NotNull
   private String imageUrl2 = "";
   @NotNull
   private String imageUrl3 = "";
   private int commentNum;
   private int lookNum;
   private int shareNum;
   private int collectNum;
   @NotNull
   private String androidSource = "";
   @NotNull
   private String author = "";
   private long time;
   @NotNull
   private String videoUrl = "";
   /**
    * vid is read from the JSON key polyvId, and the VideoEntity constructor copies it from
    * getPolyvId.
    */
   @SerializedName("polyvId")
   @NotNull
   private String vid = "";
   @NotNull
   private String videoTime = "";
   @NotNull
   private String labelName = "";
   private int prizeNum;
   @SerializedName("isPrize")
   private int prize;
   @SerializedName("isCollect")
   private int collect;
   @NotNull
   private String columnId = "";
   /**
    * checked and headerText have no special JSON mapping and keep false and "" unless set.
    */
   private boolean checked;
   @NotNull
   private String headerText = "";
   @SerializedName("isTopicType")
   private int topicType;
   private boolean isCloseComment;

   public final long getTargetId() {
      return this.targetId;
   }

   public final void setTargetId(long targetId) {
      this.targetId = targetId;
   }

   @Bindable
   @NotNull
   public final String getColumnName() {
      return this.columnName;
   }

   public final void setColumnName(@NotNull String value) {
      this.columnName = value;
      // The integer is the binding property id for columnName. Views bound to getColumnName
      // refresh only when this id matches the one they listen for.
      this.notifyPropertyChanged(39);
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
   @NotNull
   public final String getColumnPic() {
      return this.columnPic;
   }

   public final void setColumnPic(@NotNull String value) {
      this.columnPic = value;
      this.notifyPropertyChanged(1);
   }

   public final boolean isParent() {
      return this.isParent;
   }

   /**
    * This setter sends no notification, so a bound view will not see the change until it is
    * rebound.
    */
   public final void setParent(boolean isParent) {
      this.isParent = isParent;
   }

   @Bindable
   @NotNull
   public final String getName() {
      return this.name;
   }

   public final void setName(@NotNull String value) {
      this.name = value;
      this.notifyPropertyChanged(33);
   }

   @Bindable
   public final boolean getConcern() {
      return this.concern;
   }

   public final void setConcern(boolean concern) {
      this.concern = concern;
      this.notifyPropertyChanged(15);
   }

   public final int getPicNum() {
      return this.picNum;
   }

   public final void setPicNum(int picNum) {
      // Changing picNum can change getItemType for a type 1 row, but no notification is sent. A
      // row's layout changes only when the adapter reads the item type again.
      this.picNum = picNum;
   }

   @Bindable
   @NotNull
   public final String getImageUrl1() {
      return this.imageUrl1;
   }

   public final void setImageUrl1(@NotNull String value) {
      this.imageUrl1 = value;
      this.notifyPropertyChanged(28);
   }

   @Bindable
   @NotNull
   public final String getImageUrl2() {
      return this.imageUrl2;
   }

   public final void setImageUrl2(@NotNull String value) {
      this.imageUrl2 = value;
      this.notifyPropertyChanged(30);
   }

   @Bindable
   @NotNull
   public final String getImageUrl3() {
      return this.imageUrl3;
   }

   public final void setImageUrl3(@NotNull String value) {
      this.imageUrl3 = value;
      this.notifyPropertyChanged(32);
   }

   public final int getCommentNum() {
      return this.commentNum;
   }

   public final void setCommentNum(int commentNum) {
      this.commentNum = commentNum;
   }

   @Bindable
   public final int getLookNum() {
      return this.lookNum;
   }

   public final void setLookNum(int lookNum) {
      this.lookNum = lookNum;
      this.notifyPropertyChanged(40);
   }

   public final int getShareNum() {
      return this.shareNum;
   }

   public final void setShareNum(int shareNum) {
      this.shareNum = shareNum;
   }

   public final int getCollectNum() {
      return this.collectNum;
   }

   public final void setCollectNum(int collectNum) {
      this.collectNum = collectNum;
   }

   @Bindable
   @NotNull
   public final String getAndroidSource() {
      return this.androidSource;
   }

   public final void setAndroidSource(@NotNull String value) {
      this.androidSource = value;
      this.notifyPropertyChanged(19);
   }

   @Bindable
   @NotNull
   public final String getAuthor() {
      return this.author;
   }

   public final void setAuthor(@NotNull String value) {
      this.author = value;
      this.notifyPropertyChanged(23);
   }

   public final long getTime() {
      return this.time;
   }

   public final void setTime(long time) {
      this.time = time;
   }

   @Bindable
   public final int getType() {
      return this.type;
   }

   public final void setType(int type) {
      this.type = type;
      // Notifies observers of the type property. getItemType still depends on picNum as well.
      this.notifyPropertyChanged(7);
   }

   @Bindable
   @NotNull
   public final String getVideoUrl() {
      return this.videoUrl;
   }

   public final void setVideoUrl(@NotNull String value) {
      this.videoUrl = value;
      this.notifyPropertyChanged(16);
   }

   @NotNull
   public final String getVid() {
      return this.vid;
   }

   public final void setVid(@NotNull String vid) {
      this.vid = vid;
   }

   @Bindable
   @NotNull
   public final String getVideoTime() {
      return this.videoTime;
   }

   public final void setVideoTime(@NotNull String value) {
      this.videoTime = value;
      this.notifyPropertyChanged(20);
   }

   @Bindable
   @NotNull
   public final String getLabelName() {
      return this.labelName;
   }

   public final void setLabelName(@NotNull String value) {
      this.labelName = value;
      this.notifyPropertyChanged(21);
   }

   @Bindable
   public final int getPrizeNum() {
      return this.prizeNum;
   }

   public final void setPrizeNum(int prizeNum) {
      this.prizeNum = prizeNum;
      this.notifyPropertyChanged(4);
   }

   @Bindable
   public final int getPrize() {
      return this.prize;
   }

   public final void setPrize(int prize) {
      this.prize = prize;
      this.notifyPropertyChanged(11);
   }

   @Bindable
   public final int getCollect() {
      return this.collect;
   }

   public final void setCollect(int collect) {
      this.collect = collect;
      this.notifyPropertyChanged(35);
   }

   @NotNull
   public final String getColumnId() {
      return this.columnId;
   }

   public final void setColumnId(@NotNull String columnId) {
      this.columnId = columnId;
   }

   public final boolean isBanner() {
      return this.isBanner;
   }

   public final void setBanner(boolean isBanner) {
      this.isBanner = isBanner;
   }

   @Bindable
   public final boolean getChecked() {
      return this.checked;
   }

   public final void setChecked(boolean checked) {
      this.checked = checked;
      this.notifyPropertyChanged(17);
   }

   @NotNull
   public final String getHeaderText() {
      return this.headerText;
   }

   public final void setHeaderText(@NotNull String headerText) {
      this.headerText = headerText;
   }

   public final int getTopicType() {
      return this.topicType;
   }

   public final void setTopicType(int topicType) {
      this.topicType = topicType;
   }

   @Bindable
   public final boolean isCloseComment() {
      return this.isCloseComment;
   }

   public final void setCloseComment(boolean isCloseComment) {
      this.isCloseComment = isCloseComment;
      this.notifyPropertyChanged(37);
   }

   // Maps the content type (and, for type 1, the picture count) to the adapter's view type.
   @Override
   public int getItemType() {
      int itemType;
      // Worked examples: type 2 gives TYPE_VIDEO (2). Type 1 with picNum 2 gives TYPE_BIG_PIC
      // (102). An unlisted type such as 4 or 8 gives TYPE_SINGLE_PIC (100).
      switch(this.type) {
      case -2:
         itemType = TYPE_FOOTER;
         break;
      case -1:
         itemType = TYPE_HEADER;
         break;
      case 1:
         // Only picNum 1 and 2 have cases here. picNum 0, 3 or any other value falls to default
         // and gives TYPE_SINGLE_PIC (100), not TYPE_MULTI_PIC.
         switch(this.picNum) {
         default:
            itemType = TYPE_SINGLE_PIC;
            break;
         case 1:
            itemType = TYPE_MULTI_PIC;
            break;
         case 2:
            itemType = TYPE_BIG_PIC;
         }
         break;
      case 2:
         itemType = TYPE_VIDEO;
         break;
      case 3:
         itemType = TYPE_SUBJECT;
         break;
      case 6:
         itemType = TYPE_ALBUM;
         break;
      case 7:
         itemType = TYPE_ALBUM_VIDEO;
         break;
      case 9:
         itemType = TYPE_MUSIC_SINGLE;
         break;
      case 10:
         itemType = TYPE_MUSIC_ALBUM;
         break;
      case 11:
         itemType = TYPE_MUSIC_ALBUM_MUSIC;
         break;
      case 12:
         itemType = TYPE_AUDIO_INFO;
         break;
      // Any type outside the listed cases falls back to the single-picture layout, so an
      // unrecognized type still gets a row.
      default:
         itemType = TYPE_SINGLE_PIC;
      }

      return itemType;
   }

   /**
    * A no-argument constructor lets Gson build the object through it, so the field defaults such
    * as "" and showWay 1 apply before JSON values are written.
    */
   public ListItemEntity() {
   }

   /**
    * Copies only the identifying fields: target id, column id and type. Every other field keeps
    * its default.
    */
   public ListItemEntity(@NotNull PushEntity entity) {
      this();
      this.targetId = entity.getTargetId();
      this.columnId = entity.getColumnId();
      // Type goes through setType, so observers are notified. targetId and columnId are plain
      // fields with no notification.
      this.setType(entity.getType());
   }

   /**
    * Builds a video row. Type is fixed to TYPE_VIDEO, so getItemType returns 2 whatever picNum is.
    */
   public ListItemEntity(@NotNull VideoEntity entity) {
      this();
      this.setType(TYPE_VIDEO);
      this.setAndroidSource(entity.getAndroidSource());
      this.columnId = entity.getColumnId();
      this.setPrize(entity.isPrize());
      this.setCollect(entity.getIscollect());
      this.setLookNum(entity.getLookNum());
      // The video picture becomes imageUrl1, the first image slot.
      this.setImageUrl1(entity.getPicture());
      this.setPrizeNum(entity.getPrizeNum());
      // The video id is used as the row's targetId.
      this.targetId = entity.getVideoId();
      this.setVideoTime(entity.getVideoTime());
      this.setName(entity.getVideoTitle());
      this.setVideoUrl(entity.getVideoUrl());
      this.vid = entity.getPolyvId();
      // XOR with true negates the flag, so a video with comments open gets isCloseComment false.
      this.setCloseComment(entity.isOpenComment() ^ true);
   }

   /**
    * Each string from the banner is replaced with "" when null before it is stored. This keeps the
    * NotNull contract of the string fields.
    */
   public ListItemEntity(@NotNull BannerEntity entity) {
      this();
      this.targetId = entity.getArticleId();
      String value = entity.getArticleName();
      if (value == null) {
         value = "";
      }

      this.setName(value);
      value = entity.getVideoUrl();
      if (value == null) {
         value = "";
      }

      this.setVideoUrl(value);
      value = entity.getPicUrl();
      if (value == null) {
         value = "";
      }

      this.setImageUrl1(value);
      value = entity.getColumnId();
      if (value == null) {
         value = "";
      }

      // columnId is assigned directly because it has no Bindable getter and no notifying setter.
      this.columnId = value;
      // The banner's own type value is kept. getItemType maps it like any other raw type, so a
      // banner with type 1 and the default picNum 0 shows as TYPE_SINGLE_PIC.
      this.setType(entity.getType());
   }

   /**
    * Same field copy as the push and comment constructors: target id, column id, and type through
    * setType.
    */
   public ListItemEntity(@NotNull DownloadInfoEntity entity) {
      this();
      this.targetId = entity.getTargetId();
      this.columnId = entity.getColumnId();
      this.setType(entity.getType());
   }

   /**
    * Copies only the target id, column id and type from the comment, leaving every other field at
    * its default.
    */
   public ListItemEntity(@NotNull CommentEntity entity) {
      this();
      this.targetId = entity.getTargetId();
      this.columnId = entity.getColumnId();
      this.setType(entity.getType());
   }

   public static final class Companion {
      /**
       * The private constructor leaves the static Companion field as the only instance.
       */
      private Companion() {
      }
   }
}
