package cn.com.zenvoto.zhenhaolife;

import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * A view animation's end as a device reports it (robolectric.properties): there the draw pass that finds the animation
 * run out clears it and tells the view (View.onAnimationEnd, where SwipeRefreshLayout's circle, an ImageView, starts
 * the refresh that a pull asked for). Robolectric runs view animations by the clock without drawing and only clears
 * one that has run out; the view is told too, as the draw pass would. An animation cut short is cleared untold.
 * Robolectric's own shadows of ViewGroup and TextView leave no room for this one there, so it shadows ImageView.
 */
@Implements(ImageView.class)
public class ShadowDrawnImageView extends ShadowView {
    private Animation animation;

    @Override
    @Filter(order = Filter.Order.AFTER)
    protected void setAnimation(Animation animation) {
        super.setAnimation(animation);
        this.animation = animation;
    }

    @Override
    @Filter(order = Filter.Order.AFTER)
    protected void clearAnimation() {
        super.clearAnimation();
        Animation ended = animation;
        animation = null;
        if (ended != null && ended.hasEnded()
                && SystemClock.uptimeMillis() >= ended.getStartTime() + ended.computeDurationHint()) {
            reflector(ViewReflector.class, realView).onAnimationEnd();
        }
    }

    @ForType(View.class)
    interface ViewReflector {
        void onAnimationEnd();
    }
}
