/*
 * Carries a push message's target id, column id and type, along with its name, content and upload
 * time. The constructor fills only the three identifiers, and the remaining fields start at their
 * defaults until a setter changes them. getUploadTime does not return the stored string; it parses
 * that string as a number each time and formats it through DateUtils.formatPushTime.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity;

import xuqk.github.zlibrary.basekit.utils.DateUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils;

public final class PushEntity {
    private long targetId;
    /**
     * Has no default, unlike the text fields below it, so it holds whatever the constructor
     * receives, null included.
     */
    private java.lang.String columnId;
    private int type;
    private java.lang.String pushName = "";
    private java.lang.String content = "";
    /**
     * Starts as "0" so that a message with no upload time still parses to a number.
     */
    private java.lang.String uploadTime = "0";
    
    public final long getTargetId() {
        return targetId;
    }
    
    public final void setTargetId(long targetId) {
        this.targetId = targetId;
    }
    
    public final java.lang.String getColumnId() {
        return columnId;
    }
    
    public final int getType() {
        return type;
    }
    
    public final void setColumnId(java.lang.String columnId) {
        this.columnId = columnId;
    }
    
    public final void setType(int type) {
        this.type = type;
    }
    
    public final java.lang.String getPushName() {
        return pushName;
    }
    
    public final void setPushName(java.lang.String pushName) {
        this.pushName = pushName;
    }
    
    public final java.lang.String getContent() {
        return content;
    }
    
    public final void setContent(java.lang.String content) {
        this.content = content;
    }
    
    public final void setUploadTime(java.lang.String uploadTime) {
        this.uploadTime = uploadTime;
    }
    
    /**
     * Parses the stored string as a long, with 0 used when parsing fails, and formats it through
     * formatPushTime.
     */
    public final java.lang.String getUploadTime() {
        // 0L, 1, null: falls back to the default value when parsing fails
        return DateUtils.formatPushTime(StringParseUtils.toLong(uploadTime, 0L));
    }
    
    public PushEntity(long targetId, java.lang.String columnId, int type) {
        super();
        this.targetId = targetId;
        this.columnId = columnId;
        this.type = type;
    }
}
