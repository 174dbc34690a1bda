/*
 * Exposes the views of the layout_comment_load_more footer as final fields: end and failure
 * FrameLayouts, a loading LinearLayout with its ProgressBar and text, and a prompt TextView.
 * Static inflate and bind methods resolve this layout id through DataBindingUtil or
 * ViewDataBinding and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default one. No bindable variable is declared, so callers work with the views
 * directly.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class LayoutCommentLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout endView;
    @NonNull
    public final FrameLayout failView;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView promptText;

    /**
     * The views arrive in this positional order: endView, failView, loadingView, loadingProgress,
     * loadingText, promptText. A subclass must match it slot for slot.
     */
    protected LayoutCommentLoadMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout endView, FrameLayout failView, LinearLayout loadingView, ProgressBar loadingProgress, TextView loadingText, TextView promptText) {
        super(bindingComponent, root, localFieldCount);
        this.endView = endView;
        this.failView = failView;
        this.loadingView = loadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.promptText = promptText;
    }

    @NonNull
    public static LayoutCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() for the missing component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the footer is added to root. Otherwise root only supplies
        // layout parameters.
        return (LayoutCommentLoadMoreBinding) DataBindingUtil.inflate(inflater, R.layout.layout_comment_load_more, root, attachToRoot, component);
    }

    @Nullable
    public static LayoutCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent together with false leaves attaching the footer to the caller.
        return (LayoutCommentLoadMoreBinding) DataBindingUtil.inflate(inflater, R.layout.layout_comment_load_more, (ViewGroup)null, false, component);
    }

    @NonNull
    public static LayoutCommentLoadMoreBinding bind(@NonNull View view) {
        // Wraps existing views of this layout instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommentLoadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from layout_comment_load_more.
        return (LayoutCommentLoadMoreBinding)ViewDataBinding.bind(component, view, R.layout.layout_comment_load_more);
    }
}
