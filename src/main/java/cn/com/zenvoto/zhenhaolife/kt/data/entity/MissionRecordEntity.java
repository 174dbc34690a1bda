/*
 * Holds one mission reward record and builds display strings from its raw fields on each read,
 * prefixing the point count and formatting the receive time through DateUtils. headerText is the
 * only mutable display field and is set after construction.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity;

import xuqk.github.zlibrary.basekit.utils.DateUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils;

public final class MissionRecordEntity {
    private int missionId;
    private final java.lang.String missionName;
    private final java.lang.String receivePoint;
    private final java.lang.String receiveTime;
    private java.lang.String headerText = "";
    
    public final int getMissionId() {
        return missionId;
    }
    
    public final java.lang.String getMissionName() {
        return missionName;
    }
    
    public final java.lang.String getReceivePoint() {
        // Prepends a fixed text to the raw point string, so the default "0" comes out as that text
        // followed by "0".
        return "\u91d1\u5e01+" + receivePoint;
    }
    
    /**
     * Parses receiveTime as a long, with 0 used when parsing fails, and passes it to
     * DateUtils.formatTime.
     */
    public final java.lang.String getReceiveTime() {
        // 0L, 1, null: falls back to the default value when parsing fails
        return DateUtils.formatTime(StringParseUtils.toLong(receiveTime, 0L));
    }
    
    public final java.lang.String getHeaderText() {
        return headerText;
    }
    
    public final void setHeaderText(java.lang.String headerText) {
        this.headerText = headerText;
    }
    
    public MissionRecordEntity() {
        super();
        missionName = "";
        receivePoint = "0";
        receiveTime = "0";
    }
}
