/*
 * Integer constants for an idle (0) or active (1) state.
 */
package cn.com.zenvoto.zhenhaolife;

public class Status {

    /**
     * 闲置中
     */
    public static final int STATUS_IDLE = 0;

    /**
     * 运行中
     */
    public static final int STATUS_ACTIVE = 1;
}
