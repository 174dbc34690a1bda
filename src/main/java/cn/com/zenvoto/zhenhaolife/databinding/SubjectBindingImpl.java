/*
 * Keeps the subject screen in step with SubjectViewModel: the cover image follows the model's
 * picture URL, the collect label's text follows the collect flag, and clicks on that label go to
 * the model's clickCollect. Slots 0 (picture URL), 1 (collect flag) and 2 (the model) set dirty
 * bits 1, 2 and 4 from their change callbacks, and bit 8 marks a full rebind. executeBindings
 * takes and clears the bits under the lock, recomputes only the values whose masks match, then
 * updates only those views. The nested CollectClickListener is created lazily and reused, holding
 * the current model.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import cn.com.zenvoto.zhenhaolife.ui.life.SubjectViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

public class SubjectBindingImpl extends SubjectBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CoordinatorLayout rootLayout;
    private CollectClickListener collectClickListener;
    private long dirtyFlags;

    static {
        // Slots 3 to 9 hold views reached only by id; slots 1 and 2 are the bound cover image and
        // collect label, and 0 is the root, giving the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.iv_toolbar_bg, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.lb_collect, 9);
    }

    public SubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged into the superclass parameter order, e.g. slot 6 (iv_back) is
        // passed before slot 5 (iv_toolbar_bg); 3 is the count of observed slots.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[3], (CollapsingToolbarLayout) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[1], (LikeButton) bindings[9], (RecyclerView) bindings[8], (TextView) bindings[2], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        this.ivCover.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCollect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit and is contained in masks 12, 13 and 14, so the first
            // executeBindings sets the cover, the label text and the click listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SubjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // cn.com.zenvoto.zhenhaolife.databinding.SubjectBinding
    public void setViewModel(@Nullable SubjectViewModel ViewModel) {
        // Slot 2 now observes the new model, so its notifications reach onChangeViewModel instead
        // of the previous model's.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in all three masks, so a new model re-registers the URL and collect
            // observables and rebinds the click listener.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPicUrl((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCollect((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((SubjectViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPicUrl(ObservableField<String> ViewModelPicUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCollect(ObservableBoolean ViewModelCollect, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SubjectViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelCollectGet;
        CollectClickListener collectListener;
        String viewModelPicUrlGet;
        boolean collected = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollectClickListener boundListener = null;
        SubjectViewModel viewModel = this.viewModel;
        String picUrl = null;
        if ((dirtyFlags & 15) != 0) {
            // 12 = 4|8: the listener depends only on which model is set, not on its URL or flag.
            if ((dirtyFlags & 12) != 0) {
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    CollectClickListener collectClickListener = this.collectClickListener;
                    // One listener per binding is reused; only its model reference changes between
                    // passes.
                    collectClickListener = collectClickListener == null ? new CollectClickListener() : collectClickListener;
                    this.collectClickListener = collectClickListener;
                    // This branch runs only with a non-null model, so setViewModel returns the
                    // listener itself; with no model boundListener stays null.
                    boundListener = collectClickListener.setViewModel(viewModel);
                }
                collectListener = boundListener;
            } else {
                collectListener = null;
            }
            // 13 = 1|4|8 and, below, 14 = 2|4|8: each value is refreshed when its own observable,
            // the model, or everything is dirty.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> viewModelPicUrl = viewModel != null ? viewModel.mPicUrl : null;
                // Registering on each pass follows a replaced field instance; passing null when
                // there is no model stops observing slot 0.
                updateRegistration(0, viewModelPicUrl);
                if (viewModelPicUrl != null) {
                    picUrl = viewModelPicUrl.get();
                }
                viewModelPicUrlGet = picUrl;
            } else {
                viewModelPicUrlGet = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean viewModelCollect = viewModel != null ? viewModel.collect : null;
                // Same pattern as slot 0, for the collect flag in slot 1.
                updateRegistration(1, viewModelCollect);
                if (viewModelCollect != null) {
                    collected = viewModelCollect.get();
                }
                boolean isCollected = collected;
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags = isCollected ? dirtyFlags | 32 : dirtyFlags | 16;
                }
                // A missing model or flag leaves collected false and so selects the second label.
                viewModelCollectGet = isCollected ? "已收藏" : "收藏";
            } else {
                viewModelCollectGet = null;
            }
        } else {
            viewModelCollectGet = null;
            collectListener = null;
            viewModelPicUrlGet = null;
        }
        if ((dirtyFlags & 13) != 0) {
            // The URL passed here is null when the model or its field is absent.
            ImageLoader.loadImage(this.ivCover, viewModelPicUrlGet);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.tvCollect, viewModelCollectGet);
        }
        if ((dirtyFlags & 12) != 0) {
            // Passing null, as happens when no model is set, removes any listener set on an
            // earlier pass.
            this.tvCollect.setOnClickListener(collectListener);
        }
    }

    /**
     * Kept across rebinds; forwards clicks to whichever model was last given to it.
     */
    public static class CollectClickListener implements View.OnClickListener {
        private SubjectViewModel viewModel;

        public CollectClickListener setViewModel(SubjectViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model so the caller detaches the click listener instead of
            // installing one with no model.
            return viewModel == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Relies on a model having been set; executeBindings installs this listener only after
            // giving it a non-null model.
            this.viewModel.clickCollect(view);
        }
    }
}
