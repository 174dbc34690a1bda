/*
 * Base activity that binds a data-binding layout, creates or reuses a view model of the subclass's
 * second type argument, and republishes its lifecycle callbacks as LifecycleState values on a
 * BehaviorSubject. onCreate runs a fixed order: binding, view model, initNavigator, initView,
 * initData, then the view model's initOnCreate, and only after that does it emit CREATE. The view
 * model sits in a ViewModelHolder fragment registered under getViewModelTag, so obtainViewModel
 * hands back the held instance whenever the holder is found. bindToLifecycle and bindUntilEvent
 * end RxJava streams from the same subject. The PageView navigation and dialog helpers act on this
 * activity and its support fragment manager.
 */
package cn.com.zenvoto.zhenhaolife.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;

import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;

import com.umeng.message.PushAgent;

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

public abstract class ZActivity<D extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity
        implements PageView {

    /**
     * Holds this activity once onCreate runs and serves as the Context for intents and dialogs, so
     * it is null before onCreate.
     */
    private AppCompatActivity activity;
    /**
     * Stays null when getLayoutId returns zero or less, because then no content view is set or
     * bound.
     */
    private D binding;
    private VM viewModel;
    /* 使用BaseNiceDialog */
    private BaseNiceDialog dialog;
    /**
     * A BehaviorSubject replays its latest state to each new subscriber, so a stream bound after a
     * terminal state sees that state at once.
     */
    private BehaviorSubject<LifecycleState> subject = BehaviorSubject.create();

    @Override
    public boolean isAutoLoad() {
        // Read again in onDestroy, so it must return the same value as in onCreate for RxBus
        // registration and unregistration to stay paired.
        return false;
    }

    @Override
    public void initView() {}

    // 给ViewModel设置navigator，子类重写
    public void initNavigator() {}

    @Override
    public VM getViewModel() {
        // Does a holder lookup on every call instead of returning the cached field;
        // getCurrentViewModel returns the field itself.
        return obtainViewModel();
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        PushAgent.getInstance(this).onAppStart();

        // 绑定布局
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.setContentView(activity, getLayoutId());
        }
        if (isAutoLoad()) {
            RxBus.get().register(this);
        }

        // Must come after the binding step and before initNavigator, initView and initData, which
        // may use getCurrentViewModel; initOnCreate runs last so the view model starts only after
        // the page is set up.
        viewModel = obtainViewModel();
        initNavigator();
        initView();
        initData(savedInstanceState);
        viewModel.initOnCreate();

        // Emitted after all setup, so the subject holds no state while initView and initData run.
        subject.onNext(LifecycleState.CREATE);
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();

        subject.onNext(LifecycleState.START);
    }

    @CallSuper
    @Override
    protected void onResume() {
        // Each resume records the screen under the simple class name, e.g. a class named
        // OrderActivity is tracked as OrderActivity, without its package.
        super.onResume();

        // 页面统计
        AnalyticsTracker.trackScreen(getClass().getSimpleName());

        subject.onNext(LifecycleState.RESUME);
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();

        subject.onNext(LifecycleState.PAUSE);
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();

        subject.onNext(LifecycleState.STOP);
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // DESTROY is emitted first, so streams bound with bindToLifecycle complete before the view
        // model's onDestroy and super.onDestroy run.
        subject.onNext(LifecycleState.DESTROY);
        if (isAutoLoad()) {
            RxBus.get().unregister(this);
        }

        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    //**********启动Activity***************************
    @Override
    public void openActivity(Class clz) {
        startActivity(new Intent(activity, clz));
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openActivityWithIntent(Class clz, Intent intent) {
        // setClass changes the caller's Intent in place, replacing any component it already named.
        intent.setClass(activity, clz);
        startActivity(intent);
    }

    /**
     * 启动Activity并期望接受返回数据
     *
     * @param clz         activity
     * @param intent      intent
     * @param requestCode 请求码
     */
    @Override
    public void openActivityForResult(Class clz, Intent intent, int requestCode) {
        intent.setClass(activity, clz);
        startActivityForResult(intent, requestCode);
    }
    //**********************************************************

    //**********处理DialogFragment*************************************
    @Override
    public void showConvertDialog(ViewConvertListener viewConvertListener) {
        DialogUtils.showCustom(getActivity(), viewConvertListener);
    }

    @Override
    public void showDialog(BaseNiceDialog dialog) {
        // Shown in this activity's support fragment manager but not stored in the dialog field, so
        // hideLoading does not affect it.
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showDialogByClass(Class clz) {
        DialogUtils.showByClass(activity, clz);
    }

    @Override
    public void hideDialogByClass(Class clz) {
        DialogUtils.hideByClass(activity, clz);
    }

    @Override
    public void showLoading(@Nullable String content) {
        // A dialog still up from an earlier call is dismissed first, so only one loading dialog
        // shows and hideLoading dismisses it.
        hideLoading();
        dialog = DialogUtils.loading(content)
                .setOnBackPressedListener(new OnBackPressedListener() {
                    @Override
                    protected void onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Dismisses on any key the listener receives, without checking keyCode.
                        dialog.dismiss();
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void hideLoading() {
        // Only a visible dialog is dismissed; the field keeps the reference either way, and
        // getDialog still returns it.
        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }
    }
    //**********************************************************

    //**************管理ViewModel生命周期***********************
    @SuppressWarnings("unchecked")
    public VM obtainViewModel() {
        ViewModelHolder viewModelHolder = (ViewModelHolder) getSupportFragmentManager().findFragmentByTag(getViewModelTag());
        if (viewModelHolder != null && viewModelHolder.getViewModel() != null) {
            return (VM) viewModelHolder.getViewModel();
        } else {
            // Requires the concrete class to extend ZActivity directly with concrete type
            // arguments; through a non-generic intermediate class getGenericSuperclass returns a
            // plain Class and this cast throws ClassCastException. Index 1 is VM, after D.
            Type vmType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            BaseViewModel vm = null;
            try {
                // The view model class needs a public constructor taking a Context; any reflective
                // failure is rethrown as an unchecked exception.
                vm = ((Class<VM>) vmType).getConstructor(Context.class)
                        .newInstance(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            // 开启事务，重建ViewModel
            FragmentUtils.addFragment(getSupportFragmentManager(), ViewModelHolder.create(vm), getViewModelTag());

            return (VM) vm;
        }
    }

    //**********************************************************
    // 设置找到ViewModelHolder所持有的ViewModel的标志
    @Override
    public String getViewModelTag() {
        // E.g. an activity class a.b.HomeActivity gets the tag a.b.HomeActivityVM; a class with no
        // canonical name, such as an anonymous one, gets nullVM.
        return getClass().getCanonicalName() + "VM";
    }

    //**********************************************************
    public AppCompatActivity getActivity() {
        return activity;
    }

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

    //*********RxJava2的生命周期绑定************************************
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        // skipWhile drops states until the first DESTROY or DETACH, and that emission makes
        // takeUntil complete the upstream; this class emits DESTROY itself but not DETACH.
        return upstream ->
                upstream.takeUntil(
                        subject.skipWhile(state ->
                                state != LifecycleState.DESTROY && state != LifecycleState.DETACH));
    }

    /**
     * E.g. bindUntilEvent(LifecycleState.PAUSE) applied in onResume ends at the next onPause;
     * applied while the latest state is already PAUSE, the replayed value ends the stream
     * immediately.
     */
    public <T> ObservableTransformer<T, T> bindUntilEvent(LifecycleState event) {
        return upstream -> {
            return upstream
                    .takeUntil(subject
                            .skipWhile(state -> {
                                return state != event;
                            }));
        };
    }
}
