/*
 * Concrete binding for the developer layout. It locates the seven identified views plus the root
 * by id and hands them to the abstract parent. The layout declares no variables and observes no
 * fields. So the only dirty bit is 0x1, set by invalidateAll, and executeBindings merely clears it
 * without touching any view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array that mapBindings fills; slot 0 is the root, so 7
   * ids plus the root give the size of 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_baseurl, 2);
    sViewsWithIds.put(R.id.tv_server, 3);
    sViewsWithIds.put(R.id.btn_change_to_release_server, 4);
    sViewsWithIds.put(R.id.btn_change_to_test_server, 5);
    sViewsWithIds.put(R.id.et_other_url, 6);
    sViewsWithIds.put(R.id.btn_change_to_other_url, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts at -1 (every bit set), so hasPendingBindings reports true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityDeveloperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow sViewsWithIds: for example, `btn_change_to_other_url` is slot 7 and
    // becomes the first button argument.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (UniformToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first, empty binding pass.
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
   * Accepts and ignores every variable id, always returning true.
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
   * With nothing bound, the pass only consumes the pending flags under the lock, which makes
   * hasPendingBindings false afterwards.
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
