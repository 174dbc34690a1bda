/*
 * Downloads an image from a URL with OkHttp and writes the response to a given folder and file
 * name, reporting progress and the outcome through toasts. The request is queued asynchronously,
 * and both callbacks hand their toast back to the main thread through one shared Handler.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import cn.com.zenvoto.zhenhaolife.data.remote.FileDownloader;

public class ImageSaver {

  public static void downloadImage(String url, String savePath, String saveFileName) {
    ToastUtils.showShort("正在保存...");
    // OkHttp calls enqueue callbacks on a background thread, so every toast after the request goes
    // through this main-looper Handler.
    final Handler handler = new Handler(Looper.getMainLooper());
    Request request = new Request.Builder()
        .url(url)
        .build();

    FileDownloader.createDownloadClient(null).newCall(request).enqueue(new Callback() {

      @Override
      public void onFailure(Call call, IOException e) {
        handler.post(() -> ToastUtils.showShort("保存失败"));
      }

      @Override
      public void onResponse(Call call, Response response) {
        try {
          // When saving returns false, no toast follows and no error is logged; only an exception
          // shows the failure message.
          boolean isOk = FileDownloader.saveResponseToFile(response, savePath, saveFileName);
          if (isOk) {
            handler.post(() -> ToastUtils.showLong("图片已存至：" + savePath + "/" + saveFileName));
          }
        } catch (Exception e) {
          e.printStackTrace();
          handler.post(() -> ToastUtils.showShort("保存失败"));
        }
      }
    });
  }

}
