/*
 * A concrete BaseNiceDialog configured from outside: setLayoutId picks the layout and
 * setConvertListener supplies the binding, and both are called before show. The listener is saved
 * and restored with the instance state and dropped when the view is destroyed.
 */
package cn.com.zenvoto.zhenhaolife.kit.dialog.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

public class NiceDialog extends BaseNiceDialog {

  private ViewConvertListener listener;

  public static NiceDialog newInstance() {
    return new NiceDialog();
  }

  @Override
  public int getLayoutResId() {
    // This returns the field itself, so the base onCreate leaves the value from setLayoutId in
    // place.
    return layoutId;
  }

  @Override
  public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    if (listener != null) listener.convertView(holder, dialog);
  }

  public NiceDialog setLayoutId(@LayoutRes int layoutId) {
    this.layoutId = layoutId;
    return this;
  }

  public NiceDialog setConvertListener(ViewConvertListener listener) {
    this.listener = listener;
    return this;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      listener = savedInstanceState.getParcelable("listener");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("listener", listener);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // From here on, convertView does nothing until setConvertListener is called again.
    listener =null;
  }
}
