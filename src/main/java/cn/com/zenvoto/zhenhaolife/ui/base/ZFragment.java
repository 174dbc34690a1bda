/*
 * Base fragment with the same data-binding, view-model and lifecycle-subject setup as ZActivity;
 * dialogs, navigation and result calls go to the host activity. The inflated content view is kept
 * across view destruction and reattached, while initView and initData run again on each
 * onCreateView. The view model's initOnCreate is moved from onCreateView to onCreateAnimation,
 * where it runs after an enter animation ends, or at once when there is none. Its ViewModelHolder
 * lives in the host activity's fragment manager, keyed by getTitle plus VM.
 */
package cn.com.zenvoto.zhenhaolife.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.jzvd.JZVideoPlayer;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.hwangjr.rxbus.RxBus;
import xuqk.github.zlibrary.basekit.dialog.DialogUtils;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.OnBackPressedListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import xuqk.github.zlibrary.baseui.FragmentUtils;
import xuqk.github.zlibrary.baseui.LifecycleState;
import xuqk.github.zlibrary.baseui.PageView;
import xuqk.github.zlibrary.baseui.ViewModelHolder;

@SuppressWarnings("UnusedReturnValue")
public abstract class ZFragment<D extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment
        implements PageView {

    /**
     * Set true in onCreate and never reset by this class.
     */
    protected boolean mIsCreated = false;
    /**
     * Assigned in onAttach, where the host must be an AppCompatActivity or the cast throws
     * ClassCastException; this class does not clear it on detach.
     */
    protected AppCompatActivity activity;
    /**
     * Survives onDestroyView, so a later onCreateView returns the same view instead of inflating
     * again; binding is only bound on the first inflate.
     */
    private View contentView;
    private D binding;
    private VM viewModel;
    private BaseNiceDialog dialog;
    private BehaviorSubject<LifecycleState> subject = BehaviorSubject.create();
    /**
     * Inflater from the latest onCreateView; null until then.
     */
    private LayoutInflater mLayoutInflater;

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void initView() {}

    @Override
    public VM getViewModel() {
        // 已创建时直接返回：在FragmentManager执行事务期间ViewModelHolder是排队提交的，按tag还找不到
        return viewModel != null ? viewModel : obtainViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity) context;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // CREATE is emitted here, before any view or view model exists, unlike ZActivity, which
        // emits it after setup.
        subject.onNext(LifecycleState.CREATE);
        mIsCreated = true;
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 准备View
        prepareView();

        this.mLayoutInflater = inflater;

        // Three cases: on first creation with a layout, the view is inflated and bound; a kept
        // view is detached from its old parent so it can be added again; with no layout and no
        // kept view, contentView stays null and the fragment has no view.
        if (contentView == null && getLayoutId() > 0) {
            contentView = inflater.inflate(getLayoutId(), null);
            binding = DataBindingUtil.bind(contentView);
            // 让事件不能够被传递到下层
            contentView.setClickable(true);
        } else if (contentView != null) {
            // 复用已有的contentView，先从原父布局中移除
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null)
                parent.removeView(contentView);
        }

        // Registered on every onCreateView and unregistered in every onDestroyView, so isAutoLoad
        // must not change between the two.
        if (isAutoLoad()) {
            RxBus.get().register(this);
        }

        // Reassigned on each view creation; the lookup returns the held instance when the holder
        // is found, so the field normally keeps pointing at the same view model.
        viewModel = obtainViewModel();
        // View初始化
        initView();
        // 初始化
        initData(savedInstanceState);

        // initOnCreate has not run at this point; it waits for onCreateAnimation.
        subject.onNext(LifecycleState.CREATE_VIEW);

        return contentView;
    }

    /**
     * 转场动画结束后再初始化ViewModel，无动画时立即初始化
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // initOnCreate only runs for enter transitions.
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
        // The default implementation returns null, so the resource is loaded here to get an
        // Animation that a listener can be attached to. E.g. a fragment added through
        // ZFragmentActivity.addFragment after the first gets base_slide_right_in and starts its
        // view model when the slide ends. The first fragment has nextAnim 0 and starts at once.
        if (anim == null && nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(activity, nextAnim);
        }
        // Exit transitions return the animation unchanged and leave the view model alone.
        if (!enter) {
            return anim;
        }
        if (anim != null) {
            // setAnimationListener replaces any listener already set on the returned Animation.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //这里执行懒加载逻辑
                    viewModel.initOnCreate();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Without an animation the view model starts during this call; in both branches
            // viewModel must already be set by onCreateView, or a NullPointerException follows.
            viewModel.initOnCreate();
        }
        return anim;
    }


    // 创建View前的准备，子类可重写
    protected void prepareView() {

    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        subject.onNext(LifecycleState.START);
    }

    @CallSuper
    @Override
    public void onResume() {
        // getTag is null for a fragment added without a tag, and that null is what gets tracked.
        super.onResume();
        // 页面统计
        AnalyticsTracker.trackScreen(getTag());

        subject.onNext(LifecycleState.RESUME);
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        // The video player library's static release runs on every pause of this fragment, before
        // PAUSE is emitted.
        JZVideoPlayer.releaseAllVideos();

        subject.onNext(LifecycleState.PAUSE);
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        subject.onNext(LifecycleState.STOP);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView.
        if (isAutoLoad()) {
            RxBus.get().unregister(this);
        }
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Here the view model is destroyed before DESTROY is emitted, the reverse of ZActivity, so
        // streams bound with bindToLifecycle are still active while the view model's onDestroy
        // runs.
        if (viewModel != null) {
            viewModel.onDestroy();
        }

        subject.onNext(LifecycleState.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        // Emitted after super.onDetach; streams bound with bindToLifecycle have already ended at
        // DESTROY.
        subject.onNext(LifecycleState.DETACH);
    }

    //**********************************************************
    @Override
    public void onBackPressed() {
        // These PageView calls act on the host activity; before onAttach the field is null and
        // they throw NullPointerException.
        activity.onBackPressed();
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void setResult(int resultCode) {
        activity.setResult(resultCode);
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        activity.setResult(resultCode, data);
    }

    //**********************************************************
    // 启动Activity
    //**********************************************************
    @Override
    public void openActivity(Class clz) {
        startActivity(new Intent(activity, clz));
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void openActivityWithIntent(Class clz, Intent intent) {
        // setClass changes the caller's Intent in place, replacing any component it already named.
        intent.setClass(activity, clz);
        startActivity(intent);
    }

    /**
     * 启动Activity并期望接受返回数据
     *
     * @param clz activity
     * @param intent intent
     * @param requestCode 请求码
     */
    @Override
    public void openActivityForResult(Class clz, Intent intent, int requestCode) {
        intent.setClass(activity, clz);
        startActivityForResult(intent, requestCode);
    }
    // **********************************************************

    //**********************************************************
    // 处理DialogFragment
    //**********************************************************
    @Override
    public void showConvertDialog(ViewConvertListener viewConvertListener) {
        DialogUtils.showCustom(activity, viewConvertListener);
    }

    @Override
    public void showDialog(BaseNiceDialog dialog) {
        // Dialogs go into the host activity's fragment manager rather than this fragment's child
        // manager.
        dialog.show(activity.getSupportFragmentManager());
    }

    @Override
    public void showLoading(@Nullable String content) {
        // A loading dialog from an earlier call is dismissed first if it is visible, so the field
        // tracks the newest one.
        hideLoading();
        dialog = DialogUtils.loading(content)
                .setOnBackPressedListener(new OnBackPressedListener() {
                    @Override
                    protected void onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        dialog.dismiss();
                    }
                })
                .show(activity.getSupportFragmentManager());
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void hideLoading() {
        // Only a dialog that is currently visible is dismissed; the reference is kept afterwards.
        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showDialogByClass(Class clz) {
        DialogUtils.showByClass(activity, clz);
    }

    @Override
    public void hideDialogByClass(Class clz) {
        DialogUtils.hideByClass(activity, clz);
    }
    // **********************************************************

    //**********************************************************
    // 管理ViewModel生命周期
    //**********************************************************
    @SuppressWarnings("unchecked")
    public VM obtainViewModel() {
        // The holder lives in the host activity's fragment manager, keyed by getTitle(), which list
        // fragments extend with their column id so that each column keeps its own view model.
        ViewModelHolder viewModelHolder = (ViewModelHolder) activity.getSupportFragmentManager().findFragmentByTag(getViewModelTag());
        if (viewModelHolder != null && viewModelHolder.getViewModel() != null) {
            return (VM) viewModelHolder.getViewModel();
        } else {
            // Same precondition as ZActivity: the concrete class must extend ZFragment directly
            // with concrete type arguments, and index 1 is VM.
            Type vmType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            BaseViewModel vm = null;
            try {
                // Built with the host activity as its Context, so the fragment must already be
                // attached.
                vm = ((Class<VM>) vmType).getConstructor(Context.class)
                        .newInstance(activity);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            // 开启事务，重建ViewModel
            FragmentUtils.addFragment(activity.getSupportFragmentManager(), ViewModelHolder.create(vm), getViewModelTag());

            return (VM) vm;
        }
    }

    //**********************************************************
    // 设置找到ViewModelHolder所持有的ViewModel的标志
    @Override
    public String getViewModelTag() {
        // With the default getTitle, two instances of the same fragment class produce the same
        // tag, e.g. a.b.NewsFragmentVM, and so share one view model.
        return getTitle() + "VM";
    }

    //**********************************************************
    public D getBinding() {
        return binding;
    }

    public BehaviorSubject<LifecycleState> getSubject() {
        return subject;
    }

    public BaseNiceDialog getDialog() {
        return dialog;
    }

    public VM getCurrentViewModel() {
        return viewModel;
    }

    //**********************************************************
    public String getTitle() {
        return getClass().getCanonicalName();
    }

    //**********************************************************
    public LayoutInflater getInflater() {
        return mLayoutInflater;
    }

    //**********************************************************
    // RxJava2的生命周期绑定
    //**********************************************************
    protected <T> ObservableTransformer<T, T> bindToLifecycle() {
        // Ends the stream at the first DESTROY or DETACH; because a BehaviorSubject replays its
        // latest value, applying this after onDestroy ends the stream at once.
        return upstream -> upstream
                .takeUntil(subject
                .skipWhile(state -> state != LifecycleState.DESTROY && state != LifecycleState.DETACH));
    }

    protected <T> ObservableTransformer<T, T> bindUntilEvent(LifecycleState event) {
        // E.g. bindUntilEvent(LifecycleState.CREATE_VIEW) applied in onCreate ends when
        // onCreateView finishes; CREATE_VIEW is emitted again on each later view creation.
        return upstream -> upstream
                .takeUntil(subject
                        .skipWhile(state -> state != event));
    }
    //**********************************************************
}
