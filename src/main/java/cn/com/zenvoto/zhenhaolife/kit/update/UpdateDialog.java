/*
 * Builds the in-app update prompt from an UpdateEntity. On confirmation it starts UpdateService,
 * passing the download URL and version name as intent extras. AppInfo.isBeta decides both the
 * version shown in the title and which download URL is sent. The activity is held weakly and read
 * through get() when the dialog is built and again when the confirm button fires.
 */
package cn.com.zenvoto.zhenhaolife.kit.update;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.UpdateEntity;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import java.lang.ref.WeakReference;

import xuqk.github.zlibrary.basekit.app.AppInfo;
import xuqk.github.zlibrary.basekit.dialog.DialogUtils;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;

public class UpdateDialog {

  /**
   * Extra keys shared with UpdateService, which reads both in onStartCommand and reuses them when
   * building its retry intent.
   */
  public static final String EXTRA_DOWNLOAD_URL = "downloadUrl";
  public static final String EXTRA_VERSION_NAME = "updateVersionName";

  private WeakReference<ZActivity> mActivity;

  public UpdateDialog(WeakReference<ZActivity> activity) {
    mActivity = activity;
  }

  public void setCancelable(boolean isCancelable) {
  }

  private void showUpdateDialog(UpdateEntity updateEntity) {
    DialogUtils.showCustom(mActivity.get(), new ViewConvertListener() {
      @Override
      protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.message, updateEntity.getUpdateLog());
        ((TextView) holder.getView(R.id.message)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        String version = updateEntity.getVersionName();
        if (AppInfo.isBeta()) {
          // Beta builds append the beta version code as text, so version name 2.1 with beta code 5
          // shows as 2.15.
          version += "" + updateEntity.getVersionCodeBeta();
        }
        holder.setText(R.id.title, "" + version);
        holder.setText(R.id.cancel, App.getInstance().getString(R.string.not_update_now));
        holder.setText(R.id.confirm, App.getInstance().getString(R.string.update_now));
        holder.getView(R.id.title).setVisibility(View.VISIBLE);
        // Dismisses the dialog first, then launches the download service; the dialog itself does
        // no downloading.
        holder.setOnClickListener(R.id.confirm, v -> {
          dialog.dismiss();
          Intent intent = new Intent(mActivity.get(), UpdateService.class);
          if (AppInfo.isBeta()) {
            intent.putExtra(EXTRA_DOWNLOAD_URL, updateEntity.getDonwloadUrlBeta());
          } else {
            intent.putExtra(EXTRA_DOWNLOAD_URL, updateEntity.getDownUrl());
          }
          intent.putExtra(EXTRA_VERSION_NAME, updateEntity.getVersionName());
          mActivity.get().startService(intent);
        });
        holder.setOnClickListener(R.id.cancel, v -> {
          dialog.dismiss();
        });
      }
    });
  }

}
