/*
 * Binds the subject screen to a SubjectViewModel. It loads the picture from mPicUrl, sets the
 * collect text to one of two fixed labels depending on the collect flag, and sends clicks on that
 * text to clickCollect. Changes to these fields or to the view model set bits in mDirtyFlags under
 * a lock and request a rebind. executeBindings then clears the bits and updates only the views
 * those bits select.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

public class ActivitySubjectBindingImpl extends ActivitySubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only views that have ids but get no value or listener, in slots 3 to 8. Slots 0 to
        // 2 are the root, the picture and the collect text, which this class updates.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.iv_toolbar_bg, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Kept across rebinds and repointed at the current view model by setValue.
     */
    private SubjectCollectListener mClickListener;

    public ActivitySubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is mPicUrl, 1 is collect and 2 is the view model.
        // bindings[6] goes to ivBack and bindings[5] to ivToolbarBg, matching the slots in
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.picture.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which every mask in executeBindings (0xc, 0xd, 0xe) includes, so
                // it refreshes the picture, the collect text and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the flags
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: id of the viewModel binding variable
        if (34 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectViewModel ViewModel) {
        // Registered at id 2 so that notifications from the view model itself arrive at
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone triggers every branch, because 0xc, 0xd and 0xe all include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handlers return true only for fieldId 0, which triggers a rebind; unknown local ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCollect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMPicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollect(androidx.databinding.ObservableBoolean ViewModelCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change of the collect flag sets only bit 0x2, which reaches only the 0xe
                    // branch, so the picture and the listener are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and zeroing the flags under the lock the setters use means a change arriving
            // during the update sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPicUrlGet = null;
        cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectViewModel viewModel = mViewModel;
        boolean viewModelCollectGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPicUrl = null;
        cn.com.zenvoto.zhenhaolife.databinding.ActivitySubjectBindingImpl.SubjectCollectListener viewModelClickCollectAndroidViewViewAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCollectIsCollectJavaLangObjectNullJavaLangStringViewModelCollectIsCollectTextJavaLangStringViewModelCollectUncollectedText = null;
        androidx.databinding.ObservableBoolean viewModelCollect = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is flags 2 and 3; the listener depends only on the view model instance.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::clickCollect)
                        viewModelClickCollectAndroidViewViewAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new SubjectCollectListener()) : mClickListener).setValue(viewModel));
                    }
            }
            // 0xd is flags 0, 2 and 3. The picture url is read again when mPicUrl changed, the
            // view model was replaced, or after a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPicUrl
                        viewModelMPicUrl = viewModel.mPicUrl;
                    }
                    // This is called even with null, so a removed or replaced url field stops
                    // being observed.
                    updateRegistration(0, viewModelMPicUrl);


                    if (viewModelMPicUrl != null) {
                        // read viewModel.mPicUrl.get()
                        viewModelMPicUrlGet = viewModelMPicUrl.get();
                    }
            }
            // 0xe is flags 1, 2 and 3. Example: when only collect changed, dirtyFlags is 0x2, and
            // 0x2 & 0xe is not zero, so only this branch and the matching text update run.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.collect
                        viewModelCollect = viewModel.collect;
                    }
                    updateRegistration(1, viewModelCollect);


                    // A null view model or a null collect field leaves viewModelCollectGet false,
                    // which selects the second label.
                    if (viewModelCollect != null) {
                        // read viewModel.collect.get()
                        viewModelCollectGet = viewModelCollect.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCollectGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.collect.get() ? collected text : uncollected text
                    viewModelCollectIsCollectJavaLangObjectNullJavaLangStringViewModelCollectIsCollectTextJavaLangStringViewModelCollectUncollectedText = ((viewModelCollectGet) ? ("\u5df2\u6536\u85cf") : ("\u6536\u85cf"));
            }
        }
        // The picture reloads only for flags 0, 2 or 3, never when only the collect flag changes.
        if ((dirtyFlags & 0xdL) != 0) {

            this.picture.setActualImageUri(viewModelMPicUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, viewModelCollectIsCollectJavaLangObjectNullJavaLangStringViewModelCollectIsCollectTextJavaLangStringViewModelCollectUncollectedText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the listener is null, which removes the click handler from
            // the collect text.
            this.tvCollect.setOnClickListener(viewModelClickCollectAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPicUrl
        flag 1 (0x2L): viewModel.collect
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.collect.get() is false
        flag 5 (0x20L): viewModel.collect.get() is true
    flag mapping end*/
    public static class SubjectCollectListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectViewModel value;
        public SubjectCollectListener setValue(cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the collect text gets no listener instead of
            // one whose target is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCollect(arg0);
        }
    }
}
