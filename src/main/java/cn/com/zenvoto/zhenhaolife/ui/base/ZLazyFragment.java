/*
 * Lazy-loading base fragment built on LazyFragment: layout binding, RxBus registration, view-model
 * creation, initView, initData and the view model's initOnCreate all run together in onLazyLoad
 * instead of onCreateView. LazyFragment's visibility callbacks are republished on the subject as
 * START, RESUME, PAUSE and STOP. Those states therefore follow the fragment becoming visible or
 * hidden rather than the plain fragment lifecycle. As in ZFragment, view models are held by a
 * ViewModelHolder in the host activity's fragment manager under getTitle plus VM, and dialogs and
 * navigation also go to the host.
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
import android.view.KeyEvent;

import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;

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
import xuqk.github.zlibrary.baseui.LazyFragment;
import xuqk.github.zlibrary.baseui.LifecycleState;
import xuqk.github.zlibrary.baseui.PageView;
import xuqk.github.zlibrary.baseui.ViewModelHolder;

/**
 * 懒加载的Fragment基类，布局和ViewModel在懒加载回调中初始化
 */
@SuppressWarnings("unchecked")
public abstract class ZLazyFragment<D extends ViewDataBinding, VM extends BaseViewModel>
        extends LazyFragment
        implements PageView {
    private D binding;
    /**
     * Null until onLazyLoad runs; getCurrentViewModel returns this field as it is.
     */
    private VM viewModel;
    // 使用BaseNiceDialog
    private BaseNiceDialog dialog;
    /**
     * Holds only CREATE until the lazy load finishes and emits CREATE_VIEW.
     */
    private BehaviorSubject<LifecycleState> subject = BehaviorSubject.create();

    /**
     * 创建View前的准备，子类可重写
     */
    protected void prepareView() {

    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void initView() {}


    /************************************************************************/
    @Override
    public VM getViewModel() {
        // 已创建时直接返回：在FragmentManager执行事务期间ViewModelHolder是排队提交的，按tag还找不到
        return viewModel != null ? viewModel : obtainViewModel();
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subject.onNext(LifecycleState.CREATE);
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        // 准备View
        prepareView();

        // With no layout, no content view is set and binding stays null.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            binding = DataBindingUtil.bind(getContentView());
            // 让事件不能够被传递到下层
            getContentView().setClickable(true);
        }

        // Paired with the unregistration in onFragmentDestroyView; both read isAutoLoad.
        if (isAutoLoad()) {
            RxBus.get().register(this);
        }

        // The field is first set here, so before the lazy load getViewModel builds or finds a view
        // model through obtainViewModel without storing it.
        viewModel = obtainViewModel();
        // View初始化
        initView();
        // 初始化
        initData(savedInstanceState);
        // Unlike ZFragment, initOnCreate runs right after initData, with no wait for a transition
        // animation.
        viewModel.initOnCreate();

        // CREATE_VIEW is emitted only once the lazy load has run, so streams bound with
        // bindUntilEvent(CREATE_VIEW) last until then.
        subject.onNext(LifecycleState.CREATE_VIEW);
    }

    @CallSuper
    @Override
    protected void onFragmentVisible() {
        // Here START marks the fragment becoming visible, not onStart.
        subject.onNext(LifecycleState.START);

    }

    @CallSuper
    @Override
    protected void onFragmentResume() {
        subject.onNext(LifecycleState.RESUME);
    }

    @CallSuper
    @Override
    protected void onFragmentPause() {
        subject.onNext(LifecycleState.PAUSE);

    }

    /**
     * 不可见，相当于onStop
     */
    @CallSuper
    @Override
    protected void onFragmentHidden() {
        // Emits STOP, so a stream bound with bindUntilEvent(STOP) ends when the fragment is
        // hidden.
        subject.onNext(LifecycleState.STOP);
    }

    /**
     * 销毁
     */
    @CallSuper
    @Override
    protected void onFragmentDestroyView() {
        if (isAutoLoad()) {
            RxBus.get().unregister(this);
        }
    }

    // Fragment销毁
    @CallSuper
    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before its lazy load, when no view model was
        // stored.
        if (viewModel != null) {
            viewModel.onDestroy();
        }

        subject.onNext(LifecycleState.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDetach() {
        // DETACH is emitted before super.onDetach here, whereas ZFragment emits it after.
        subject.onNext(LifecycleState.DETACH);
        super.onDetach();
    }

    //**********************************************************
    @Override
    public void onBackPressed() {
        // The field tracks only the loading dialog from showLoading; while it is resumed, back
        // closes it and the host activity is not told. Dialogs from showDialog are not checked.
        if (dialog != null && dialog.isResumed()) {
            dialog.dismiss();
        } else {
            activity.onBackPressed();
        }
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
    // 管理生命周期
    //**********************************************************
    @SuppressWarnings("unchecked")
    public VM obtainViewModel() {
        // Same lookup-or-create path as ZFragment, using the host activity's fragment manager and
        // the host as the Context.
        ViewModelHolder viewModelHolder = (ViewModelHolder) activity.getSupportFragmentManager().findFragmentByTag(getViewModelTag());
        if (viewModelHolder != null && viewModelHolder.getViewModel() != null) {
            return (VM) viewModelHolder.getViewModel();
        } else {
            // The concrete class must extend ZLazyFragment directly with concrete type arguments;
            // index 1 is VM.
            Type vmType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            BaseViewModel vm = null;
            try {
                vm = ((Class<VM>) vmType).getConstructor(Context.class)
                        .newInstance(activity);
            } catch (Exception e) {
                // The message names the type that failed, e.g. a VM class without a public Context
                // constructor.
                throw new RuntimeException("Cannot create view model " + vmType, e);
            }

            // 开启事务，重建ViewModel.
            FragmentUtils.addFragment(activity.getSupportFragmentManager(), ViewModelHolder.create(vm), getViewModelTag());

            return (VM) vm;
        }
    }

    //**********************************************************
    // 设置找到ViewModelHolder所持有的ViewModel的标志
    @Override
    public String getViewModelTag() {
        // Overriding either getTitle or getCanonicalClassName changes this tag; by default two
        // instances of one class share a view model.
        return getTitle() + "VM";
    }

    public String getTitle() {
        return getCanonicalClassName();
    }

    public String getCanonicalClassName() {
        return getClass().getCanonicalName();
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
    // RxJava2的生命周期绑定
    //*********************************************************
    protected <T> ObservableTransformer<T, T> bindToLifecycle() {
        // Ends the stream at the first DESTROY or DETACH, emitted by onDestroy and onDetach
        // respectively; a stream applied after either one ends at once because the latest state is
        // replayed.
        return upstream -> upstream.takeUntil(subject.skipWhile(state ->
                        state != LifecycleState.DESTROY && state != LifecycleState.DETACH));
    }

    protected <T> ObservableTransformer<T, T> bindUntilEvent(LifecycleState event) {
        // E.g. bindUntilEvent(LifecycleState.STOP) applied while the fragment is visible ends when
        // onFragmentHidden emits STOP.
        return upstream -> upstream.takeUntil(subject
                        .skipWhile(state -> state != event));
    }
    //**********************************************************
}
