/*
 * Builds the concrete binding for app_fragment_home. The constructor maps nine slots, hands them
 * all to the base fields, and requests a first rebind. One variable, the view model, is accepted:
 * setViewModel stores it, marks dirty bit 0x1, notifies listeners and schedules a rebind.
 * executeBindings writes nothing to the views, so the model is only held for getViewModel and
 * observers of this binding.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Holds the views of app_fragment_home, which has no bound expressions; the root is slot 0 and each view
 * with an id takes the next slot.
 */
public class AppFragmentHomeBindingImpl extends AppFragmentHomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fake_toolbar, 2);
    sViewsWithIds.put(R.id.cl_search_bar, 3);
    sViewsWithIds.put(R.id.tv_browse_history, 4);
    sViewsWithIds.put(R.id.tv_update_hint, 5);
    sViewsWithIds.put(R.id.btn_go_top, 6);
    sViewsWithIds.put(R.id.rv_list, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
  }

  public AppFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 covers the root at slot 0 plus the eight ids above at slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AppFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes clRoot in the base class, so this class keeps no separate reference to the
    // root.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        );
    // Clears the mapping tag on the root now that slots are assigned.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind flag; plain assignment also clears bit 0x1 and the all-ones
      // start value.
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
    // Only id 31 is accepted; it is the same id setViewModel reports through
    // notifyPropertyChanged.
    if (31 == variableId) {
      setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.main.HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.main.HomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // OR keeps any bits already pending, such as 0x2 from invalidateAll, so a full rebind is not
      // lost.
      mDirtyFlags |= 0x1L;
    }
    // Lets callbacks registered on this binding observe the new view model before the rebind runs.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so a rebind only resets the flags and hasPendingBindings then
      // returns false.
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
