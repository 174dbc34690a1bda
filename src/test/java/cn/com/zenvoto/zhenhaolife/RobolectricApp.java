package cn.com.zenvoto.zhenhaolife;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;
import com.tencent.bugly.beta.Beta;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as Robolectric hosts it: the host has no native library folder, so Fresco's SoLoader is put in
 * test mode before App.onCreate runs whole, and Fresco's pipeline then runs without its native memory and codecs
 * (an image read from a file stopped the app on them); the host has WeChat and QQ installed, which the share and
 * sign-in screens ask for (UMShareAPI.isInstall); and its process has no /proc entry, so Bugly names it by its
 * pid, the name Beta is told to initialize in. With -Dapp.debuggable=true it is the debug build (its manifest's
 * android:debuggable), whose base URL setting, as the developer screen saves it, names the replacement server's host.
 */
public class RobolectricApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        if (Boolean.getBoolean("app.debuggable")) {
            getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            getSharedPreferences("DeviceInfo", MODE_PRIVATE).edit().putString("baseUrlString", "http://api.newsapp.example/").commit();
        }
        for (String name : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(getPackageManager()).installPackage(info);
        }
        Beta.initProcessName = String.valueOf(android.os.Process.myPid());
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
    }
}
