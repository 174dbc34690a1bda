package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.binding.callback.ClickActionListener;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCollectViewModel;

/**
 * Binds MyCollectViewModel to app_activity_my_collect: the edit text in the toolbar (tvEdit, slot 1) enters and leaves
 * select mode, the delete bar (tvDelete, slot 2) shows in select mode with the selected count. Three observable fields of
 * the view model are watched under local ids 0-2.
 */
public class AppActivityMyCollectBindingImpl extends AppActivityMyCollectBinding implements ClickActionListener.ClickActionHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public AppActivityMyCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AppActivityMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEdit.setTag(null);
    this.tvDelete.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickActionListener(this, 1);
    mCallback2 = new ClickActionListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    if (31 == variableId) {
      setViewModel((MyCollectViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyCollectViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local ids map to dirty bits: 0 select mode 0x1, 1 selected count 0x2, 2 empty state 0x4
    if (localFieldId >= 0 && localFieldId <= 2 && fieldId == cn.com.zenvoto.zhenhaolife.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyCollectViewModel viewModel = mViewModel;
    boolean selectMode = false;
    int count = 0;
    boolean empty = false;
    // 0x19: select mode, view model, full rebind
    if ((dirtyFlags & 0x19L) != 0) {
      ObservableBoolean selectModeField = viewModel != null ? viewModel.getSelectMode() : null;
      updateRegistration(0, selectModeField);
      if (selectModeField != null) {
        selectMode = selectModeField.get();
      }
      // 编辑 / 取消; the delete bar shows only in select mode
      TextViewBindingAdapter.setText(this.tvEdit, this.tvEdit.getResources().getString(selectMode ? R.string.app_cancel : R.string.app_edit));
      this.tvDelete.setVisibility(selectMode ? View.VISIBLE : View.GONE);
    }
    // 0x1a: selected count, view model, full rebind
    if ((dirtyFlags & 0x1aL) != 0) {
      ObservableInt countField = viewModel != null ? viewModel.getSelectedCount() : null;
      updateRegistration(1, countField);
      if (countField != null) {
        count = countField.get();
      }
      // "删除(2)"; with nothing selected delete is disabled
      TextViewBindingAdapter.setText(this.tvDelete, this.tvDelete.getResources().getString(R.string.app_delete) + "(" + count + ")");
      this.tvDelete.setEnabled(count != 0);
    }
    // 0x1c: empty state, view model, full rebind
    if ((dirtyFlags & 0x1cL) != 0) {
      ObservableBoolean emptyField = viewModel != null ? viewModel.getEmptyState() : null;
      updateRegistration(2, emptyField);
      if (emptyField != null) {
        empty = emptyField.get();
      }
      // an empty list has nothing to edit
      this.tvEdit.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
    }
    // the listeners read the view model at click time, so they are set on a full rebind only
    if ((dirtyFlags & 0x10L) != 0) {
      this.tvEdit.setOnClickListener(mCallback1);
      this.tvDelete.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  @Override
  public final void onClick(int sourceId, View view) {
    MyCollectViewModel viewModel = mViewModel;
    if (viewModel != null) {
      switch (sourceId) {
        case 1:
          viewModel.onEditClick(view);
          break;
        case 2:
          viewModel.onDeleteClick(view);
          break;
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.selectMode
    flag 1 (0x2L): viewModel.selectedCount
    flag 2 (0x4L): viewModel.emptyState
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
  flag mapping end*/
}
