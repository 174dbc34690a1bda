/*
 * Shows a short "collected" confirmation: a centered label is added over the root, grows and
 * fades, then removes itself. A root that is not a ViewGroup gets a toast instead.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils

/**
 * 收藏成功的动画：在页面中央放大淡出一个提示
 */
object ViewAnimUtil {

    @JvmStatic
    fun showCollectAnim(root: View) {
        if (root !is ViewGroup) {
            ToastUtils.showShort("收藏成功")
            return
        }
        val hint = TextView(root.context).apply {
            text = "收藏成功"
            textSize = 18f
            setTextColor(DensityUtil.getColor(R.color.colorPrimary))
            gravity = Gravity.CENTER
        }
        root.addView(hint, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Over 800 ms the label grows to 1.5 times its size and fades to alpha 0. The end action
        // then detaches it, so repeated calls leave no labels behind.
        hint.animate().scaleX(1.5f).scaleY(1.5f).alpha(0f).setDuration(800)
                .withEndAction { root.removeView(hint) }
                .start()
    }
}
