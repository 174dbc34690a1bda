/*
 * Wires the confirm text's click to the view model's updateUserHead. setViewModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits under the lock, builds or reuses a single listener holding the current model, and sets
 * it on the text. The avatar list is only handed to the base class.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Holds the views of activity_update_head_pic: the root is slot 0, the confirm text (bound to
 * viewModel::updateUserHead) slot 1 and the avatar grid slot 2.
 */
public class UpdateHeadPicBindingImpl extends UpdateHeadPicBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the list has an entry here; the text in slot 1 is not found by id.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Created on the first pass that has a non-null model and reused afterwards; each pass replaces
   * the model it holds.
   */
  private OnClickListenerImpl mViewModelUpdateUserHeadAndroidViewViewOnClickListener;

  public UpdateHeadPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UpdateHeadPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit. Together with the model bit 0x1 it makes up the 0x3 mask
      // that executeBindings tests.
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
    if (1 == variableId) {
      // A value that is not an UpdateHeadPicViewModel throws ClassCastException here. Null is
      // accepted and later clears the click listener.
      setViewModel((cn.com.zenvoto.zhenhaolife.ui.mine.UpdateHeadPicViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.ui.mine.UpdateHeadPicViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing inside the lock means a setViewModel that arrives during the pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.com.zenvoto.zhenhaolife.ui.mine.UpdateHeadPicViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelUpdateUserHeadAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel::updateUserHead; with no model the listener stays null and the click is removed
      if (viewModel != null) {
        viewModelUpdateUserHeadAndroidViewViewOnClickListener = (((mViewModelUpdateUserHeadAndroidViewViewOnClickListener == null)
            ? (mViewModelUpdateUserHeadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelUpdateUserHeadAndroidViewViewOnClickListener)).setValue(viewModel));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Setting a non-null listener also makes the text clickable.
      this.mboundView1.setOnClickListener(viewModelUpdateUserHeadAndroidViewViewOnClickListener);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private cn.com.zenvoto.zhenhaolife.ui.mine.UpdateHeadPicViewModel value;

    public OnClickListenerImpl setValue(cn.com.zenvoto.zhenhaolife.ui.mine.UpdateHeadPicViewModel value) {
      this.value = value;
      // Returning null for a null model lets a caller set no listener in one expression; this
      // binding already skips null models before calling.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Uses the model held at the last pass and hands over the clicked view, which is the confirm
      // text.
      this.value.updateUserHead(arg0);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
}
