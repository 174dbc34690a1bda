/*
 * A Fragment base that tracks its host activity, publishes lifecycle events into a
 * BehaviorSubject, and offers helpers that end Rx streams on a chosen event. Subclasses build
 * their layout in onInitView; onCreateView wraps it with an ON_CREATE event and optional RxBus
 * registration, and onDestroyView undoes both. It also shows one loading NiceDialog at a time and
 * caches view lookups until the view is destroyed.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;

import com.hwangjr.rxbus.RxBus;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment implements UiCallback, BaseNavigator {
    private AppCompatActivity activity;
    /**
     * A BehaviorSubject replays the last event to new subscribers, so a stream bound after
     * ON_DESTROY completes at once. ON_CREATE and ON_RESUME replace a stale destroy, pause or stop,
     * so a stream bound after the view is recreated or the fragment resumed is not ended by it.
     */
    private final BehaviorSubject<Lifecycle.Event> subject;
    private DialogFragment loadingDialog;
    private boolean useRxBus;
    private HashMap viewCache;

    public BaseFragment() {
        subject = BehaviorSubject.create();
    }

    protected final AppCompatActivity getHostActivity() {
        return activity;
    }

    protected final void setHostActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getUseRxBus() {
        return useRxBus;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This throws ClassCastException when the host is not an AppCompatActivity. Because
        // activity is null outside onAttach to onDetach, onBackPressed and finish need an attached
        // fragment.
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        subject.onNext(Lifecycle.Event.ON_CREATE);
        // getUseRxBus is read here and again in onDestroyView, so an override must return the same
        // value at both points to keep register and unregister paired.
        if (getUseRxBus()) {
            RxBus.get().register(this);
        }
        return onInitView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        subject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        subject.onNext(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        subject.onNext(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // ON_DESTROY can be emitted up to three times: here, in onDestroy and in onDetach.
        // takeUntil ends a bound stream at the first one.
        subject.onNext(Lifecycle.Event.ON_DESTROY);
        if (getUseRxBus()) {
            RxBus.get().unregister(this);
        }
        super.onDestroyView();
        // The cache is cleared after the view is gone, so lookups on the next layout do not return
        // views of the old one.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        subject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        subject.onNext(Lifecycle.Event.ON_DESTROY);
        activity = null;
        super.onDetach();
    }

    public final void onBackPressed() {
        dismissLoading();
        activity.onBackPressed();
    }

    public final void finish() {
        activity.finish();
    }

    // Completes the stream once this fragment emits ON_DESTROY
    protected final <T> Observable<T> bindToLifecycle(Observable<T> source) {
        // skipWhile drops replayed and new events until the first ON_DESTROY and then passes it,
        // and takeUntil completes the source on that first item.
        return source.takeUntil(subject.skipWhile(DestroyEventFilter.INSTANCE));
    }

    // Completes the stream once this fragment emits the given lifecycle event
    protected final <T> Observable<T> bindUntilEvent(Observable<T> source, Lifecycle.Event lifecycleEvent) {
        // Example: bound with ON_PAUSE while resumed, the replayed ON_RESUME is skipped and the
        // next ON_PAUSE ends the stream. If the last event is already ON_PAUSE, the stream ends at
        // once.
        return source.takeUntil(subject.skipWhile(new EventFilter(lifecycleEvent)));
    }

    @Override
    public void showLoading(String s) {
        // Any earlier loading dialog is closed first, so at most one is tracked.
        dismissLoading();
        // setWidth takes dp and updateWindow converts it back to px, so running the screen width
        // through px2dp makes the dialog span the screen. A dim of 0 leaves the background
        // undimmed.
        loadingDialog = NiceDialog.newInstance().setLayoutId(R.layout.app_dialog_loading)
                .setConvertListener(new LoadingMessageListener(s)).setDimAmount(0.0F)
                .setWidth(DensityUtil.px2dp(DensityUtil.getScreenWidth()))
                .setAnimStyle(R.style.DialogCenterAnim).show(getChildFragmentManager());
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    // Looks up a view of the fragment's layout by id and caches it
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null from findViewById is stored but reads back as null, so a missing id is looked up
        // again on every call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Nothing is cached before the view exists or after it is gone.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public abstract View onInitView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
