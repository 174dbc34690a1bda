/*
 * Downloads a voice resource archive in the background, unpacks it into the shared resource
 * directory and reports progress on RxBus. onStartCommand builds the URL and enqueues an OkHttp
 * call. Its callbacks run off the main thread, save the body to disk, then branch to
 * onDownloadSuccess or onDownloadError. Every RxBus post goes through a main-looper Handler on the
 * tag extraResDownloadProgressUpdate. Each post carries a progress value, -1 for finished or -2
 * for failed.
 */
package cn.com.zenvoto.zhenhaolife.kit.dynamicload;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.FileDownloader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import com.hwangjr.rxbus.RxBus;
import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.app.AppInfo;
import xuqk.github.zlibrary.basekit.utils.FileUtils;

public class ResDownloadService extends Service {

  private String resDir;
  private String resFileName;
  /**
   * Bound to the main looper so RxBus subscribers get updates on the UI thread, even though the
   * download callbacks run on OkHttp worker threads.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper());

  @Override
  public int onStartCommand(final Intent intent, int flags, int startId) {
    resDir = ResLoader.resDir;
    String resHost = ApiConfig.getBaseUrl();
    resFileName = "voice_res.zip";
    // Plain string concatenation, so the base URL needs a trailing slash: a base of host/api/
    // yields host/api/voice_res.zip.
    String resUrl = resHost + resFileName;
    Request request = new Request.Builder().url(resUrl).build();
    FileDownloader.createDownloadClient(progress -> mHandler.post(() -> {
      RxBus.get().post("extraResDownloadProgressUpdate", progress);
    }))
        .newCall(request)
        .enqueue(new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            onDownloadError(e);
          }

          @Override
          public void onResponse(Call call, Response response) {
            try {
              boolean isSuccessful = FileDownloader.saveResponseToFile(response, resDir, resFileName);
              if (isSuccessful) {
                onDownloadSuccess();
              }
            } catch (Exception e) {
              e.printStackTrace();
              onDownloadError(e);
            }
          }
        });
    return super.onStartCommand(intent, flags, startId);
  }

  private void onDownloadSuccess() {
    String filePath = resDir + File.separator + resFileName;
    // Unzipping must come before the archive is deleted, and the -1 signal is posted only after
    // extraction and AppInfo.reload have finished.
    FileUtils.unzip(filePath, resDir);
    File file = new File(filePath);
    file.delete();
    AppInfo.reload();
    mHandler.post(() -> RxBus.get().post("extraResDownloadProgressUpdate", -1));
    stopSelf();
  }

  private void onDownloadError(Exception e) {
    mHandler.post(() -> RxBus.get().post("extraResDownloadProgressUpdate", -2));
    Logger.debug(e.getMessage());
    stopSelf();
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

}
