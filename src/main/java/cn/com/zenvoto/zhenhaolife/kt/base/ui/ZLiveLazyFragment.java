/*
 * Lazy-loading counterpart of the data-binding base fragment that binds a root view already held
 * by the superclass instead of inflating one, then sets the lifecycle owner and calls init. An
 * immersive-status-bar flag, fixed to false here unless a subclass overrides its getter, decides
 * whether a fake toolbar view is stretched to the status bar height. The loading dialog, back
 * handling and view cache work as a shared set: showLoading stores the dialog, a lifecycle
 * observer clears it on destroy, onBackPressed dismisses it first, and onDestroyView empties the
 * cache.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;

import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;

import java.util.HashMap;

/**
 * The navigator type A ties the view model type to this fragment's declared navigator.
 */
public abstract class ZLiveLazyFragment<D extends androidx.databinding.ViewDataBinding, VM extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel<A>, A extends cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator> extends cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveLazyFragment {
    @org.jetbrains.annotations.NotNull()
    protected D binding;
    @org.jetbrains.annotations.NotNull()
    protected VM viewModel;
    /**
     * This field is always false, so the status-bar branch runs only when a subclass overrides
     * getImmersiveStatusBar.
     */
    private final boolean immersiveStatusBar = false;
    private androidx.fragment.app.DialogFragment loadingDialog;
    private java.util.HashMap _$_findViewCache;
    
    @org.jetbrains.annotations.NotNull()
    protected final D getBinding() {
        return binding;
    }
    
    protected final void setBinding(@org.jetbrains.annotations.NotNull()
    D binding) {
        this.binding = binding;
    }
    
    @org.jetbrains.annotations.NotNull()
    protected final VM getViewModel() {
        return viewModel;
    }
    
    protected final void setViewModel(@org.jetbrains.annotations.NotNull()
    VM viewModel) {
        this.viewModel = viewModel;
    }
    
    public boolean getImmersiveStatusBar() {
        return immersiveStatusBar;
    }
    
    @java.lang.Override()
    public void initContentView(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        View rootView = getRootView();
        // bind attaches to an existing view rather than inflating, so getRootView must already
        // return a view whose layout is a data-binding layout.
        binding = DataBindingUtil.bind(rootView);
        // push the fake toolbar below the status bar when drawing behind it
        if (getImmersiveStatusBar() && Build.VERSION.SDK_INT >= 21) {
            View fakeToolbar = binding.getRoot().findViewById(R.id.fake_toolbar);
            if (fakeToolbar != null) {
                // Setting the height on the existing layout params makes the view take the status
                // bar's height when it is next laid out.
                fakeToolbar.getLayoutParams().height = DensityUtil.getStatusBarHeight();
            }
        }
        // Set before init so binding expressions observing LiveData follow this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);
        init(savedInstanceState);
    }
    
    public final void onBackPressed() {
        // A tracked loading dialog swallows the back press, and only without one does the host
        // activity handle it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        } else {
            AppCompatActivity activity = getHostActivity();
            activity.onBackPressed();
        }
    }
    
    public final void showLoading(@org.jetbrains.annotations.NotNull()
    java.lang.String s) {
        // A new dialog replaces the field each time, and an earlier one still on screen stays up;
        // dim 0 keeps the background undimmed.
        loadingDialog = NiceDialog.newInstance().setLayoutId(R.layout.app_dialog_loading)
                .setConvertListener(new LoadingMessageListener(s)).setDimAmount(0.0F)
                .setWidth(DensityUtil.px2dp(DensityUtil.getScreenWidth()))
                .setAnimStyle(R.style.DialogLoading);
        if (loadingDialog != null) {
            final androidx.fragment.app.DialogFragment shown = loadingDialog;
            shown.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Only the dialog the field still points to clears it: show A, then show B,
                    // then A is destroyed, and the field keeps B.
                    if (event == Lifecycle.Event.ON_DESTROY && loadingDialog == shown) {
                        loadingDialog = null;
                    }
                }
            });
        }
        if (loadingDialog != null) {
            // Tags come from the current millisecond, so two shows in the same millisecond would
            // share a tag.
            loadingDialog.show(getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
        }
    }
    
    public final void dismissLoading() {
        // dismiss leaves the field set until the observer receives ON_DESTROY.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    
    @java.lang.Override()
    public android.view.View findViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // The method returns null without caching while the fragment has no view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // Null results are cached but still trigger a fresh lookup next time, because get
            // returns null for them.
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing prevents returning views from the destroyed hierarchy once a new one is
        // created.
        clearViewCache();
    }
    
    public ZLiveLazyFragment() {
        super();
    }

    // static so the serializable listener does not hold on to the fragment
    private static final class LoadingMessageListener extends ViewConvertListener {
        private final String message;

        LoadingMessageListener(String message) {
            this.message = message;
        }

        @Override
        protected void convertView(@org.jetbrains.annotations.NotNull()
        ViewHolder holder, @org.jetbrains.annotations.NotNull()
        BaseNiceDialog dialog) {
            // Fills loading_message with the text passed to showLoading when the dialog builds its
            // layout.
            holder.setText(R.id.loading_message, message);
        }
    }
}
