/*
 * Gives subclasses one shared setup and lifecycle path built on data binding. onCreate first sets
 * the window background and, if resizeDpi allows, the screen density. It then calls
 * super.onCreate, starts the push agent, inflates getLayoutResId into binding and applies the
 * immersive status bar. After that it registers with RxBus and calls init last. The resume, pause,
 * stop and destroy callbacks push events into subject, and bindToLifecycle and bindUntilEvent use
 * it as the takeUntil trigger. showLoading and dismissLoading share loadingDialog, so only one
 * loading dialog is tracked at a time.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;

import com.hwangjr.rxbus.RxBus;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import com.umeng.message.PushAgent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base activity: inflates the data-binding layout, can draw under the status bar, registers with
 * RxBus, and emits resume, pause, stop and destroy events for binding Rx streams.
 */
public abstract class ZActivity<D extends ViewDataBinding, VM extends ZViewModel<A>, A extends BaseNavigator>
        extends AppCompatActivity implements BaseNavigator, UiCallback {
    /**
     * Holds only the dialog from the latest showLoading call; dismissLoading dismisses it and sets
     * this to null.
     */
    private BaseNiceDialog loadingDialog;
    @Nullable
    private AppCompatActivity activity;
    private boolean useRxBus;
    private boolean immersiveStatusBar;
    @NotNull
    protected D binding;
    @NotNull
    protected VM viewModel;

    @Nullable
    protected final AppCompatActivity getActivity() {
        return this.activity;
    }

    protected final void setActivity(@Nullable AppCompatActivity activity) {
        this.activity = activity;
    }

    @NotNull
    protected final D getBinding() {
        return this.binding;
    }

    protected final void setBinding(@NotNull D binding) {
        this.binding = binding;
    }

    @NotNull
    protected final VM getViewModel() {
        return this.viewModel;
    }

    protected final void setViewModel(@NotNull VM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * onCreate registers with RxBus and onDestroy unregisters when this is true, so it must return
     * the same value at both points to keep registration balanced.
     */
    @Override
    public boolean getUseRxBus() {
        return this.useRxBus;
    }

    /**
     * Checked in onCreate and in onWindowFocusChanged; it only takes effect on API 21 and above.
     */
    public boolean getImmersiveStatusBar() {
        return this.immersiveStatusBar;
    }

    /**
     * onCreate sets this as the window background only when it is greater than zero, so a resource
     * id of 0 skips that step.
     */
    public int getBackgroundRes() {
        return this.backgroundRes;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (this.getBackgroundRes() > 0) {
            this.getWindow().setBackgroundDrawableResource(this.getBackgroundRes());
        }
        if (this.resizeDpi()) {
            DensityUtil.setCustomDensity((Activity)this, (Application)(App.getInstance()));
        }
        super.onCreate(savedInstanceState);
        // Points at this instance until onDestroy clears it, so getActivity returns null after
        // destruction.
        this.activity = this;
        PushAgent.getInstance((Context)this).onAppStart();
        // Binding is set after super.onCreate and before init, so init can use it.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView((Activity)this.activity, this.getLayoutResId());
        this.binding = (D) dataBinding;
        if (this.getImmersiveStatusBar() && Build.VERSION.SDK_INT >= 21) {
            // lay the content out behind a transparent status bar
            View view = this.getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x400 | 0x100);
            Window window = this.getWindow();
            window.setStatusBarColor(0);
            ViewDataBinding viewDataBinding = this.binding;
            // fake_toolbar is optional; when the layout has it, its height is set to the status
            // bar height, so it fills the strip the transparent status bar covers.
            View view2 = viewDataBinding.getRoot().findViewById(R.id.fake_toolbar);
            if (view2 != null) {
                view2.getLayoutParams().height = DensityUtil.getStatusBarHeight();
            }
        }
        if (this.getUseRxBus()) {
            RxBus.get().register(this);
        }
        // Runs after binding is set and RxBus registration is done, so init can rely on both.
        this.init(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the same flags and transparent colour each time the window gains focus, under
        // the same conditions used in onCreate.
        if (hasFocus && this.getImmersiveStatusBar() && Build.VERSION.SDK_INT >= 21) {
            View view = this.getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x400 | 0x100);
            Window window = this.getWindow();
            window.setStatusBarColor(0);
        }
    }

    @Override
    @CallSuper
    public void onBackPressed() {
        // Dismisses any loading dialog before the default back handling finishes or pops the
        // activity.
        this.dismissLoading();
        super.onBackPressed();
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        this.subject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        super.onPause();
        this.subject.onNext(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    @CallSuper
    protected void onStop() {
        super.onStop();
        this.subject.onNext(Lifecycle.Event.ON_STOP);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        // ON_DESTROY is emitted before RxBus unregistration and before activity is cleared, so
        // streams bound here complete while both are still in place.
        this.subject.onNext(Lifecycle.Event.ON_DESTROY);
        if (this.getUseRxBus()) {
            RxBus.get().unregister(this);
        }
        this.activity = null;
    }

    // Completes the stream as soon as ON_DESTROY is emitted.
    @NotNull
    protected final <T> Observable<T> bindToLifecycle(@NotNull Observable<T> observable) {
        return observable.takeUntil(this.subject.skipWhile(DestroyEventFilter.INSTANCE));
    }

    // Completes the stream as soon as the given lifecycle event is emitted.
    @NotNull
    protected final <T> Observable<T> bindUntilEvent(@NotNull Observable<T> observable, @NotNull Lifecycle.Event lifecycleEvent) {
        // Only ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY are ever emitted, so any other event
        // never ends the stream.
        return observable.takeUntil(this.subject.skipWhile(new LifecycleEventFilter(lifecycleEvent)));
    }

    @Override
    public void showLoading(@NotNull String s) {
        // Dismisses any current dialog first so the old one is not left untracked. The new dialog
        // puts s into loading_message, uses no dimming, and takes its width from the screen width
        // passed through px2dp.
        this.dismissLoading();
        this.loadingDialog = NiceDialog.newInstance().setLayoutId(R.layout.app_dialog_loading).setConvertListener(new ViewConvertListener(){

            @Override
            protected void convertView(@NotNull ViewHolder holder, @NotNull BaseNiceDialog dialog) {
                holder.setText(R.id.loading_message, s);
            }
        }).setDimAmount(0.0f).setWidth(DensityUtil.px2dp(DensityUtil.getScreenWidth())).setAnimStyle(R.style.DialogLoading).show(this.getSupportFragmentManager());
    }

    @Override
    public void dismissLoading() {
        BaseNiceDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared even when it was already null, so repeated calls do nothing.
        this.loadingDialog = null;
    }

    /**
     * A BehaviorSubject replays its latest event to new subscribers. For example, calling
     * bindUntilEvent with ON_RESUME while the activity is resumed completes the stream at once.
     */
    private final BehaviorSubject<Lifecycle.Event> subject;

    private HashMap viewCache;

    /**
     * The cache is created on first use. A miss calls findViewById and stores the result; because
     * get returns null both for an absent key and for a stored null, an id with no view is looked
     * up again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Empties the map but keeps it allocated; calling it before any lookup does nothing.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Whether the screen density is adapted before the layout is inflated.
    protected boolean resizeDpi() {
        // Returns false by default; a subclass overrides it to true to have
        // DensityUtil.setCustomDensity run in onCreate.
        return false;
    }

    /**
     * Fixed to R.color.transparent and returned by getBackgroundRes, so onCreate applies it
     * whenever that id is positive.
     */
    @ColorRes
    private final int backgroundRes = R.color.transparent;

    public ZActivity() {
        // Created with no initial value, so a bound stream receives nothing until onResume emits.
        BehaviorSubject<Lifecycle.Event> eventSubject = BehaviorSubject.create();
        this.subject = eventSubject;
    }
}
