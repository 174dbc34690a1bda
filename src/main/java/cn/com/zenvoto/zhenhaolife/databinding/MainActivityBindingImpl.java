/*
 * Drives the main screen's bottom navigation from a MainViewModel. The model's visible pager
 * position chooses which of four tabs uses its selected icon and colorPrimary label, while the
 * others use the unchecked color and plain icon. All four tab containers share one click listener
 * that calls the model. Observed changes set bits in mDirtyFlags and request a rebind;
 * executeBindings copies and clears the bits under lock, then applies icons, colors and listeners.
 * Once the guide ViewStub is inflated, its bindings run in the same pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.main.MainViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.MyViewPager;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id get slots 13 to 16. Slots 0 to 12 are tagged views, and the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.main_pager, 13);
        sViewsWithIds.put(R.id.cl_bottom_nav, 14);
        sViewsWithIds.put(R.id.bottom_scan, 15);
        sViewsWithIds.put(R.id.vs_guide_new_list, 16);
    }

    /**
     * Created lazily on the first pass that has a model, then reused; one instance serves all four
     * tabs.
     */
    private TabClickListener mTabClickListener;
    /**
     * Bit 1 is the pager position field, 2 the model and 4 a full rebind. Higher bits are set only
     * on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvMineLabel;
    @NonNull
    private final TextView tvNewLabel;
    @NonNull
    private final TextView tvVideoLabel;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen matches the slots 0 to 16 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the pager position and 1 for the model.
        // Slot 16's stub is wrapped in a ViewStubProxy so it can be inflated later.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (ImageView) bindings[15], (LinearLayout) bindings[7], (ConstraintLayout) bindings[14], (ImageView) bindings[2], (ImageView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[8], (MyViewPager) bindings[13], (TextView) bindings[3], new androidx.databinding.ViewStubProxy((ViewStub) bindings[16]));
        this.mDirtyFlags = -1;
        this.navTab1.setTag(null);
        this.navTab2.setTag(null);
        this.navTab3.setTag(null);
        this.navTab4.setTag(null);
        this.ivLifeIcon.setTag(null);
        this.ivMineIcon.setTag(null);
        this.ivNewIcon.setTag(null);
        this.ivVideoIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMineLabel = (TextView) bindings[12];
        this.tvMineLabel.setTag(null);
        this.tvNewLabel = (TextView) bindings[6];
        this.tvNewLabel.setTag(null);
        this.tvVideoLabel = (TextView) bindings[9];
        this.tvVideoLabel.setTag(null);
        this.tvLifeLabel.setTag(null);
        // Makes this binding the container of the stub's binding once it is inflated, which lets
        // executeBindings below run it.
        this.guideNewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 outright. Masks 6 and 7 both include it, so the next pass recomputes
            // everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        // Slot 1 holds the model, so its whole-object changes reach onChangeViewModel. Bit 2 then
        // rebinds the listener and re-reads the position.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisiblePagerPosition((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModel((MainViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVisiblePagerPosition(ObservableInt visiblePagerPosition, int fieldId) {
        // Only fieldId 0 marks the position dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(MainViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        long j = dirtyFlags & 7;
        TabClickListener tabClickListener = null;
        ObservableInt visiblePagerPosition = null;
        Drawable ivLifeDrawable;
        Drawable ivVideoDrawable;
        Drawable ivNewDrawable;
        Drawable ivMineDrawable;
        int tvMineLabelColor;
        int tvVideoLabelColor;
        int tvLifeLabelColor;
        int tvNewLabelColor;
        if (j != 0) {
            // The listener is rebound only when the model changed or everything was invalidated,
            // and only for a non-null model. A pass caused by the position alone leaves
            // tabClickListener null, but the mask-6 check below is then false, so the existing
            // listeners stay.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                if (this.mTabClickListener == null) {
                    tabClickListener = new TabClickListener();
                    this.mTabClickListener = tabClickListener;
                } else {
                    tabClickListener = this.mTabClickListener;
                }
                tabClickListener = tabClickListener.bind(viewModel);
            } else {
                tabClickListener = null;
            }
            if (viewModel != null) {
                visiblePagerPosition = viewModel.mVisiblePagerPosition;
            }
            // Registered again on each pass so that slot 0 follows the current model's field; with
            // no model the slot is emptied.
            updateRegistration(0, visiblePagerPosition);
            int visiblePagerPositionGet;
            if (visiblePagerPosition != null) {
                visiblePagerPositionGet = visiblePagerPosition.get();
            } else {
                // A missing model or field reads as position 0, so the life tab is highlighted.
                visiblePagerPositionGet = 0;
            }
            // page order in the pager: 0 life, 1 new, 2 video, 3 mine
            boolean newSelected = visiblePagerPositionGet == 1;
            boolean videoSelected = visiblePagerPositionGet == 2;
            boolean lifeSelected = visiblePagerPositionGet == 0;
            boolean mineSelected = visiblePagerPositionGet == 3;
            if (j != 0) {
                if (newSelected) {
                    dirtyFlags = dirtyFlags | 64 | 256;
                } else {
                    dirtyFlags = dirtyFlags | 32 | 128;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (videoSelected) {
                    dirtyFlags = dirtyFlags | 4096 | 262144;
                } else {
                    dirtyFlags = dirtyFlags | 2048 | 131072;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (lifeSelected) {
                    dirtyFlags = dirtyFlags | 16384 | 65536;
                } else {
                    dirtyFlags = dirtyFlags | 8192 | 32768;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (mineSelected) {
                    dirtyFlags = dirtyFlags | 16 | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 512;
                }
            }
            // Each tab chooses its color and icon on its own. For example, position 2 gives only
            // the video tab colorPrimary and nav_video_red, and a position outside 0 to 3 leaves
            // every tab unchecked. Resources are resolved through each view's own context.
            tvNewLabelColor = newSelected ? getColorFromResource(this.tvNewLabel, R.color.colorPrimary) : getColorFromResource(this.tvNewLabel, R.color.app_bottom_nav_unchecked);
            ivNewDrawable = newSelected ? getDrawableFromResource(this.ivNewIcon, R.drawable.nav_new_red) : getDrawableFromResource(this.ivNewIcon, R.drawable.nav_new);
            tvVideoLabelColor = videoSelected ? getColorFromResource(this.tvVideoLabel, R.color.colorPrimary) : getColorFromResource(this.tvVideoLabel, R.color.app_bottom_nav_unchecked);
            ivVideoDrawable = videoSelected ? getDrawableFromResource(this.ivVideoIcon, R.drawable.nav_video_red) : getDrawableFromResource(this.ivVideoIcon, R.drawable.nav_video);
            ivLifeDrawable = lifeSelected ? getDrawableFromResource(this.ivLifeIcon, R.drawable.nav_life_red) : getDrawableFromResource(this.ivLifeIcon, R.drawable.nav_life);
            tvLifeLabelColor = lifeSelected ? getColorFromResource(this.tvLifeLabel, R.color.colorPrimary) : getColorFromResource(this.tvLifeLabel, R.color.app_bottom_nav_unchecked);
            tvMineLabelColor = mineSelected ? getColorFromResource(this.tvMineLabel, R.color.colorPrimary) : getColorFromResource(this.tvMineLabel, R.color.app_bottom_nav_unchecked);
            ivMineDrawable = mineSelected ? getDrawableFromResource(this.ivMineIcon, R.drawable.nav_mine_red) : getDrawableFromResource(this.ivMineIcon, R.drawable.nav_mine);
        } else {
            ivLifeDrawable = null;
            ivVideoDrawable = null;
            ivNewDrawable = null;
            ivMineDrawable = null;
            tvMineLabelColor = 0;
            tvVideoLabelColor = 0;
            tvLifeLabelColor = 0;
            tvNewLabelColor = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // All four containers share one listener, and onViewClicked receives the view that was
            // clicked. A null model installs null here and removes click handling.
            this.navTab1.setOnClickListener(tabClickListener);
            this.navTab2.setOnClickListener(tabClickListener);
            this.navTab3.setOnClickListener(tabClickListener);
            this.navTab4.setOnClickListener(tabClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLifeIcon, ivLifeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivMineIcon, ivMineDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivNewIcon, ivNewDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivVideoIcon, ivVideoDrawable);
            this.tvMineLabel.setTextColor(tvMineLabelColor);
            this.tvNewLabel.setTextColor(tvNewLabelColor);
            this.tvVideoLabel.setTextColor(tvVideoLabelColor);
            this.tvLifeLabel.setTextColor(tvLifeLabelColor);
        }
        // getBinding stays null until the stub is inflated. After that, the guide layout's pending
        // bindings run as part of this pass.
        if (this.guideNewStub.getBinding() != null) {
            executeBindingsOn(this.guideNewStub.getBinding());
        }
    }

    public static class TabClickListener implements android.view.View.OnClickListener {

        private MainViewModel viewModel;

        /**
         * Returns null for a null model, so the caller clears click handling instead of installing
         * a listener whose onClick would call a null model.
         */
        public TabClickListener bind(MainViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onViewClicked(arg0);
        }
    }
}
