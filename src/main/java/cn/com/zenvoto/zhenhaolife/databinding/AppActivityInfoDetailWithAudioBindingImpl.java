/*
 * Updates the comment-type label and the visibility of the comment area from two ObservableBoolean
 * flags of InfoDetailWithAudioViewModel. setViewModel, invalidateAll and the observable callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings takes the bits and applies only
 * the affected view updates. Slot 0 watches isInCommentBlock() and slot 1 watches
 * getOpenComment(), so a change to either flag marks its bit and leads to another executeBindings
 * pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailWithAudioViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public class AppActivityInfoDetailWithAudioBindingImpl extends AppActivityInfoDetailWithAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for views found by id; slots 0 to 3 are instead located through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: comment block flag, bit 1: open comment flag, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_menu, 5);
        sViewsWithIds.put(R.id.divider_above_comment, 6);
        sViewsWithIds.put(R.id.tv_fake_comment_input_box, 7);
        // Highest slot is 8, so mapBindings is given an array size of 9.
        sViewsWithIds.put(R.id.tv_share_button, 8);
    }

    public AppActivityInfoDetailWithAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 9-slot view array before the private constructor distributes the views by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AppActivityInfoDetailWithAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[2]
                , (View) bindings[6]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[1]
                , (UniformToolbar) bindings[4]
                , (VectorCompatTextView) bindings[3]
                , (VectorCompatTextView) bindings[7]
                , (VectorCompatTextView) bindings[8]
        );
        // Clears the lookup tags mapBindings relied on for the tag-located views.
        this.constraintLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList.setTag(null);
        this.commentTypeText.setTag(null);
        setRootTag(root);
        // Ensures the first pass computes the label and visibility even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone satisfies both the 0xd and 0xe masks, so every view value is
            // recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31, the one notified by setViewModel, is handled; the method reports false for
        // other ids.
        if (31 == variableId) {
            setViewModel((InfoDetailWithAudioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoDetailWithAudioViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so swapping the model refreshes the text and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the comment-block flag and 1 is the open-comment
        // flag.
        switch (localFieldId) {
            case 0:
                return onPaperFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onVisibilityFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onPaperFlagChanged(ObservableBoolean ViewModelIsInCommentBlock, int fieldId) {
        // Field id 0 is what ObservableBoolean sends when its value is set.
        if (fieldId == 0) {
            synchronized (this) {
                    // Marks only the text for refresh, since 0x1 is in mask 0xd but not in 0xe.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityFlagChanged(ObservableBoolean ViewModelOpenComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Marks only the visibility for refresh, since 0x2 is in mask 0xe but not in
                    // 0xd.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps changes that arrive mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelIsInCommentBlockViewModelPaperCoupleTextViewModel = null;
        InfoDetailWithAudioViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsInCommentBlock = null;
        ObservableBoolean viewModelOpenComment = null;
        int viewModelOpenCommentVisibleGone = 0;
        boolean viewModelOpenCommentGet = false;
        boolean viewModelIsInCommentBlockGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // A missing model leaves the flag null, which reads as false below.
                if (viewModel != null) {
                    viewModelIsInCommentBlock = viewModel.isInCommentBlock();
                }
                // Moves or clears the slot 0 listener to match the current flag object.
                updateRegistration(0, viewModelIsInCommentBlock);

                if (viewModelIsInCommentBlock != null) {
                    viewModelIsInCommentBlockGet = viewModelIsInCommentBlock.get();
                }
                if(viewModelIsInCommentBlockGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                Resources resources = this.commentTypeText.getResources();
                // For example, true selects R.string.app_paper and false selects
                // R.string.app_comment.
                viewModelIsInCommentBlockViewModelPaperCoupleTextViewModel = ((viewModelIsInCommentBlockGet) ? (resources.getString(R.string.app_paper)) : (resources.getString(R.string.app_comment)));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelOpenComment = viewModel.getOpenComment();
                }
                // Slot 1 follows the open-comment flag the same way slot 0 follows the
                // comment-block flag.
                updateRegistration(1, viewModelOpenComment);

                if (viewModelOpenComment != null) {
                    viewModelOpenCommentGet = viewModelOpenComment.get();
                }
                if(viewModelOpenCommentGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // For example, false or no model yields GONE, true yields VISIBLE.
                viewModelOpenCommentVisibleGone = ((viewModelOpenCommentGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Container and list always share one visibility value.
        if ((dirtyFlags & 0xeL) != 0) {
            this.constraintLayout.setVisibility(viewModelOpenCommentVisibleGone);
            this.rvList.setVisibility(viewModelOpenCommentVisibleGone);
        }
        // Applied when bit 0x1, 0x4 or 0x8 was set; the adapter leaves the view alone if the text
        // is equal.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.commentTypeText, viewModelIsInCommentBlockViewModelPaperCoupleTextViewModel);
        }
    }
}
