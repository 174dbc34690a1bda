/*
 * Keeps the views of the level-3 channel screen in step with a ChannelLevel3ViewModel: the toolbar
 * title follows its column name, the focus toggle's checked state and label follow its focus
 * boolean, and the highlight on three sort labels follows its current sort index. Changes are
 * recorded as bits in mDirtyFlags (0x1 focus, 0x2 sort index, 0x4 view model, 0x8 first pass).
 * setViewModel, invalidateAll and the observable callbacks in onFieldChange set those bits and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose masks match. Taps on the focus toggle go through mClickCallback to onClick, which calls
 * the view model's clickFocus.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Fills in the abstract binding: it tracks dirty state, reacts to the two observables, writes
 * values into the views, and acts as the click handler for the focus toggle.
 */
public class AppActivityChannelLevel3BindingImpl extends AppActivityChannelLevel3Binding implements cn.com.zenvoto.zhenhaolife.binding.callback.ClickActionListener.ClickActionHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 6 to 20 for views that are reachable as fields but
        // have no bound expressions; slots 0 to 5 are filled from tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Created once in the constructor with this binding as its handler and source id 1, so a tap
     * on tvFocus ends up in onClick below.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public AppActivityChannelLevel3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers all views into a 21-slot array (indices 0 to 20), which the private constructor
        // then casts into the typed fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AppActivityChannelLevel3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: id 0 is viewModel.focus and id 1 is
        // viewModel.currentSortIndex, matching the cases in onFieldChange.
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
        // The six slot-0-to-5 views were located by their tags while the array was mapped; those
        // tags are cleared here, and setRootTag then ties the root view to this binding.
        this.drawerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvFocus.setTag(null);
        this.tvAction.setTag(null);
        this.tvHint.setTag(null);
        this.tvTabLabel.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new cn.com.zenvoto.zhenhaolife.binding.callback.ClickActionListener(this, 1);
        // Must come after mClickCallback is assigned, because the first pass (flag 0x8) attaches
        // that listener to tvFocus.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only 0x8. Every mask in executeBindings (0xc,
                // 0xd, 0xe, 0xf) includes 0x8, so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Id 31 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (31 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers the title, focus and sort blocks, so all three re-read the new view
            // model. It also re-registers the observables, moving listeners off the old model's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFocusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTabChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the focus bit 0x1; any other field id is ignored and reported as no
     * change.
     */
    private boolean onFocusChanged(androidx.databinding.ObservableBoolean Focus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the sort index, marking bit 0x2 when fieldId is 0.
     */
    private boolean onTabChanged(androidx.databinding.ObservableInt Tab, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3ViewModel viewModel = this.viewModel;
        boolean viewModelFocusGet = false;
        java.lang.String viewModelFocusText = null;
        java.lang.String viewModelColumnName = null;
        int tvActionTextColor = 0;
        int tvHintTextColor = 0;
        int tvTabLabelTextColor = 0;
        android.graphics.drawable.Drawable tvActionBackground = null;
        android.graphics.drawable.Drawable tvHintBackground = null;
        android.graphics.drawable.Drawable tvTabLabelBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means focus, view model or first pass. For example, after setViewModel only 0x4
            // is set, and 0x4 & 0xd is non-zero, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean viewModelFocus = null;
                if (viewModel != null) {
                    // read viewModel.focus
                    viewModelFocus = viewModel.getFocus();
                }
                // Listens to the focus observable under local id 0. When the view model or its
                // focus is null, this drops the earlier listener, and focus is then treated as
                // false.
                updateRegistration(0, viewModelFocus);
                if (viewModelFocus != null) {
                    // read viewModel.focus.get()
                    viewModelFocusGet = viewModelFocus.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelFocusGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.focus.get() ? @string/app_focused : @string/app_add_focus
                viewModelFocusText = ((viewModelFocusGet) ? (tvFocus.getResources().getString(R.string.app_focused)) : (tvFocus.getResources().getString(R.string.app_add_focus)));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableInt viewModelCurrentSortIndex = null;
                int viewModelCurrentSortIndexGet = 0;
                if (viewModel != null) {
                    // read viewModel.currentSortIndex
                    viewModelCurrentSortIndex = viewModel.getCurrentSortIndex();
                }
                // Same registration for the sort index under id 1; with no observable the index
                // stays 0, so tvAction is highlighted.
                updateRegistration(1, viewModelCurrentSortIndex);
                if (viewModelCurrentSortIndex != null) {
                    // read viewModel.currentSortIndex.get()
                    viewModelCurrentSortIndexGet = viewModelCurrentSortIndex.get();
                }
                // tvAction highlights index 0, tvHint index 1, tvTabLabel index 2
                boolean viewModelCurrentSortIndexIs1 = viewModelCurrentSortIndexGet == 1;
                boolean viewModelCurrentSortIndexIs0 = viewModelCurrentSortIndexGet == 0;
                boolean viewModelCurrentSortIndexIs2 = viewModelCurrentSortIndexGet == 2;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelCurrentSortIndexIs1) {
                            dirtyFlags |= 0x80L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelCurrentSortIndexIs0) {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelCurrentSortIndexIs2) {
                            dirtyFlags |= 0x800L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x4000L;
                    }
                }
                // Example: index 1 gives tvHint colorPrimary text and the red stroke background,
                // while the other two labels get black text and no background. An index outside 0
                // to 2 leaves all three plain.
                tvHintTextColor = ((viewModelCurrentSortIndexIs1) ? (getColorFromResource(tvHint, R.color.colorPrimary)) : (getColorFromResource(tvHint, R.color.app_color_text_black)));
                tvHintBackground = ((viewModelCurrentSortIndexIs1) ? (getDrawableFromResource(tvHint, R.drawable.app_bg_red_stroke_radius_17)) : (null));
                tvActionTextColor = ((viewModelCurrentSortIndexIs0) ? (getColorFromResource(tvAction, R.color.colorPrimary)) : (getColorFromResource(tvAction, R.color.app_color_text_black)));
                tvActionBackground = ((viewModelCurrentSortIndexIs0) ? (getDrawableFromResource(tvAction, R.drawable.app_bg_red_stroke_radius_17)) : (null));
                tvTabLabelBackground = ((viewModelCurrentSortIndexIs2) ? (getDrawableFromResource(tvTabLabel, R.drawable.app_bg_red_stroke_radius_17)) : (null));
                tvTabLabelTextColor = ((viewModelCurrentSortIndexIs2) ? (getColorFromResource(tvTabLabel, R.color.colorPrimary)) : (getColorFromResource(tvTabLabel, R.color.app_color_text_black)));
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model the column name stays null, so the toolbar title is set
                // to null.
                if (viewModel != null) {
                    // read viewModel.columnName
                    viewModelColumnName = viewModel.getColumnName();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitle(viewModelColumnName);
        }
        // The listener object never changes, so it is attached only on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvFocus.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvFocus.setChecked(viewModelFocusGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocus, viewModelFocusText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The background is set before the text color for each label; a null background clears
            // any earlier highlight.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAction, tvActionBackground);
            this.tvAction.setTextColor(tvActionTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvHint, tvHintBackground);
            this.tvHint.setTextColor(tvHintTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTabLabel, tvTabLabelBackground);
            this.tvTabLabel.setTextColor(tvTabLabelTextColor);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3ViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickFocus();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.focus
        flag 1 (0x2L): viewModel.currentSortIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
