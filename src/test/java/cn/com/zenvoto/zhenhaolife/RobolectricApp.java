package cn.com.zenvoto.zhenhaolife;

import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric hosts it: the host has no native library folder, so Fresco's SoLoader is put in
 * test mode before App.onCreate runs whole.
 */
public class RobolectricApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
