/*
 * Exposes the four views of the layout_guide_bubble layout as final fields: a ConstraintLayout
 * container, a GuideCircle, a hand ImageView and a TextView. Static inflate and bind methods pass
 * this layout id to DataBindingUtil or ViewDataBinding and cast the result to this type. Overloads
 * lacking a component use DataBindingUtil's default. No bindable variable exists, so callers drive
 * the views directly.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.GuideCircle;

public abstract class LayoutGuideBubbleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout guideBubble;
    @NonNull
    public final GuideCircle guideCircle;
    @NonNull
    public final ImageView guideHand;
    @NonNull
    public final TextView guideText;

    /**
     * The parameter order guideBubble, guideCircle, guideHand, guideText is positional, and a
     * subclass must pass views in these exact slots.
     */
    protected LayoutGuideBubbleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout guideBubble, GuideCircle guideCircle, ImageView guideHand, TextView guideText) {
        super(bindingComponent, root, localFieldCount);
        this.guideBubble = guideBubble;
        this.guideCircle = guideCircle;
        this.guideHand = guideHand;
        this.guideText = guideText;
    }

    @NonNull
    public static LayoutGuideBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGuideBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the views are added to root. With false, root only lends layout
        // parameters.
        return (LayoutGuideBubbleBinding) DataBindingUtil.inflate(inflater, R.layout.layout_guide_bubble, root, attachToRoot, component);
    }

    @Nullable
    public static LayoutGuideBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGuideBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent together with false leaves placement of the views to the caller.
        return (LayoutGuideBubbleBinding) DataBindingUtil.inflate(inflater, R.layout.layout_guide_bubble, (ViewGroup) null, false, component);
    }

    @NonNull
    public static LayoutGuideBubbleBinding bind(@NonNull View view) {
        // Reuses views already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGuideBubbleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from layout_guide_bubble.
        return (LayoutGuideBubbleBinding) ViewDataBinding.bind(component, view, R.layout.layout_guide_bubble);
    }
}
