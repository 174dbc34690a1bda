/*
 * Press-and-hold voice recording button that reports gesture outcomes to a RecordListener. A press
 * that lands on the microphone icon first checks the RECORD_AUDIO permission. With permission it
 * reports STATE_START, swaps the hint texts and starts a staggered ripple animation. Each move
 * reports whether the finger has left the bottom zone. On release or cancel, a final state is
 * chosen from the finger position and hold time, then the hints and animation are reset. Without a
 * listener, touches go to default handling.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.zenvoto.zhenhaolife.R;
import xuqk.github.zlibrary.basekit.utils.ScreenUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.PermissionHelper;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;

import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.Disposable;

public class RecordButton extends ConstraintLayout {
    private Context mContext;
    private TextView recordHintView;
    private TextView recordingHintView;
    private ImageView microphoneView;

    private ImageView animateBg1View;
    private ImageView animateBg2View;

    /**
     * Read in every constructor before init; isTouchInsideRange measures finger distance from this
     * bottom edge.
     */
    private int screenHeight;
    private boolean unusedFlag;

    /**
     * A release inside the range after more than this many milliseconds reports STATE_RECORDING
     * instead of STATE_FINISH.
     */
    public static final int MAX_DURATION_MS = 2_000;

    /**
     * Holds the latest event seen by onTouchEvent; cancelTouch reuses it, and release clears it.
     */
    private MotionEvent lastEvent;

    private AnimatorSet mAnimatorSet;
    /**
     * Start delay for the second ring's animators, so the two rings pulse 800 ms apart within each
     * 2000 ms cycle.
     */
    public static final int ANIMATION_DELAY_MS = 800;

    /**
     * Values passed to onRecordStateChanged.
     */
    public static final int STATE_START = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_FINISH = 2;
    public static final int STATE_CANCEL = 3;

    public RecordButton(Context context) {
        super(context);
        screenHeight = ScreenUtils.getScreenHeight(App.getInstance());
        init(context);
    }

    public RecordButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        screenHeight = ScreenUtils.getScreenHeight(App.getInstance());
        init(context);
    }

    public RecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenHeight = ScreenUtils.getScreenHeight(App.getInstance());
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_record_button, this);
        recordingHintView = view.findViewById(R.id.tv_recording_hint);
        recordHintView = view.findViewById(R.id.tv_record_hint);
        microphoneView = view.findViewById(R.id.iv_microphone);
        animateBg1View = view.findViewById(R.id.iv_microphone_animate_bg_1);
        animateBg2View = view.findViewById(R.id.iv_microphone_animate_bg_2);
        setupAnimators();
    }

    /**
     * Each background view scales from 1 to 2 and fades from 0.6 to 0, repeating without end. The
     * set-level 2000 ms duration and decelerate interpolator apply to all six animators.
     */
    private void setupAnimators() {
        ObjectAnimator anim1a = ObjectAnimator.ofFloat(animateBg1View, "scaleX", 1, 2);
        anim1a.setRepeatCount(ObjectAnimator.INFINITE);
        anim1a.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator anim1b = ObjectAnimator.ofFloat(animateBg1View, "scaleY", 1, 2);
        anim1b.setRepeatCount(ObjectAnimator.INFINITE);
        anim1b.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator anim1c = ObjectAnimator.ofFloat(animateBg1View, "alpha", 0.6f, 0f);
        anim1c.setRepeatCount(ObjectAnimator.INFINITE);
        anim1c.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator anim2a = ObjectAnimator.ofFloat(animateBg2View, "scaleX", 1, 2);
        anim2a.setRepeatCount(ObjectAnimator.INFINITE);
        anim2a.setRepeatMode(ObjectAnimator.RESTART);
        anim2a.setStartDelay(ANIMATION_DELAY_MS);

        ObjectAnimator anim2b = ObjectAnimator.ofFloat(animateBg2View, "scaleY", 1, 2);
        anim2b.setRepeatCount(ObjectAnimator.INFINITE);
        anim2b.setRepeatMode(ObjectAnimator.RESTART);
        anim2b.setStartDelay(ANIMATION_DELAY_MS);

        ObjectAnimator anim2c = ObjectAnimator.ofFloat(animateBg2View, "alpha", 0.6f, 0f);
        anim2c.setRepeatCount(ObjectAnimator.INFINITE);
        anim2c.setRepeatMode(ObjectAnimator.RESTART);
        anim2c.setStartDelay(ANIMATION_DELAY_MS);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(anim1a, anim2a, anim1b, anim2b, anim1c, anim2c);
        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
        mAnimatorSet.setDuration(2000L);
    }

    /**
     * Rewrites the last event's action to ACTION_CANCEL and dispatches it to this view, so the
     * release branch can report a final state, restore the hints and stop the animation. Does
     * nothing when no gesture is in progress.
     */
    public void cancelTouch() {
        if (lastEvent != null) {
            lastEvent.setAction(MotionEvent.ACTION_CANCEL);
            dispatchTouchEvent(lastEvent);
        }
    }

    /**
     * Returning true consumes the gesture, so the later MOVE and UP events reach this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastEvent = event;
        if (recordListener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The bounds are in this view's coordinates, matching event.getX/getY; a press
                    // outside the icon gets default handling.
                    Rect mRect = new Rect(microphoneView.getLeft(), microphoneView.getTop(), microphoneView.getRight(), microphoneView.getBottom());
                    final boolean contains = new Region(mRect).contains((int) event.getX(), (int) event.getY());
                    if (!contains) {
                        return super.onTouchEvent(event);
                    }
                    pressTime = System.currentTimeMillis();
                    // Without permission, the gesture is cancelled at once and a request is shown,
                    // so the user has to press again after granting.
                    if (AndPermission.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
                        recordListener.onRecordStateChanged(STATE_START);
                        recordingHintView.setVisibility(VISIBLE);
                        recordHintView.setVisibility(INVISIBLE);
                        startRecordAnimation();
                    } else {
                        cancelTouch();
                        // This cast requires the view's context to be an AppCompatActivity.
                        PermissionHelper.requestPermission(
                                (AppCompatActivity) getContext(),
                                Manifest.permission.RECORD_AUDIO,
                                "需要开启录音权限\n才能正常发布语音内容",
                                new PermissionHelper.Callback() {
                                    @Override
                                    public void onGranted() {
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastUtils.showShort("您已拒绝本应用使用您的麦克风，无法录音");
                                    }
                                }
                        );
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Passes true whenever the finger is outside the bottom zone; it is
                    // re-evaluated on every move.
                    recordListener.onCancelHintChanged(!isTouchInsideRange(event));
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // Inside the range, hold time decides the state: up to 300 ms gives CANCEL, up
                    // to 2000 ms gives FINISH, and anything longer gives RECORDING. For example,
                    // 1500 ms gives FINISH and 2500 ms gives RECORDING. A release outside the
                    // range always gives CANCEL.
                    if (isTouchInsideRange(event)) {
                        if (System.currentTimeMillis() - pressTime <= 300) {
                            recordListener.onRecordStateChanged(STATE_CANCEL);
                        } else if (System.currentTimeMillis() - pressTime <= MAX_DURATION_MS) {
                            recordListener.onRecordStateChanged(STATE_FINISH);
                        } else {
                            recordListener.onRecordStateChanged(STATE_RECORDING);
                        }
                    } else {
                        recordListener.onRecordStateChanged(STATE_CANCEL);
                    }
                    // The UI reset runs whatever state was reported.
                    recordingHintView.setVisibility(INVISIBLE);
                    recordHintView.setVisibility(VISIBLE);
                    stopRecordAnimation();
                    lastEvent = null;
                    break;
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Set when a press lands on the microphone and read on release to measure hold time.
     */
    private long pressTime;

    // True while the finger is within this view's height from the bottom of the screen
    private boolean isTouchInsideRange(MotionEvent event) {
        // Uses rawY, which is in screen coordinates. Example with screenHeight 1920 and a view
        // height of 300: rawY 1700 gives 220, which is inside; rawY 1500 gives 420, which is
        // outside.
        return screenHeight - event.getRawY() < getHeight();
    }

    private void startRecordAnimation() {
        mAnimatorSet.start();
    }

    /**
     * Cancelling leaves the rings at mid-animation values, so scale and alpha are set back to 1 by
     * hand.
     */
    private void stopRecordAnimation() {
        mAnimatorSet.cancel();
        animateBg1View.setScaleX(1);
        animateBg1View.setScaleY(1);
        animateBg1View.setAlpha(1);
        animateBg2View.setScaleX(1);
        animateBg2View.setScaleY(1);
        animateBg2View.setAlpha(1);
    }

    public RecordListener getRecordListener() {
        return recordListener;
    }

    /**
     * While this is null, onTouchEvent passes every event to default handling.
     */
    private RecordListener recordListener;

    private Disposable disposable;

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * onCancelHintChanged(true) means the finger is outside the bottom zone; onRecordStateChanged
     * receives one of the STATE_ constants.
     */
    public interface RecordListener {

        void onCancelHintChanged(boolean cancel);

        void onRecordStateChanged(int state);
    }
}
