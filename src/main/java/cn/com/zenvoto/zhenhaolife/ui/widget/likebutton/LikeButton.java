/*
 * Shows an image taken from one ButtonState chosen at construction by the likeButtonType
 * attribute; setLiked switches between that state's liked and unliked drawables. playLikeAnimation
 * switches to liked, scales the view up from 20% with an overshoot, then tells the registered
 * OnAnimationEndListener. setPosition gives an ObjectAnimator a "position" property for moving the
 * view inside its parent.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget.likebutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * 点赞/收藏按钮：按样式显示选中或未选中图标，playLikeAnimation 变为选中并弹跳一下，
 * 结束后回调 OnAnimationEndListener。
 */
public class LikeButton extends AppCompatImageView {

    /**
     * Fixed for the view's lifetime; every image change reads from it.
     */
    private final ButtonState mState;
    private OnAnimationEndListener mAnimationEndListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LikeButton);
        // The attribute value is used as a list index into LikeButtonUtils.getButtonStates();
        // absent means 0 (Star), and a value outside the list makes get throw
        // IndexOutOfBoundsException.
        int type = a.getInt(R.styleable.LikeButton_likeButtonType, ButtonType.Star.ordinal());
        a.recycle();
        mState = LikeButtonUtils.getButtonStates().get(type);
        // A newly built button always shows the unliked image.
        setLiked(false);
    }

    public void setLiked(boolean liked) {
        setImageResource(liked ? mState.getLikedResId() : mState.getUnLikedResId());
    }

    /**
     * 供 ObjectAnimator 的 "position" 属性调用：把按钮移到父布局中的 (x, y)
     */
    public void setPosition(PointF position) {
        setX(position.x);
        setY(position.y);
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        mAnimationEndListener = listener;
    }

    public void playLikeAnimation() {
        setLiked(true);
        // Both axes scale from 0.2 to 1 together over 350 ms; OvershootInterpolator with tension 4
        // carries the scale past 1 before settling, giving the bounce.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(350);
        set.setInterpolator(new OvershootInterpolator(4f));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is read when the animation ends, so whichever one is registered at
                // that moment is called, and none is called if it is null.
                if (mAnimationEndListener != null) {
                    mAnimationEndListener.onAnimationEnd(LikeButton.this);
                }
            }
        });
        set.start();
    }
}
