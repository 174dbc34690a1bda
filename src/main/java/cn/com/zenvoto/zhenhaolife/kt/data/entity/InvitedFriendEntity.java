/*
 * Holds one invited-friend entry with immutable string fields, and renders the stored invite time
 * as a month-day string on each read.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity;

import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class InvitedFriendEntity {
    private final java.lang.String userId;
    private final java.lang.String userNick;
    private final java.lang.String inviteTime;
    private final java.lang.String headPic;
    /**
     * Marked transient so serializers that honor the modifier skip it; each instance has its own
     * formatter pinned to the "MM-dd" pattern.
     */
    private final transient SimpleDateFormat dateFormatter = new SimpleDateFormat("MM-dd", Locale.CHINA);
    
    public final java.lang.String getUserId() {
        return userId;
    }
    
    public final java.lang.String getUserNick() {
        return userNick;
    }
    
    /**
     * Reads inviteTime as epoch milliseconds; the default "0" yields the month and day of epoch
     * zero in the device time zone.
     */
    public final java.lang.String getInviteTime() {
        // 0L, 1, null: falls back to the default value when parsing fails
        return dateFormatter.format(StringParseUtils.toLong(inviteTime, 0L));
    }
    
    public final java.lang.String getHeadPic() {
        return headPic;
    }
    
    public InvitedFriendEntity() {
        super();
        userId = "";
        userNick = "";
        inviteTime = "0";
        headPic = "";
    }
}
