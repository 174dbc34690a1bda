/*
 * Holds the two view references and the static factories for the app_activity_coin_explain layout
 * binding. inflate and bind create an instance through DataBindingUtil, and the recyclerView and
 * toolbar fields are fixed at construction. No variable is declared, so this binding only gives
 * typed access to the views.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class AppActivityCoinExplainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final UniformToolbar toolbar;

    /**
     * The views come in already resolved. localFieldCount is the subclass's number of observable
     * slots, which is zero for this layout.
     */
    protected AppActivityCoinExplainBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView
        , UniformToolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    @NonNull
    public static AppActivityCoinExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any custom adapters registered there still
        // apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityCoinExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityCoinExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<AppActivityCoinExplainBinding>inflate(inflater, R.layout.app_activity_coin_explain, null, false, component);
    }
    @NonNull
    public static AppActivityCoinExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<AppActivityCoinExplainBinding>inflate(inflater, R.layout.app_activity_coin_explain, root, attachToRoot, component);
    }
    /**
     * Binds to a view already inflated from app_activity_coin_explain. The cast only holds for
     * that layout.
     */
    public static AppActivityCoinExplainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityCoinExplainBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (AppActivityCoinExplainBinding)bind(component, view, R.layout.app_activity_coin_explain);
    }
}
