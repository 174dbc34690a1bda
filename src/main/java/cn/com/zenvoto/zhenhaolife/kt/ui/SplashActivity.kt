/*
 * Runs the launch screen: it binds a SplashViewModel, connects push when enabled, loads the ad
 * cached by an earlier launch, and asks the view model to fetch the next ad. It then requests
 * phone-state and storage permissions one after the other, records device identifiers and a UUID,
 * and only after the storage callback decides on the next screen. Activity and view model work in
 * both directions: the activity fills the view model's ad fields and observables, and the view
 * model calls back through the Navigator methods goGuidePage and goMain.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivitySplashBinding
import cn.com.zenvoto.zhenhaolife.App
import xuqk.github.zlibrary.basekit.Logger
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.push.hw.agent.HMSAgent
import cn.com.zenvoto.zhenhaolife.kt.util.PermissionHelper
import cn.com.zenvoto.zhenhaolife.kt.util.HashUtil
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.ui.news.WebViewActivity
import java.io.File
import java.util.UUID

class SplashActivity : ZLiveActivity<AppActivitySplashBinding, SplashViewModel, SplashViewModel.Navigator>(), SplashViewModel.Navigator {
    override val layoutResId: Int = R.layout.app_activity_splash

    /**
     * On KitKat and later, hides the navigation bar in sticky immersive mode each time the window
     * gains or loses focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The view model must exist, hold this navigator and be bound before initAdImage writes
        // its ad fields and before the callbacks below read hasAd.
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance() as Application)).get(SplashViewModel::class.java)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        initHWPush()
        initAdImage()
        // 下载下次启动展示的广告
        viewModel.requestSplashAd()
        // The flag is captured in App.showGuide before markGuideShown runs, so the idle handler
        // later sees the value this launch started with.
        App.showGuide = UserSession.shouldShowGuide()
        if (App.showGuide) {
            UserSession.markGuideShown()
        }
        UserSession.setDensityDpi(resources.displayMetrics.densityDpi.toString())
        // Stored as width x height in pixels, for example 1080x1920.
        UserSession.setScreenSize(resources.displayMetrics.widthPixels.toString() + "x" + resources.displayMetrics.heightPixels)
        // The storage request is nested in this callback and runs whether or not phone state was
        // granted, so the two prompts appear in sequence.
        PermissionHelper.requestPermission(this, Manifest.permission.READ_PHONE_STATE, "允许我们获得您的设备信息，会为您带来更好的使用体验") {
            if (it) {
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        // On O and later the identifiers come from the newer APIs; only the
                        // HashUtil.hash result of the IMEI is stored.
                        UserSession.setIMEI(HashUtil.hash(tm.imei))
                        UserSession.setSerial(Build.getSerial())
                        Logger.debug("IMEI：" + tm.imei)
                    } catch (ignored: SecurityException) {
                        // From API 29 these identifiers are not available to regular apps.
                    }
                } else {
                    UserSession.setIMEI(HashUtil.hash(tm.deviceId))
                    UserSession.setSerial(Build.SERIAL)
                    Logger.debug("IMEI：" + tm.deviceId)
                }
            }
            // This block runs for both grant results; reading an existing UUID from external
            // storage happens only when the permission is granted.
            PermissionHelper.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, "允许我们使用您的存储空间，会为您带来更好的使用体验") {
                // Keep the stored UUID in sync with the copy kept in external storage
                val storedUuid = UserSession.getUUID()
                val dir = File(Environment.getExternalStorageDirectory(), ".zhsh")
                val file = File(dir, "uu")
                // With no UUID in the session, a non-empty UUID already in the file is used;
                // otherwise a fresh random one is used and written to a newly created file. If
                // permission is denied or a file step throws, the random UUID is saved only to the
                // session.
                if (storedUuid.isEmpty()) {
                    val randomUuid = UUID.randomUUID().toString()
                    var uuid = randomUuid
                    if (it) {
                        try {
                            if (file.exists()) {
                                uuid = file.readText()
                                if (uuid.isEmpty()) {
                                    // An empty file counts as missing content, but the file is not
                                    // rewritten here, so it stays empty.
                                    uuid = randomUuid
                                }
                            }else{
                                dir.mkdirs()
                                file.createNewFile()
                                file.writeText(uuid)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    UserSession.setUUID(uuid)
                } else {
                    // With a UUID already in the session, the file is created if needed and
                    // overwritten with it, so the session copy decides; failures are only printed.
                    try {
                        if (!file.exists()) {
                            dir.mkdirs()
                            file.createNewFile()
                        }
                        file.writeText(storedUuid)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Deferring the decision until the main queue is idle lets pending work finish
                // first; returning false removes the handler after its single run.
                Looper.myQueue().addIdleHandler {
                    // The guide takes precedence over the ad. With an ad, the root view fades to
                    // full opacity over 400 ms while column data loads. Otherwise the app goes
                    // straight to MainActivity.
                    if (App.showGuide) {
                        viewModel.skipAd()
                    } else if (viewModel.hasAd.get()) {
                        viewModel.requestInterestColumnData()
                        binding.root.animate().alpha(1f).setDuration(400).start()
                    } else {
                        goMain()
                    }
                    false
                }
            }
        }
    }

    /**
     * Copies the saved ad settings into the view model; hasAd is true only when a non-empty path
     * points to a file that exists.
     */
    private fun initAdImage() {
        viewModel.adImagePath = UserSession.getAdImagePath()
        viewModel.jumpUrlApp = UserSession.getJumpUrlApp()
        viewModel.jumpUrlWeb = UserSession.getJumpUrlWeb()
        viewModel.staySecond = UserSession.getStaySecond()
        // The label combines the stay seconds with the skip text, e.g. staySecond 3 gives "3｜跳过".
        viewModel.countDown.set(viewModel.staySecond.toString() + "｜跳过")
        viewModel.hasAd.set(viewModel.adImagePath.isNotEmpty() && File(viewModel.adImagePath).exists())
        if (viewModel.hasAd.get()) {
            // Full-screen ads force the image to a fixed aspect ratio through its constraint
            // layout params.
            if (UserSession.isFullScreenAd()) {
                (binding.adImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1125:2436"
            }
            binding.adImage.setImageURI(Uri.fromFile(File(viewModel.adImagePath)).toString())
            binding.adImage.setOnClickListener {
                // A click does nothing when neither jump URL is set.
                if (viewModel.jumpUrlWeb.isEmpty() && viewModel.jumpUrlApp.isEmpty()) {
                    return@setOnClickListener
                }
                // MainActivity is started and the splash finished before the ad target is opened,
                // so MainActivity is launched first.
                this@SplashActivity.startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                this@SplashActivity.finish()
                // jumpUrlApp is preferred over jumpUrlWeb whenever it is non-empty.
                if (viewModel.jumpUrlApp.isNotEmpty()) {
                    val schemeIntent = Intent()
                    schemeIntent.data = Uri.parse(viewModel.jumpUrlApp)
                    // Falls back to startWeb with jumpUrlWeb when no activity handles jumpUrlApp.
                    if (schemeIntent.resolveActivity(packageManager) != null) {
                        startActivity(schemeIntent)
                    } else {
                        startWeb(viewModel.jumpUrlWeb)
                    }
                } else {
                    startWeb(viewModel.jumpUrlWeb)
                }
            }
        }
    }

    private fun initHWPush() {
        // The connection is attempted only when push is enabled; HmsConnectHandler then requests
        // the token.
        if (App.getInstance().isPushEnabled()) {
            HMSAgent.connect(this, HmsConnectHandler)
        }
    }

    /**
     * Opens WebViewActivity with the URL under the "url" extra and closes the splash, using the
     * transition-aware finish on Lollipop and later.
     */
    private fun startWeb(uri: String) {
        val intent = Intent(this@SplashActivity, WebViewActivity::class.java)
        intent.putExtra("url", uri)
        this@SplashActivity.startActivity(intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this@SplashActivity.finishAfterTransition()
        } else {
            this@SplashActivity.finish()
        }
    }

    override val backgroundRes: Int = 0

    /**
     * Navigator callback from the view model; opens GuideActivity and closes the splash the same
     * way startWeb does.
     */
    override fun goGuidePage() {
        startActivity(Intent(this, GuideActivity::class.java))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition()
        } else {
            finish()
        }
    }

    /**
     * Navigator callback, also called directly from the idle handler when there is neither a guide
     * nor an ad.
     */
    override fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition()
        } else {
            finish()
        }
    }
}
