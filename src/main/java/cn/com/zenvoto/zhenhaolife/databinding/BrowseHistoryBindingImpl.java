/*
 * Keeps a browse-history screen's toolbar in step with a BrowseHistoryViewModel, showing the
 * toolbar's right-side item only while the model's empty-list flag is false. A change is first
 * recorded as a bit in mDirtyFlags, by setViewModel, by an observer callback routed through
 * onFieldChange, or by invalidateAll, and then requestRebind schedules executeBindings. That
 * method takes and clears the bits under the lock, rereads the model and pushes the result to the
 * toolbar. Observer slot 1 holds the model and slot 0 its empty-list field, so these numbers must
 * agree across setViewModel, onFieldChange and executeBindings.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.mine.BrowseHistoryViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public class BrowseHistoryBindingImpl extends ActivityBrowseHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the list view's id to index 2 of the array mapBindings fills. Index 0 is the root and
     * index 1 is the toolbar, which is not listed here and has its tag cleared in the constructor,
     * so the array has 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_recyclerview, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BrowseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 3-slot array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrowseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots: 0 for the empty-list field and 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (ZRefreshListView) bindings[2]
            , (UniformToolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags used to find views while mapping are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the toolbar even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with the single bit 0x4; because
                // executeBindings tests mask 0x7, that bit alone redoes every binding.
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
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows the value was not taken.
        if (1 == variableId) {
            setViewModel((BrowseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrowseHistoryViewModel viewModel) {
        // Registers the model in slot 1 before storing it, so the model's own change notices reach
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
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((BrowseHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmptyList(androidx.databinding.ObservableBoolean IsEmptyList, int fieldId) {
        // Only a notice with field id 0 sets bit 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrowseHistoryViewModel ViewModel, int fieldId) {
        // A model-wide notice sets the model bit, so the next pass rereads mIsEmptyList in case
        // the model now holds a different observable.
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
        // Copying and clearing under the same lock the writers use means a bit set during this
        // pass survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isEmptyList = null;
        boolean isEmptyListGetNot = false;
        cn.com.zenvoto.zhenhaolife.ui.mine.BrowseHistoryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mIsEmptyList
                    isEmptyList = viewModel.mIsEmptyList;
                }
                // Re-registers slot 0 on every pass so the observer follows whichever
                // ObservableBoolean the model currently holds, or none when there is no model.
                updateRegistration(0, isEmptyList);


                // Example: with no model the value stays false and the negation below gives true,
                // so the item is shown; with mIsEmptyList true it becomes false and the item is
                // hidden.
                if (isEmptyList != null) {
                    // read viewModel.mIsEmptyList.get()
                    isEmptyListGetNot = isEmptyList.get();
                }


                // read !viewModel.mIsEmptyList.get()
                isEmptyListGetNot = !isEmptyListGetNot;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbar.setRightVisibility(isEmptyListGetNot);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsEmptyList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
