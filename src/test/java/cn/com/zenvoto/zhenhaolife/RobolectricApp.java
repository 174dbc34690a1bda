package cn.com.zenvoto.zhenhaolife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric hosts it: the host has no native library folder, so Fresco's SoLoader is put in
 * test mode before App.onCreate runs whole, and Fresco's pipeline then runs without its native memory and codecs
 * (an image read from a file stopped the app on them).
 */
public class RobolectricApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
    }
}
