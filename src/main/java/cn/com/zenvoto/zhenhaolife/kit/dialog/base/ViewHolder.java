/*
 * Wraps one inflated dialog view, looks each child up by id once, and reuses the cached view on
 * later calls; the setters return this so calls can chain.
 */
package cn.com.zenvoto.zhenhaolife.kit.dialog.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

/**
 * Holds the dialog's inflated view and caches the child views looked up by id.
 */
public class ViewHolder {
  private final SparseArray<View> views = new SparseArray<>();
  private final View convertView;

  private ViewHolder(View view) {
    convertView = view;
  }

  public static ViewHolder create(View view) {
    return new ViewHolder(view);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T getView(@IdRes int viewId) {
    View view = views.get(viewId);
    if (view == null) {
      // An id that is not in the tree caches null, which views.get still reports as missing, so
      // such lookups search the tree again each time.
      view = convertView.findViewById(viewId);
      views.put(viewId, view);
    }
    return (T) view;
  }

  public ViewHolder setText(@IdRes int viewId, CharSequence text) {
    // Throws ClassCastException if the id names a view that is not a TextView.
    TextView textView = getView(viewId);
    textView.setText(text);
    return this;
  }

  public ViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
    getView(viewId).setOnClickListener(listener);
    return this;
  }
}
