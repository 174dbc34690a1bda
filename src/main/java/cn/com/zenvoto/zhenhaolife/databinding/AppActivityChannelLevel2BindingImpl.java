/*
 * Binds a ChannelLevel2ViewModel to the level-2 channel layout. The focus label shows one of two
 * strings and a checked state taken from the view model's ObservableBoolean, and clicks on it go
 * to the view model's onFocusClick. Changes arrive in two ways: setViewModel marks bit 0x2, and a
 * change of the registered ObservableBoolean reaches onFieldChange and marks bit 0x1.
 * invalidateAll marks 0x4 to force every update. executeBindings reads and clears mDirtyFlags
 * under the lock, then updates only the views whose bits are set.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel2ViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public class AppActivityChannelLevel2BindingImpl extends AppActivityChannelLevel2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar (slot 2) and the list (slot 3) are mapped by id. Slot 1 is the focus
        // label and slot 0 the root; the constructor takes both from the array and clears their
        // tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFocusClickListener;
    /**
     * Every bit is set at first, so bindings count as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AppActivityChannelLevel2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppActivityChannelLevel2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots. Slot 0 holds the view model's focus
        // ObservableBoolean.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (UniformToolbar) bindings[2]
            , (CheckedTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFocus.setTag(null);
        setRootTag(root);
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
        // 31 is the id this class treats as its view model variable. The same id is passed to
        // notifyPropertyChanged in setViewModel. Any other id is rejected with false.
        if (31 == variableId) {
            setViewModel((ChannelLevel2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelLevel2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so executeBindings re-reads focus and rebuilds the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFocus((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable value itself changed. Any other property id is ignored and
     * returns false, so no rebind follows.
     */
    private boolean onChangeFocus(ObservableBoolean Focus, int fieldId) {
        switch (fieldId) {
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
        java.lang.String focusViewText = null;
        ObservableBoolean focus = null;
        boolean focusViewViewSelected = false;
        OnClickListenerImpl focusClickListener = null;
        ChannelLevel2ViewModel viewModel = this.viewModel;

        // 0x7 covers all three change sources. The listener check below uses 0x6, which leaves out
        // 0x1 because a focus toggle does not change which view model handles clicks.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // reuse one listener instance and point it at the current view model
                    if (mFocusClickListener == null) {
                        mFocusClickListener = new OnClickListenerImpl();
                    }
                    focusClickListener = mFocusClickListener.setValue(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel.getFocused()
                    focus = viewModel.getFocused();
                }
                // Re-registers slot 0 against the current ObservableBoolean so later changes reach
                // onFieldChange. When focus is null, the earlier registration is dropped.
                updateRegistration(0, focus);


                if ((dirtyFlags & 0x7L) != 0) {
                    if(focus != null) {
                        // read viewModel.getFocused().get()
                        focusViewViewSelected = focus.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(focusViewViewSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.getFocused().get() ? @string/app_focused : @string/app_add_focus
                    focusViewText = ((focusViewViewSelected) ? (tvFocus.getResources().getString(R.string.app_focused)) : (tvFocus.getResources().getString(R.string.app_add_focus)));
            }
        }
        // Example: a focus toggle sets only 0x1. The text and checked state update here, but the
        // 0x6 test below fails and the listener stays as it was. With no view model, focus stays
        // null, so the label shows app_add_focus and is unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

                TextViewBindingAdapter.setText(this.tvFocus, focusViewText);
            this.tvFocus.setChecked(focusViewViewSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // focusClickListener stays null when viewModel is null, which removes any earlier
            // listener from the label.
            this.tvFocus.setOnClickListener(focusClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChannelLevel2ViewModel value;

        public OnClickListenerImpl setValue(ChannelLevel2ViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller clear the click listener.
            // Otherwise a listener would be installed whose onClick dereferences a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onFocusClick(view);
        }
    }

}
