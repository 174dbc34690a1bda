package cn.com.zenvoto.zhenhaolife.kit;

import android.app.Activity;
import android.os.Build;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import cn.com.zenvoto.zhenhaolife.App;

public class StatusBarUtils {

  public static void applyImmersive(Activity activity) {
  }

  /**
   * Window.setStatusBarColor exists only from Lollipop, and on older versions this does nothing. colorRes
   * is a color resource id, not a color value.
   */
  public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      activity.getWindow().setStatusBarColor(ContextCompat.getColor(App.getInstance(), colorRes));
    }
  }
}
