/*
 * Defers inflating a fragment's real layout until the fragment is first user-visible. onInitView
 * returns a match-parent FrameLayout holding a loading placeholder, and onCreateViewLazy swaps in
 * the getLayoutResId() layout, either immediately or from setUserVisibleHint. The private flags
 * tie the lifecycle together: isInit marks that the wrapper exists, isRealInit that content is
 * inflated, and isPaused lets onResume tell a return from pause apart from first creation.
 * onRealResume, onRealPause and onRealDestroyView are empty hooks for subclasses, called on real
 * visibility changes. onDestroyView clears the init and pause flags, the root view and the view
 * cache.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.zenvoto.zhenhaolife.R;

import java.util.HashMap;

public abstract class LiveLazyFragment extends cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseFragment {

    /**
     * Stored here because initContentView may run long after onInitView, when setUserVisibleHint
     * finally inflates the content.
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
     * Wrapper returned as the fragment view; its single child is the placeholder until
     * onCreateViewLazy replaces it.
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

    /**
     * Tracks whether onRealResume or onRealPause was called last.
     */
    private boolean isRealResumed;

    protected final boolean isRealResumed() {
        return isRealResumed;
    }

    protected final void setRealResumed(boolean p0) {
        this.isRealResumed = p0;
    }

    public LiveLazyFragment() {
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
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        layout.setClickable(true);
        // Visible at creation: inflate now and report resumed, skipping the placeholder.
        if (getUserVisibleHint()) {
            onCreateViewLazy();
            onRealResume();
            isRealResumed = true;
        } else {
            // placeholder shown until the fragment becomes visible
            View view = inflater.inflate(R.layout.app_holder_loading_view, layout, false);
            layout.addView(view);
        }
        // Only after this point can visibility hints trigger inflation or the resume/pause hooks.
        isInit = true;
        return layout;
    }

    @java.lang.Override()
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // First visible hint after the placeholder was shown: build the content now, then fall
        // through to report the resume.
        if (isVisibleToUser && isInit && !isRealInit) {
            onCreateViewLazy();
        }
        // Hints only drive the hooks once content is inflated.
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

    private void onCreateViewLazy() {
        AppCompatActivity activity = getHostActivity();
        rootView = View.inflate(activity, getLayoutResId(), null);
        // The placeholder is removed first so the real layout becomes the wrapper's only child.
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
        // onPause reports a real pause only when the fragment is visible; isPaused is set
        // regardless for onResume.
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
        // With isPaused still false from creation, the first onResume fires nothing, avoiding a
        // second onRealResume after onInitView.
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
        // The destroy hook runs only if real content was ever inflated.
        if (isRealInit) {
            onRealDestroyView();
        }
        isInit = false;
        isPaused = false;
        isRealInit = false;
        rootView = null;
        // Drops views from the old hierarchy so lookups after recreation search the new one.
        clearViewCache();
    }

    public void onRealResume() {
    }

    public void onRealPause() {
    }

    public void onRealDestroyView() {
    }

    /**
     * Subclasses bind the freshly inflated layout here, once per created view.
     */
    public abstract void initContentView(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState);

    private boolean isInit;
    private boolean isPaused;
    /**
     * Raw map keyed by boxed view id, created lazily on first lookup.
     */
    private java.util.HashMap viewCache;

    @java.lang.Override()
    public android.view.View findViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View fragmentView = getView();
            if (fragmentView == null) {
                // No view yet or already destroyed: return null without caching.
                return null;
            }
            view = fragmentView.findViewById(id);
            // A missing id is stored as null, which reads back as a miss, so it is searched again
            // next time.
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
