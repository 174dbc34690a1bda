/*
 * Holds direct references to the toolbar and web view of the activity_webview layout, and offers
 * static factories that return a typed binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Dirty tracking and the binding pass live in the concrete
 * subclass that these factories return.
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
import android.webkit.WebView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final UniformToolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Takes views that are already resolved from the inflated tree, so the fields stay fixed for
     * the binding's life. _localFieldCount tells the base class how many observable slots it must
     * track.
     */
    protected ActivityWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     UniformToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the new tree is
        // not added to it.
        return (ActivityWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns a detached root that has no layout parameters from a
        // parent.
        return (ActivityWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_webview. The cast relies on the view having
        // come from that layout.
        return (ActivityWebviewBinding) bind(bindingComponent, view, R.layout.activity_webview);
    }

}
