/*
 * Resolves and creates the folder for speech model files and copies bundled assets onto disk.
 * getModelDir uses ensureDirectory to create the folder, first under the app root and then through
 * the context's external files area. copyAsset streams one asset to a destination path.
 */
package cn.com.zenvoto.zhenhaolife.kit.tts;

import android.content.Context;
import android.content.res.AssetManager;

import cn.com.zenvoto.zhenhaolife.kit.AppDirs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 管理模型文件
 */

public class ModelFileHelper {

    public static String getModelDir(Context context) {
        String modelDir = AppDirs.getRootDir() + File.separator + "baiduTTS";

        // If the root-based folder cannot be created, a second location is tried through the
        // context. The method throws only when both fail, so callers get either a usable path or
        // an exception.
        if (!ensureDirectory(modelDir)) {
            modelDir = context.getExternalFilesDir(modelDir).getAbsolutePath();
            if (!ensureDirectory(modelDir)) {
                throw new RuntimeException("create model resources dir failed :" + modelDir);
            }
        }
        return modelDir;
    }

    public static boolean isReadable(String path) {
        File file = new File(path);
        return file.canRead();
    }

    /**
     * Returns true for any existing path without checking that it is a directory; otherwise mkdirs
     * also creates missing parents.
     */
    public static boolean ensureDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * 将assets中的资源文件拷贝到dst文件中
     *
     * @param assetManager Context.getAssets()
     * @param source       asset 中文件名称
     * @param dst          文件的目标地址
     * @param isCover      是否覆盖已存在的目标文件
     * @throws IOException
     */
    public static void copyAsset(AssetManager assetManager, String source, String dst,
                                 boolean isCover) throws IOException {

        File file = new File(dst);
        // With isCover false and the target already present, the copy is skipped; every other case
        // overwrites dst.
        if (isCover || (!isCover && !file.exists())) {

        } else {
            return;
        }

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = assetManager.open(source);
            outputStream = new FileOutputStream(dst);
            byte[] buffer = new byte[1024];
            int length = -1;
            // read returns -1 at end of stream, which ends the loop.
            while ((length = inputStream.read(buffer, 0, buffer.length)) >= 0) {
                outputStream.write(buffer, 0, length);
            }
        } finally {
            // The nested finally closes the input stream even if closing the output stream throws.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }

    }

}
