/*
 * Concrete binding for the share block layout. It finds the root and four identified views by id
 * and passes them to the parent. Nothing is bound or observed, so the dirty flag only ever holds
 * bit 0x1 from invalidateAll, and executeBindings clears it without writing to any view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public class ShareBlockBindingImpl extends ShareBlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot: the label is 1, `forward_to_weixin` is 2,
   * `forward_to_pengyouquan` is 3 and `forward_to_qq` is 4; slot 0 is the root, giving a size of
   * 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.forward_label, 1);
    sViewsWithIds.put(R.id.forward_to_weixin, 2);
    sViewsWithIds.put(R.id.forward_to_pengyouquan, 3);
    sViewsWithIds.put(R.id.forward_to_qq, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The initial -1 keeps hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ShareBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ShareBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot order: slot 3, then 4, then 2,
    // so each field gets the view with its own id.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (VectorCompatTextView) bindings[3]
        , (VectorCompatTextView) bindings[4]
        , (VectorCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Every variable id is accepted and ignored, with true returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
        return false;
  }

  /**
   * Only resets the pending flags under the lock; no view is written.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
