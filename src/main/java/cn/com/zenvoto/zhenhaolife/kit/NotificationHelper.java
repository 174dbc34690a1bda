/*
 * Registers the app's two notification channels on Android 8.0 and later, and builds notifications
 * for push messages. For a status type of 1 on API 21 and later, buildNotification swaps in a
 * custom layout chosen by device maker. Xiaomi, Huawei and Meizu each get their own layout, vivo's
 * depends on whether the device runs Android 7.0 or later, and OPPO's depends on whether ColorOS
 * is version 3 or later. Any other status type, older API or unlisted maker keeps the standard
 * big-text notification on the default channel.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.widget.RemoteViews;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.PushEntity;

import com.umeng.socialize.utils.ContextUtil;

import xuqk.github.zlibrary.basekit.utils.DateUtils;

public class NotificationHelper {

  public static final String DEFAULT_CHANNEL_ID = "default";
  public static final String CHANNEL_NAME = "推送必达";
  public static final String PLAYER_CHANNEL_ID = "notify_player";
  public static final String PLAYER_CHANNEL_NAME = "播放控制";


  /**
   * 创建默认渠道
   */
  public static void createDefaultChannel() {
    // Notification channels exist only from API 26, so older devices skip registration entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel =
          new NotificationChannel(DEFAULT_CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
      channel.enableLights(true);
      channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      channel.setLightColor(Color.argb(255, 220, 75, 51));
      channel.setShowBadge(true);
      // The channel is built with default importance and then raised to high here, before it is
      // registered, so it is created as high importance.
      channel.setImportance(NotificationManager.IMPORTANCE_HIGH);

      getNotificationManager().createNotificationChannel(channel);
    }
  }

  /**
   * 创建播放器渠道（音频、视频后台播放的通知）
   */
  public static void createPlayerChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel =
          new NotificationChannel(PLAYER_CHANNEL_ID, PLAYER_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
      channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      getNotificationManager().createNotificationChannel(channel);
    }
  }

  /**
   * Relies on App.getInstance(), so it cannot be used before the application object exists.
   */
  public static NotificationManager getNotificationManager() {
    return (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public static Notification buildNotification(Context context, int statusType, PushEntity pushEntity) {

    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
            .setContentTitle(pushEntity.getPushname())
            .setContentText(pushEntity.getPushdes())
            .setSmallIcon(R.drawable.app_ic_notify)
            .setStyle(new NotificationCompat.BigTextStyle())
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
            .setTicker(pushEntity.getPushname())
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true);


    // Only status type 1 gets a maker-specific layout; every other value returns the plain
    // big-text notification.
    if (statusType != 1) {
      return builder.build();
    }

    if (Build.VERSION.SDK_INT < 21) {
      return builder.build();
    }

    RemoteViews remoteViews = null;

    // The switch compares Build.MANUFACTURER exactly and case-sensitively; a maker not listed
    // leaves remoteViews null, so the standard notification is kept.
    switch (Build.MANUFACTURER) {
      case "Xiaomi":
        remoteViews = new RemoteViews(ContextUtil.getPackageName(), R.layout.layout_notification_xiaomi);
        break;

      case "HUAWEI":
        remoteViews = new RemoteViews(ContextUtil.getPackageName(), R.layout.layout_notification_huawei);
        // Huawei clears the BigTextStyle so the custom content view is the one that is shown.
        builder.setStyle(null);
        break;

      case "vivo":
        if (RomUtils.isNougatOrLater()) {
          remoteViews = new RemoteViews(ContextUtil.getPackageName(), R.layout.layout_notification_funtouch_for_n);
        } else {
          remoteViews = new RemoteViews(ContextUtil.getPackageName(), R.layout.layout_notification_funtouch);
        }

        break;

      case "OPPO":
        // RomUtils.isColorOs3OrLater runs getprop and can throw NumberFormatException when the ROM
        // version does not parse as a number.
        if (RomUtils.isColorOs3OrLater()) {
          remoteViews = new RemoteViews(ContextUtil.getPackageName(), R.layout.layout_notification_coloros);
          break;
        }
        // ColorOS below 3 falls through to the Meizu layout

      case "Meizu":
        remoteViews = new RemoteViews(ContextUtil.getPackageName(), R.layout.layout_notification_meizu);
        break;
    }

    // All the custom layouts are expected to contain tv_title, tv_content and tv_date, since the
    // same three views are filled whichever layout was chosen.
    if (remoteViews != null) {
      remoteViews.setTextViewText(R.id.tv_title, pushEntity.getPushname());
      remoteViews.setTextViewText(R.id.tv_content, pushEntity.getPushdes());
      remoteViews.setTextViewText(R.id.tv_date, DateUtils.formatTime(System.currentTimeMillis()));
      builder.setContent(remoteViews);
    }

    return builder.build();
  }

}
