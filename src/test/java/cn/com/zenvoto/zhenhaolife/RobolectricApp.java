package cn.com.zenvoto.zhenhaolife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric hosts it: the host has no native library folder, so Fresco's SoLoader is put in
 * test mode before App.onCreate runs whole, and Fresco then keeps its image bytes in Java memory (its native memory
 * chunks need the library the host lacks, and a fetch into them never ends).
 */
public class RobolectricApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
    }
}
