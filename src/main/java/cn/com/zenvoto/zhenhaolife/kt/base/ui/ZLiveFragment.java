/*
 * Base fragment that inflates a data-binding layout, makes the fragment the binding's lifecycle
 * owner, then hands off to init, while also managing one loading dialog and a per-id cache of
 * looked-up views. onInitView inflates getLayoutResId(), and the view model field is not assigned
 * in this class, so subclasses fill it through setViewModel. showLoading stores the dialog in a
 * field that a lifecycle observer clears on destroy, and onBackPressed reads that field to decide
 * whether back closes the dialog or goes to the host activity. onDestroyView empties the view
 * cache so a recreated view hierarchy is looked up fresh.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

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
 * The view model's navigator type A must match the navigator type parameter, so the binding, view
 * model and navigator types are fixed together by each subclass.
 */
public abstract class ZLiveFragment<D extends androidx.databinding.ViewDataBinding, VM extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel<A>, A extends cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator> extends cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseFragment {
    @org.jetbrains.annotations.NotNull()
    protected D binding;
    @org.jetbrains.annotations.NotNull()
    protected VM viewModel;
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
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public android.view.View onInitView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself, and the container only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        View root = binding.getRoot();
        // keep touches from falling through to views underneath
        root.setClickable(true);
        // Set before init so binding expressions observing LiveData follow this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);
        init(savedInstanceState);
        return binding.getRoot();
    }
    
    public final void onBackPressed() {
        // While a loading dialog is tracked, the back press only dismisses it, and the activity
        // sees back only when no dialog is held.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        } else {
            AppCompatActivity activity = getHostActivity();
            activity.onBackPressed();
        }
    }
    
    public final void showLoading(@org.jetbrains.annotations.NotNull()
    java.lang.String s) {
        // Each call replaces the field, and a dialog from an earlier call that is still showing is
        // not dismissed here; dim amount 0 leaves the screen behind undarkened.
        loadingDialog = NiceDialog.newInstance().setLayoutId(R.layout.app_dialog_loading)
                .setConvertListener(new LoadingMessageListener(s)).setDimAmount(0.0F)
                .setWidth(DensityUtil.px2dp(DensityUtil.getScreenWidth()))
                .setAnimStyle(R.style.DialogLoading);
        if (loadingDialog != null) {
            final androidx.fragment.app.DialogFragment dialog = loadingDialog;
            dialog.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@org.jetbrains.annotations.NotNull() LifecycleOwner source,
                        @org.jetbrains.annotations.NotNull() Lifecycle.Event event) {
                    // The identity check keeps a newer dialog: show A, then show B, then A is
                    // destroyed, and the field still holds B, so the field is not cleared.
                    if (event == Lifecycle.Event.ON_DESTROY && loadingDialog == dialog) {
                        loadingDialog = null;
                    }
                }
            });
        }
        if (loadingDialog != null) {
            // A millisecond timestamp gives successive dialogs distinct tags unless two are shown
            // within the same millisecond.
            loadingDialog.show(getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
        }
    }
    
    public final void dismissLoading() {
        // The field is not nulled here, and it clears later when the observer sees the dialog's
        // ON_DESTROY.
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
            // With no view yet created or after it is destroyed, the method returns null and
            // caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored too, but because get then yields null, the lookup is retried
            // on the next call.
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
        // Cached views belong to the destroyed hierarchy, and without clearing, a recreated view
        // would get stale references.
        clearViewCache();
    }
    
    public ZLiveFragment() {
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
            // Runs when the dialog builds its view and puts the message given to showLoading into
            // loading_message.
            holder.setText(R.id.loading_message, message);
        }
    }
}
