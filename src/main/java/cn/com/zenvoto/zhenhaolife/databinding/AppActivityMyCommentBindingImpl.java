/*
 * Keeps the comment screen's views in step with a MyCommentViewModel using dirty bits.
 * setViewModel and the observable change callbacks set bits in mDirtyFlags, then request a rebind.
 * executeBindings takes and clears those bits under the lock and recomputes only the views whose
 * bits are set. The count, firstFlag and secondFlag observables are registered as local fields 0,
 * 1 and 2, so their changes return through onFieldChange. Clicks reach the view model through the
 * two ClickActionListener callbacks dispatched by onClick, or through the nested
 * ViewModelClickListener, which forwards to onDeleteClick.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.zenvoto.zhenhaolife.BR;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.binding.callback.ClickActionListener;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCommentViewModel;

/**
 * Binds the comment screen to MyCommentViewModel and routes clicks from the two
 * ClickActionListener callbacks (source ids 1 and 2) through onClick.
 */
public class AppActivityMyCommentBindingImpl extends AppActivityMyCommentBinding implements ClickActionListener.ClickActionHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get indexes 7 to 9 in the array filled by
        // mapBindings. The private constructor reads them back by these indexes as the toolbar,
        // list and divider for the superclass.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyCommentBindingImpl.ViewModelClickListener mCommentClickListener;

    public AppActivityMyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 entries, indexes 0 to 9, and the private constructor's
        // casts depend on exactly these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppActivityMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields (count, firstFlag, secondFlag) that
        // updateRegistration later uses as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been stored in its field.
        this.constraintRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickActionListener(this, 2);
        mCallback1 = new ClickActionListener(this, 1);
        // Runs last, so the first binding pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10) includes 0x10, so this
                // single bit recomputes every view. It is also the only bit that attaches the
                // click callbacks. Plain assignment is enough because this bit already covers any
                // other pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The read is locked so it agrees with
            // executeBindings, which clears the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setViewModel also passes to notifyPropertyChanged. For any
        // other id it returns false, so the caller knows the variable was not taken.
        if (31 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model re-reads and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. A true result reports that the
        // change set a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Only a whole-value change (BR._all) marks count dirty; any other field id is ignored and
        // returns false. The same rule holds in the two flag handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstFlag(androidx.databinding.ObservableBoolean ViewModelFirstFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFlag(androidx.databinding.ObservableBoolean ViewModelSecondFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives mid-pass
            // then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt ViewModelCount = null;
        java.lang.String viewModelCountMine = null;
        int viewModelCountInt = 0;
        boolean viewModelCountNotZero = false;
        boolean viewModelCountIsZero = false;
        int viewModelCountVisibility = 0;
        java.lang.String viewModelCountText = null;
        ObservableBoolean ViewModelFirstFlag = null;
        boolean viewModelFirstFlagGet = false;
        java.lang.String viewModelFirstFlagText = null;
        int viewModelFirstFlagVisibility = 0;
        ObservableBoolean ViewModelSecondFlag = null;
        boolean viewModelSecondFlagGet = false;
        int viewModelSecondFlagVisibility = 0;
        cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCommentViewModel ViewModel = mViewModel;
        ViewModelClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is count (0x1) plus viewModel (0x8) plus all (0x10). A count change alone sets
            // 0x1, so only this block and the matching 0x19 view block further down run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.count
                        ViewModelCount = ViewModel.getCount();
                        // One listener instance is reused across passes. setValue returns null for
                        // a null view model, so mboundView4 then gets no listener.
                        if (mCommentClickListener == null) {
                            mCommentClickListener = new ViewModelClickListener();
                        }
                        viewModelClickListener = mCommentClickListener.setValue(ViewModel);
                    }
                    // Re-registering on each pass makes local field 0 track the observable of
                    // whichever view model is current.
                    updateRegistration(0, ViewModelCount);

                    if (ViewModelCount != null) {
                        // read ViewModel.count.get()
                        viewModelCountInt = ViewModelCount.get();
                    }


                    // read ViewModel.count.get() != 0
                    viewModelCountNotZero = viewModelCountInt != 0;
                    // read ViewModel.count.get() == 0
                    viewModelCountIsZero = viewModelCountInt == 0;
                    // read "(" + ViewModel.count
                    viewModelCountMine = ("(") + (viewModelCountInt);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCountIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // For example, count 0 hides mboundView6 (GONE) and disables mboundView5.
                    // Count 3 shows "(3)".
                    if(viewModelCountIsZero) {
                            viewModelCountVisibility = View.GONE;
                    }
                    else {
                            viewModelCountVisibility = View.VISIBLE;
                    }
                // read ("(") + (viewModelCountInt) + (")")
                viewModelCountText = (viewModelCountMine) + (")");
            }
            // 0x1a is firstFlag (0x2) plus viewModel (0x8) plus all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.firstFlag
                        ViewModelFirstFlag = ViewModel.getFirstFlag();
                    }
                    updateRegistration(1, ViewModelFirstFlag);

                    if (ViewModelFirstFlag != null) {
                        // read ViewModel.firstFlag.get()
                        viewModelFirstFlagGet = ViewModelFirstFlag.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFirstFlagGet) {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                    }
                }
                // Both labels come from mboundView1's resources: cancel while firstFlag is true,
                // manage while it is false.
                if (viewModelFirstFlagGet) {
                    // read mboundView1.getResources().getString(R.string.app_cancel)
                    viewModelFirstFlagText = mboundView1.getResources().getString(R.string.app_cancel);
                }
                else {
                    // read mboundView1.getResources().getString(R.string.app_manage)
                    viewModelFirstFlagText = mboundView1.getResources().getString(R.string.app_manage);
                }
            // The same flag shows constraintRoot only while firstFlag is true.
            if(viewModelFirstFlagGet) {
                    viewModelFirstFlagVisibility = View.VISIBLE;
            }
            else {
                    viewModelFirstFlagVisibility = View.GONE;
            }
            }
            // 0x1c is secondFlag (0x4) plus viewModel (0x8) plus all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.secondFlag
                        ViewModelSecondFlag = ViewModel.getSecondFlag();
                    }
                    updateRegistration(2, ViewModelSecondFlag);

                    if (ViewModelSecondFlag != null) {
                        // read ViewModel.secondFlag.get()
                        viewModelSecondFlagGet = ViewModelSecondFlag.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSecondFlagGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // INVISIBLE hides mboundView1 but keeps its space in the layout, unlike GONE,
                    // which the other visibility bindings use.
                    if(viewModelSecondFlagGet) {
                            viewModelSecondFlagVisibility = View.INVISIBLE;
                    }
                    else {
                            viewModelSecondFlagVisibility = View.VISIBLE;
                    }
            }
        }

        // View writes start only after every value is computed. Each write block uses the same
        // mask as its compute block, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x1aL) != 0) {
                this.constraintRoot.setVisibility(viewModelFirstFlagVisibility);
                TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstFlagText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // mboundView1 takes its text from firstFlag but its visibility from secondFlag, so
                // either flag can change it.
                this.mboundView1.setVisibility(viewModelSecondFlagVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // These are set only on the 0x10 pass. The callbacks read mViewModel at click
                // time, so a later setViewModel needs no reattachment.
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // The count-nonzero flag is the clickable argument: with count 0, mboundView4
                // keeps the listener but is not clickable.
                ViewBindingAdapter.setOnClick(this.mboundView4, viewModelClickListener, viewModelCountNotZero);
                this.mboundView5.setEnabled(viewModelCountNotZero);
                TextViewBindingAdapter.setText(this.mboundView6, viewModelCountText);
                this.mboundView6.setVisibility(viewModelCountVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCommentViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean viewModelNotNull = (ViewModel) != (null);

        // Unknown source ids do nothing, and with no view model every click is a no-op.
        switch(sourceId) {
            case 2: {
                if (viewModelNotNull) {
                    ViewModel.onSelectAllClick();
                }
                break;
            }
            case 1: {
                if (viewModelNotNull) {
                    ViewModel.onManageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): firstFlag
        flag 2 (0x4L): secondFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.firstFlag ? @string/app_cancel : @string/app_manage
        flag 6 (0x40L): viewModel.firstFlag ? @string/app_cancel : @string/app_manage
        flag 7 (0x80L): viewModel.count == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.count == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.secondFlag ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): viewModel.secondFlag ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): viewModel.firstFlag ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.firstFlag ? View.VISIBLE : View.GONE
    flag mapping end*/

    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCommentViewModel mViewModel;
        /**
         * Stores the view model for onClick and returns this, or returns null when value is null
         * so no listener is bound.
         */
        public ViewModelClickListener setValue(cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCommentViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onDeleteClick.
            mViewModel.onDeleteClick(arg0);
        }
    }
}
