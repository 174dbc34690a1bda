/*
 * Concrete binding for fragment_news_list_container that locates its seven views once and hands
 * six of them to the base class, keeping the actual root in rootLayout3. Nothing is observed and
 * no variables exist, so dirty tracking is a single bit. The binding pass clears that bit and
 * forwards to the no-network stub's own binding once the stub has been inflated.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;

public class NewsListContainerBindingImpl extends NewsListContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root; slots 1 to 6 are the id-only views in the order listed, and slot 6 is the
   * ViewStub that is wrapped below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fake_status_bar, 1);
    sViewsWithIds.put(R.id.cl_top_tab, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.news_list_viewpager, 5);
    sViewsWithIds.put(R.id.vs_no_network, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

  public NewsListContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root plus the six id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NewsListContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the cl_top_tab view, goes into the base rootLayout field, while slot 0, the actual
    // root, is kept separately as rootLayout3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (cn.com.zenvoto.zhenhaolife.ui.widget.SlidingTabLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
        );
    this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout3.setTag(null);
    // Links the stub to this binding so the no-network layout, once inflated, is bound along with
    // it.
    this.viewStubNoNetwork.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no fields or variables to track separately.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The stub's binding exists only after inflation; before that there is nothing to forward.
    if (viewStubNoNetwork.getBinding() != null) {
        executeBindingsOn(viewStubNoNetwork.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
