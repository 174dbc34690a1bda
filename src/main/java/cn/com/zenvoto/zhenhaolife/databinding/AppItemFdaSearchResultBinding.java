/*
 * Holds typed references to the views of the app_item_fda_search_result layout, plus the
 * FDAResultEntity shown in it, for a subclass to bind. Callers get an instance in one of two ways:
 * the inflate overloads, which inflate that layout through DataBindingUtil, or bind, which wraps a
 * view that has already been inflated. Overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component. After setFdaResult stores an entity, the subclass copies
 * its name and industry into the two text views when bindings run.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.BothEndAlignTextView;

public abstract class AppItemFdaSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final View dividerBlock;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView industryName;
    @NonNull
    public final BothEndAlignTextView industryNameLabel;
    @NonNull
    public final TextView productName;
    @NonNull
    public final BothEndAlignTextView productNameLabel;
    /**
     * Last entity passed to setFdaResult, returned by getFdaResult. It may be null, in which case
     * the subclass sets both text views to null text.
     */
    @Bindable
    protected FDAResultEntity mFdaResult;

    protected AppItemFdaSearchResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            View dividerBlock, View dividerLine, TextView industryName, BothEndAlignTextView industryNameLabel,
                                            TextView productName,
                                            BothEndAlignTextView productNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBlock = dividerBlock;
        this.dividerLine = dividerLine;
        this.industryName = industryName;
        this.industryNameLabel = industryNameLabel;
        this.productName = productName;
        this.productNameLabel = productNameLabel;
    }

    /**
     * The subclass implements this and also marks the binding dirty and schedules a rebind.
     * Assigning mFdaResult directly would not refresh the views.
     */
    public abstract void setFdaResult(@Nullable FDAResultEntity fdaResult);

    @Nullable
    public FDAResultEntity getFdaResult() {
        return mFdaResult;
    }

    @NonNull
    public static AppItemFdaSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemFdaSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because R.layout.app_item_fda_search_result maps to this binding
        // type. With attachToRoot false, root only supplies layout parameters.
        return (AppItemFdaSearchResultBinding) DataBindingUtil.<AppItemFdaSearchResultBinding>inflate(inflater, R.layout.app_item_fda_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppItemFdaSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemFdaSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view comes back detached, with no parent
        // layout parameters until the caller adds it.
        return (AppItemFdaSearchResultBinding) DataBindingUtil.<AppItemFdaSearchResultBinding>inflate(inflater, R.layout.app_item_fda_search_result, null, false, bindingComponent);
    }

    public static AppItemFdaSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemFdaSearchResultBinding bind(@NonNull
                                                             View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from app_item_fda_search_result instead of inflating a new
        // one. The view must come from that layout for the cast to hold.
        return (AppItemFdaSearchResultBinding) bind(bindingComponent, view, R.layout.app_item_fda_search_result);
    }
}
