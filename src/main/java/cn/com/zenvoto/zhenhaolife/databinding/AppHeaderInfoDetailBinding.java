/*
 * Gives typed access to the views of layout app_header_info_detail, holds an InfoDetailViewModel
 * marked @Bindable, and offers static factories that inflate or bind the layout. Unlike the other
 * headers it has a bindable variable: setViewModel is abstract, so a concrete subclass decides how
 * a new model is stored and pushed to the views. getViewModel only reads the protected field,
 * which that subclass is responsible for writing. Each factory without a DataBindingComponent
 * forwards to its component-taking twin with DataBindingUtil.getDefaultComponent(), and that twin
 * calls DataBindingUtil for R.layout.app_header_info_detail and casts the result.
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
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.SimpleInfoWebView;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public abstract class AppHeaderInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final View infoDividerView;

    @NonNull
    public final TextView infoTitleText;

    @NonNull
    public final VectorCompatTextView infoVectorTextFirst;

    @NonNull
    public final VectorCompatTextView infoVectorTextSecond;

    @NonNull
    public final VectorCompatTextView infoVectorTextThird;

    @NonNull
    public final HListHeader headerComment;

    @NonNull
    public final LinearLayout infoLinearLayout;

    @NonNull
    public final View infoDividerBottomView;

    @NonNull
    public final RecyclerView infoRecyclerView;

    @NonNull
    public final TextView infoTextFirst;

    @NonNull
    public final TextView infoTextSecond;

    @NonNull
    public final SimpleInfoWebView webView;

    @Bindable
    protected InfoDetailViewModel viewModel;

    /**
     * All twelve views must be passed in this order, from the divider through to webView; a
     * subclass that resolves them out of order would assign the wrong widget to a same-typed
     * field.
     */
    protected AppHeaderInfoDetailBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, View infoDividerView, TextView infoTitleText,
            VectorCompatTextView infoVectorTextFirst, VectorCompatTextView infoVectorTextSecond,
            VectorCompatTextView infoVectorTextThird, HListHeader headerComment,
            LinearLayout infoLinearLayout, View infoDividerBottomView,
            RecyclerView infoRecyclerView, TextView infoTextFirst, TextView infoTextSecond,
            SimpleInfoWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoDividerView = infoDividerView;
        this.infoTitleText = infoTitleText;
        this.infoVectorTextFirst = infoVectorTextFirst;
        this.infoVectorTextSecond = infoVectorTextSecond;
        this.infoVectorTextThird = infoVectorTextThird;
        this.headerComment = headerComment;
        this.infoLinearLayout = infoLinearLayout;
        this.infoDividerBottomView = infoDividerBottomView;
        this.infoRecyclerView = infoRecyclerView;
        this.infoTextFirst = infoTextFirst;
        this.infoTextSecond = infoTextSecond;
        this.webView = webView;
    }

    /**
     * Abstract because storing the model and scheduling a rebind belong to the concrete binding;
     * passing null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable InfoDetailViewModel viewModel);

    @Nullable
    public InfoDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AppHeaderInfoDetailBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderInfoDetailBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderInfoDetailBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_info_detail, root, attachToParent, _bindingComponent);
    }

    @NonNull
    public static AppHeaderInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderInfoDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderInfoDetailBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_info_detail, null, false, _bindingComponent);
    }

    /**
     * Binds an already inflated app_header_info_detail root using the default component; any view
     * model must still be set afterwards.
     */
    public static AppHeaderInfoDetailBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppHeaderInfoDetailBinding bindWithComponent(@NonNull View view,
            @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderInfoDetailBinding)bind(_bindingComponent, view, R.layout.app_header_info_detail);
    }
}
