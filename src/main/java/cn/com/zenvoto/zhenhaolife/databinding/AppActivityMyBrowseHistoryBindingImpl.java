/*
 * Concrete browse-history binding. It locates five slots and drives one extra TextView,
 * mboundView1, which has no public field, from the view model. Its visibility follows whether the
 * model's ObservableArrayList is empty, and its click goes to the model's onActionClick. List
 * changes set bit 0x1, a new model sets 0x2, and invalidateAll sets 0x4. Visibility is recomputed
 * on any of the three bits, but the click listener only on 0x2 or 0x4, because an item change does
 * not alter the handler.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyBrowseHistoryViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public class AppActivityMyBrowseHistoryBindingImpl extends AppActivityMyBrowseHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is mboundView1, which has no entry here. Slots 2 to 4 are
        // the id-tagged views in this map.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_fake_header, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * TextView in slot 1 that carries both bound expressions. It is private because it has no id
     * in the map.
     */
    @NonNull
    private final TextView mboundView1;
    // cached click listener, reused across rebinds
    private OnClickListenerImpl mViewModelOnActionClickListener;

    public AppActivityMyBrowseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppActivityMyBrowseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (UniformToolbar) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flags 0x4 so every expression is evaluated once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only id 31, the id setViewModel reports, and returns false for any other id.
        if (31 == variableId) {
            setViewModel((MyBrowseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyBrowseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit so both the visibility expression (mask 0x7) and the
            // listener expression (mask 0x6) are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableArrayList<ListItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ObservableArrayList<ListItemEntity> List, int fieldId) {
        switch (fieldId) {
            // Any notification with field id 0 from the list marks bit 0x1, which triggers a
            // visibility update but leaves the listener alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        int ListIsEmptyViewINVISIBLEViewVISIBLE = 0;
        ObservableArrayList<ListItemEntity> List = null;
        boolean ListIsEmpty = false;
        OnClickListenerImpl viewModelOnActionClickListener = null;
        MyBrowseHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.list
                    List = viewModel.getList();
                }
                // Re-registers slot 0 on every pass, so swapping in a model with a different list
                // starts observing the new list. A null list stops observing.
                updateRegistration(0, List);


                // Example: an empty list gives true, so mboundView1 becomes INVISIBLE. A null
                // model or null list leaves the value false, so mboundView1 stays VISIBLE.
                if (List != null) {
                    // read viewModel.list.isEmpty()
                    ListIsEmpty = List.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ListIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.list.isEmpty() ? View.INVISIBLE : View.VISIBLE
                ListIsEmptyViewINVISIBLEViewVISIBLE = ((ListIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            // Computes the listener only when the model itself changed or everything was
            // invalidated. A null model leaves it null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                // read viewModel::onActionClick
                viewModelOnActionClickListener = (((mViewModelOnActionClickListener == null) ? (mViewModelOnActionClickListener = new OnClickListenerImpl()) : mViewModelOnActionClickListener).setValue(viewModel));
            }
        }
        // Visibility follows any of the three bits, so adding or removing list items updates it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(ListIsEmptyViewINVISIBLEViewVISIBLE);
        }
        // Applied only on 0x2 or 0x4. With a null model, this passes null, which removes any
        // earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnActionClickListener);
        }
    }

    // Forwards clicks to the view model
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks are forwarded to. It is replaced on each setValue so the cached
         * listener always targets the current model.
         */
        private MyBrowseHistoryViewModel value;

        /**
         * Returns this listener when value is non-null, or null otherwise. That lets the caller
         * pass the result straight to setOnClickListener and clear the listener when there is no
         * model.
         */
        public OnClickListenerImpl setValue(MyBrowseHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Calls onActionClick on the model held at the time of the click, passing the clicked
            // view.
            this.value.onActionClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
