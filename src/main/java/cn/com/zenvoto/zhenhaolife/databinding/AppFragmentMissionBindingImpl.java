/*
 * Builds the concrete binding for app_fragment_mission, a screen with a banner, daily and weekly
 * lists, three tabs with counts, and points labels. The constructor maps nineteen slots and passes
 * them to the base class in fixed order, then requests one rebind. No variables or observable
 * fields exist, so the single dirty bit only marks the first rebind as pending and executeBindings
 * simply clears it.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Holds the views of app_fragment_mission, which has no bound expressions; the root is slot 0 and each view
 * with an id takes the next slot.
 */
public class AppFragmentMissionBindingImpl extends AppFragmentMissionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Tab views interleave with their counts: gtv_tab_daily at 9 and tv_tab_daily_count at 10,
    // then weekly at 11 and 12, other at 13 and 14.
    sViewsWithIds.put(R.id.toolbar_divider, 1);
    sViewsWithIds.put(R.id.iv_banner, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_icon, 4);
    sViewsWithIds.put(R.id.ll_daily, 5);
    sViewsWithIds.put(R.id.ll_weekly, 6);
    sViewsWithIds.put(R.id.rv_daily, 7);
    sViewsWithIds.put(R.id.rv_weekly, 8);
    sViewsWithIds.put(R.id.gtv_tab_daily, 9);
    sViewsWithIds.put(R.id.tv_tab_daily_count, 10);
    sViewsWithIds.put(R.id.gtv_tab_weekly, 11);
    sViewsWithIds.put(R.id.tv_tab_weekly_count, 12);
    sViewsWithIds.put(R.id.gtv_tab_other, 13);
    sViewsWithIds.put(R.id.tv_tab_other_count, 14);
    sViewsWithIds.put(R.id.tv_points_daily, 15);
    sViewsWithIds.put(R.id.tv_points_weekly, 16);
    sViewsWithIds.put(R.id.tv_points_other, 17);
    sViewsWithIds.put(R.id.tv_mission_title, 18);
  }

  public AppFragmentMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 19 covers the root at slot 0 plus the eighteen ids above at slots 1 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private AppFragmentMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Every index here must match the slot put above and the base parameter order; slot 0 becomes
    // rootLayout, slot 2 an HDraweeView, and slots 9, 11 and 13 GradientTextViews.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.GradientTextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.GradientTextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.GradientTextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // The root is reached through the base field rootLayout, which holds slot 0, so no separate
    // root reference is kept here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is scheduled only after every field and the root tag are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, so assigning it replaces the all-ones start value.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout defines no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so any change report is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the rebind just clears the pending flag.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
