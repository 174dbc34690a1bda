/*
 * Binds the collected-news screen to a CollectedNewsViewModel. It observes four of the model's
 * members (checked list, managing flag, empty-list flag, selected-count text) plus the model
 * itself. Each change sets its own bit in mDirtyFlags. executeBindings then re-reads only the
 * members whose bits are set and writes only the affected views. A click on the manage text calls
 * the model's cancelManage through onPositionClick, and a click on the delete container calls
 * deleteSelected through DeleteListener. Until a model is set through setViewModel or variable id
 * 1, the views get the null-model defaults.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.listener.PositionClickListener;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.ui.mine.CollectedNewsViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;
import xuqk.github.zlibrary.basekit.util.CollectionKit;

public class CollectedNewsBindingImpl extends ActivityCollectedNewsBinding implements PositionClickListener.OnPositionClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collect_recyclerview, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView manageText;

  @NonNull
  private final android.widget.LinearLayout deleteContainer;

  @NonNull
  private final android.widget.TextView deleteText;

  @NonNull
  private final android.widget.TextView selectedCountText;

  /**
   * Created once on first need and reused; each rebind re-points it at the current model.
   */
  private CollectedNewsBindingImpl.DeleteListener mDeleteListener;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener cancelManageListener;

  /* dirty flags:
        0x1L: checkedList
        0x2L: managing
        0x4L: isEmptyList
        0x8L: selectedNumber
        0x10L: viewModel
        0x20L: full rebind
  */
  private long mDirtyFlags = -1L;

  public CollectedNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CollectedNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed slots, matching the cases 0 to 4 in onFieldChange; slot 2 here is a layout
    // inside the root, not the root view, which is slot 0.
    super(bindingComponent, root, 5
        , (ConstraintLayout) bindings[2]
        , (ZRefreshListView) bindings[7]
        , (View) bindings[8]
        , (UniformToolbar) bindings[1]
        );
    // Tags are cleared on every bound view before setRootTag stores this binding on the root.
    rootLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.manageText = (android.widget.TextView) bindings[3];
    this.manageText.setTag(null);
    this.deleteContainer = (android.widget.LinearLayout) bindings[4];
    this.deleteContainer.setTag(null);
    this.deleteText = (android.widget.TextView) bindings[5];
    this.deleteText.setTag(null);
    this.selectedCountText = (android.widget.TextView) bindings[6];
    this.selectedCountText.setTag(null);
    toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.cancelManageListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is included in every mask tested in executeBindings, so setting it alone forces
        // every view to be rewritten.
        mDirtyFlags = 0x20L;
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
   * Variable id 1 is the only one accepted; any other id is ignored and reported as not set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((CollectedNewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CollectedNewsViewModel viewModel) {
    // Moves observer slot 4 from the previous model to this one, so later property changes on the
    // model arrive as localFieldId 4.
    updateRegistration(4, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
        }
    // Tells listeners of this binding that variable 1 changed, then schedules a pass that will see
    // bit 0x10.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers are those passed to updateRegistration; each handler sets the matching
    // dirty bit.
    switch (localFieldId) {
        case 0: {
            return onChangeCheckedList((androidx.databinding.ObservableArrayList<ListItemEntity>) object, fieldId);
        }
        case 1: {
            return onChangeManaging((ObservableBoolean) object, fieldId);
        }
        case 2: {
            return onChangeEmptyList((ObservableBoolean) object, fieldId);
        }
        case 3: {
            return onChangeSelectedNumber((ObservableField<String>) object, fieldId);
        }
        case 4: {
            return onChangeModel((CollectedNewsViewModel) object, fieldId);
        }
    }
        return false;
  }
  private boolean onChangeCheckedList(androidx.databinding.ObservableArrayList<ListItemEntity> CheckedList, int fieldId) {
    // Only fieldId 0, a change of the whole object, dirties the binding; any other field id
    // returns false and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
            return true;
    }
        return false;
  }
  private boolean onChangeManaging(ObservableBoolean Managing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
            return true;
    }
        return false;
  }
  private boolean onChangeEmptyList(ObservableBoolean EmptyList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
            return true;
    }
        return false;
  }
  private boolean onChangeSelectedNumber(ObservableField<String> SelectedNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
            return true;
    }
        return false;
  }
  private boolean onChangeModel(CollectedNewsViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
            return true;
    }
        return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Snapshots the model once, so a setViewModel call during this pass cannot mix two models
    // within one pass.
    CollectedNewsViewModel viewModel = this.viewModel;
    java.lang.String selectedCountTextViewModelSelectedNumberGet = null;
    java.lang.String viewModelManagingToolbarRightText;
    CollectedNewsBindingImpl.DeleteListener viewModelDeleteSelectedListener;
    boolean deleteTextEnabled;
    boolean toolbarRightVisibility;
    int rootLayoutAndroidVisibility;

    // 0x3f is the five change bits plus full rebind; if none is set, no model member is read at
    // all.
    if ((dirtyFlags & 0x3fL) != 0) {

        // The listener is rebuilt only when the model itself changed or on a full rebind (mask
        // 0x30).
        if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
            // read viewModel::deleteSelected
            if (mDeleteListener == null) {
                mDeleteListener = new CollectedNewsBindingImpl.DeleteListener();
            }
            viewModelDeleteSelectedListener = mDeleteListener.withModel(viewModel);
        }
        else {
            viewModelDeleteSelectedListener = null;
        }

        // Re-registers slot 0 on each read, so a list replaced on a new model is observed instead
        // of the old one.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.mCheckedList
            androidx.databinding.ObservableArrayList<ListItemEntity> viewModelCheckedList =
                    viewModel != null ? viewModel.mCheckedList : null;
            updateRegistration(0, viewModelCheckedList);
            // The delete text is enabled only when the checked list has at least one entry.
            deleteTextEnabled = !CollectionKit.isEmpty(viewModelCheckedList);
        }
        else {
            deleteTextEnabled = false;
        }

        // Example: managing true gives visibility 0 (VISIBLE) and the cancel string for the
        // toolbar; false gives 8 (GONE) and the manage string; a null model reads as false.
        long dirtyFlagsAndManaging = dirtyFlags & 0x32L;
        if (dirtyFlagsAndManaging != 0) {
            // read viewModel.mManaging
            ObservableBoolean viewModelManaging = viewModel != null ? viewModel.mManaging : null;
            updateRegistration(1, viewModelManaging);
            boolean viewModelManagingGet = viewModelManaging != null ? viewModelManaging.get() : false;

            if((dirtyFlagsAndManaging) != 0) {
                if(viewModelManagingGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read viewModel.mManaging ? 0 : 8
            rootLayoutAndroidVisibility = viewModelManagingGet ? 0 : 8;
            // read viewModel.mManaging ? R.string.cancel : R.string.manage
            viewModelManagingToolbarRightText = viewModelManagingGet ? toolbar.getResources().getString(R.string.cancel) : toolbar.getResources().getString(R.string.manage);
        }
        else {
            viewModelManagingToolbarRightText = null;
            rootLayoutAndroidVisibility = 0;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.mIsEmptyList
            ObservableBoolean viewModelIsEmptyList = viewModel != null ? viewModel.mIsEmptyList : null;
            updateRegistration(2, viewModelIsEmptyList);
            // A null flag leaves the toolbar's right item visible; otherwise it shows only when
            // the list is not empty.
            toolbarRightVisibility = viewModelIsEmptyList != null ? !viewModelIsEmptyList.get() : true;
        }
        else {
            toolbarRightVisibility = false;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.selectedNumber
            ObservableField<String> viewModelSelectedNumber = viewModel != null ? viewModel.selectedNumber : null;
            updateRegistration(3, viewModelSelectedNumber);
            // If the field is null, the count text stays null.
            if (viewModelSelectedNumber != null) {
                selectedCountTextViewModelSelectedNumberGet = viewModelSelectedNumber.get();
            }
        }
    }
    else {
        // With no relevant bit set, these defaults are computed but not written, because every
        // write below is gated by a mask.
        viewModelManagingToolbarRightText = null;
        viewModelDeleteSelectedListener = null;
        selectedCountTextViewModelSelectedNumberGet = null;
        deleteTextEnabled = false;
        toolbarRightVisibility = false;
        rootLayoutAndroidVisibility = 0;
    }

    // Each write is gated by its own mask, so, for example, a change only to selectedNumber (0x8)
    // updates just selectedCountText.
    if ((dirtyFlags & 0x32L) != 0) {
        this.rootLayout.setVisibility(rootLayoutAndroidVisibility);
        this.toolbar.setRightText(viewModelManagingToolbarRightText);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        this.manageText.setOnClickListener(cancelManageListener);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // A null model yields a null listener, which removes click handling from the delete
        // container.
        this.deleteContainer.setOnClickListener(viewModelDeleteSelectedListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.deleteText.setEnabled(deleteTextEnabled);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCountText, selectedCountTextViewModelSelectedNumberGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.toolbar.setRightVisibility(toolbarRightVisibility);
    }
  }

  @Override
  public final void onPositionClick(int position, View viewArg) {
    boolean viewModelJavaLangObjectNull = false;
    CollectedNewsViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.cancelManage();
    }
  }

  /**
   * A reusable click listener that forwards to the model it last received. withModel returns null
   * for a null model, so executeBindings attaches no listener at all, rather than one that would
   * call into null.
   */
  public static class DeleteListener implements android.view.View.OnClickListener{
    private CollectedNewsViewModel value;
    public CollectedNewsBindingImpl.DeleteListener withModel(CollectedNewsViewModel value) {
      this.value = value;
      return (value == null) ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Attached only after withModel received a non-null model, so value is set whenever this
      // runs from that listener.
      this.value.deleteSelected(arg0);
    }
  }
}
