/*
 * Builds the fragment's real content lazily. onInitView returns an empty full-size FrameLayout
 * that holds a loading placeholder. onCreateViewLazy then inflates the real layout into it, either
 * at once or on the first setUserVisibleHint(true) after that. The flags isInit, isRealInit and
 * isPaused are shared by the lifecycle overrides so that the paired onRealResume and onRealPause
 * calls follow both visibility hints and onResume/onPause. onDestroyView resets those flags, the
 * root view and the view cache, so a recreated view takes the same lazy path.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.zenvoto.zhenhaolife.R;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Wraps the real content in a full-size FrameLayout and inflates the layout from getLayoutResId()
 * only once the fragment is user-visible. It fires onRealResume/onRealPause to match actual
 * visibility, not just the lifecycle.
 */
public abstract class LazyFragment extends BaseFragment {

    /**
     * Kept from onInitView so that inflation deferred to setUserVisibleHint can still pass the
     * original state to initContentView.
     */
    @org.jetbrains.annotations.Nullable()
    private android.os.Bundle savedInstanceState;

    protected final void setSavedInstanceState(@org.jetbrains.annotations.Nullable()
    android.os.Bundle p0) {
        this.savedInstanceState = p0;
    }

    @org.jetbrains.annotations.Nullable()
    protected final android.os.Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    private boolean isRealInit;

    protected final boolean isRealInit() {
        return isRealInit;
    }

    protected final void setRealInit(boolean p0) {
        this.isRealInit = p0;
    }

    /**
     * The view handed to the framework; its only child is first the placeholder, then the real
     * content.
     */
    private android.widget.FrameLayout layout;
    @org.jetbrains.annotations.Nullable()
    private android.view.View rootView;

    protected final void setRootView(@org.jetbrains.annotations.Nullable()
    android.view.View p0) {
        this.rootView = p0;
    }

    @org.jetbrains.annotations.Nullable()
    protected final android.view.View getRootView() {
        return rootView;
    }

    private boolean isRealResumed;

    protected final boolean isRealResumed() {
        return isRealResumed;
    }

    protected final void setRealResumed(boolean p0) {
        this.isRealResumed = p0;
    }

    public LazyFragment() {
        super();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public android.view.View onInitView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        AppCompatActivity activity = getHostActivity();
        layout = new FrameLayout(activity);
        // -1 is MATCH_PARENT for width and height; being clickable, the wrapper consumes touches
        // on its empty area.
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        layout.setClickable(true);
        if (getUserVisibleHint()) {
            onCreateViewLazy();
            onRealResume();
            isRealResumed = true;
        } else {
            // placeholder shown until the fragment becomes visible
            View view = inflater.inflate(R.layout.app_holder_loading_view, layout, false);
            layout.addView(view);
        }
        // Set last, so hint changes that arrive before the wrapper exists do nothing.
        isInit = true;
        return layout;
    }

    @java.lang.Override()
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Trace: created off-screen, onInitView shows the placeholder and sets isInit; a later
        // hint of true inflates here, and the next block then fires onRealResume because
        // isRealInit is now true.
        if (isVisibleToUser && isInit && !isRealInit) {
            onCreateViewLazy();
        }
        // A hint of false before real content exists is ignored, so onRealPause never runs without
        // a matching inflation.
        if (isInit && isRealInit) {
            if (isVisibleToUser) {
                onRealResume();
                isRealResumed = true;
            } else {
                onRealPause();
                isRealResumed = false;
            }
        }
    }

    /**
     * isRealInit is set before initContentView, so the subclass already sees itself as
     * initialised.
     */
    private void onCreateViewLazy() {
        AppCompatActivity activity = getHostActivity();
        rootView = View.inflate(activity, getLayoutResId(), null);
        layout.removeAllViews();
        layout.addView(rootView, -1, -1);
        isRealInit = true;
        initContentView(savedInstanceState);
    }

    @java.lang.Override()
    @java.lang.Deprecated()
    @kotlin.Deprecated(message = "Please use onRealPause()")
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onRealPause();
            isRealResumed = false;
        }
        isPaused = true;
    }

    @java.lang.Override()
    @java.lang.Deprecated()
    @kotlin.Deprecated(message = "Please use onRealResume()")
    public void onResume() {
        super.onResume();
        // The isPaused check skips the first onResume after creation, because onInitView has
        // already fired onRealResume for a visible fragment; only a resume that follows onPause
        // fires it again.
        if (getUserVisibleHint() && isPaused) {
            onRealResume();
            isRealResumed = true;
        }
        isPaused = false;
    }

    @java.lang.Override()
    @java.lang.Deprecated()
    @kotlin.Deprecated(message = "Please use onRealDestroyView()")
    public void onDestroyView() {
        super.onDestroyView();
        if (isRealInit) {
            onRealDestroyView();
        }
        isInit = false;
        isPaused = false;
        isRealInit = false;
        rootView = null;
        // Cached views belong to the destroyed hierarchy and must not be returned for the next
        // one.
        clearViewCache();
    }

    @androidx.annotation.CallSuper()
    public void onRealResume() {
        // The canonical class name is the page key; onRealPause closes the page under the same
        // name.
        MobclickAgent.onPageStart(getClass().getCanonicalName());
    }

    @androidx.annotation.CallSuper()
    public void onRealPause() {
        MobclickAgent.onPageEnd(getClass().getCanonicalName());
    }

    public void onRealDestroyView() {
    }

    /**
     * Called once per created view, right after the real layout is attached; savedInstanceState
     * may be null.
     */
    public abstract void initContentView(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState);

    private boolean isInit;
    private boolean isPaused;
    private java.util.HashMap viewCache;

    @java.lang.Override()
    public android.view.View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View fragmentView = getView();
            // Before the view exists or after it is destroyed, lookups return null and nothing is
            // cached.
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            // An id that is not found is stored as null, which the get above treats as a miss, so
            // it is searched again on the next call.
            viewCache.put(id, view);
        }
        return view;
    }

    @java.lang.Override()
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
