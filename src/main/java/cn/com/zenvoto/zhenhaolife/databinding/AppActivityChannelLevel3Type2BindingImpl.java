/*
 * Connects the views of a channel screen to a ChannelLevel3Type2ViewModel. The view model's title
 * goes into the toolbar, one observable drives the cbFocus toggle, and another drives how the
 * three tab labels look. Calls to setViewModel, onFieldChange or invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, clears them and
 * refreshes only the views whose bits are set. The bits are 0x1 for the focus observable, 0x2 for
 * the tab-index observable, 0x4 when the view model is replaced, and 0x8 for a full refresh.
 * Clicks on cbFocus come back through onClick, which passes them to the view model.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.binding.callback.ClickActionListener;

/**
 * Implementing ClickActionHandler lets one ClickActionListener instance send the cbFocus click
 * back into onClick here.
 */
public class AppActivityChannelLevel3Type2BindingImpl extends AppActivityChannelLevel3Type2Binding implements ClickActionListener.ClickActionHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included sub-layouts to wire up.
        sIncludes = null;
        // Maps view ids to slots 6 to 20 of the array that mapBindings fills. Slots 0 to 5 hold
        // the views found by their binding tags: drawerLayout, toolbar, cbFocus and tvTab1 to
        // tvTab3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.divider_top, 10);
        sViewsWithIds.put(R.id.tv_browse_history, 11);
        sViewsWithIds.put(R.id.iv_collect, 12);
        sViewsWithIds.put(R.id.divider_bottom, 13);
        sViewsWithIds.put(R.id.fake_toolbar_top, 14);
        sViewsWithIds.put(R.id.vp, 15);
        sViewsWithIds.put(R.id.cl_slide_layout, 16);
        sViewsWithIds.put(R.id.fake_toolbar, 17);
        sViewsWithIds.put(R.id.tv_drawer_title, 18);
        sViewsWithIds.put(R.id.divider_drawer, 19);
        sViewsWithIds.put(R.id.rv_list_drawer, 20);
    }
    /**
     * This listener is created once in the constructor and attached only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AppActivityChannelLevel3Type2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count: six tagged views (0 to 5) plus fifteen views found by id (6
        // to 20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AppActivityChannelLevel3Type2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 is the focus observable and 1 is the tab
        // index. The casts must follow the order of the superclass parameters, so each index here
        // has to match the mapping above.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears the binding tags on the six tagged views once they have been found, then records
        // this binding on the root so it can be looked up from that view.
        this.drawerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.cbFocus.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickActionListener(this, 1);
        // Sets bit 0x8 so the first executeBindings fills every view, including attaching the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone matches every mask used in
                // executeBindings (0xf, 0xd, 0xe, 0xc and 0x8), so keeping any pending partial
                // bits is not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any call that marks something dirty until the next executeBindings
            // sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id for the view model. Any other id returns false, which tells the
        // caller the variable was not taken.
        if (31 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the focus mask (0xd), the tab mask (0xe) and the title mask
            // (0xc), but not the listener mask (0x8), so the listener is not attached again.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own view-model property know it was swapped.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the focus observable, 1 for
        // the tab index. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTabIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFocused(androidx.databinding.ObservableBoolean IsFocused, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIndex(androidx.databinding.ObservableInt TabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type2ViewModel viewModel = this.viewModel;
        java.lang.String viewModelColumnName = null;
        java.lang.String cbFocusAndroidStringAppFocusedCbFocusAndroidStringAppAddFocus = null;
        androidx.databinding.ObservableBoolean viewModelIsFocused = null;
        boolean viewModelIsFocusedJavaLangBooleanFalse = false;
        androidx.databinding.ObservableInt viewModelTabIndex = null;
        int viewModelTabIndexGet = 0;
        boolean tabIndex1 = false;
        boolean tabIndex2 = false;
        android.graphics.drawable.Drawable tvTab2TvTab2AndroidAttrThemeVvTabIndexOneAndroidColorWhiteAndroidColorTransparent = null;
        android.graphics.drawable.Drawable tvTab1TvTab1AndroidAttrThemeVvTabIndexZeroAndroidColorWhiteAndroidColorTransparent = null;
        int tvTab2TvTab2AndroidColorColorPrimaryTvTab2AndroidColorAppColorTextBlack = 0;
        int tvTab1TvTab1AndroidColorColorPrimaryTvTab1AndroidColorAppColorTextBlack = 0;
        int tvTab3TvTab3AndroidColorColorPrimaryTvTab3AndroidColorAppColorTextBlack = 0;
        android.graphics.drawable.Drawable tvTab3TvTab3AndroidAttrThemeVvTabIndexTwoAndroidColorWhiteAndroidColorTransparent = null;
        boolean tabIndex0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8 together: the focus observable changed, the view model
                // was replaced, or a full refresh is under way.
                if ((dirtyFlags & 0xdL) != 0) {
                        if(viewModel != null) {
                            // read viewModel.IsFocused
                            viewModelIsFocused = viewModel.getFocus();
                        }
                        // Moves slot 0's listener to the current observable. If the view model or
                        // getFocus gives null, nothing is observed and the toggle shows unchecked
                        // with the app_add_focus text.
                        updateRegistration(0, viewModelIsFocused);


                        if (viewModelIsFocused != null) {
                            // read viewModel.IsFocused.get()
                            viewModelIsFocusedJavaLangBooleanFalse = viewModelIsFocused.get();
                        }
                        // Bits 0x10 and 0x20 only mark which branch was taken, and they change
                        // only this local copy, not mDirtyFlags.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelIsFocusedJavaLangBooleanFalse) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // The label is loaded from cbFocus's own resources, so it follows that
                        // view's configuration.
                        if (viewModelIsFocusedJavaLangBooleanFalse) {
                            cbFocusAndroidStringAppFocusedCbFocusAndroidStringAppAddFocus = cbFocus.getResources().getString(R.string.app_focused);
                        } else {
                            cbFocusAndroidStringAppFocusedCbFocusAndroidStringAppAddFocus = cbFocus.getResources().getString(R.string.app_add_focus);
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8 together: the tab index changed, the view model was
                // replaced, or a full refresh is under way.
                if ((dirtyFlags & 0xeL) != 0) {


                        if(viewModel != null) {
                            // read viewModel.TabIndex
                            viewModelTabIndex = viewModel.getCurrentSortIndex();
                        }
                        // Slot 1 tracks the tab-index observable. When it is null the index stays
                        // 0, so the first tab looks selected.
                        updateRegistration(1, viewModelTabIndex);


                        if (viewModelTabIndex != null) {
                            // read viewModel.TabIndex.get()
                            viewModelTabIndexGet = viewModelTabIndex.get();
                        }

                        // At most one of these three flags is true. An index outside 0 to 2, for
                        // example 5, leaves all three false, so every tab ends up with no
                        // background and black text.
                        tabIndex1 = viewModelTabIndexGet == 1;
                        tabIndex0 = viewModelTabIndexGet == 0;
                        tabIndex2 = viewModelTabIndexGet == 2;
                        // As with the focus bits, these extra bits change only the local
                        // dirtyFlags.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(tabIndex1
                                ) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        if((dirtyFlags & 0xeL) != 0) {
                            if(tabIndex0
                                ) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(tabIndex2
                                ) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                            // the selected tab gets the red outline, the others none
                            tvTab1TvTab1AndroidAttrThemeVvTabIndexZeroAndroidColorWhiteAndroidColorTransparent = tabIndex0 ? getDrawableFromResource(tvTab1, R.drawable.app_bg_red_stroke_radius_17) : null;
                            // Worked case: index 1 gives tvTab2 the app_bg_red_stroke_radius_17
                            // drawable, while tvTab1 and tvTab3 get a null background.
                            tvTab2TvTab2AndroidAttrThemeVvTabIndexOneAndroidColorWhiteAndroidColorTransparent = tabIndex1 ? getDrawableFromResource(tvTab2, R.drawable.app_bg_red_stroke_radius_17) : null;
                            tvTab3TvTab3AndroidAttrThemeVvTabIndexTwoAndroidColorWhiteAndroidColorTransparent = tabIndex2 ? getDrawableFromResource(tvTab3, R.drawable.app_bg_red_stroke_radius_17) : null;

                            // the selected tab gets the primary text color, the others black
                            tvTab1TvTab1AndroidColorColorPrimaryTvTab1AndroidColorAppColorTextBlack = tabIndex0 ? getColorFromResource(tvTab1, R.color.colorPrimary) : getColorFromResource(tvTab1, R.color.app_color_text_black);
                            // With index 1, only tvTab2 gets colorPrimary; the other two tabs get
                            // app_color_text_black.
                            tvTab2TvTab2AndroidColorColorPrimaryTvTab2AndroidColorAppColorTextBlack = tabIndex1 ? getColorFromResource(tvTab2, R.color.colorPrimary) : getColorFromResource(tvTab2, R.color.app_color_text_black);
                            tvTab3TvTab3AndroidColorColorPrimaryTvTab3AndroidColorAppColorTextBlack = tabIndex2 ? getColorFromResource(tvTab3, R.color.colorPrimary) : getColorFromResource(tvTab3, R.color.app_color_text_black);
                }
                // The title is read again only when the view model is replaced or on a full
                // refresh. Nothing observes it, so a change inside the view model does not reach
                // the toolbar until one of those happens.
                if ((dirtyFlags & 0xcL) != 0) {


                        if(viewModel != null) {
                            // read viewModel.ColumnName
                            viewModelColumnName = viewModel.getColumnName();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // If the view model is null, the title is set to null.
            this.toolbar.setTitle(viewModelColumnName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full refresh, because mCallback1 never changes and attaching it
            // once is enough.
            this.cbFocus.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The checked state and the label come from the same boolean, so the two cannot
            // disagree.
            this.cbFocus.setChecked(viewModelIsFocusedJavaLangBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFocus, cbFocusAndroidStringAppFocusedCbFocusAndroidStringAppAddFocus);
        }
        // All three tabs are written in the same pass, so exactly the selected one, or none, looks
        // highlighted.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTab1, tvTab1TvTab1AndroidAttrThemeVvTabIndexZeroAndroidColorWhiteAndroidColorTransparent);
            this.tvTab1.setTextColor(tvTab1TvTab1AndroidColorColorPrimaryTvTab1AndroidColorAppColorTextBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTab2, tvTab2TvTab2AndroidAttrThemeVvTabIndexOneAndroidColorWhiteAndroidColorTransparent);
            this.tvTab2.setTextColor(tvTab2TvTab2AndroidColorColorPrimaryTvTab2AndroidColorAppColorTextBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTab3, tvTab3TvTab3AndroidAttrThemeVvTabIndexTwoAndroidColorWhiteAndroidColorTransparent);
            this.tvTab3.setTextColor(tvTab3TvTab3AndroidColorColorPrimaryTvTab3AndroidColorAppColorTextBlack);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Reads the field once, so the null check and the call use the same reference. A click
        // with no view model does nothing.
        cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type2ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clickFocus();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
