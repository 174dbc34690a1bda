/*
 * An abstract back-key callback, made Parcelable so BaseNiceDialog can put it into its saved
 * state. writeToParcel stores no fields, and CREATOR rebuilds the object as an anonymous subclass
 * whose onKey does nothing, so a listener read back from a Parcel keeps none of its original
 * behaviour.
 */
package cn.com.zenvoto.zhenhaolife.kit.dialog.base;

import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;

public abstract class OnBackPressedListener implements Parcelable {
  protected abstract void onKey(DialogInterface dialog, int keyCode, KeyEvent event);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // no op
  }

  public OnBackPressedListener() {
  }

  protected OnBackPressedListener(Parcel in) {
    // no op
  }

  public static final Creator<OnBackPressedListener> CREATOR = new Creator<OnBackPressedListener>() {
    @Override
    public OnBackPressedListener createFromParcel(Parcel in) {
      return new OnBackPressedListener(in) {
        @Override
        protected void onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          // no op
        }
      };
    }

    @Override
    public OnBackPressedListener[] newArray(int size) {
      return new OnBackPressedListener[size];
    }
  };
}
