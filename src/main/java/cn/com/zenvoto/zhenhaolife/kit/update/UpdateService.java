/*
 * Downloads an update APK named after the version, shows download progress in a notification and
 * launches installation once the file is saved. onStartCommand reads the URL and version from the
 * intent, posts the first notification, then enqueues an OkHttp call whose progress listener is
 * UpdateProgressForwarder. The notification builder and manager are created in
 * showProgressNotification and reused by updateProgress, showDownloadError and cancelNotification.
 * That method must therefore run before the call is enqueued.
 */
package cn.com.zenvoto.zhenhaolife.kit.update;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.remote.FileDownloader;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.utils.AppUtils;

public class UpdateService extends Service {

    private String downloadUrl, updateDir, apkName;
    /**
     * One id serves progress, error and cancel, so each notify replaces the same notification.
     */
    private int NOTIFY_ID = 1001;

    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    private String versionName;

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        versionName = intent.getStringExtra(UpdateDialog.EXTRA_VERSION_NAME);
        // Version 2.1 gives the file name 2.1.apk inside updateDir.
        apkName = versionName + ".apk";
        downloadUrl = intent.getStringExtra(UpdateDialog.EXTRA_DOWNLOAD_URL);
        // Files go in an update subfolder of the app's external cache directory, and
        // installApkAndStop reads from that same path.
        updateDir = getApplicationContext().getExternalCacheDir().getAbsolutePath() + File.separator + "update";
        showProgressNotification();
        Request request = new Request.Builder().url(downloadUrl).build();
        FileDownloader.createDownloadClient(new UpdateProgressForwarder(this))
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        showDownloadError(e);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        try {
                            // Callbacks run on an OkHttp worker thread, so both saving the file
                            // and the install call happen off the main thread.
                            boolean isSuccessful = FileDownloader.saveResponseToFile(response, updateDir, apkName);
                            if (isSuccessful) {
                                installApkAndStop();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showDownloadError(e);
                        }
                    }
                });
        // Not sticky: a restart after the process is killed would come with no intent to read.
        return START_NOT_STICKY;
    }

    /**
     * Cancels the progress notification first, since it was posted as ongoing and cannot be swiped
     * away.
     */
    private void installApkAndStop() {
        cancelNotification();
        AppUtils.installApk(getApplicationContext(), updateDir + File.separator + apkName);
        stopSelf();
    }

    /**
     * Turns the progress notification into a dismissible one. Tapping it re-sends this service's
     * start intent with the same URL and version, which retries the download. The progress bar
     * keeps its last value.
     */
    private void showDownloadError(Exception e) {
        Intent intent = new Intent(this, UpdateService.class);
        intent.putExtra(UpdateDialog.EXTRA_DOWNLOAD_URL, downloadUrl);
        intent.putExtra(UpdateDialog.EXTRA_VERSION_NAME, versionName);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, 0);
        mBuilder.setContentText("")
                .setOngoing(false)
                .setContentIntent(pendingIntent);
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
        Logger.debug(e.getMessage());
    }

    /**
     * Progress runs from 0 to 100, and setOnlyAlertOnce stops each later update from alerting
     * again. The notification uses the channel id default.
     */
    private void showProgressNotification() {
        mBuilder = new NotificationCompat.Builder(getApplicationContext(), "default")
                .setTicker(getString(R.string.ticker))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle("正在下载更新")
                .setContentText("0%")
                .setOngoing(true)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setProgress(100, 0, false);
        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    /**
     * Called through UpdateProgressForwarder. A progress of 42 becomes the text 42% and a bar at
     * 42 of 100, re-posted under the same id.
     */
    public void updateProgress(Integer progress) {
        Logger.debug("" + progress);
        mBuilder.setContentText(progress + "%");
        mBuilder.setProgress(100, progress, false);
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    private void cancelNotification() {
        mNotificationManager.cancel(NOTIFY_ID);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
