/*
 * Binds the download list screen's views to a MyDownloadViewModel, keeping five of its observable
 * fields (edit mode, download list, count, pause-all and manage mode) in step with visibilities,
 * texts, an icon, an enabled state and click handlers. Changes from setViewModel, invalidateAll or
 * a registered observable set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the fields whose bits are set and
 * pushes the results to the views. Clicks on the manage and select-all texts come back through
 * onClick by source number, while the bottom bar uses a reused MyDownloadClickListener that
 * forwards to onDeleteClick.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.binding.callback.ClickActionListener;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyDownloadViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

/**
 * Implements ClickActionHandler so that both ClickActionListener callbacks route into the single
 * onClick below, told apart by the number each one was built with.
 */
public class AppActivityMyDownloadBindingImpl extends AppActivityMyDownloadBinding implements ClickActionListener.ClickActionHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that have no binding tag to fixed slots 10 to 13 in the bindings
        // array; mapBindings fills slots 0 to 9 from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv_go_other, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Toggles manage mode; its label comes from manage mode, its visibility from list emptiness,
     * and its click goes to callback 1.
     */
    @NonNull
    private final TextView tvManage;
    /**
     * Shows the start-all or pause-all label, chosen from the pause-all flag.
     */
    @NonNull
    private final TextView tvAllPause;
    /**
     * Wired to callback 2 on a full rebind; nothing else about it is bound.
     */
    @NonNull
    private final TextView tvSelectAll;
    /**
     * Its delete listener and its clickability both follow the count.
     */
    @NonNull
    private final LinearLayout llBottom;
    /**
     * Enabled only while the count is non-zero.
     */
    @NonNull
    private final TextView tvDelete;
    /**
     * Shows the count in parentheses and is GONE while the count is zero.
     */
    @NonNull
    private final TextView tvCount;
    // variables
    private MyDownloadClickListener clickListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Both callbacks are built once in the constructor, with source numbers 1 (manage) and 2
     * (select all) that onClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // bits 0-4: observed fields of the view model, bit 5: view model, bit 6: full rebind
    private long mDirtyFlags = -1L;

    public AppActivityMyDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the ten tagged views plus the four listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppActivityMyDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observable slot per local field id 0 to 4, the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[5]
            , (View) bindings[12]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[11]
            , (UniformToolbar) bindings[10]
            , (TextView) bindings[13]
            );
        // The binding tags are only needed by mapBindings, so each mapped view's tag is cleared
        // once a reference to the view is held; the fields below follow the same rule.
        this.mRootLayout.setTag(null);
        this.mImageView.setTag(null);
        this.mLayoutContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvManage = (TextView) bindings[1];
        this.tvManage.setTag(null);
        this.tvAllPause = (TextView) bindings[4];
        this.tvAllPause.setTag(null);
        this.tvSelectAll = (TextView) bindings[6];
        this.tvSelectAll.setTag(null);
        this.llBottom = (LinearLayout) bindings[7];
        this.llBottom.setTag(null);
        this.tvDelete = (TextView) bindings[8];
        this.tvDelete.setTag(null);
        this.tvCount = (TextView) bindings[9];
        this.tvCount.setTag(null);
        // Stores this binding on the root view so that a later lookup from that root finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickActionListener(this, 2);
        mCallback3 = new ClickActionListener(this, 1);
        // Schedules the first full bind; without it, no view would get a value until some variable
        // or field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; every mask in executeBindings includes it, so
                // all views refresh and the two click callbacks get attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single observed-field bit, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id matched here is the one that setViewModel announces through
        // notifyPropertyChanged; any other id returns false, telling the caller that the variable
        // was not accepted.
        if (31 == variableId) {
            setViewModel((MyDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDownloadViewModel ViewModel) {
        // Bit 0x20 is part of every mask in executeBindings, so each field group is re-read and
        // re-registered from the new model, or unregistered when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn about the new view model before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 edit mode, 1
        // list, 2 count, 3 pause-all, 4 manage mode. A true result marks the binding dirty so that
        // a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onEditModeChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onDownloadListChanged((ObservableArrayList<DownloadInfoEntity>) object, fieldId);
            case 2 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 3 :
                return onPauseAllChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onManageChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onEditModeChanged(ObservableBoolean localFieldObject, int fieldId) {
        switch (fieldId) {
            // Only whole-object change notifications count; any other field id returns false and
            // causes no rebind. The four handlers below follow the same rule.
            case cn.com.zenvoto.zhenhaolife.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDownloadListChanged(ObservableArrayList<DownloadInfoEntity> localFieldObject, int fieldId) {
        switch (fieldId) {
            case cn.com.zenvoto.zhenhaolife.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt localFieldObject, int fieldId) {
        switch (fieldId) {
            case cn.com.zenvoto.zhenhaolife.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPauseAllChanged(ObservableBoolean localFieldObject, int fieldId) {
        switch (fieldId) {
            case cn.com.zenvoto.zhenhaolife.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onManageChanged(ObservableBoolean localFieldObject, int fieldId) {
        switch (fieldId) {
            case cn.com.zenvoto.zhenhaolife.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits used by the masks below: 0x1 edit mode, 0x2 list, 0x4 count, 0x8 pause-all, 0x10
        // manage mode, 0x20 view model, 0x40 full rebind. So 0x62 means list, 0x64 count, 0x68
        // pause-all and 0x70 manage mode, each together with view model or full rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass works on one view model even if
        // setViewModel runs meanwhile.
        MyDownloadViewModel viewModel = mViewModel;
        int downloadListEmptyVisibility;
        MyDownloadClickListener clickListenerValue;
        boolean hasCount;
        int countVisibility;
        String countText;
        String pauseAllText;
        Drawable pauseAllDrawable;
        boolean manageMode;
        String manageText;
        int manageModeVisibility;
        // 0x7f covers all seven tracked bits; when none is set, every value keeps its default and
        // nothing is re-read.
        if ((dirtyFlags & 0x7fL) != 0) {
            long downloadListDirty = dirtyFlags & 0x62L;
            if (downloadListDirty != 0) {
                ObservableArrayList<DownloadInfoEntity> downloadList = null;
                if (viewModel != null) {
                    downloadList = viewModel.getDownloadList();
                }
                // Registering slot 1 makes later list changes call onDownloadListChanged; passing
                // null drops any earlier registration.
                updateRegistration(1, downloadList);
                boolean downloadListEmpty = false;
                if (downloadList != null) {
                    downloadListEmpty = downloadList.isEmpty();
                }
                if (downloadListDirty != 0) {
                    if (downloadListEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // A null list counts as non-empty, so with no view model the manage text stays
                // visible; an empty list makes it INVISIBLE, which keeps its space in the layout.
                downloadListEmptyVisibility = downloadListEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
                downloadListEmptyVisibility = 0;
            }

            long downloadCountDirty = dirtyFlags & 0x64L;
            if (downloadCountDirty != 0) {
                ObservableInt downloadCount;
                if (viewModel != null) {
                    // One listener instance lasts for the life of the binding and only its target
                    // view model is swapped, so a new view model does not allocate a new listener.
                    MyDownloadClickListener listener = this.clickListener;
                    if (listener == null) {
                        listener = new MyDownloadClickListener();
                        this.clickListener = listener;
                    }
                    // setValue returns null for a null view model, which clears the bottom bar's
                    // listener.
                    clickListenerValue = listener.setValue(viewModel);
                    downloadCount = viewModel.getDownloadCount();
                } else {
                    clickListenerValue = null;
                    downloadCount = null;
                }
                updateRegistration(2, downloadCount);
                int count = 0;
                if (downloadCount != null) {
                    count = downloadCount.get();
                }
                hasCount = count != 0;
                boolean noCount = count == 0;
                if (downloadCountDirty != 0) {
                    if (noCount) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                countVisibility = noCount ? View.GONE : View.VISIBLE;
                // Example: a count of 3 gives hasCount true and a visible "(3)"; a count of 0
                // gives "(0)" hidden as GONE, the delete text disabled and the bottom bar not
                // clickable.
                countText = "(" + count + ")";
            } else {
                clickListenerValue = null;
                countText = null;
                countVisibility = 0;
                hasCount = false;
            }

            long pauseAllDirty = dirtyFlags & 0x68L;
            if (pauseAllDirty != 0) {
                ObservableBoolean pauseAll = null;
                if (viewModel != null) {
                    pauseAll = viewModel.getPauseAll();
                }
                updateRegistration(3, pauseAll);
                boolean pauseAllValue = false;
                if (pauseAll != null) {
                    pauseAllValue = pauseAll.get();
                }
                if (pauseAllDirty != 0) {
                    if (pauseAllValue) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    }
                }
                // True shows the pause-all label and pause icon; false, which is also the result
                // with no view model, shows the start-all label and start icon.
                if (pauseAllValue) {
                    pauseAllText = this.tvAllPause.getResources().getString(R.string.app_all_pause);
                    pauseAllDrawable = getDrawableFromResource(this.mImageView, R.drawable.app_ic_download_pause);
                } else {
                    pauseAllText = this.tvAllPause.getResources().getString(R.string.app_all_start);
                    pauseAllDrawable = getDrawableFromResource(this.mImageView, R.drawable.app_ic_download_start);
                }
            } else {
                pauseAllDrawable = null;
                pauseAllText = null;
            }

            // Manage mode is also read when only edit mode changed, because the container
            // visibility below depends on both.
            if ((dirtyFlags & 0x71L) != 0) {
                ObservableBoolean manageModeField = null;
                if (viewModel != null) {
                    manageModeField = viewModel.getManageMode();
                }
                updateRegistration(4, manageModeField);
                if (manageModeField != null) {
                    manageMode = manageModeField.get();
                } else {
                    manageMode = false;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (manageMode) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                    }
                }
                // The 0x200000 bit set here when manage mode is off is the bit that the edit-mode
                // block below tests.
                if ((dirtyFlags & 0x71L) != 0) {
                    if (manageMode) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (manageMode) {
                        manageText = this.tvManage.getResources().getString(R.string.app_cancel);
                    } else {
                        manageText = this.tvManage.getResources().getString(R.string.app_manage);
                    }
                    // Manage mode on shows the cancel label and makes mRootLayout visible; off
                    // shows the manage label and hides mRootLayout as GONE.
                    manageModeVisibility = manageMode ? View.VISIBLE : View.GONE;
                } else {
                    manageModeVisibility = 0;
                    manageText = null;
                }
            } else {
                manageMode = false;
                manageModeVisibility = 0;
                manageText = null;
            }
        } else {
            // With no dirty bits these defaults are never written, because each view update below
            // is guarded by a mask that is also clear.
            downloadListEmptyVisibility = 0;
            clickListenerValue = null;
            pauseAllDrawable = null;
            pauseAllText = null;
            countText = null;
            countVisibility = 0;
            manageMode = false;
            manageModeVisibility = 0;
            hasCount = false;
            manageText = null;
        }

        // the edit mode is only read while the manage mode is off
        int layoutContainerVisibility = 0;
        boolean hideLayoutContainer = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableBoolean editMode = null;
            if (viewModel != null) {
                editMode = viewModel.getEditMode();
            }
            updateRegistration(0, editMode);
            if (editMode != null) {
                // With no view model or a null field, edit mode reads as false.
                hideLayoutContainer = editMode.get();
            }
        }
        long layoutContainerDirty = dirtyFlags & 0x71L;
        if (layoutContainerDirty != 0) {
            if (manageMode) {
                hideLayoutContainer = true;
            }
            if (layoutContainerDirty != 0) {
                if (hideLayoutContainer) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Example: manage mode on hides the container whatever edit mode holds; manage off
            // with edit on also hides it; only both off shows it.
            layoutContainerVisibility = hideLayoutContainer ? View.GONE : View.VISIBLE;
        }

        // Each view is written only when one of its bits is set, using the same mask that guarded
        // the computation of its value.
        if ((dirtyFlags & 0x70L) != 0) {
            this.mRootLayout.setVisibility(manageModeVisibility);
            TextViewBindingAdapter.setText(this.tvManage, manageText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mImageView, pauseAllDrawable);
            TextViewBindingAdapter.setText(this.tvAllPause, pauseAllText);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            this.mLayoutContainer.setVisibility(layoutContainerVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The manage text's visibility follows list emptiness, while its label follows manage
            // mode.
            this.tvManage.setVisibility(downloadListEmptyVisibility);
        }
        // The click listeners do not depend on the view model, so they are set only on a full
        // rebind. onClick reads the view model at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvManage.setOnClickListener(mCallback3);
            this.tvSelectAll.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The listener is set together with clickable equal to hasCount, so the bottom bar
            // ignores taps while the count is zero.
            ViewBindingAdapter.setOnClick(this.llBottom, clickListenerValue, hasCount);
            this.tvDelete.setEnabled(hasCount);
            TextViewBindingAdapter.setText(this.tvCount, countText);
            this.tvCount.setVisibility(countVisibility);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceLineNumber, View callbackArg_0) {
        // localize variables for thread safety
        MyDownloadViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {
            // 1 is the manage-text callback and 2 the select-all callback, as built in the
            // constructor.
            switch(sourceLineNumber) {
                case 1: {
                    viewModel.onManageClick();
                    break;
                }
                case 2: {
                    viewModel.onSelectAllClick();
                    break;
                }
            }
        }
    }

    // Listener Stub Implementations
    public static class MyDownloadClickListener implements View.OnClickListener{
        /**
         * Target of bottom-bar clicks; the binding reuses one instance and resets this field each
         * time the count group is rebound.
         */
        private MyDownloadViewModel value;
        public MyDownloadClickListener setValue(MyDownloadViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through to the view model.
            this.value.onDeleteClick(arg0);
        }
    }
}
