/*
 * Keeps the splash screen's views in step with SplashViewModel: the countdown text goes to the
 * skip label, the ad flag shows or hides the splash image, and a click on the skip label calls
 * skipAd. Three observed slots (0 countdown field, 1 ad flag, 2 the model) each set one dirty bit
 * from their change callbacks, and bit 8 marks a full rebind. executeBindings snapshots and clears
 * the bits under the lock, re-registers the nested observables only when their inputs changed,
 * then touches only the views whose bits are set. Models must be swapped through setViewModel so
 * observation follows the new instance.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.ui.listener.PositionClickListener;
import cn.com.zenvoto.zhenhaolife.ui.SplashViewModel;

public class SplashBindingImpl extends SplashBinding implements PositionClickListener.OnPositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView skipTextView;
    @Nullable
    private final View.OnClickListener skipClickListener;
    private long dirtyFlags;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots match those used by updateRegistration and onFieldChange: 0 countdown,
        // 1 ad flag, 2 view model.
        super(bindingComponent, root, 3, (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.splashImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipTextView = (TextView) bindings[2];
        this.skipTextView.setTag(null);
        setRootTag(root);
        // Created once per binding, so executeBindings only has to attach it, which it does on the
        // full-rebind bit 8.
        this.skipClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit and is contained in masks 13 and 14, so the first
            // executeBindings sets the label text, the image visibility and the click listener.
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
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // cn.com.zenvoto.zhenhaolife.databinding.SplashBinding
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        // Moves slot 2 observation to this model, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14, so both the countdown text and the image visibility are
            // recomputed and the nested observables re-registered against the new model.
            this.dirtyFlags |= 4;
        }
        // Id 1 is the same variable id setVariable accepts, so observers of the binding learn the
        // view model property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountDown((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelHasAd((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((SplashViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCountDown(ObservableField<String> ViewModelCountDown, int fieldId) {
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

    private boolean onChangeViewModelHasAd(ObservableBoolean ViewModelHasAd, int fieldId) {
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

    private boolean onChangeViewModel(SplashViewModel ViewModel, int fieldId) {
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
        String viewModelCountDownGet;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SplashViewModel viewModel = this.viewModel;
        String countDownText = null;
        boolean hasAd = false;
        int adVisibility = 0;
        // 15 = 1|2|4|8: all lookups are skipped when nothing is dirty.
        if ((dirtyFlags & 15) != 0) {
            // 13 = 1|4|8: the text is recomputed when the countdown field, the model, or
            // everything changed; a change to the ad flag alone (bit 2) skips it.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> viewModelCountDown = viewModel != null ? viewModel.mCountDown : null;
                // Registering on each pass follows a replaced ObservableField instance; passing
                // null when there is no model stops observing slot 0.
                updateRegistration(0, viewModelCountDown);
                if (viewModelCountDown != null) {
                    countDownText = viewModelCountDown.get();
                }
                viewModelCountDownGet = countDownText;
            } else {
                viewModelCountDownGet = null;
            }
            // 14 = 2|4|8, the ad-flag counterpart of mask 13.
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean viewModelHasAd = viewModel != null ? viewModel.mHasAd : null;
                updateRegistration(1, viewModelHasAd);
                if (viewModelHasAd != null) {
                    hasAd = viewModelHasAd.get();
                }
                boolean viewModelHasAdGet = hasAd;
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags = viewModelHasAdGet ? dirtyFlags | 32 : dirtyFlags | 16;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a missing model or flag leaves hasAd
                // false and hides the image.
                adVisibility = viewModelHasAdGet ? 0 : 8;
            }
        } else {
            viewModelCountDownGet = null;
        }
        if ((dirtyFlags & 14) != 0) {
            this.splashImage.setVisibility(adVisibility);
        }
        if ((dirtyFlags & 13) != 0) {
            // With no model or field the value is null and the label is left empty.
            TextViewBindingAdapter.setText(this.skipTextView, viewModelCountDownGet);
        }
        if ((dirtyFlags & 8) != 0) {
            // Only the full-rebind bit attaches the listener, so later data changes do not
            // reattach it.
            this.skipTextView.setOnClickListener(this.skipClickListener);
        }
    }

    @Override // cn.com.zenvoto.zhenhaolife.ui.listener.PositionClickListener.OnPositionClickCallback
    public final void onPositionClick(int p, View callbackArg_0) {
        SplashViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        // A click before any model is assigned does nothing.
        if (hasViewModel) {
            viewModel.skipAd();
        }
    }
}
