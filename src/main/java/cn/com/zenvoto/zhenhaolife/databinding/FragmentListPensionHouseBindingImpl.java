/*
 * Keeps four PensionHouseSpinner filters in step with a ListPensionHouseViewModel. At most one
 * spinner shows as checked, chosen by the model's checkedSpinner integer, and a click on any
 * spinner goes to the model's checkSpinner with the clicked view. Dirty bits record what changed:
 * 0x1 for checkedSpinner, 0x2 for the model, 0x4 for invalidateAll. executeBindings, run after
 * requestRebind, clears them under the lock and recomputes all four checked states for any bit. It
 * reassigns the shared click listener only for 0x2 or 0x4. Observer slot 0 holds checkedSpinner
 * and slot 1 the model.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.life.ListPensionHouseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.PensionHouseSpinner;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public class FragmentListPensionHouseBindingImpl extends FragmentListPensionHouseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id'd views take indices 5 to 13. Index 0 is the root and indices 1 to 4 are the
        // spinners, whose tags are cleared in the constructor, so mapBindings fills 14 slots.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_change_city, 6);
        sViewsWithIds.put(R.id.cv_filter, 7);
        sViewsWithIds.put(R.id.tv_filter, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.cl_condition_selector, 10);
        sViewsWithIds.put(R.id.divider_top, 11);
        sViewsWithIds.put(R.id.rv_condition_list, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    // variables
    private CheckSpinnerClickListener checkSpinnerListener;

    public FragmentListPensionHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentListPensionHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spinner fields do not follow index order: spinnerOne is index 3, spinnerTwo 4,
        // spinnerThree 1 and spinnerFour 2.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[10]
            , (CardView) bindings[7]
            , (View) bindings[11]
            , (RecyclerView) bindings[12]
            , (ZRefreshListView) bindings[9]
            , (PensionHouseSpinner) bindings[3]
            , (PensionHouseSpinner) bindings[4]
            , (PensionHouseSpinner) bindings[1]
            , (PensionHouseSpinner) bindings[2]
            , (UniformToolbar) bindings[5]
            , (VectorCompatTextView) bindings[6]
            , (VectorCompatTextView) bindings[8]
            , (View) bindings[13]
        );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.spinnerOne.setTag(null);
        this.spinnerTwo.setTag(null);
        this.spinnerThree.setTag(null);
        this.spinnerFour.setTag(null);
        setRootTag(root);
        // Forces a first pass so the checked states and listeners are set even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x4 satisfies both masks, 0x7 and 0x6, so every binding is
                // redone.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted; other ids return false so the caller knows the value was
        // not taken.
        if (1 == variableId) {
            setViewModel((ListPensionHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListPensionHouseViewModel viewModel) {
        // Registers the model in slot 1 before storing it, so its change notices reach
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever receives the model's checkedSpinner field in executeBindings,
                // which keeps this cast consistent.
                return onChangeCheckedSpinner((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((ListPensionHouseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedSpinner(androidx.databinding.ObservableInt CheckedSpinner, int fieldId) {
        // Bit 0x1 passes mask 0x7 but not 0x6, so a change in the checked index updates the check
        // marks and leaves the listeners as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ListPensionHouseViewModel ViewModel, int fieldId) {
        // A model-wide notice sets the model bit, so the next pass rereads checkedSpinner and
        // rebinds the listener.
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
        // Copying and clearing under the writers' lock keeps a bit set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.zhenhaolife.ui.life.ListPensionHouseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelCheckedSpinner = null;
        CheckSpinnerClickListener viewModelCheckSpinnerListener = null;
        int viewModelCheckedSpinnerGet = 0;
        boolean viewModelCheckedSpinnerInt1Checked = false;
        boolean viewModelCheckedSpinnerInt2Checked = false;
        boolean viewModelCheckedSpinnerInt3Checked = false;
        boolean viewModelCheckedSpinnerInt4Checked = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the listener stays null, and every spinner loses its click
                // handler below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    if (this.checkSpinnerListener == null) {
                        this.checkSpinnerListener = new CheckSpinnerClickListener();
                    }
                    viewModelCheckSpinnerListener = this.checkSpinnerListener.setViewModel(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel.checkedSpinner
                    viewModelCheckedSpinner = viewModel.checkedSpinner;
                }
                // Re-registers slot 0 each pass so the observer follows the field the model holds
                // now, or none without a model.
                updateRegistration(0, viewModelCheckedSpinner);


                // With no model or field the value stays 0, which matches none of 1 to 4, so all
                // four spinners end up unchecked.
                if (viewModelCheckedSpinner != null) {
                    // read viewModel.checkedSpinner.get()
                    viewModelCheckedSpinnerGet = viewModelCheckedSpinner.get();
                }


                // read viewModel.checkedSpinner.get() == 3
                viewModelCheckedSpinnerInt3Checked = (viewModelCheckedSpinnerGet) == (3);
                // read viewModel.checkedSpinner.get() == 2
                viewModelCheckedSpinnerInt2Checked = (viewModelCheckedSpinnerGet) == (2);
                // read viewModel.checkedSpinner.get() == 4
                viewModelCheckedSpinnerInt4Checked = (viewModelCheckedSpinnerGet) == (4);
                // read viewModel.checkedSpinner.get() == 1
                viewModelCheckedSpinnerInt1Checked = (viewModelCheckedSpinnerGet) == (1);
        }
        // The same listener object goes to all four spinners; checkSpinner tells them apart by the
        // view passed to onClick.
        if ((dirtyFlags & 0x6L) != 0) {

            this.spinnerOne.setOnClickListener(viewModelCheckSpinnerListener);
            this.spinnerTwo.setOnClickListener(viewModelCheckSpinnerListener);
            this.spinnerThree.setOnClickListener(viewModelCheckSpinnerListener);
            this.spinnerFour.setOnClickListener(viewModelCheckSpinnerListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The index-to-spinner mapping is not in order: value 3 checks spinnerOne, 4
            // spinnerTwo, 1 spinnerThree and 2 spinnerFour. For example, get() == 3 makes only
            // spinnerOne checked.
            this.spinnerOne.setChecked(viewModelCheckedSpinnerInt3Checked);
            this.spinnerTwo.setChecked(viewModelCheckedSpinnerInt4Checked);
            this.spinnerThree.setChecked(viewModelCheckedSpinnerInt1Checked);
            this.spinnerFour.setChecked(viewModelCheckedSpinnerInt2Checked);
        }
    }
    // Listener Stub Implementations
    public static class CheckSpinnerClickListener implements android.view.View.OnClickListener{
        private ListPensionHouseViewModel value;
        /**
         * Returns null for a null model so the spinners get no listener rather than one whose
         * onClick would dereference null; otherwise returns this same instance.
         */
        public CheckSpinnerClickListener setViewModel(ListPensionHouseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked spinner view on to the model.
            this.value.checkSpinner(arg0);        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkedSpinner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
