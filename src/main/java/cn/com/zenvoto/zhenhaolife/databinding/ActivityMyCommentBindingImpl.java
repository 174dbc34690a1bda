/*
 * Connects a MyCommentViewModel to the my-comment screen. The managing flag shows or hides
 * olLayout and switches the toolbar's right text between cancel and manage. The empty-list flag
 * hides that toolbar action, and the selected-number text fills mboundView6. mboundView5 is
 * enabled only while the checked list has entries. Clicks on mboundView4 call deleteSelected, and
 * clicks on mboundView3 arrive through a PositionClickListener at onPositionClick. Changes are
 * recorded as bits in mDirtyFlags by setViewModel and onFieldChange, and executeBindings consumes
 * them to touch only the affected views.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.ui.listener.PositionClickListener;
import cn.com.zenvoto.zhenhaolife.ui.mine.MyCommentViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;
import xuqk.github.zlibrary.basekit.util.CollectionKit;

public class ActivityMyCommentBindingImpl extends ActivityMyCommentBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 7 and 8 of the bindings array to the list and the divider, which are located by
     * id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_recyclerview, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    /**
     * Views used only here, by slot: 0 root, 3 takes the cancel click, 4 takes the delete click, 5
     * is enabled by the checked list, and 6 shows the selected number.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Created on the first pass with a view model and then re-pointed at the current one on later
     * passes.
     */
    private OnClickListenerImpl mViewModelDeleteSelectedAndroidViewViewOnClickListener;
    /**
     * Attached once on full refresh. It keeps working after the view model is replaced, because
     * onPositionClick reads mViewModel at click time.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * All bits set at construction, so hasPendingBindings is true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, as split between tagged views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local observable ids 0 to 4 are reserved. olLayout, the list, the divider and the
        // toolbar come from slots 2, 7, 8 and 1.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[2]
            , (ZRefreshListView) bindings[7]
            , (View) bindings[8]
            , (UniformToolbar) bindings[1]
            );
        this.olLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The toolbar carries binding expressions, so its locating tag is cleared like the other
        // bound views.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onPositionClick as sourceId, which that method does not
        // inspect.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 passes every mask, so the first pass sets every view and attaches
                // mCallback1.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 selects setViewModel; other ids return false.
        if (1 == variableId) {
            setViewModel((MyCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCommentViewModel ViewModel) {
        // Local id 4 tracks the view model itself; any previous view model's registration is
        // dropped.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the updateRegistration calls in executeBindings: checked list,
        // managing, empty list, selected number, view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedList((androidx.databinding.ObservableArrayList<CommentEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelManaging((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmptyList((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModel((MyCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedList(androidx.databinding.ObservableArrayList<CommentEntity> ViewModelCheckedList, int fieldId) {
        // A list registered through updateRegistration reports any add, remove or replace with
        // fieldId 0, so every edit of mCheckedList sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManaging(ObservableBoolean ViewModelManaging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyList(ObservableBoolean ViewModelIsEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNumber(ObservableField<String> ViewModelSelectedNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MyCommentViewModel ViewModel, int fieldId) {
        // Only a whole-object notification of the view model marks bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so updates during this pass schedule a
        // new one rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedNumber = null;
        androidx.databinding.ObservableArrayList<CommentEntity> viewModelCheckedList = null;
        boolean utilsNetUtilsEmptyAndUtilsNetUtilsEmptyViewModelCheckedListViewModelCheckedList = false;
        ObservableBoolean viewModelManaging = null;
        boolean viewModelManagingJavaLangBooleanAndroidDatabindingViewDataBindingSafeUnboxViewModelManaging = false;
        boolean viewModelIsEmptyListAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList = false;
        MyCommentViewModel viewModel = mViewModel;
        int viewModelManagingJavaLangBooleanAndroidDatabindingViewDataBindingSafeUnboxViewModelManagingViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelDeleteSelectedAndroidViewViewOnClickListener = null;
        int viewModelManagingToolbarRightTextRes = 0;
        ObservableField<String> viewModelSelectedNumber = null;
        ObservableBoolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList = null;
        String viewModelManagingToolbarRightText = null;

        // Each inner mask is one field's bit plus 0x30 (view model replaced or full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {


            // mboundView5's enabled state is the negation of CollectionKit.isEmpty on the checked
            // list. For example, checking the first comment fires bit 0x1, which passes 0x31 and
            // enables the view.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCheckedList
                    viewModelCheckedList = viewModel.mCheckedList;
                }
                updateRegistration(0, viewModelCheckedList);


                // read CollectionKit.isEmpty(viewModel.mCheckedList)
                utilsNetUtilsEmptyAndUtilsNetUtilsEmptyViewModelCheckedListViewModelCheckedList = CollectionKit.isEmpty(viewModelCheckedList);


                // read !CollectionKit.isEmpty(viewModel.mCheckedList)
                utilsNetUtilsEmptyAndUtilsNetUtilsEmptyViewModelCheckedListViewModelCheckedList = !utilsNetUtilsEmptyAndUtilsNetUtilsEmptyViewModelCheckedListViewModelCheckedList;
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mManaging
                        viewModelManaging = viewModel.mManaging;
                    }
                    updateRegistration(1, viewModelManaging);


                    if (viewModelManaging != null) {
                        // read viewModel.mManaging.get()
                        viewModelManagingJavaLangBooleanAndroidDatabindingViewDataBindingSafeUnboxViewModelManaging = viewModelManaging.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelManagingJavaLangBooleanAndroidDatabindingViewDataBindingSafeUnboxViewModelManaging) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.mManaging.get() ? View.VISIBLE : View.GONE
                    viewModelManagingJavaLangBooleanAndroidDatabindingViewDataBindingSafeUnboxViewModelManagingViewVISIBLEViewGONE = ((viewModelManagingJavaLangBooleanAndroidDatabindingViewDataBindingSafeUnboxViewModelManaging) ? (View.VISIBLE) : (View.GONE));


                // read viewModel.mManaging.get() ? @string/cancel : @string/manage
                viewModelManagingToolbarRightTextRes = ((viewModelManagingJavaLangBooleanAndroidDatabindingViewDataBindingSafeUnboxViewModelManaging) ? R.string.cancel : R.string.manage);

                // The text is looked up in the toolbar's resources on every managing change. A
                // null view model or flag leaves managing false, which gives GONE and the manage
                // text.
                viewModelManagingToolbarRightText = this.toolbar.getResources().getString(viewModelManagingToolbarRightTextRes);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    // A null view model or flag counts as not empty. After negation the toolbar's
                    // right side is then shown.
                    if (viewModel != null) {
                        // read viewModel.mIsEmptyList
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList = viewModel.mIsEmptyList;
                    }
                    updateRegistration(2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList);


                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList != null) {
                        // read viewModel.mIsEmptyList.get()
                        viewModelIsEmptyListAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList.get();
                    }


                    // read !viewModel.mIsEmptyList.get()
                    viewModelIsEmptyListAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList = !viewModelIsEmptyListAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList;
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectedNumber
                        viewModelSelectedNumber = viewModel.selectedNumber;
                    }
                    updateRegistration(3, viewModelSelectedNumber);


                    // A null selectedNumber field leaves the text null.
                    if (viewModelSelectedNumber != null) {
                        // read viewModel.selectedNumber.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedNumber = viewModelSelectedNumber.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {


                    // A null view model leaves the listener null, removing the delete click
                    // handler from mboundView4.
                    if (viewModel != null) {
                        // read viewModel::deleteSelected
                        viewModelDeleteSelectedAndroidViewViewOnClickListener = (mViewModelDeleteSelectedAndroidViewViewOnClickListener == null) ? (mViewModelDeleteSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDeleteSelectedAndroidViewViewOnClickListener;
                        viewModelDeleteSelectedAndroidViewViewOnClickListener = viewModelDeleteSelectedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView4.setOnClickListener(viewModelDeleteSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on full refresh, because mCallback1 never changes.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Enabled exactly when the checked list has at least one entry.
            this.mboundView5.setEnabled(utilsNetUtilsEmptyAndUtilsNetUtilsEmptyViewModelCheckedListViewModelCheckedList);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedNumber);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility and right text both depend on the same managing flag, so they are applied
            // together under mask 0x32.
            this.olLayout.setVisibility(viewModelManagingJavaLangBooleanAndroidDatabindingViewDataBindingSafeUnboxViewModelManagingViewVISIBLEViewGONE);
            this.toolbar.setRightText(viewModelManagingToolbarRightText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The boolean passed here is the already negated empty flag, so the action is visible
            // while the list has comments.
            this.toolbar.setRightVisibility(viewModelIsEmptyListAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmptyList);
        }
    }

    // click on mboundView3 ends the managing mode
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // Reads the view model at click time; a click before any view model is set does nothing.
        MyCommentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.cancelManage();
        }
    }

    /**
     * Forwards each click to deleteSelected on the view model it holds. setValue returns null for
     * a null view model, so a null listener can be set directly.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MyCommentViewModel value;
        public OnClickListenerImpl setValue(MyCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.deleteSelected(arg0); 
        }
    }
}
