/*
 * Concrete binding for the tool screen. It keeps a view-model reference but binds no expression to
 * it, so executeBindings only clears flags. Bit 0x1 marks a changed model and bit 0x2 a full
 * invalidation. setViewModel and invalidateAll set these bits and request a rebind, and
 * hasPendingBindings reports whether any bit is still set. setVariable is the generic entry point
 * and forwards id 1 to setViewModel.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Holds the views of fragment_tool, which has no bound expressions; the root is slot 0 and each view
 * with an id takes the next slot.
 */
public class FragmentToolBindingImpl extends FragmentToolBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tool_recycler, 1);
    sViewsWithIds.put(R.id.ad_recycler, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the invalidation bit is set here, not the model bit; executeBindings clears both
      // either way.
      mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
    // false, which tells the caller nothing was set.
    if (1 == variableId) {
      // The cast throws ClassCastException if the object passed for id 1 is not a ToolViewModel;
      // null passes through.
      setViewModel((cn.com.zenvoto.zhenhaolife.ui.main.ToolViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.ui.main.ToolViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Using OR keeps a pending invalidation bit set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
}
