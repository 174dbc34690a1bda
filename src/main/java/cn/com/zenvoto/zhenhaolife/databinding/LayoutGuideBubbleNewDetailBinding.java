/*
 * Exposes the same four view fields as the plain guide-bubble binding (a ConstraintLayout
 * container, a GuideCircle, a hand ImageView and a TextView), but for the
 * layout_guide_bubble_new_detail layout. Static inflate and bind methods pass that layout id to
 * DataBindingUtil or ViewDataBinding and cast the result to this type. Overloads that omit a
 * component use DataBindingUtil's default one. It declares no bindable variable, so callers work
 * with the views directly.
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

public abstract class LayoutGuideBubbleNewDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout guideBubble;
    @NonNull
    public final GuideCircle guideCircle;
    @NonNull
    public final ImageView guideHand;
    @NonNull
    public final TextView guideText;

    /**
     * Views arrive in the positional order guideBubble, guideCircle, guideHand, guideText, and a
     * subclass must match each slot.
     */
    protected LayoutGuideBubbleNewDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout guideBubble, GuideCircle guideCircle, ImageView guideHand, TextView guideText) {
        super(bindingComponent, root, localFieldCount);
        this.guideBubble = guideBubble;
        this.guideCircle = guideCircle;
        this.guideHand = guideHand;
        this.guideText = guideText;
    }

    @NonNull
    public static LayoutGuideBubbleNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() for the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGuideBubbleNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated views to root. Otherwise root only provides layout
        // parameters.
        return (LayoutGuideBubbleNewDetailBinding) DataBindingUtil.inflate(inflater, R.layout.layout_guide_bubble_new_detail, root, attachToRoot, component);
    }

    @Nullable
    public static LayoutGuideBubbleNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGuideBubbleNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent together with false means the caller must attach the views itself.
        return (LayoutGuideBubbleNewDetailBinding) DataBindingUtil.inflate(inflater, R.layout.layout_guide_bubble_new_detail, (ViewGroup) null, false, component);
    }

    @NonNull
    public static LayoutGuideBubbleNewDetailBinding bind(@NonNull View view) {
        // Wraps views already inflated from this layout instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGuideBubbleNewDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from layout_guide_bubble_new_detail. A view from
        // the plain guide-bubble layout would not give this type.
        return (LayoutGuideBubbleNewDetailBinding) ViewDataBinding.bind(component, view, R.layout.layout_guide_bubble_new_detail);
    }
}
