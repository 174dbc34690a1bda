/*
 * Sets up the app's process-wide services at startup and tracks its open screens. onCreate first
 * installs leak detection and returns early inside the leak analyzer's own process. In the main
 * flow it initializes the utility library and records whether this is a new version. It then
 * configures crash reporting and upgrades, Umeng analytics and push, and the vendor push
 * registrars. Push handlers parse each message's custom JSON into a PushEntity and then open a
 * screen, show a dialog or build a notification. Lifecycle callbacks keep a list of live
 * AppCompatActivity instances, so the static helpers can find the top screen and tell whether the
 * app or a main screen is still open; these helpers need onCreate to have set the instance.
 */
package cn.com.zenvoto.zhenhaolife;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import androidx.multidex.MultiDexApplication;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.zenvoto.zhenhaolife.data.entity.PushEntity;
import cn.com.zenvoto.zhenhaolife.kit.NotificationHelper;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.ui.push.PushIntentFactory;

import com.google.gson.Gson;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import xuqk.github.zlibrary.ZLibrary;
import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import xuqk.github.zlibrary.basekit.util.ProcessUtils;

public class App extends MultiDexApplication {
    /**
     * Set only in onCreate after the analyzer-process check, so it stays null in that process.
     */
    private static App instance;
    public static boolean isNewVersion;
    /** Whether this launch shows the guide (the first launch); set by the splash screen. */
    public static boolean showGuide;
    /**
     * Activities in creation order, with the most recent last; reset to null rather than left
     * empty once the last one is removed.
     */
    private ArrayList<AppCompatActivity> mActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // The analyzer process must not install LeakCanary again or initialize the SDKs, so it
        // stops here.
        if (LeakCanary.isInAnalyzerProcess(this))
            return;
        LeakCanary.install(this);
        instance = this;
        ZLibrary.init(this);

        //检测当前版本
        isNewVersion = DeviceInfo.isNewVersion();
        // The new-version bookkeeping runs only on the launch that detects a new version.
        if (isNewVersion) {
            DeviceInfo.initNewVersion();
        }

        Logger.setLogEnabled(false);
        DeviceInfo.setVersionCode(BuildConfig.VERSION_CODE);//版本号控制代码

        registerActivityCallbacks();
        configureBugly();
        configureUmeng();
        registerVendorPush();
    }

    private void configureBugly() {
        Beta.strUpgradeDialogInstallBtn = getString(R.string.update_now);
        Beta.strNotificationClickToInstall = getString(R.string.update_now);
        // An empty label for the upgrade dialog's cancel button.
        Beta.strUpgradeDialogCancelBtn = "";
        // 不自动初始化升级模块
        Beta.autoInit = false;
        //设置是否显示打断策略
        Beta.showInterruptedStrategy = true;
        // 只允许在MainActivity上显示更新弹窗
        Beta.canShowUpgradeActs.add(MainActivity.class);
        // 设置大图标
        Beta.largeIconId = R.mipmap.ic_launcher;
        // 设置通知栏小图标
        Beta.smallIconId = R.mipmap.ic_launcher;
        // 设置是否显示消息通知
        Beta.enableNotification = true;
        // 关闭热更新能力
        Beta.enableHotfix = false;
        // 开启WiFi下自动下载
        Beta.autoDownloadOnWifi = true;
        Beta.upgradeDialogLayoutId = R.layout.dialog_update;

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Crash reports are uploaded only from the main process (whose name equals the package
        // name) or when the process name cannot be read.
        String processName = ProcessUtils.getProcessName(android.os.Process.myPid());
        strategy.setUploadProcess(processName == null || processName.equals(getPackageName()));
        strategy.setAppChannel("huawei");
        // For example, VERSION_NAME "v2.0.3" and VERSION_CODE 38 give the reported version
        // "v2.0.3_vc38".
        strategy.setAppVersion(BuildConfig.VERSION_NAME + "_vc" + BuildConfig.VERSION_CODE);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // Each crash report gets this one fixed key-value pair added.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("Key", "Value");
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int i, String s, String s1, String s2) {
                try {
                    // getBytes(String) declares a checked encoding exception, so a failure returns
                    // null and no extra data is attached.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false, strategy);
        // Crashes are flagged as coming from a development device when DeviceInfo reports a debug
        // setup.
        CrashReport.setIsDevelopmentDevice(this, DeviceInfo.isDebug());
    }

    private void configureUmeng() {
        // Umeng logging follows the build's DEBUG flag, which is false in this build.
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        //设置分享appId
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //设置appKey，数据统计上传类型
        UMConfigure.init(getInstance(), "YOUR_UMENG_APP_KEY", BuildConfig.FLAVOR, UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");
        // Inside this method, this local 'instance' hides the static App field; the App is reached
        // through getInstance() instead.
        final PushAgent instance = PushAgent.getInstance(this);
        // 友盟推送注册
        instance.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                // The device token is only logged, not stored.
                Logger.log("device token:" + s);
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.log("友盟推送注册失败：" + s + "：" + s1);
            }
        });
        //创建通知栏渠道
        NotificationHelper.createDefaultChannel();
        NotificationHelper.createPlayerChannel();
        //设置通知栏点击事件
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                // The message's custom JSON becomes a PushEntity, and the factory turns it into
                // the intent that is started from the application context.
                PushEntity pushEntity = new Gson().fromJson(uMessage.custom, PushEntity.class);
                App.this.startActivity(PushIntentFactory.buildIntent(context, pushEntity, true));
            }
        };
        // 自定义消息
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                // A custom message is shown as a dialog only when the top tracked screen is the
                // older MainActivity; otherwise it is dropped.
                final PushEntity pushEntity = new Gson().fromJson(uMessage.custom, PushEntity.class);
                AppCompatActivity activity = getTopActivity();
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).showPushDialog(pushEntity);
                }
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Logger.log("推送收到：" + msg.custom);
                // The message's builder_id and parsed entity together choose and fill the
                // notification that is returned for display.
                PushEntity pushEntity = new Gson().fromJson(msg.custom, PushEntity.class);
                return NotificationHelper.buildNotification(context, msg.builder_id, pushEntity);
            }
        };
        instance.setNotificationClickHandler(notificationClickHandler);
        instance.setMessageHandler(messageHandler);
        instance.setDisplayNotificationNumber(0);
    }

    /**
     * 厂商推送注册
     */
    private void registerVendorPush() {
        // Each vendor registrar is called with its own app id and key, except the one that takes
        // only the context.
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Each level is only logged and nothing is released; levels not listed are ignored.
        switch (level) {
            case TRIM_MEMORY_RUNNING_MODERATE:
                Logger.log("内存警告：系统即将准备执行LMK");
                break;
            case TRIM_MEMORY_RUNNING_LOW:
                Logger.log("内存警告：内存已经接近LMK阈值");
                break;
            case TRIM_MEMORY_RUNNING_CRITICAL:
                Logger.log("内存警告：即将杀掉当前APP");
                break;
            case TRIM_MEMORY_UI_HIDDEN:
                Logger.log("内存警告：有UI已被完全隐藏");
                break;
            case TRIM_MEMORY_BACKGROUND:
                Logger.log("内存警告：LMK已经准备把App列为准备杀掉的对象");
                break;
            case TRIM_MEMORY_MODERATE:
                Logger.log("内存警告：LMK已经把App列为准备杀掉的对象");
                break;
            case TRIM_MEMORY_COMPLETE:
                Logger.log("内存警告：LMK即将杀掉当前APP");
                break;
        }
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Returns the most recently created activity that is still tracked, which is not always the
     * resumed one; needs onCreate to have set the instance.
     */
    public static AppCompatActivity getTopActivity() {
        // 没有存活的Activity时返回null
        if (App.getInstance().mActivities == null || App.getInstance().mActivities.isEmpty()) {
            return null;
        }
        return App.getInstance().mActivities.get(App.getInstance().mActivities.size() - 1);
    }

    /**
     * True while a tracked AppCompatActivity is open and not finishing, so a screen that finishes
     * can tell whether it was the last one.
     */
    public static boolean isAppAlive() {
        // A null top means no activity is tracked, because the list is null or empty.
        if (getTopActivity() == null) {
            return false;
        }
        // It returns true as soon as one tracked activity is not finishing.
        for (AppCompatActivity activity : App.getInstance().mActivities) {
            if (!activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while a main screen of either generation is among the tracked activities.
     */
    public static boolean isMainAlive() {
        // Returns false unless some tracked activity is not finishing, and then true only if one
        // tracked activity is either MainActivity class.
        if (!isAppAlive()) {
            return false;
        }
        for (AppCompatActivity activity : App.getInstance().mActivities) {
            if (activity instanceof MainActivity
                    || activity instanceof cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity) {
                return true;
            }
        }
        return false;
    }

    /**
     * The vendor push of this build's channel (HMS on the huawei flavor) is used.
     */
    public boolean isPushEnabled() {
        return "huawei".equals(BuildConfig.FLAVOR);
    }

    private void registerActivityCallbacks() {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only AppCompatActivity instances are tracked; other activities are not added to
                // the list.
                if (activity instanceof AppCompatActivity) {
                    addActivity((AppCompatActivity) activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof AppCompatActivity) {
                    removeActivity((AppCompatActivity) activity);
                }
            }
        });
    }

    private void addActivity(AppCompatActivity activity) {
        if (mActivities == null) {
            mActivities = new ArrayList<>();
        }
        // Guards against adding the same activity twice if its create callback repeats.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
     }

    private void removeActivity(AppCompatActivity activity) {
        if (mActivities.contains(activity)) {
            mActivities.remove(activity);
        }
        // Resetting the list to null when it empties keeps the null check in getTopActivity as the
        // single empty case; addActivity creates a new list on the next create.
        if (mActivities.size() == 0) {
            mActivities = null;
        }
    }

    /**
     * Finishes every tracked activity; entries leave the list later, when each one's
     * onActivityDestroyed callback runs, not during this loop.
     */
    public void removeAllActivities() {
        for (AppCompatActivity activity : mActivities) {
            if (activity != null) {
                activity.finish();
                // No enter animation, and the finishing screen fades out.
                activity.overridePendingTransition(0, R.anim.fade_out);
            }
        }
    }

}
