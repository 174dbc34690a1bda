/*
 * Connects the refresh layout, the list, the toolbar and focusToggle of a channel screen to a
 * ChannelLevel3Type3ViewModel. The only value bound is one focus observable, which sets the
 * toggle's checked state and its label, while a click on the toggle calls toggleFocus. The bits in
 * mDirtyFlags are 0x1 for the observable, 0x2 when the view model is replaced and 0x4 for a full
 * refresh. setViewModel, onFieldChange and invalidateAll set these bits, and executeBindings takes
 * and clears them.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.binding.callback.ClickActionListener;

public class AppActivityChannelLevel3Type3BindingImpl extends AppActivityChannelLevel3Type3Binding implements ClickActionListener.ClickActionHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the views found by id. Slot 0 is the root ConstraintLayout and slot 1
        // is focusToggle, both found by binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AppActivityChannelLevel3Type3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: two tagged views plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppActivityChannelLevel3Type3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the focus observable.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the two tagged views and records this binding on the root.
        this.mboundView0.setTag(null);
        this.focusToggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x7 mask and the 0x4 listener mask, so one full refresh
                // fills the toggle and attaches its listener.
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
        // 31 is the view-model variable id. Any other id is refused with false.
        if (31 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the toggle is redrawn from the new model, but it
            // misses the 0x4 mask, so the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFocused((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flags. Other ids return false.
     */
    private boolean onChangeViewModelIsFocused(androidx.databinding.ObservableBoolean ViewModelIsFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type3ViewModel viewModel = mViewModel;
        java.lang.String focusToggleAndroidStringAppFocusedFocusToggleAndroidStringAppAddFocus = null;
        androidx.databinding.ObservableBoolean viewModelIsFocused = null;
        boolean viewModelIsFocusedJavaLangBooleanFalse = false;

        // Any of the three bits causes a fresh read of the focus observable. The inner check uses
        // the same mask, so it is always true once the outer one passes.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x7L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.IsFocused
                            viewModelIsFocused = viewModel.getFocus();
                        }
                        // Moves slot 0's listener to the current observable. If there is no view
                        // model or no observable, the toggle shows unchecked with the
                        // app_add_focus text.
                        updateRegistration(0, viewModelIsFocused);


                        if (viewModelIsFocused != null) {
                            // read viewModel.IsFocused.get()
                            viewModelIsFocusedJavaLangBooleanFalse = viewModelIsFocused.get();
                        }
                        // Bits 0x8 and 0x10 change only the local copy, not mDirtyFlags.
                        if((dirtyFlags & 0x7L) != 0) {
                            if(viewModelIsFocusedJavaLangBooleanFalse
                                ) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }
                        if (viewModelIsFocusedJavaLangBooleanFalse) {
                            focusToggleAndroidStringAppFocusedFocusToggleAndroidStringAppAddFocus = focusToggle.getResources().getString(R.string.app_focused);
                        } else {
                            focusToggleAndroidStringAppFocusedFocusToggleAndroidStringAppAddFocus = focusToggle.getResources().getString(R.string.app_add_focus);
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The checked state and the text come from one boolean, so they always agree.
            this.focusToggle.setChecked(viewModelIsFocusedJavaLangBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusToggle, focusToggleAndroidStringAppFocusedFocusToggleAndroidStringAppAddFocus);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.focusToggle.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Reads the field once, so the null check and the toggleFocus call see the same model.
        // With no model the click does nothing.
        cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type3ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.toggleFocus();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
