/*
 * Shows short or long toasts through one lazily created Toast instance that uses a custom centred
 * layout, so each new message replaces the text of the same toast. The static methods all go
 * through getInstance(), which builds the singleton on first use with double-checked locking.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;

public class ToastUtils {
  /**
   * volatile makes the double-checked locking in getInstance() publish a fully built instance to
   * other threads.
   */
  private static volatile ToastUtils instance;
  /**
   * The Toast is created during field initialisation, before the constructor body sets its view
   * and gravity.
   */
  private Toast toast = new Toast(App.getInstance());

  private ToastUtils() {
    // setText casts the toast's view to a TextView, so the root of layout_toast_normal must be a
    // TextView.
    final View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_toast_normal, null);
    toast.setView(view);
    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
  }

  public static ToastUtils getInstance() {
    if (null == instance) {
      synchronized (ToastUtils.class) {
        if (null == instance) {
          instance = new ToastUtils();
        }
      }
    }

    return instance;
  }

  /**
   * The text, duration and show call all act on the one shared Toast; callers on background
   * threads post here through the main looper, as ImageSaver does.
   */
  public static void showShort(String text) {
    getInstance().setText(text);
    getInstance().toast.setDuration(Toast.LENGTH_SHORT);
    getInstance().toast.show();
  }

  public static void showShort(@StringRes int resId) {
    showShort(App.getInstance().getString(resId));
  }

  public static void showLong(String text) {
    getInstance().setText(text);
    getInstance().toast.setDuration(Toast.LENGTH_LONG);
    getInstance().toast.show();
  }

  private void setText(String text) {
    ((TextView) toast.getView()).setText(text);
  }

  /**
   * Cancels the shared toast, and creates the singleton first if it did not exist yet.
   */
  public static void dismiss() {
    if (getInstance().toast != null) {
      getInstance().toast.cancel();
    }
  }
}
