/*
 * Declares typed view handles for the web image browser layout and the static entry points that
 * create or attach a binding for it. Every inflate and bind overload funnels into DataBindingUtil
 * with R.layout.activity_show_image_from_web, substituting the default DataBindingComponent when
 * none is passed. The library then builds the concrete binding class for that layout, and the
 * result is cast to this type. The constructor only stores the six view references, which a
 * subclass supplies after mapping the view tree.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.PhotoViewViewPager;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

/**
 * Views are public final fields, so callers reach them directly instead of looking them up by id.
 */
public abstract class ShowImageFromWebBinding extends ViewDataBinding {
    @NonNull
    public final View baseDot;
    @NonNull
    public final ImageView biasLine;
    @NonNull
    public final VectorCompatTextView btnSave;
    @NonNull
    public final TextView currentIndexTextView;
    @NonNull
    public final TextView totalSizeTextView;
    @NonNull
    public final PhotoViewViewPager vpImageBrowser;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed slots; all
     * view arguments must come from the same inflated tree.
     */
    protected ShowImageFromWebBinding(DataBindingComponent component, View root, int localFieldCount, View baseDot, ImageView biasLine, VectorCompatTextView btnSave, TextView currentIndexTextView, TextView totalSizeTextView, PhotoViewViewPager vpImageBrowser) {
        super(component, root, localFieldCount);
        this.baseDot = baseDot;
        this.biasLine = biasLine;
        this.btnSave = btnSave;
        this.currentIndexTextView = currentIndexTextView;
        this.totalSizeTextView = totalSizeTextView;
        this.vpImageBrowser = vpImageBrowser;
    }

    @NonNull
    public static ShowImageFromWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the library's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ShowImageFromWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowImageFromWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root is inflated detached and parent layout params are not
        // applied; the caller adds it to a container.
        return (ShowImageFromWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_image_from_web, null, false, component);
    }

    @NonNull
    public static ShowImageFromWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToParent false lets the root take that parent's layout
        // params without being added to it.
        return (ShowImageFromWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_image_from_web, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ShowImageFromWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowImageFromWebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated view instead of inflating one; the layout id tells the library
        // which binding class to build.
        return (ShowImageFromWebBinding) bind(component, view, R.layout.activity_show_image_from_web);
    }
}
