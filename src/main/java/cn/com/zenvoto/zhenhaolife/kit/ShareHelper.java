/*
 * Shows a bottom share dialog and sends content to WeChat, WeChat Moments or QQ through the Umeng
 * social SDK, or copies a share link to the clipboard. Each platform method checks that its app is
 * installed, builds a web card whose link comes from buildShareUrl, and then records the column,
 * id and platform code in static fields. A single static listener reads those fields when a share
 * starts and reports it to the server, and it shows a toast for success, failure or cancel.
 * Because this state is static, only the most recent share's details are available to the
 * listener.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.app.Activity;
import androidx.core.view.ViewCompat;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.StringUtils;
import github.zlibrary.basenet.RetrofitFactory;

public class ShareHelper {
  public static final int SHARE_STATE_IDLE = 0;
  public static final int SHARE_STATE_SHARING = 1;
  public static final int SHARE_STATE_DONE = 2;

  /**
   * COLUMN_ID, shareId and TYPE are written by every successful platform call and read by
   * shareListener.onStart; TYPE is "2" for WeChat, "1" for Moments and "3" for QQ.
   */
  private static String COLUMN_ID;
  private static String shareId;
  private static String TYPE;

  /**
   * One listener instance is attached to every ShareAction, so all platforms share its toasts and
   * its server report.
   */
  private static final UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
      // Records the share on the server using the device token and the values in the static
      // fields; the result is ignored and a failure is only logged.
      ApiConfig.getService()
          .addShare(DeviceInfo.getToken(), shareId, TYPE, COLUMN_ID)
          .compose(RetrofitFactory.applySchedulers())
          .subscribe(result -> {
          }, throwable -> Logger.log(throwable.getMessage()));
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
      ToastUtils.showShort(App.getInstance().getString(R.string.share_success));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      ToastUtils.showShort(App.getInstance().getString(R.string.share_failed));
      Logger.log(t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
      ToastUtils.showShort(App.getInstance().getString(R.string.share_cancel));
    }
  };

  /**
   * Returns the configured dialog without displaying it, so the caller has to show it. Each
   * platform button shares first and then dismisses the dialog.
   */
  public static BaseNiceDialog showShareDialog(final Activity activity,
                                               final String columnId,
                                               final String shareId,
                                               final String shareTitle,
                                               final String shareDescription,
                                               final String shareImage,
                                               final int shareType) {
    return NiceDialog.newInstance().setLayoutId(R.layout.dialog_share)
        .setConvertListener(new ViewConvertListener() {
          @Override
          protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
            // Sets a 24dp elevation on the root and the cancel button, converted to pixels for the
            // screen density.
            ViewCompat.setElevation(holder.getView(R.id.cl_root), DensityUtils.dpToPx(App.getInstance(), 24f));
            ViewCompat.setElevation(holder.getView(R.id.cancel_button), DensityUtils.dpToPx(App.getInstance(), 24f));

            holder.setOnClickListener(R.id.share_to_wx_friend_button, v -> {
              shareToWeChat(activity, columnId, shareId, shareType, shareTitle, shareDescription, shareImage);
              dialog.dismiss();
            });

            holder.setOnClickListener(R.id.share_to_wx_pengyouquan_button, v -> {
              shareToWeChatMoments(activity, columnId, shareId, shareType, shareTitle, shareDescription, shareImage);
              dialog.dismiss();
            });

            holder.setOnClickListener(R.id.share_to_qq_button, v -> {
              shareToQq(activity, columnId, shareId, shareType, shareTitle, shareDescription, shareImage);
              dialog.dismiss();
            });

            // For a shareType other than 1, 2, 3 or 5, buildShareUrl returns null, so the value
            // passed to the clipboard is null.
            holder.setOnClickListener(R.id.copy_link_button, v -> {
              dialog.dismiss();
              String link = buildShareUrl(shareId, shareType);
              ClipboardUtils.copy(link);
            });

            holder.setOnClickListener(R.id.cancel_button, v -> {
              dialog.dismiss();
            });
            // This tracking sits in convertView rather than in a click handler, so it is recorded
            // when the dialog view is built, even if no platform is picked; types 1 and 2 are
            // tracked and the others are not.
            if (shareType == 1) {
              AnalyticsTracker.trackEventWithLabel("news", "shareNew", shareId);
            }
            if (shareType == 2) {
              AnalyticsTracker.trackEventWithLabel("videos", "shareVideo", shareId);
            }
          }
        })
        .setShowBottom(true)
        .setOutCancel(true)
        .setDimAmount(0f)
        .setAnimStyle(R.style.DialogBottomAnim);
  }

  /**
   * The share goes ahead only when WeChat is installed; otherwise a toast appears and the static
   * fields keep the previous share's values.
   */
  public static void shareToWeChat(Activity activity,
                                   String columnId,
                                   String shareId,
                                   int shareType,
                                   String shareTitle,
                                   String shareDescription,
                                   String shareImage) {

    UMShareAPI umShareAPI = UMShareAPI.get(activity);
    if (umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
      createShareAction(activity, shareId, shareType, shareTitle, shareDescription, shareImage)
          .setPlatform(SHARE_MEDIA.WEIXIN)
          .share();
      COLUMN_ID = columnId;
      ShareHelper.shareId = shareId;
      TYPE = "2";
    } else {
      ToastUtils.showShort("您未安装微信");
    }
  }

  public static void shareToWeChatMoments(Activity activity,
                                          String columnId,
                                          String shareId,
                                          int shareType,
                                          String shareTitle,
                                          String shareDescription,
                                          String shareImage) {

    UMShareAPI umShareAPI = UMShareAPI.get(activity);
    // Moments is part of the WeChat app, so the check is for WEIXIN even though the platform set
    // below is WEIXIN_CIRCLE.
    if (umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
      createShareAction(activity, shareId, shareType, shareTitle, shareDescription, shareImage)
          .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
          .share();
      COLUMN_ID = columnId;
      ShareHelper.shareId = shareId;
      TYPE = "1";
    } else {
      ToastUtils.showShort("您未安装微信");
    }
  }

  public static void shareToQq(Activity activity,
                               final String columnId,
                               String shareId,
                               int shareType,
                               String shareTitle,
                               String shareDescription,
                               String shareImage) {

    UMShareAPI umShareAPI = UMShareAPI.get(activity);
    // The QQ install check works like the WeChat one, and a missing app leaves the static share
    // state untouched.
    if (umShareAPI.isInstall(activity, SHARE_MEDIA.QQ)) {
      createShareAction(activity, shareId, shareType, shareTitle, shareDescription, shareImage)
          .setPlatform(SHARE_MEDIA.QQ).share();
      COLUMN_ID = columnId;
      ShareHelper.shareId = shareId;
      TYPE = "3";
    } else {
      ToastUtils.showShort("您未安装QQ");
    }
  }


  /**
   * 创建分享动作
   *
   * @param activity Activity
   * @return ShareAction
   */
  private static ShareAction createShareAction(Activity activity,
                                               String shareId,
                                               int shareType,
                                               String shareTitle,
                                               String shareDescription,
                                               String shareImage) {
    // Attaches the shared listener, so every action reports through onStart and shows the same
    // result toasts.
    return new ShareAction(activity)
        .withMedia(createWebMedia(activity, shareId, shareType, shareTitle, shareDescription, shareImage))
        .setCallback(shareListener);
  }


  /**
   * 创建分享的网络地址媒体
   *
   * @return 网络地址媒体
   */
  private static UMWeb createWebMedia(Activity activity,
                                      String shareId,
                                      int shareType,
                                      String shareTitle,
                                      String shareDescription,
                                      String shareImage) {
    UMImage umImage;
    // An empty or null image falls back to a fixed URL so that UMWeb always receives an image; a
    // real image URL is logged.
    if (StringUtils.isEmpty(shareImage)) {
      umImage = new UMImage(activity, "http://www.baiduabcdefg.com");
    } else {
      umImage = new UMImage(activity, shareImage);
      Logger.log("图片地址：" + shareImage);
    }
    return new UMWeb(buildShareUrl(shareId, shareType), shareTitle, shareDescription, umImage);
  }

  /**
   * Maps the content type to a share page under the API base URL, and the query always carries
   * type=1 whatever the shareType. For example, type 2 with id "42" gives base +
   * "sharepage/previewVideo?type=1&id=42", while type 4 falls through to null.
   */
  public static String buildShareUrl(String shareId, int shareType) {
    switch (shareType) {
      case 1:
        return ApiConfig.getBaseUrl() + "sharepage/previewArticle?type=1&id=" + shareId;
      case 2:
        return ApiConfig.getBaseUrl() + "sharepage/previewVideo?type=1&id=" + shareId;
      case 3:
        return ApiConfig.getBaseUrl() + "sharepage/previewSubject?type=1&id=" + shareId;
      case 5:
        return ApiConfig.getBaseUrl() + "sharepage/previewBedRoom?type=1&id=" + shareId;
    }
    return null;
  }

}
