/*
 * An abstract view-binding callback that NiceDialog stores in its saved state, made Parcelable for
 * that purpose. writeToParcel stores nothing, and CREATOR returns an anonymous subclass with an
 * empty convertView, so a listener rebuilt from a Parcel binds no views.
 */
package cn.com.zenvoto.zhenhaolife.kit.dialog.base;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewConvertListener implements Parcelable {

  protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // no op
  }

  public ViewConvertListener() {
  }

  protected ViewConvertListener(Parcel in) {
    // no op
  }

  public static final Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {
    @Override
    public ViewConvertListener createFromParcel(Parcel in) {
      return new ViewConvertListener(in) {
        @Override
        protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
          // no op
        }
      };
    }

    @Override
    public ViewConvertListener[] newArray(int size) {
      return new ViewConvertListener[size];
    }
  };
}
