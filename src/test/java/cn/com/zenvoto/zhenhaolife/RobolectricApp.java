package cn.com.zenvoto.zhenhaolife;

import com.facebook.soloader.SoLoader;
import com.tencent.bugly.beta.Beta;

/**
 * The app as Robolectric hosts it: the host has no native library folder, so Fresco's SoLoader is put in
 * test mode before App.onCreate runs whole; and its process has no /proc entry, so Bugly names it by its
 * pid, the name Beta is told to initialize in.
 */
public class RobolectricApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        Beta.initProcessName = String.valueOf(android.os.Process.myPid());
        super.onCreate();
    }
}
