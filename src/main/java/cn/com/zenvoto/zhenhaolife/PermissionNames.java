/*
 * Holds permission name strings as public constants, grouped in a nested class for push messaging;
 * nothing here checks or requests them.
 */
package cn.com.zenvoto.zhenhaolife;

public final class PermissionNames {

    /**
     * The push permissions.
     */
    public final static class PushPermissions {

        public static final String MIPUSH_RECEIVE_PERMISSION = "cn.com.zenvoto.zhenhaolife.permission.MIPUSH_RECEIVE";
        public static final String MESSAGE_PERMISSION = "cn.com.zenvoto.zhenhaolife.push.permission.MESSAGE";
        public static final String C2D_MESSAGE_PERMISSION = "cn.com.zenvoto.zhenhaolife.permission.C2D_MESSAGE";

    }

}
