package cn.com.zenvoto.zhenhaolife.kt.base.ui

import android.os.Bundle
import androidx.annotation.LayoutRes

/**
 * Description:页面基类的公共回调
 */
interface UiCallback {

    /**
     * 是否注册RxBus
     */
    val useRxBus: Boolean
        get() = false

    /**
     * 沉浸式状态栏开关
     */
    val immersiveStatusBar: Boolean
        get() = false

    /**
     * 页面布局ID
     */
    @get:LayoutRes
    val layoutResId: Int

    /**
     * 初始化页面
     *
     * @param savedInstanceState 页面重建时保存的数据
     */
    fun init(savedInstanceState: Bundle?)
}
