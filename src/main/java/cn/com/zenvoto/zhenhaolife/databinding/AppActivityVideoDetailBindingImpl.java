/*
 * Links the visibility of the video detail screen's container to the view model's openComment
 * flag: true shows it, and false or a missing model hides it with GONE. setViewModel,
 * invalidateAll and change reports from the observable set bits in mDirtyFlags. setViewModel and
 * invalidateAll also request a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies the new visibility. The constructor maps the layout's views into an
 * array, hands them to the parent, and forces one full pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.video.VideoDetailViewModel;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer;

public class AppActivityVideoDetailBindingImpl extends AppActivityVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slot 0 is the root, and
        // slot 1 (the container) has no entry here. Each index must match the bindings[] index
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.divider_above_comment, 4);
        sViewsWithIds.put(R.id.tv_fake_comment_input_box, 5);
        sViewsWithIds.put(R.id.tv_comment_button, 6);
        sViewsWithIds.put(R.id.tv_share_button, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public AppActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and updateRegistration(0, ...) uses it for the
        // openComment observable.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (PolyVideoPlayer) bindings[2]
            , (RecyclerView) bindings[3]
            , (VectorCompatTextView) bindings[6]
            , (VectorCompatTextView) bindings[5]
            , (VectorCompatTextView) bindings[7]
            );
        // Clears the tags left on the container and the root once mapping is done. invalidateAll
        // then sets the initial-pass bit, so the first executeBindings sets the container's
        // visibility even before any view model is supplied.
        this.container.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside the 0x7 mask tested by executeBindings,
                // so this one bit is enough to force a full recompute.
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
        // Only variable id 31 is accepted and routed to setViewModel, where a value of another
        // type throws ClassCastException. Any other id returns false without storing anything.
        if (31 == variableId) {
            setViewModel((VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoDetailViewModel viewModel) {
        // The field is written before bit 0x2 is set, so the pass that reads the bit sees the new
        // model. Passing null is allowed and ends with the container hidden.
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
            // Only field id 0 marks bit 0x1; any other id returns false and leaves the flags
            // untouched.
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
            // Takes a snapshot and clears it under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOpenCommentGet = false;
        VideoDetailViewModel viewModel = this.viewModel;
        int viewModelOpenCommentGetViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelOpenComment = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.openComment
                    viewModelOpenComment = viewModel.getOpenComment();
                }
                // Re-registers slot 0 on each recompute so that after a model change, updates from
                // the new openComment reach onFieldChange. A null model registers a null
                // observable.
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
