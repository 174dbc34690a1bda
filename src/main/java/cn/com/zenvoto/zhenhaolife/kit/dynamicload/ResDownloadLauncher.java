package cn.com.zenvoto.zhenhaolife.kit.dynamicload;

import android.content.Intent;

import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import java.lang.ref.WeakReference;

public class ResDownloadLauncher {

  private WeakReference<ZActivity> mActivity;

  public ResDownloadLauncher(WeakReference<ZActivity> activity) {
    mActivity = activity;
  }

  public void startResDownload() {
    Intent intent = new Intent(mActivity.get(), ResDownloadService.class);
    mActivity.get().startService(intent);
  }

}
