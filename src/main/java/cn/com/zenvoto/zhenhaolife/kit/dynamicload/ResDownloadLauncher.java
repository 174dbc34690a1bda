/*
 * Starts ResDownloadService through the activity held in a weak reference. startResDownload reads
 * that reference twice, so the activity must still be reachable when it is called.
 */
package cn.com.zenvoto.zhenhaolife.kit.dynamicload;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

public class ResDownloadLauncher {

  private WeakReference<? extends Activity> mActivity;

  public ResDownloadLauncher(WeakReference<? extends Activity> activity) {
    mActivity = activity;
  }

  public void startResDownload() {
    Intent intent = new Intent(mActivity.get(), ResDownloadService.class);
    mActivity.get().startService(intent);
  }

}
