/*
 * Connects a MoreViewModel to the activity_more views. It shows the app version and cache size
 * text, two-way binds a switch to the view model's save-flow flag, and sends clicks on the entry
 * layout and the login button to onViewClicked. setViewModel and onFieldChange record changes as
 * bits in mDirtyFlags under the object's lock. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. Each observable it reads is registered under
 * a fixed local id: 0 app version, 1 save flow, 2 cache size, 3 the view model. onFieldChange maps
 * that id back to a dirty bit.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.mine.MoreViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 6 to 8 of the bindings array that mapBindings fills. Slots 0 to
     * 5 hold the views that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.check_for_update_button, 7);
        sViewsWithIds.put(R.id.tv_developer_entry, 8);
    }
    /**
     * Views used only inside this class, taken from fixed slots. Slot 0 is the root, 1 shows the
     * app version, 3 shows the cache size and 4 is the save-flow switch.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final SwitchCompat mboundView4;
    /**
     * Created lazily on the first pass that has a view model, then reused and re-pointed at
     * whichever view model is current.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // writes the switch state back into viewModel.mSaveFlow
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch is read first. If the view model or its mSaveFlow is null, the new state
            // is dropped.
            boolean mSaveFlowJavaLangBooleanBoolean = mboundView4.isChecked();
            // localize variables for thread safety
            // viewModel.mSaveFlow.set((boolean) callbackArg_0)
            MoreViewModel viewModel = mViewModel;
            // viewModel.mSaveFlow != null
            boolean viewModelMSaveFlowJavaLangBooleanGetViewModelMSaveFlowJavaLangBoolean = false;
            // viewModel.mSaveFlow
            ObservableBoolean viewModelMSaveFlowJavaLangBooleanGet = null;
            // viewModel
            viewModelMSaveFlowJavaLangBooleanGetViewModelMSaveFlowJavaLangBoolean = (viewModel != null) ? true : false;
            if (viewModelMSaveFlowJavaLangBooleanGetViewModelMSaveFlowJavaLangBoolean) {

                // viewModel.mSaveFlow
                viewModelMSaveFlowJavaLangBooleanGet = viewModel.mSaveFlow;

                viewModelMSaveFlowJavaLangBooleanGetViewModelMSaveFlowJavaLangBoolean = (viewModelMSaveFlowJavaLangBooleanGet) != (null);
                if (viewModelMSaveFlowJavaLangBooleanGetViewModelMSaveFlowJavaLangBoolean) {


                    // When the value actually changes, the ObservableBoolean notifies this binding
                    // under local id 1. That sets bit 0x2 and leads to a rebind that re-applies
                    // the value to the switch.
                    viewModelMSaveFlowJavaLangBooleanGet.set(mSaveFlowJavaLangBooleanBoolean);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable ids (0 to 3) are reserved for updateRegistration. The casts take the
        // public views from slots 7, 2, 5, 6 and 8 in parameter order.
        super(bindingComponent, root, 4
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (Button) bindings[5]
            , (UniformToolbar) bindings[6]
            , (TextView) bindings[8]
            );
        // Clears the layout tags that were used to locate these views, leaving each view's tag
        // null.
        this.entryLayout.setTag(null);
        this.LoginActionButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Bit 0x10 passes every mask in executeBindings, so every
        // view gets its first value and the switch gets its change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of or-ing, because 0x10 already forces every view to refresh.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 is routed to setViewModel. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (1 == variableId) {
            setViewModel((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        // Moves the local id 3 observer from any previous view model to this one. A null argument
        // only removes the old registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every view model field and rewire the click
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Returning true means a dirty bit
        // was set and a rebind is needed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppVersion((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveFlow((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCacheSize((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((MoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(ObservableField<String> ViewModelAppVersion, int fieldId) {
        // fieldId 0 is how ObservableField and ObservableBoolean report a set() that changed the
        // value. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveFlow(ObservableBoolean ViewModelSaveFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(ObservableField<String> ViewModelCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MoreViewModel ViewModel, int fieldId) {
        // Only a whole-object change of the view model marks it dirty; notifications about its
        // individual bindable properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being updated then set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAppVersionJavaLangStringGet = null;
        boolean viewModelSaveFlowJavaLangBooleanGet = false;
        String viewModelCacheSizeJavaLangStringGet = null;
        MoreViewModel viewModel = mViewModel;
        ObservableBoolean viewModelSaveFlow = null;
        ObservableField<String> viewModelCacheSize = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelAppVersion = null;

        // Each inner mask is one field's bit plus 0x18 (view model replaced or full refresh). For
        // example, if only the cache size changed the flags are 0x4. That passes 0x1c but not
        // 0x19, 0x18 or 0x1a, so only mboundView3 is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mAppVersion
                    viewModelAppVersion = viewModel.mAppVersion;
                }
                // Re-registering follows whichever mAppVersion object the current view model
                // holds. A null view model registers null, and the text becomes null.
                updateRegistration(0, viewModelAppVersion);


                if (viewModelAppVersion != null) {
                    // read viewModel.mAppVersion.get()
                    viewModelAppVersionJavaLangStringGet = viewModelAppVersion.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    // With a null view model the listener stays null, so both views lose their
                    // click listener.
                    if (viewModel != null) {
                        // read viewModel::onViewClicked
                        viewModelOnClickAndroidViewViewOnClickListener = (mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener;
                        viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mSaveFlow
                        viewModelSaveFlow = viewModel.mSaveFlow;
                    }
                    updateRegistration(1, viewModelSaveFlow);


                    // A missing view model or flag leaves the value false, which unchecks the
                    // switch.
                    if (viewModelSaveFlow != null) {
                        // read viewModel.mSaveFlow.get()
                        viewModelSaveFlowJavaLangBooleanGet = viewModelSaveFlow.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mCacheSize
                        viewModelCacheSize = viewModel.mCacheSize;
                    }
                    updateRegistration(2, viewModelCacheSize);


                    if (viewModelCacheSize != null) {
                        // read viewModel.mCacheSize.get()
                        viewModelCacheSizeJavaLangStringGet = viewModelCacheSize.get();
                    }
            }
        }
        // Views are written only after every value has been read, so each view is set at most once
        // per pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.entryLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.LoginActionButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelAppVersionJavaLangStringGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelCacheSizeJavaLangStringGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelSaveFlowJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh (0x10), so the inverse listener is installed once. No
            // separate OnCheckedChangeListener is attached here.
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
    }
    /**
     * Forwards every click to the view model it currently holds. setValue returns null for a null
     * view model, so the caller can hand that result straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MoreViewModel value;
        public OnClickListenerImpl setValue(MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onViewClicked(arg0); 
        }
    }
}
