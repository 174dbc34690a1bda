/*
 * Concrete voice search binding that finds the root and toolbar in a single pass and keeps a small
 * dirty mask. Its binding pass writes nothing to the views. setViewModel only stores the model: it
 * registers no listener, sets no dirty bit and schedules no rebind.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.news.VoiceSearchViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public class ActivityVoiceSearchBindingImpl extends ActivityVoiceSearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and slot 1 the toolbar, which is why mapBindings is given 2 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits stay set until invalidateAll in the constructor narrows the mask to 0x2.
   */
  private long dirtyFlags = -1;
  public ActivityVoiceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityVoiceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (UniformToolbar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the viewModel; any other id returns false.
    if (1 == variableId) {
      setViewModel((VoiceSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VoiceSearchViewModel viewModel) {
    // Only stores the reference for getViewModel to return; no view changes follow.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((VoiceSearchViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(VoiceSearchViewModel ViewModel, int fieldId) {
    // Reacts only to the whole-object id 0, setting 0x1 and returning true to request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears all bits under the lock; no view update follows.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
  /** flag mapping
      flag 0 (0x1L): viewModel
    flag mapping end*/
}
