/*
 * Declares the binding type for the audio variant of the info-detail header. It holds the layout's
 * views as public final fields, keeps the bindable view model, and offers static factories that
 * inflate or bind R.layout.app_header_info_detail_with_audio. setViewModel and the rebind logic
 * are implemented by AppHeaderInfoDetailWithAudioBindingImpl, which passes the views it finds to
 * the constructor in parameter order.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailWithAudioViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.SimpleInfoWebView;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyInfoAudioController;

public abstract class AppHeaderInfoDetailWithAudioBinding extends ViewDataBinding {
    /**
     * Its visibility follows viewModel.openComment: VISIBLE when true, GONE otherwise.
     */
    @NonNull
    public final View containerView;
    /**
     * The Impl fills this from the view with id forward_label, and no expression writes to it.
     */
    @NonNull
    public final TextView dateView;
    @NonNull
    public final VectorCompatTextView forwardWeixinView;
    @NonNull
    public final VectorCompatTextView forwardPengyouquanView;
    @NonNull
    public final VectorCompatTextView forwardQqView;
    @NonNull
    public final HListHeader headerComment;
    @NonNull
    public final LinearLayout recommendLayout;
    /**
     * The view with id player, at index 7 of the Impl's bindings array; bindings never write to
     * it.
     */
    @NonNull
    public final PolyInfoAudioController audioPlayer;
    @NonNull
    public final View recommendDividerView;
    @NonNull
    public final RecyclerView labelRecyclerView;
    /**
     * Receives the comment count followed by a fixed suffix.
     */
    @NonNull
    public final TextView commentCountView;
    /**
     * The Impl writes viewModel.title into this view.
     */
    @NonNull
    public final TextView authorView;
    @NonNull
    public final SimpleInfoWebView webView;

    /**
     * Set through the Impl's setViewModel, which also schedules a rebind; assigning the field
     * alone schedules nothing.
     */
    @Bindable
    protected InfoDetailWithAudioViewModel viewModel;

    /**
     * Stores the views the subclass found. _localFieldCount sizes the base class's observable
     * slots, and the Impl passes 6.
     */
    protected AppHeaderInfoDetailWithAudioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View containerView, TextView dateView, VectorCompatTextView forwardWeixinView, VectorCompatTextView forwardPengyouquanView, VectorCompatTextView forwardQqView, HListHeader headerComment, LinearLayout recommendLayout, PolyInfoAudioController audioPlayer, View recommendDividerView, RecyclerView labelRecyclerView, TextView commentCountView, TextView authorView, SimpleInfoWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.dateView = dateView;
        this.forwardWeixinView = forwardWeixinView;
        this.forwardPengyouquanView = forwardPengyouquanView;
        this.forwardQqView = forwardQqView;
        this.headerComment = headerComment;
        this.recommendLayout = recommendLayout;
        this.audioPlayer = audioPlayer;
        this.recommendDividerView = recommendDividerView;
        this.labelRecyclerView = labelRecyclerView;
        this.commentCountView = commentCountView;
        this.authorView = authorView;
        this.webView = webView;
    }
    /**
     * The Impl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable InfoDetailWithAudioViewModel viewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public InfoDetailWithAudioViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates with the app-wide default DataBindingComponent.
     */
    @NonNull
    public static AppHeaderInfoDetailWithAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates the matching binding; when attachToParent is
     * true, the root is added to parent.
     */
    @NonNull
    public static AppHeaderInfoDetailWithAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (AppHeaderInfoDetailWithAudioBinding)DataBindingUtil.<AppHeaderInfoDetailWithAudioBinding>inflate(inflater, R.layout.app_header_info_detail_with_audio, parent, attachToParent, component);
    }
    @NonNull
    public static AppHeaderInfoDetailWithAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, so the root's layout parameters from a
     * parent are not applied.
     */
    @NonNull
    public static AppHeaderInfoDetailWithAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (AppHeaderInfoDetailWithAudioBinding)DataBindingUtil.<AppHeaderInfoDetailWithAudioBinding>inflate(inflater, R.layout.app_header_info_detail_with_audio, null, false, component);
    }
    public static AppHeaderInfoDetailWithAudioBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds this layout's binding around a view tree that is already inflated.
     */
    public static AppHeaderInfoDetailWithAudioBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AppHeaderInfoDetailWithAudioBinding) bind(component, view, R.layout.app_header_info_detail_with_audio);
    }
}
