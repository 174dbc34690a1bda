/*
 * Keeps the comment-type label and the comment area of the info-detail screen in step with two
 * ObservableBoolean values read from InfoDetailViewModel. setViewModel, invalidateAll and the
 * field-change callbacks record changes as bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Registration slot 0 tracks isInCommentBlock() and slot 1 tracks
 * getOpenComment(), so a set() on either flag comes back through onFieldChange and triggers
 * another pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.SpeakerTrumpView;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public class AppActivityInfoDetailBindingImpl extends AppActivityInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 3 have no entry here, so
     * mapBindings finds those views by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the inflated tree, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: paper flag, bit 1: visibility flag, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers continue after the four tag-located views (0 to 3) up to 10, matching the
        // array size 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_menu, 5);
        sViewsWithIds.put(R.id.ll_listen_button, 6);
        sViewsWithIds.put(R.id.trump, 7);
        sViewsWithIds.put(R.id.divider_above_comment, 8);
        sViewsWithIds.put(R.id.tv_fake_comment_input_box, 9);
        sViewsWithIds.put(R.id.tv_share_button, 10);
    }

    public AppActivityInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array with the views found by tag or id before the private
        // constructor hands them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AppActivityInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 and 1 used
        // in executeBindings.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[2]
                , (View) bindings[8]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[1]
                , (UniformToolbar) bindings[4]
                , (SpeakerTrumpView) bindings[7]
                , (VectorCompatTextView) bindings[3]
                , (VectorCompatTextView) bindings[9]
                , (VectorCompatTextView) bindings[10]
        );
        // Clears the tag that mapBindings used to locate this view; the same is done for the root,
        // rvList and commentTypeText.
        this.constraintLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList.setTag(null);
        this.commentTypeText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every view value, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because bit 0x8 alone already selects both update branches
            // through the 0xd and 0xe masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the same id setViewModel passes to notifyPropertyChanged; any other id is ignored
        // and reported as not set.
        if (31 == variableId) {
            setViewModel((InfoDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so a new model refreshes the label text
            // and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the isInCommentBlock flag
        // and 1 for the getOpenComment flag.
        switch (localFieldId) {
            case 0:
                return onPaperFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onVisibilityFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onPaperFlagChanged(ObservableBoolean ViewModelPaperFlag, int fieldId) {
        // ObservableBoolean reports its own value change with field id 0; any other id leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is only in mask 0xd, so this refreshes only the label text, for
                    // example 0x1 & 0xe is 0 and the visibility is not reapplied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityFlagChanged(ObservableBoolean ViewModelVisibilityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 is only in mask 0xe, so only the visibility of the comment area and
                    // list is reapplied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPaperCoupleTextViewModel = null;
        InfoDetailViewModel viewModel = this.viewModel;
        int viewModelVisibilityVisibleGone = 0;
        ObservableBoolean viewModelVisibilityFlag = null;
        ObservableBoolean viewModelPaperFlag = null;
        boolean viewModelPaperFlagGet = false;
        boolean viewModelVisibilityFlagGet = false;

        // 0xf covers all four change bits; with none set there is nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model the flag stays null and its value defaults to false, so the
                // label shows app_comment.
                if (viewModel != null) {
                    viewModelPaperFlag = viewModel.isInCommentBlock();
                }
                // Re-registers slot 0 on the current flag object, which moves the listener when
                // the model or its flag instance changes; null clears the slot.
                updateRegistration(0, viewModelPaperFlag);

                if (viewModelPaperFlag != null) {
                    viewModelPaperFlagGet = viewModelPaperFlag.get();
                }
                if(viewModelPaperFlagGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                Resources resources = this.commentTypeText.getResources();
                // For example, isInCommentBlock true gives the app_paper string and false gives
                // app_comment, both read from the label view's resources.
                viewModelPaperCoupleTextViewModel = ((viewModelPaperFlagGet) ? (resources.getString(R.string.app_paper)) : (resources.getString(R.string.app_comment)));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelVisibilityFlag = viewModel.getOpenComment();
                }
                // Slot 1 follows the getOpenComment flag in the same way as slot 0.
                updateRegistration(1, viewModelVisibilityFlag);

                if (viewModelVisibilityFlag != null) {
                    viewModelVisibilityFlagGet = viewModelVisibilityFlag.get();
                }
                if(viewModelVisibilityFlagGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // For example, a true getOpenComment flag gives VISIBLE and a false or missing
                // flag gives GONE, hiding the whole comment area.
                viewModelVisibilityVisibleGone = ((viewModelVisibilityFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The same value drives both views, so the comment container and the list are always shown
        // or hidden together.
        if ((dirtyFlags & 0xeL) != 0) {
            this.constraintLayout.setVisibility(viewModelVisibilityVisibleGone);
            this.rvList.setVisibility(viewModelVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on bits 0x1, 0x4 or 0x8; TextViewBindingAdapter.setText skips the update when
            // the text is unchanged.
            TextViewBindingAdapter.setText(this.commentTypeText, viewModelPaperCoupleTextViewModel);
        }
    }
}
