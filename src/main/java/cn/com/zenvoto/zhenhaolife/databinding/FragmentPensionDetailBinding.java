/*
 * Binds the pension detail screen layout to a PensionDetailViewModel. The class holds final
 * references to the layout's views and to the nested share-block binding, and keeps the current
 * view model in a bindable field. Subclasses supply setViewModel and the logic that moves view
 * model values into the views. Callers get an instance in one of two ways: the static inflate
 * overloads create the view tree from fragment_pension_detail, and the bind overloads attach to a
 * tree that is already inflated. Both paths go through DataBindingUtil, which builds the concrete
 * subclass.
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
import cn.com.zenvoto.zhenhaolife.ui.life.PensionDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

/**
 * Abstract so that the view model setter and the rebinding logic stay in the concrete subclass.
 * Every public view field is final and is assigned exactly once, in the constructor.
 */
public abstract class FragmentPensionDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PensionDetailViewModel mViewModel;
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlayPause;
    @NonNull
    public final ImageView btnVoiceMenu;
    @NonNull
    public final ConstraintLayout layoutListenControl;
    @NonNull
    public final VectorCompatTextView tvEnterNoticeTitle;
    @NonNull
    public final VectorCompatTextView tvEssentialInfoTitle;
    @NonNull
    public final ImageView ivHeadphone;
    @NonNull
    public final ImageView ivPicture;
    /**
     * Unlike its neighbours this is not a View but the binding of an included layout. Its root
     * view sits inside this binding's view tree.
     */
    @NonNull
    public final ShareBlockBinding layoutShare;
    /**
     * LikeButton and UniformToolbar are app widgets. This binding only holds them, and no binding
     * expression here touches them.
     */
    @NonNull
    public final LikeButton lbCollect;
    @NonNull
    public final LinearLayout llListenButton;
    @NonNull
    public final VectorCompatTextView tvIntroductionTitle;
    @NonNull
    public final VectorCompatTextView tvServiceContentTitle;
    @NonNull
    public final UniformToolbar toolbar;
    @NonNull
    public final TextView tvEnterNotice;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvPlayingName;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvServiceContent;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvName;

    // 构造器
    protected FragmentPensionDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivBack
            , ImageView ivPlayPause
            , ImageView btnVoiceMenu
            , ConstraintLayout layoutListenControl
            , VectorCompatTextView tvEnterNoticeTitle
            , VectorCompatTextView tvEssentialInfoTitle
            , ImageView ivHeadphone
            , ImageView ivPicture
            , ShareBlockBinding layoutShare
            , LikeButton lbCollect
            , LinearLayout llListenButton
            , VectorCompatTextView tvIntroductionTitle
            , VectorCompatTextView tvServiceContentTitle
            , UniformToolbar toolbar
            , TextView tvEnterNotice
            , TextView tvInfo
            , TextView tvPlayingName
            , TextView tvIntroduction
            , TextView tvServiceContent
            , TextView tvSource
            , TextView tvName
    ) {
        // localFieldCount sets how many observable slots the base class tracks for this binding.
        // The concrete subclass passes 10.
        super(bindingComponent, root, localFieldCount);
        // 赋值View
        this.ivBack = ivBack;
        this.ivPlayPause = ivPlayPause;
        this.btnVoiceMenu = btnVoiceMenu;
        this.layoutListenControl = layoutListenControl;
        this.tvEnterNoticeTitle = tvEnterNoticeTitle;
        this.tvEssentialInfoTitle = tvEssentialInfoTitle;
        this.ivHeadphone = ivHeadphone;
        this.ivPicture = ivPicture;
        this.layoutShare = layoutShare;
        // Links the included binding to this one as its container, so that it is rebound as part
        // of this binding's passes.
        setContainedBinding(this.layoutShare);
        this.lbCollect = lbCollect;
        this.llListenButton = llListenButton;
        this.tvIntroductionTitle = tvIntroductionTitle;
        this.tvServiceContentTitle = tvServiceContentTitle;
        this.toolbar = toolbar;
        this.tvEnterNotice = tvEnterNotice;
        this.tvInfo = tvInfo;
        this.tvPlayingName = tvPlayingName;
        this.tvIntroduction = tvIntroduction;
        this.tvServiceContent = tvServiceContent;
        this.tvSource = tvSource;
        this.tvName = tvName;
    }

    // region ============================================== Variables ===============================================
    public abstract void setViewModel(@Nullable PensionDetailViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    @Nullable
    public PensionDetailViewModel getViewModel() {
        return mViewModel;
    }
    // endregion ============================================ Variables ===============================================

    // region ================================================ 操作方法 =================================================
    @NonNull
    public static FragmentPensionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component the app registered
        // globally, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPensionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot mean the same as in LayoutInflater.inflate. The layout id picks
        // fragment_pension_detail, so DataBindingUtil returns this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pension_detail, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentPensionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPensionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pension_detail, null,false , bindingComponent);
    }

    @NonNull
    public static FragmentPensionDetailBinding bind(@NonNull View view) {
        // For a view tree that was inflated without data binding, for example by a plain
        // LayoutInflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPensionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to build. The cast holds only when
        // the view really comes from fragment_pension_detail.
        return (FragmentPensionDetailBinding)bind(bindingComponent, view, R.layout.fragment_pension_detail);
    }
    // endregion =========================================== 操作方法 =================================================

}
