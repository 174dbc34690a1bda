/*
 * Base activity that inflates a data-binding layout, then layers on optional window background,
 * density scaling, an immersive status bar and RxBus registration before handing off to the
 * subclass's init. In onCreate, background and density run before super.onCreate, and the binding
 * is first read after it. init must assign viewModel before its showLoading LiveData is observed.
 * That LiveData drives a single loading dialog: true shows it with the view model's text, and
 * false dismisses it.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.App
import xuqk.github.zlibrary.basekit.Logger
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import com.hwangjr.rxbus.RxBus
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder
import com.umeng.message.PushAgent

/**
 * Description:Activity基类
 *
 * @param D 此类相关的 view层ViewDataBinding 类
 * @param VM view对应的ViewModel类
 * @param A Repository持有对应的ViewModel 接收从Repository回调的方法接口
 */

abstract class ZLiveActivity<D : ViewDataBinding, VM : ZLiveViewModel<A>, A : LiveBaseNavigator?> : AppCompatActivity(), UiCallback {

    protected val activity: ZLiveActivity<D, VM, A>
        get() = this

    /**
     * Activity layout的dataBinding对象，使用layoutResId设置的布局
     */
    protected val binding: D by lazy {
        // Because binding is lazy, the first read calls setContentView; in onCreate that first
        // read is the setLifecycleOwner call, after super.onCreate.
        DataBindingUtil.setContentView<D>(activity, layoutResId)
    }

    /**
     * 当前Activity对应的viewModel
     */
    protected lateinit var viewModel: VM

    /**
     * When true, the activity registers on the RxBus in onCreate and unregisters in onDestroy, so
     * both calls stay paired.
     */
    override val useRxBus: Boolean = false

    /**
     * 沉浸式状态栏开关
     *
     * @return True to enable immersive status bar
     */
    override val immersiveStatusBar: Boolean
        get() = false

    /**
     * 缩放像素密度，达到界面适配的效果，注意在父类调用super.onCreate()之前生效
     *
     * @return True to enable resize density
     */
    open val resizeDpi: Boolean
        get() = false

    /**
     * Window背景色，默认透明
     *
     * @return 背景色资源ID
     */
    @get:ColorRes
    open val backgroundRes: Int
        get() = R.color.transparent

    /**
     * 初始化，并设置当前Activity layout的ViewDataBinding.setLifecycleOwner(this)
     * Must call super.onCreate to take effect!!!
     *
     * @param savedInstanceState If the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in [onSaveInstanceState]. Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only a positive resource id is applied, so a subclass returning 0 keeps the theme's
        // window background.
        if (backgroundRes > 0) window.setBackgroundDrawableResource(backgroundRes)
        if (resizeDpi) DensityUtil.setCustomDensity(this, App.getInstance())
        super.onCreate(savedInstanceState)
        PushAgent.getInstance(this).onAppStart()
        binding.setLifecycleOwner(this)

        if (immersiveStatusBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // OR-ing keeps any flags already set and adds stable and fullscreen layout, so
                // content draws under the now transparent status bar.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.statusBarColor = Color.TRANSPARENT
                // 自定义工具栏
                binding.root.findViewById<View>(R.id.fake_toolbar)?.let {
                    // Only layouts that contain a fake_toolbar view are affected; its height is
                    // set to the status bar height to fill the space the content now extends into.
                    it.layoutParams.height = DensityUtil.getStatusBarHeight()
                }
            }
        }
        if (useRxBus) {
            RxBus.get().register(this)
        }
        // viewModel is lateinit and is read on the next step, so init must assign it.
        init(savedInstanceState)

        // The observer is bound to this activity's lifecycle: true shows the loading dialog and
        // false dismisses it.
        viewModel.showLoading.observe(this, Observer {
            if (it) {
                showLoading(viewModel.getLoadingString())
            } else {
                dismissLoading()
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (immersiveStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The same flags as in onCreate are applied again whenever the window regains
                // focus.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * 返回事件回调判断，当前如果在进度条等待中，就取消进度条
     */
    @CallSuper
    override fun onBackPressed() {
        // Setting false fires the observer above, which dismisses the dialog, and the back press
        // is consumed. For example, while loading, the first back press cancels the loading and a
        // second one goes to the default handling.
        if (viewModel.showLoading.value == true) {
            viewModel.showLoading.value = false
        } else {
            super.onBackPressed()
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        if (useRxBus) {
            RxBus.get().unregister(this)
        }
    }

    /**
     * Holds only the most recent dialog; showLoading dismisses any earlier one before replacing
     * it.
     */
    private var loadingDialog: BaseNiceDialog? = null

    /**
     * 展示全局loading的等待
     * @param s String loading的内容
     */
    fun showLoading(s: String) {
        Logger.debug("展示loading")
        dismissLoading()
        // The dialog has no background dim, and its width is derived from the screen width.
        loadingDialog = NiceDialog.newInstance().setLayoutId(R.layout.app_dialog_loading)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.loading_message, s)
                    }
                })
                .setDimAmount(0f)
                .setWidth(DensityUtil.getDialogWidth(DensityUtil.getScreenWidth()))
                .setAnimStyle(R.style.DialogLoading)
                .show(supportFragmentManager)
    }

    /**
     * 移除loading等待
     */
    fun dismissLoading() {
        // Dismiss is called only when the helper reports the dialog as showing; the reference
        // itself is kept afterwards.
        if (MissionDialogUtils.isDialogShowing(loadingDialog)) {
            loadingDialog?.dismiss()
        }
    }
}
