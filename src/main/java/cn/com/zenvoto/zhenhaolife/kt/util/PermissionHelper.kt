/*
 * Requests one runtime permission through AndPermission and reports the outcome as a boolean, or
 * through the Callback interface's two methods.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

import android.app.Activity
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import com.yanzhenjie.permission.AndPermission

/**
 * 运行时权限申请。已有权限时直接回调 true；被拒绝时提示 rationale 并回调 false。
 */
object PermissionHelper {

    interface Callback {
        fun onGranted()

        fun onDenied()
    }

    @JvmStatic
    fun requestPermission(activity: Activity, permission: String, rationale: String, callback: (granted: Boolean) -> Unit) {
        // An already granted permission calls back synchronously without starting a request.
        if (AndPermission.hasPermissions(activity, permission)) {
            callback(true)
            return
        }
        AndPermission.with(activity)
                .runtime()
                .permission(permission)
                .onGranted { callback(true) }
                .onDenied {
                    // The rationale toast is shown before the callback, so the caller can still
                    // show its own message afterwards.
                    ToastUtils.showShort(rationale)
                    callback(false)
                }
                .start()
    }

    @JvmStatic
    fun requestPermission(activity: Activity, permission: String, rationale: String, callback: Callback) {
        // The Callback overload wraps the lambda version, so both share the same early return and
        // toast.
        requestPermission(activity, permission, rationale) { granted ->
            if (granted) callback.onGranted() else callback.onDenied()
        }
    }
}
