/*
 * Typed view holder for fragment_consume_detail. It exposes nine views as final fields: the listen
 * controls, the toolbar and the two listening text views. It also keeps the ConsumeDetailViewModel
 * variable that the subclass binds into them. The static inflate and bind overloads go to
 * DataBindingUtil with this layout id, and they use DataBindingUtil.getDefaultComponent() when no
 * component is passed. Callers assign the model through setViewModel, which the subclass
 * implements so that the assignment also marks the binding dirty and schedules a rebind.
 * getViewModel returns whatever was last assigned, which may be null.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.life.ConsumeDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class FragmentConsumeDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView stopButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView voiceMenuButton;

    @NonNull
    public final ConstraintLayout listenControlPane;

    @NonNull
    public final ImageView headphoneIcon;

    @NonNull
    public final LinearLayout listenButton;

    @NonNull
    public final UniformToolbar toolbar;

    @NonNull
    public final TextView listeningFoodName;

    @NonNull
    public final TextView listeningStatus;

    /**
     * Null until a model is assigned. Only the subclass's setViewModel writes it, and that method
     * also records the change for the next binding pass.
     */
    @Bindable
    protected ConsumeDetailViewModel viewModel;

    /**
     * The subclass passes views taken from its mapped array, in the order it chooses.
     * _localFieldCount is the number of observables it can register listeners on.
     */
    protected FragmentConsumeDetailBinding(DataBindingComponent _bindingComponent, View _root,
                                           int _localFieldCount, ImageView stopButton, ImageView playButton, ImageView voiceMenuButton,
                                           ConstraintLayout listenControlPane, ImageView headphoneIcon, LinearLayout listenButton,
                                           UniformToolbar toolbar, TextView listeningFoodName,
                                           TextView listeningStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stopButton = stopButton;
        this.playButton = playButton;
        this.voiceMenuButton = voiceMenuButton;
        this.listenControlPane = listenControlPane;
        this.headphoneIcon = headphoneIcon;
        this.listenButton = listenButton;
        this.toolbar = toolbar;
        this.listeningFoodName = listeningFoodName;
        this.listeningStatus = listeningStatus;
    }

    /**
     * Abstract so the subclass can pair the field assignment with dirty-flag bookkeeping and a
     * rebind request.
     */
    public abstract void setViewModel(@Nullable ConsumeDetailViewModel viewModel);

    @Nullable
    public ConsumeDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return (FragmentConsumeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_consume_detail, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns a detached root.
        return (FragmentConsumeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_consume_detail, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentConsumeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsumeDetailBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from fragment_consume_detail.
        return (FragmentConsumeDetailBinding) bind(bindingComponent, view, R.layout.fragment_consume_detail);
    }

}
