/*
 * Persists a download record as a Room FTS4 row in the download_info table and exposes it to data
 * binding through BaseObservable. The setters for name, author, currentSize, totalSize, check and
 * status notify bindings, while the other setters only store values. Progress and the status hint
 * are derived on each read from status, currentSize and totalSize rather than kept in their own
 * columns. Fields marked @Ignore live only in memory. The ListItemEntity constructor copies a list
 * item's identity and display fields and stamps the add time.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity;

import android.content.Context;
import android.text.format.Formatter;

import androidx.room.Entity;

import cn.com.zenvoto.zhenhaolife.App;

import com.easefun.polyvsdk.PolyvBitRate;

@Entity(tableName = "download_info")
@androidx.room.Fts4
public final class DownloadInfoEntity extends androidx.databinding.BaseObservable {
    private long targetId;
    private java.lang.String columnId = "";
    private java.lang.String vid = "";
    private int fileType;
    private int type;
    private java.lang.String name = "";
    private java.lang.String author = "";
    private java.lang.String duration = "";
    private long addTime;
    private int status;
    /**
     * Ignored by Room, so it is not stored; getPercent computes its result from the sizes instead
     * of reading this field.
     */
    @androidx.room.Ignore()
    private int percent;
    private long currentSize;
    private long totalSize;
    /**
     * Defaults to the number of PolyvBitRate.liuChang until setBitrate replaces it.
     */
    private int bitrate = PolyvBitRate.liuChang.getNum();
    /**
     * A selection flag for the UI only; Room does not store it.
     */
    @androidx.room.Ignore()
    private boolean check;
    /**
     * The FTS4 row key. Because getRowid returns targetId, whatever Room reads through the getter
     * is the target id, and a value written by setRowid is never read back.
     */
    @androidx.room.PrimaryKey()
    private java.lang.Long rowid;
    /**
     * Not persisted; getHintString derives its text from status and ignores this field.
     */
    @androidx.room.Ignore()
    private java.lang.String hintString = "";
    /**
     * Status codes held in status; setStatus accepts any int, and getHintString returns an empty
     * string for COMPLETE or any value outside these five.
     */
    public static final int QUEUEING = 0;
    public static final int STOPPED = 1;
    public static final int RUNNING = 2;
    public static final int COMPLETE = 3;
    public static final int ERROR = 4;
    public static final cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity.Companion Companion = new Companion();
    
    // The row id always mirrors the target id.
    public final java.lang.Long getRowid() {
        return targetId;
    }
    
    public final void setRowid(java.lang.Long rowid) {
        this.rowid = rowid;
    }
    
    public final long getTargetId() {
        return targetId;
    }
    
    public final void setTargetId(long targetId) {
        this.targetId = targetId;
    }
    
    public final java.lang.String getColumnId() {
        return columnId;
    }
    
    public final void setColumnId(java.lang.String columnId) {
        this.columnId = columnId;
    }
    
    public final java.lang.String getVid() {
        return vid;
    }
    
    public final void setVid(java.lang.String vid) {
        this.vid = vid;
    }
    
    public final int getFileType() {
        return fileType;
    }
    
    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }
    
    public final int getType() {
        return type;
    }
    
    public final void setType(int type) {
        this.type = type;
    }
    
    @androidx.databinding.Bindable()
    public final java.lang.String getName() {
        return name;
    }
    
    public final void setName(java.lang.String value) {
        name = value;
        notifyPropertyChanged(33);
    }
    
    @androidx.databinding.Bindable()
    public final java.lang.String getAuthor() {
        return author;
    }
    
    public final void setAuthor(java.lang.String value) {
        author = value;
        notifyPropertyChanged(23);
    }
    
    public final java.lang.String getDuration() {
        return duration;
    }
    
    public final void setDuration(java.lang.String duration) {
        this.duration = duration;
    }
    
    public final long getAddTime() {
        return addTime;
    }
    
    public final void setAddTime(long addTime) {
        this.addTime = addTime;
    }
    
    public final void setPercent(int percent) {
        this.percent = percent;
    }
    
    // Computed from the current and total sizes.
    @androidx.databinding.Bindable()
    public final int getPercent() {
        // Multiplies before dividing so that integer division keeps precision: currentSize 512 and
        // totalSize 2048 give 51200 / 2048 = 25. A zero total returns 0 instead of dividing by
        // zero.
        return totalSize == 0L ? 0 : (int) (currentSize * 100 / totalSize);
    }
    
    @androidx.databinding.Bindable()
    public final long getCurrentSize() {
        return currentSize;
    }
    
    /**
     * Fires three notifications instead of one, because values derived from currentSize must also
     * be re-read by their bindings.
     */
    public final void setCurrentSize(long value) {
        currentSize = value;
        notifyPropertyChanged(14);
        notifyPropertyChanged(9);
        notifyPropertyChanged(10);
    }
    
    @androidx.databinding.Bindable()
    public final long getTotalSize() {
        return totalSize;
    }
    
    public final void setTotalSize(long value) {
        totalSize = value;
        notifyPropertyChanged(27);
    }
    
    public final int getBitrate() {
        return bitrate;
    }
    
    public final void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }
    
    @androidx.databinding.Bindable()
    public final boolean getCheck() {
        return check;
    }
    
    public final void setCheck(boolean value) {
        check = value;
        notifyPropertyChanged(25);
    }
    
    @androidx.databinding.Bindable()
    public final int getStatus() {
        return status;
    }
    
    /**
     * Fires a second notification besides its own, since the hint text depends on status.
     */
    public final void setStatus(int value) {
        status = value;
        notifyPropertyChanged(38);
        notifyPropertyChanged(10);
    }
    
    public final void setHintString(java.lang.String hintString) {
        this.hintString = hintString;
    }
    
    @androidx.databinding.Bindable()
    public final java.lang.String getHintString() {
        // Chosen by status alone; only RUNNING uses the sizes, formatting each with the
        // application context and joining the two with a slash.
        switch (status) {
            case QUEUEING:
                return "\u5f85\u4e0b\u8f7d";
            case STOPPED:
                return "\u5df2\u6682\u505c";
            case RUNNING:
                return Formatter.formatShortFileSize((Context) App.getInstance(), currentSize) + "/"
                        + Formatter.formatShortFileSize((Context) App.getInstance(), totalSize);
            case ERROR:
                return "\u4e0b\u8f7d\u5931\u8d25";
            default:
                return "";
        }
    }
    
    public DownloadInfoEntity() {
        super();
    }
    
    /**
     * Name and author go through their setters, so they fire binding notifications; the other
     * fields are assigned directly. status stays 0, which is QUEUEING, and fileType and bitrate
     * keep their defaults. addTime is the creation time in epoch milliseconds.
     */
    public DownloadInfoEntity(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity entity) {
        super();
        targetId = entity.getTargetId();
        columnId = entity.getColumnId();
        vid = entity.getVid();
        type = entity.getType();
        setName(entity.getName());
        setAuthor(entity.getAuthor());
        duration = entity.getVideoTime();
        addTime = System.currentTimeMillis();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
