/*
 * Describes the share block layout, `R.layout.layout_share_block`: a label text and three
 * VectorCompatTextView targets. The concrete subclass supplies these views through the
 * constructor. The static inflate and bind factories look up the binding by layout id and cast it
 * to this type. Callers obtain instances only through those factories.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public abstract class ShareBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView forwardLabel;

  @NonNull
  public final VectorCompatTextView forwardToPengyouquan;

  @NonNull
  public final VectorCompatTextView forwardToQq;

  @NonNull
  public final VectorCompatTextView forwardToWeixin;

  /**
   * The parameter order here differs from the order of ids in the subclass's id table, so callers
   * must map slots by id, not by position.
   */
  protected ShareBlockBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView forwardLabel, VectorCompatTextView forwardToPengyouquan,
      VectorCompatTextView forwardToQq, VectorCompatTextView forwardToWeixin) {
    super(bindingComponent, root, localFieldCount);
    this.forwardLabel = forwardLabel;
    this.forwardToPengyouquan = forwardToPengyouquan;
    this.forwardToQq = forwardToQq;
    this.forwardToWeixin = forwardToWeixin;
  }

  @NonNull
  public static ShareBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout id resolves to a subclass of this type.
    return (ShareBlockBinding)DataBindingUtil.inflate(inflater, R.layout.layout_share_block, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ShareBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so the caller must add the returned root to a view
    // hierarchy.
    return (ShareBlockBinding)DataBindingUtil.inflate(inflater, R.layout.layout_share_block, null, false, bindingComponent);
  }

  @NonNull
  public static ShareBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareBlockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated layout_share_block layout.
    return (ShareBlockBinding)bind(bindingComponent, view, R.layout.layout_share_block);
  }
}
