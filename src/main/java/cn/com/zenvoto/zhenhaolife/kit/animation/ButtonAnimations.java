/*
 * Builds button animators and returns them unstarted, so the caller decides when to start them.
 * pulseScale and circularReveal report start and end through AnimationCallback. shake and
 * circularReveal put the view on a hardware layer and set it back to none when the animation ends
 * or is cancelled. playFlyOut flies a LikeButton along a curve computed by PathEvaluator while it
 * spins and shrinks, then hides it and restores its position, scale and liked state so the button
 * can fly again.
 */
package cn.com.zenvoto.zhenhaolife.kit.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.ScreenUtils;

public class ButtonAnimations {
    /**
     * Each axis goes from 1 to 0.9 and, with one REVERSE repeat, back to 1. The set's 150 ms
     * duration applies to each pass, so the pulse takes about 300 ms. callback must not be null,
     * because both listener methods call it without a check.
     */
    public static Animator pulseScale(View view, final AnimationCallback callback) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.9F);
        scaleX.setRepeatCount(1);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1, 0.9F);
        scaleY.setRepeatCount(1);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(150);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                callback.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return animatorSet;
    }

    /**
     * Needs API 21 because ViewAnimationUtils.createCircularReveal exists only from Lollipop. cx
     * and cy are in the view's own coordinates.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Animator circularReveal(final View view, int cx, int cy, int startRadius, int endRadius, long duration, final AnimationCallback callback) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                callback.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
                callback.onEnd();
            }

            // Cancel only drops the layer here. An Animator still reports onAnimationEnd after a
            // cancel, so callback.onEnd runs from there.
            @Override
            public void onAnimationCancel(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return anim;
    }

    public static Animator shake(final View target) {
        target.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The keyframes swing 30 degrees each way three times and then return to 0. Over 800 ms
        // with a linear interpolator, each of the seven segments takes about 114 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "rotation", 0, 30, -30, 30, -30, 30, -30, 0);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(800);

        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                target.setLayerType(View.LAYER_TYPE_NONE, null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                target.setLayerType(View.LAYER_TYPE_NONE, null);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return objectAnimator;
    }

    public interface AnimationCallback {
        void onStart();

        void onEnd();
    }

    public static Animator playFlyOut(LikeButton likeButton) {
        // The start is the button's left and top in its parent, captured here and restored on end
        // or cancel. The "position" property is driven through LikeButton's setPosition(PointF),
        // which ObjectAnimator finds by name.
        PointF starPoint = new PointF(likeButton.getLeft(), likeButton.getTop());
        // 飞向屏幕右上方之外
        PointF endPoint = new PointF(ScreenUtils.getScreenWidth(App.getInstance()),
                -DensityUtils.dpToPx(App.getInstance(), 45));
        // The control point sits straight above the start, at the same 45 dp above the top as the
        // end point. The curve therefore climbs first and then bends right toward the screen
        // width.
        PointF controlPoint = new PointF(likeButton.getLeft(), 0 - DensityUtils.dpToPx(App.getInstance(), 45));
        ObjectAnimator animator1 = ObjectAnimator.ofObject(likeButton, "position", new PathEvaluator(controlPoint), starPoint, endPoint);
        animator1.setDuration(1000);
        animator1.setInterpolator(new FastOutLinearInInterpolator());
        // Four 400 ms turns (the first run plus three repeats) last 1600 ms, longer than the 1000
        // ms flight and shrink. The set ends only when the rotation has finished.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(likeButton, "rotation", 0f, 360f);
        animator2.setRepeatCount(3);
        animator2.setRepeatMode(ValueAnimator.RESTART);
        animator2.setDuration(400);
        animator2.setInterpolator(new LinearInterpolator());
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(likeButton, "scaleX", 1, 0.2f);
        animator3.setDuration(1000);
        animator3.setInterpolator(new FastOutLinearInInterpolator());
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(likeButton, "scaleY", 1, 0.2f);
        animator4.setDuration(1000);
        animator4.setInterpolator(new FastOutLinearInInterpolator());

        // No duration is set on the set, so each child keeps its own.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2, animator3, animator4);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The button is made visible on start because every run ends by hiding it.
                likeButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The same reset runs on end and on cancel, so the button is always left hidden at
                // its start point, at full size and unliked.
                likeButton.setVisibility(View.GONE);
                likeButton.setPosition(starPoint);
                likeButton.setScaleX(1);
                likeButton.setScaleY(1);
                likeButton.setLiked(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                likeButton.setVisibility(View.GONE);
                likeButton.setPosition(starPoint);
                likeButton.setScaleX(1);
                likeButton.setScaleY(1);
                likeButton.setLiked(false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animatorSet;
    }
}
