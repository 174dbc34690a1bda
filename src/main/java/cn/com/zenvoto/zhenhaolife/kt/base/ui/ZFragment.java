/*
 * Base fragment for data-binding layouts. onInitView inflates the layout from getLayoutResId,
 * stores the binding, ties it to the fragment's lifecycle and then calls init. The binding is
 * already set when init runs, and the subclass sets viewModel there.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 使用dataBinding布局的Fragment基类，ViewModel由子类在init中设置
 */
public abstract class ZFragment<D extends ViewDataBinding, VM extends ZViewModel<A>, A extends BaseNavigator>
        extends BaseFragment {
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
    public View onInitView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the fragment, which adds it to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // 让事件不能够被传递到下层
        binding.getRoot().setClickable(true);
        // This is set before init so LiveData used in binding expressions is observed from the
        // first bind.
        binding.setLifecycleOwner(this);
        init(savedInstanceState);
        return binding.getRoot();
    }
}
