/*
 * Binds the settings screen to a SettingViewModel. It shows the app version and cache size
 * strings, keeps a switch in two-way sync with the view model's save-flow boolean, and sends
 * clicks on five views to the view model's onViewClicked. Observable changes and setViewModel set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. When the user toggles the switch, the
 * inverse listener writes the new state into mSaveFlow, which in turn marks that field's bit when
 * its value changes.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 9 to 11 are
        // views that are reachable by id but get no value or listener. Slots 0 to 8 are the views
        // this class updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.check_for_update_button, 10);
        sViewsWithIds.put(R.id.tv_developer_entry, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    /**
     * Created once, on the first bind with a non-null view model, and reused after that; later
     * binds only repoint it at the current model through setValue.
     */
    private SettingClickListener mClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the switch and copies isChecked into viewModel.mSaveFlow.
        // Nothing is stored when the view model or its mSaveFlow is null, so a toggle made before
        // setViewModel is not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.mSaveFlow.get()
            //         is viewModel.mSaveFlow.set((flag) ? true : false)
            boolean viewModelMSaveFlowGet = mboundView4.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mSaveFlow != null
            boolean viewModelMSaveFlowJavaLangObjectNull = false;
            // viewModel
            cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel viewModel = mViewModel;
            // viewModel.mSaveFlow
            androidx.databinding.ObservableBoolean viewModelMSaveFlow = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSaveFlow = viewModel.mSaveFlow;

                viewModelMSaveFlowJavaLangObjectNull = (viewModelMSaveFlow) != (null);
                if (viewModelMSaveFlowJavaLangObjectNull) {




                    viewModelMSaveFlow.set(((viewModelMSaveFlowGet) ? (true) : (false)));
                }
            }
        }
    };

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 to 11 used by the casts below and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration ids 0 to 3 in
        // onFieldChange. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The tags on these views are cleared once the views are placed in their slots; setRootTag
        // then links this binding to the root view.
        this.linearContent.setTag(null);
        this.frameSecond.setTag(null);
        this.frameThird.setTag(null);
        this.frameFourth.setTag(null);
        this.textFirst.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would show nothing from the view
        // model until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask tested in executeBindings (0x19, 0x18, 0x1a,
                // 0x1c, 0x10) includes it. This one bit therefore refreshes every view and also
                // installs the switch's inverse listener, which only this flag triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the flags field starts
            // with before invalidateAll narrows it to 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken.
        boolean variableSet = true;
        // 34: id of the viewModel binding variable
        if (34 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel ViewModel) {
        // Registers the new view model as local field 3, replacing whatever was registered at that
        // id, so that its own notifications reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone selects the listener, version, save-flow and cache branches, because
            // each of their masks includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is mAppVersion, 1 is mSaveFlow, 2
        // is mCacheSize and 3 is the view model. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMSaveFlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelMAppVersion, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the version as
        // dirty; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSaveFlow(androidx.databinding.ObservableBoolean ViewModelMSaveFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelMCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel ViewModel, int fieldId) {
        // A fieldId 0 notification from the view model means all of its properties changed. It
        // sets the same bit as replacing the model, so every observable the model holds is read
        // again.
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock the setters use means that a change
        // arriving while views are being updated sets a fresh bit and causes another pass, instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMAppVersionGet = null;
        cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel viewModel = mViewModel;
        boolean viewModelMSaveFlowGet = false;
        java.lang.String viewModelMCacheSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMAppVersion = null;
        SettingClickListener viewModelOnViewClickedAndroidViewViewAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelMSaveFlow = null;
        java.lang.String viewModelMCacheSizeJavaLangObjectNullViewModelMCacheSizeGetViewModelMCacheSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCacheSize = null;
        java.lang.String viewModelMAppVersionJavaLangObjectNullViewModelMAppVersionGetViewModelMAppVersionGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4. The version is read again when mAppVersion changed, when
            // the view model was replaced, or after a full invalidation. Example: after
            // setViewModel only 0x8 is set, and 0x8 & 0x19 = 0x8 is not zero, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAppVersion
                        viewModelMAppVersion = viewModel.mAppVersion;
                    }
                    // This is called even when the field is null, so a removed or replaced field
                    // stops being observed.
                    updateRegistration(0, viewModelMAppVersion);


                    if (viewModelMAppVersion != null) {
                        // read viewModel.mAppVersion.get()
                        viewModelMAppVersionGet = viewModelMAppVersion.get();
                    }


                    // read viewModel.mAppVersion.get()
                    viewModelMAppVersionJavaLangObjectNullViewModelMAppVersionGetViewModelMAppVersionGet = viewModelMAppVersionGet;
            }
            // The listener depends only on the view model instance (flags 3 and 4), so changes to
            // the three observable fields leave it alone.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read (viewModel::onViewClicked)
                        viewModelOnViewClickedAndroidViewViewAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new SettingClickListener()) : mClickListener).setValue(viewModel));
                    }
            }
            // 0x1a is flags 1, 3 and 4. A null view model or a null mSaveFlow leaves
            // viewModelMSaveFlowGet false, so the switch shows unchecked.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSaveFlow
                        viewModelMSaveFlow = viewModel.mSaveFlow;
                    }
                    updateRegistration(1, viewModelMSaveFlow);


                    if (viewModelMSaveFlow != null) {
                        // read viewModel.mSaveFlow.get()
                        viewModelMSaveFlowGet = viewModelMSaveFlow.get();
                    }
            }
            // 0x1c is flags 2, 3 and 4. A null view model or a null mCacheSize leaves the cache
            // text null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCacheSize
                        viewModelMCacheSize = viewModel.mCacheSize;
                    }
                    updateRegistration(2, viewModelMCacheSize);


                    if (viewModelMCacheSize != null) {
                        // read viewModel.mCacheSize.get()
                        viewModelMCacheSizeGet = viewModelMCacheSize.get();
                    }


                    // read viewModel.mCacheSize.get()
                    viewModelMCacheSizeJavaLangObjectNullViewModelMCacheSizeGetViewModelMCacheSizeGet = viewModelMCacheSizeGet;
            }
        }
        // The same listener instance goes on all five views, and onViewClicked receives the
        // clicked view as its argument. With a null view model the listener is null, which removes
        // their click handlers.
        if ((dirtyFlags & 0x18L) != 0) {

            this.linearContent.setOnClickListener(viewModelOnViewClickedAndroidViewViewAndroidViewViewOnClickListener);
            this.frameSecond.setOnClickListener(viewModelOnViewClickedAndroidViewViewAndroidViewViewOnClickListener);
            this.frameThird.setOnClickListener(viewModelOnViewClickedAndroidViewViewAndroidViewViewOnClickListener);
            this.frameFourth.setOnClickListener(viewModelOnViewClickedAndroidViewViewAndroidViewViewOnClickListener);
            this.textFirst.setOnClickListener(viewModelOnViewClickedAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMAppVersionJavaLangObjectNullViewModelMAppVersionGetViewModelMAppVersionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMCacheSizeJavaLangObjectNullViewModelMCacheSizeGetViewModelMCacheSizeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelMSaveFlowGet);
        }
        // This runs only on full invalidation, so the inverse listener is installed once rather
        // than on every save-flow change. The null OnCheckedChangeListener means no other check
        // callback is chained.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAppVersion
        flag 1 (0x2L): viewModel.mSaveFlow
        flag 2 (0x4L): viewModel.mCacheSize
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel value;
        public SettingClickListener setValue(cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the views get no listener instead of one
            // whose target is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClicked(arg0);
        }
    }
}
