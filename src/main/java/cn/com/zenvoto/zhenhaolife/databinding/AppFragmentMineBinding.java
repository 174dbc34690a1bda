/*
 * Declares the typed handle for the mine screen layout: one public field per exposed view, plus
 * the bindable MineViewModel that the concrete subclass reads when it binds. Callers get an
 * instance either by inflating R.layout.app_fragment_mine or by building it over an already
 * inflated view through bindView. Every path goes through DataBindingUtil.inflate or bind and
 * casts the result to this type, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the view references it is
 * handed, so its argument order has to match the order in which the subclass casts them.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MineViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public abstract class AppFragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnMyCollection;
    @NonNull
    public final LinearLayout btnMyComment;
    @NonNull
    public final LinearLayout btnMyFocus;
    @NonNull
    public final ConstraintLayout clBtnPersonalSetting;
    @NonNull
    public final ConstraintLayout clMineCard;
    @NonNull
    public final ConstraintLayout clMsgCenter;
    @NonNull
    public final ConstraintLayout clMyDownload;
    @NonNull
    public final ConstraintLayout clShareTo;
    @NonNull
    public final View dividerBlock1;
    @NonNull
    public final View dividerBlock2;
    @NonNull
    public final View dividerBlock3;
    @NonNull
    public final View dividerBlock4;
    @NonNull
    public final View fakeToolbar;
    @NonNull
    public final ConstraintLayout flFeedback;
    @NonNull
    public final FrameLayout flFontSizeButton;
    @NonNull
    public final FrameLayout flHistory;
    @NonNull
    public final FrameLayout flManual;
    @NonNull
    public final FrameLayout flSetting;
    @NonNull
    public final ImageView ivFeedbackArrow;
    @NonNull
    public final ImageView ivLoginHint;
    @NonNull
    public final ImageView ivMsgArrow;
    @NonNull
    public final ImageView ivMyDownload;
    @NonNull
    public final ImageView ivRecommendArrow;
    @NonNull
    public final ImageView ivRecommendMsgDot;
    @NonNull
    public final HDraweeView ivUserHead;
    @NonNull
    public final ImageView ivUserHeadBg;
    @NonNull
    public final TextView tvFontSizeLabel;
    @NonNull
    public final TextView tvMineHint;
    @NonNull
    public final TextView tvMineArrow;
    @NonNull
    public final VectorCompatTextView tvPersonalSetting;
    @NonNull
    public final TextView tvUserNick;
    /**
     * The proxy wraps a ViewStub, so the guide's real view and its binding exist only after the
     * stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy vsGuide;
    /**
     * Protected so that the subclass's setViewModel can store into it directly. It stays null
     * until setViewModel is given a model.
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the mine
     * implementation passes 5. Each view argument is assigned unchanged to the field of the same
     * name, and none is checked for null. Many arguments share a type, so a swapped pair would
     * still compile.
     */
    protected AppFragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnMyCollection, LinearLayout btnMyComment, LinearLayout btnMyFocus
        , ConstraintLayout clBtnPersonalSetting, ConstraintLayout clMineCard, ConstraintLayout clMsgCenter
        , ConstraintLayout clMyDownload, ConstraintLayout clShareTo, View dividerBlock1
        , View dividerBlock2, View dividerBlock3, View dividerBlock4, View fakeToolbar
        , ConstraintLayout flFeedback, FrameLayout flFontSizeButton, FrameLayout flHistory
        , FrameLayout flManual, FrameLayout flSetting, ImageView ivFeedbackArrow
        , ImageView ivLoginHint, ImageView ivMsgArrow, ImageView ivMyDownload
        , ImageView ivRecommendArrow, ImageView ivRecommendMsgDot, HDraweeView ivUserHead
        , ImageView ivUserHeadBg, TextView tvFontSizeLabel, TextView tvMineHint
        , TextView tvMineArrow, VectorCompatTextView tvPersonalSetting, TextView tvUserNick
        , ViewStubProxy vsGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyCollection = btnMyCollection;
        this.btnMyComment = btnMyComment;
        this.btnMyFocus = btnMyFocus;
        this.clBtnPersonalSetting = clBtnPersonalSetting;
        this.clMineCard = clMineCard;
        this.clMsgCenter = clMsgCenter;
        this.clMyDownload = clMyDownload;
        this.clShareTo = clShareTo;
        this.dividerBlock1 = dividerBlock1;
        this.dividerBlock2 = dividerBlock2;
        this.dividerBlock3 = dividerBlock3;
        this.dividerBlock4 = dividerBlock4;
        this.fakeToolbar = fakeToolbar;
        this.flFeedback = flFeedback;
        this.flFontSizeButton = flFontSizeButton;
        this.flHistory = flHistory;
        this.flManual = flManual;
        this.flSetting = flSetting;
        this.ivFeedbackArrow = ivFeedbackArrow;
        this.ivLoginHint = ivLoginHint;
        this.ivMsgArrow = ivMsgArrow;
        this.ivMyDownload = ivMyDownload;
        this.ivRecommendArrow = ivRecommendArrow;
        this.ivRecommendMsgDot = ivRecommendMsgDot;
        this.ivUserHead = ivUserHead;
        this.ivUserHeadBg = ivUserHeadBg;
        this.tvFontSizeLabel = tvFontSizeLabel;
        this.tvMineHint = tvMineHint;
        this.tvMineArrow = tvMineArrow;
        this.tvPersonalSetting = tvPersonalSetting;
        this.tvUserNick = tvUserNick;
        this.vsGuide = vsGuide;
    }

    /**
     * The subclass stores the model, ORs its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any model is set.
        return mViewModel;
    }

    @NonNull
    public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot are passed straight through to the inflation. The cast relies on
        // the fixed resource id always naming the mine layout.
        return (AppFragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.app_fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the returned tree is detached and
        // has no parent layout params.
        return (AppFragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.app_fragment_mine, null, false, component);
    }

    public static AppFragmentMineBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppFragmentMineBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind builds the binding over a view that was already inflated, and the cast assumes that
        // view came from the mine layout.
        return (AppFragmentMineBinding) bind(component, view, R.layout.app_fragment_mine);
    }
}
