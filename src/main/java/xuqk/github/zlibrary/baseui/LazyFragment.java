/*
 * Defers a fragment's content until the fragment is first shown, meaning the user-visible hint is
 * set and the fragment is not hidden. onCreateView returns an empty FrameLayout; the first time
 * the fragment is shown while that root exists, lazyLoad calls onLazyLoad, which fills the root
 * through setContentView. From then on, lifecycle callbacks and visibility changes become
 * onFragmentVisible, Resume, Pause and Hidden. mIsInit and mIsLazyLoaded guard that order, and
 * onDestroyView resets them so a recreated view loads again.
 */
package xuqk.github.zlibrary.baseui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment：对用户可见时才调用onLazyLoad加载布局，
 * 之后按可见性回调onFragmentVisible/Resume/Pause/Hidden
 */
public abstract class LazyFragment extends Fragment {
    protected AppCompatActivity activity;

    private FrameLayout mRootLayout;
    private View mContentView;
    private Bundle mSavedInstanceState;
    /* 根布局已创建 */
    private boolean mIsInit;
    /* 已调用onLazyLoad */
    private boolean mIsLazyLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other host throws ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so that a later onLazyLoad, which may run well after onCreateView, still receives
        // the saved state.
        mSavedInstanceState = savedInstanceState;
        // An empty placeholder, filled later by setContentView; -1 is MATCH_PARENT for both sides.
        mRootLayout = new FrameLayout(activity);
        mRootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        mIsInit = true;
        // Loads at once when the fragment is already shown; otherwise onVisibilityChanged loads it
        // later.
        if (isShownToUser()) {
            lazyLoad();
        }
        return mRootLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager-style visibility arrives here, while show and hide arrive in onHiddenChanged; both
        // go through the same handler.
        onVisibilityChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded only after the content exists and while shown, so a fragment that has not
        // loaded yet or is hidden gets no callbacks.
        if (mIsLazyLoaded && isShownToUser()) onFragmentVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsLazyLoaded && isShownToUser()) onFragmentResume();
    }

    @Override
    public void onPause() {
        // Called before super, so subclasses can still use their views.
        if (mIsLazyLoaded && isShownToUser()) onFragmentPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mIsLazyLoaded && isShownToUser()) onFragmentHidden();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Clearing the flags makes a view recreated later, for example after a back-stack return,
        // load lazily again into its new root.
        if (mIsLazyLoaded) {
            onFragmentDestroyView();
        }
        mIsInit = false;
        mIsLazyLoaded = false;
        mContentView = null;
        super.onDestroyView();
    }

    private boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    private void onVisibilityChanged() {
        // The visibility hint can change before onCreateView; without a root there is nothing to
        // load into, and onCreateView checks visibility itself.
        if (!mIsInit) {
            return;
        }
        if (!mIsLazyLoaded) {
            if (isShownToUser()) lazyLoad();
        } else if (isResumed()) {
            if (isShownToUser()) {
                onFragmentVisible();
                onFragmentResume();
            } else {
                onFragmentPause();
                onFragmentHidden();
            }
        }
    }

    private void lazyLoad() {
        mIsLazyLoaded = true;
        onLazyLoad(mSavedInstanceState);
        // When called from onCreateView the fragment is not resumed yet, and onStart and onResume
        // send these callbacks instead.
        if (isResumed()) {
            onFragmentVisible();
            onFragmentResume();
        }
    }

    protected void setContentView(@LayoutRes int layoutId) {
        // Inflating with the root as parent applies its layout params, while attachToRoot false
        // and removeAllViews make a repeated call replace the content instead of stacking it.
        mContentView = LayoutInflater.from(activity).inflate(layoutId, mRootLayout, false);
        mRootLayout.removeAllViews();
        mRootLayout.addView(mContentView);
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * 第一次对用户可见时调用，在此加载布局
     */
    protected void onLazyLoad(Bundle savedInstanceState) {
    }

    /* 可见，相当于onStart */
    protected void onFragmentVisible() {
    }

    protected void onFragmentResume() {
    }

    protected void onFragmentPause() {
    }

    /* 不可见，相当于onStop */
    protected void onFragmentHidden() {
    }

    protected void onFragmentDestroyView() {
    }
}
