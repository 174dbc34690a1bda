/*
 * Lazy version of the data-binding fragment. initContentView binds a root view that LazyFragment
 * has already inflated and, with an immersive status bar, stretches fake_toolbar to the status bar
 * height. It then sets the lifecycle owner and calls init, where the subclass sets viewModel.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;

/**
 * 懒加载的dataBinding Fragment基类，页面可见时才加载布局并调用init
 */
public abstract class ZLazyFragment<D extends ViewDataBinding, VM extends ZViewModel<A>, A extends BaseNavigator>
        extends LazyFragment {
    protected D binding;
    protected VM viewModel;

    protected final D getBinding() {
        return binding;
    }

    protected final void setBinding(D binding) {
        this.binding = binding;
    }

    protected final VM getViewModel() {
        return viewModel;
    }

    protected final void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // bind attaches a binding to the existing root instead of inflating a second copy of the
        // layout.
        binding = DataBindingUtil.bind(getRootView());
        // 沉浸式状态栏时把fake_toolbar撑到状态栏高度
        if (getImmersiveStatusBar() && Build.VERSION.SDK_INT >= 21) {
            View fakeToolbar = binding.getRoot().findViewById(R.id.fake_toolbar);
            // A layout may have no fake_toolbar, so the height change is skipped when the lookup
            // returns null.
            if (fakeToolbar != null) {
                fakeToolbar.getLayoutParams().height = DensityUtil.getStatusBarHeight();
            }
        }
        binding.setLifecycleOwner(this);
        init(savedInstanceState);
    }
}
