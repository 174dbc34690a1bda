/*
 * Shared view and screen helpers, with size conversions and colors resolved through the
 * application context. It also covers status bar height, density override, keyboard hiding and
 * refresh colors. showLoading and showLoadFailed overlay an inflated state view marked with a
 * fixed tag. hideLoading removes that tagged view, and each show first removes the previous one,
 * so repeated calls replace the overlay instead of stacking it.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.R
import xuqk.github.zlibrary.basekit.device.DeviceInfo

/**
 * 尺寸、颜色、屏幕，以及页面加载中/加载失败视图
 */
object DensityUtil {

    private const val STATE_VIEW_TAG = "densityUtilStateView"

    private fun context(): Context = App.getInstance()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * context().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(px: Int): Int = (px / context().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(context(), colorId)

    @JvmStatic
    fun getScreenWidth(): Int = context().resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = context().resources.displayMetrics.heightPixels

    /** 弹框宽度(dp)：屏幕宽度(px)两侧各留 40dp */
    @JvmStatic
    fun getDialogWidth(screenWidth: Int): Int = px2dp(screenWidth) - 80

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resId = context().resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource does not exist, and the method then reports 0
        // px.
        return if (resId > 0) context().resources.getDimensionPixelSize(resId) else 0
    }

    /** 在 toolbar 之下(无 toolbar 时铺满)盖上加载中视图 */
    @JvmStatic
    @JvmOverloads
    fun showLoading(parent: ViewGroup, toolbarId: Int = 0) {
        addStateView(parent, toolbarId, R.layout.app_holder_loading_view)
    }

    @JvmStatic
    fun hideLoading(parent: ViewGroup) {
        // findViewWithTag searches the whole subtree, but removeView only acts on direct children
        // of parent.
        parent.findViewWithTag<View>(STATE_VIEW_TAG)?.let { parent.removeView(it) }
    }

    /** 盖上加载失败视图，点击后移除并重试 */
    @JvmStatic
    fun showLoadFailed(parent: ViewGroup, toolbarId: Int, retry: () -> Unit) {
        // The click removes the failure view before retrying, so retry can show the loading view
        // again.
        addStateView(parent, toolbarId, R.layout.app_recycle_no_internet).setOnClickListener {
            hideLoading(parent)
            retry()
        }
    }

    private fun addStateView(parent: ViewGroup, toolbarId: Int, layoutId: Int): View {
        // Any previous loading or failure overlay is cleared first, so switching states swaps
        // views.
        hideLoading(parent)
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        view.tag = STATE_VIEW_TAG
        // A clickable overlay consumes touches, so views underneath cannot be tapped while it
        // shows.
        view.isClickable = true
        if (parent is ConstraintLayout) {
            // 0 by 0 means match constraints. The view stretches between the anchors set below.
            val lp = ConstraintLayout.LayoutParams(0, 0)
            // With a toolbar id the overlay starts below the toolbar. With 0 it starts at the top
            // of the parent.
            if (toolbarId != 0) lp.topToBottom = toolbarId else lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            parent.addView(view, lp)
        } else {
            parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return view
    }

    @JvmStatic
    fun setupRefreshLayout(refreshLayout: SwipeRefreshLayout?) {
        refreshLayout?.setColorSchemeResources(R.color.colorPrimary)
    }

    /** 以屏幕宽 360dp 适配 density */
    @JvmStatic
    fun setCustomDensity(activity: Activity, application: Application) {
        val appMetrics = application.resources.displayMetrics
        // The screen is treated as 360 dp wide. 1080 px gives density 3.0 and densityDpi 480.
        val targetDensity = appMetrics.widthPixels / 360f
        val targetDensityDpi = (160 * targetDensity).toInt()
        val activityMetrics = activity.resources.displayMetrics
        activityMetrics.density = targetDensity
        // The system font scale is kept by carrying over the application's
        // scaledDensity-to-density ratio.
        activityMetrics.scaledDensity = targetDensity * (appMetrics.scaledDensity / appMetrics.density)
        // Only the activity's metrics change. The application's metrics, which the helpers above
        // read, keep the system values.
        activityMetrics.densityDpi = targetDensityDpi
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isDebugMode(): Boolean = DeviceInfo.isDebug()
}
