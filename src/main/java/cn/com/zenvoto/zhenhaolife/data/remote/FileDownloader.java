/*
 * Supports downloads with progress reporting. createDownloadClient builds an OkHttpClient whose
 * network interceptor wraps every response body in ProgressResponseBody. saveResponseToFile then
 * streams that body to disk, and the reads it makes are what drive the progress updates.
 */
package cn.com.zenvoto.zhenhaolife.data.remote;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import xuqk.github.zlibrary.basekit.utils.FileUtils;


public class FileDownloader {
    public static OkHttpClient createDownloadClient(final ProgressResponseBody.ProgressListener listener) {
        // A network interceptor wraps the response that came off the network, so every response
        // from this client carries the progress body.
        return new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            // 拦截
            Response originalResponse = chain.proceed(chain.request());
            // 包装响应体并返回
            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse, listener))
                    .build();
        }).build();

    }


    /**
     * 写入文件
     *
     * @param response 服务器响应
     * @param path     保存路径（不包含文件名）
     * @param fileName 文件名
     */
    public static boolean saveResponseToFile(Response response, String path, String fileName) throws Exception {
        InputStream is = null;
        // The body is copied in chunks of at most 2048 bytes.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                // Creates the target folder and any missing parents before the file is opened.
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            is = response.body().byteStream();
            // An existing file with the same name is truncated and overwritten.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            // True is returned only after the whole body is written; failures surface as
            // exceptions, so the method never returns false.
            return true;
        } finally {
            // 关闭stream
            FileUtils.close(fos);
            FileUtils.close(is);
        }
    }
}
