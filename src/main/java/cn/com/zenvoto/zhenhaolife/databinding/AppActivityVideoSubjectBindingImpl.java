/*
 * Drives the visibility of the video subject screen's container from the view model's openComment
 * ObservableBoolean: true makes it VISIBLE, and false or missing makes it GONE. setViewModel,
 * invalidateAll and change reports from the observable set bits in mDirtyFlags. executeBindings
 * later takes and clears those bits under the object lock and, when any of the low three bits is
 * set, recomputes and applies the visibility. The constructor first resolves all thirteen view
 * slots, then passes them to the parent in its parameter order and forces the first pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectViewModel;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.VideoRotateCover;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer;

public class AppActivityVideoSubjectBindingImpl extends AppActivityVideoSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the container, which has no id entry; slots 2 to 12 are
        // the views listed here. Each index must match the bindings[] index cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.cover_disk, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.divider_above_comment, 5);
        sViewsWithIds.put(R.id.tv_fake_comment_input_box, 6);
        sViewsWithIds.put(R.id.tv_comment_button, 7);
        sViewsWithIds.put(R.id.tv_share_button, 8);
        sViewsWithIds.put(R.id.cl_set_grid, 9);
        sViewsWithIds.put(R.id.tv_set_grid_title, 10);
        sViewsWithIds.put(R.id.iv_set_grid_close, 11);
        sViewsWithIds.put(R.id.rv_set_grid_list, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public AppActivityVideoSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppActivityVideoSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observable slot used for openComment.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (VideoRotateCover) bindings[3]
            , (View) bindings[5]
            , (ImageView) bindings[11]
            , (PolyVideoPlayer) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[12]
            , (VectorCompatTextView) bindings[7]
            , (VectorCompatTextView) bindings[6]
            , (TextView) bindings[10]
            , (VectorCompatTextView) bindings[8]
            );
        // Clears the tags on the container and the root after mapping. invalidateAll then queues
        // the first pass, which sets the container's visibility even if no view model is ever
        // supplied.
        this.container.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the initial-pass bit 0x4, which falls inside the 0x7
                // mask and so forces the full recompute.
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
        // Variable id 31 is the only one handled and is sent to setViewModel, where a value of
        // another type throws ClassCastException; other ids return false.
        if (31 == variableId) {
            setViewModel((VideoSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoSubjectViewModel viewModel) {
        // Stores the model first, then marks bit 0x2 and notifies property listeners under the
        // same id 31 before scheduling the rebind.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(ObservableBoolean openComment, int fieldId) {
        switch (fieldId) {
            // Any field id other than 0 leaves the flags unchanged and returns false.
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
            // Reading and clearing the flags together under the lock means bits that another
            // thread sets during the update are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOpenCommentGet = false;
        VideoSubjectViewModel viewModel = this.viewModel;
        int viewModelOpenCommentGetViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelOpenComment = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.openComment
                    viewModelOpenComment = viewModel.getOpenComment();
                }
                // Registration runs on every recompute, so the listener follows the current
                // openComment. With a null model a null observable is registered, and the value
                // reads as false.
                updateRegistration(0, viewModelOpenComment);


                if (viewModelOpenComment != null) {
                    // read viewModel.openComment.get()
                    viewModelOpenCommentGet = viewModelOpenComment.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOpenCommentGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.openComment.get() ? View.VISIBLE : View.GONE
                viewModelOpenCommentGetViewVISIBLEViewGONE = ((viewModelOpenCommentGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The container is the only view that receives a bound value here.
            this.container.setVisibility(viewModelOpenCommentGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.openComment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.openComment.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.openComment.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
