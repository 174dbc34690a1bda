/*
 * Exposes the single PhotoView of the item_image_browser layout as a final field. Static factories
 * inflate or bind that layout through DataBindingUtil or ViewDataBinding and cast the result to
 * this type. Overloads without a component use DataBindingUtil's default one. The class declares
 * no bindable variables, so callers only reach the view.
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

import cn.com.zenvoto.zhenhaolife.R;

import com.luck.picture.lib.photoview.PhotoView;

public abstract class ItemImageBrowserBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView photoView;

    /**
     * Keeps the PhotoView that a subclass located in the inflated tree. localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ItemImageBrowserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
    }

    @NonNull
    public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil.getDefaultComponent(), so the default binding component
        // set for the whole app applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the item to root. With false, root only lends layout parameters.
        return (ItemImageBrowserBinding) DataBindingUtil.inflate(inflater, R.layout.item_image_browser, root, attachToRoot, component);
    }

    @Nullable
    public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent together with false returns a detached item that the caller must add to a
        // container.
        return (ItemImageBrowserBinding) DataBindingUtil.inflate(inflater, R.layout.item_image_browser, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ItemImageBrowserBinding bind(@NonNull View view) {
        // Reuses an existing view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBrowserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from item_image_browser.
        return (ItemImageBrowserBinding)ViewDataBinding.bind(component, view, R.layout.item_image_browser);
    }
}
