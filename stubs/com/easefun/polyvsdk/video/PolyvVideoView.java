// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): plays nothing. setVid prepares the video after a
// short delay (and again after changeMode; duration from the system property "stub.polyv.duration" in ms, else 60 s) and starts it; the position
// then runs by the clock on the main Looper, and prepared, play, pause, completion and errors (an empty vid) reach the
// app's listeners as the real view would report them. Taps and swipes reach the gesture listeners.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

/**
 * Simulates the SDK player without decoding anything: the state moves through idle, preparing,
 * prepared, playing, paused, completed or error on main-Looper callbacks, and the position is
 * mBasePosition plus the uptime since mPlayStartedAt, capped at the duration. The SDK's view loads
 * and renders a real stream and reports ads, info, timeouts and status; here those listeners, the
 * auxiliary view and the feature switches are only stored or ignored.
 */
public class PolyvVideoView extends FrameLayout implements IPolyvVideoView {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = -1;
    /** Error reason reported for a video that can't be loaded (no vid). */
    private static final int ERROR_LOADING_VIDEO = 20;
    private static final long PREPARE_DELAY_MS = 300;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mState = STATE_IDLE;
    private String mVid;
    private int mBitRate;
    private PolyvVideoVO mVideo;
    private int mDuration;
    private int mBasePosition;
    private long mPlayStartedAt;
    private String mCurrentMode = "video";
    private int mVolume = 50;
    private boolean mPausedByStop;

    private PolyvBaseMediaController mMediaController;
    private View mBufferingIndicator;
    private PolyvAuxiliaryVideoView mAuxiliaryVideoView;
    private GestureDetector mGestureDetector;

    private IPolyvOnPreparedListener2 mOnPreparedListener;
    private IPolyvOnPreloadPlayListener mOnPreloadPlayListener;
    private IPolyvOnInfoListener2 mOnInfoListener;
    private IPolyvOnPlayPauseListener mOnPlayPauseListener;
    private IPolyvOnChangeModeListener mOnChangeModeListener;
    private IPolyvOnVideoTimeoutListener mOnVideoTimeoutListener;
    private IPolyvOnVideoStatusListener mOnVideoStatusListener;
    private IPolyvOnVideoPlayErrorListener2 mOnVideoPlayErrorListener;
    private IPolyvOnAdvertisementOutListener2 mOnAdvertisementOutListener;
    private IPolyvOnAdvertisementCountDownListener mOnAdvertisementCountDownListener;
    private IPolyvOnAdvertisementEventListener2 mOnAdvertisementEventListener;
    private IPolyvOnCompletionListener2 mOnCompletionListener;
    private IPolyvOnGestureClickListener mOnGestureClickListener;
    private IPolyvOnGestureDoubleClickListener mOnGestureDoubleClickListener;
    private IPolyvOnGestureLeftUpListener mOnGestureLeftUpListener;
    private IPolyvOnGestureLeftDownListener mOnGestureLeftDownListener;
    private IPolyvOnGestureRightUpListener mOnGestureRightUpListener;
    private IPolyvOnGestureRightDownListener mOnGestureRightDownListener;
    private IPolyvOnGestureSwipeLeftListener mOnGestureSwipeLeftListener;
    private IPolyvOnGestureSwipeRightListener mOnGestureSwipeRightListener;

    private final Runnable mPrepared = this::onPreparedByClock;
    private final Runnable mCompletion = this::onCompletionByClock;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- loading and playback ----

    public void setVid(String vid, int bitRate, boolean mustFromLocal) {
        // mustFromLocal is ignored here, unlike the SDK, which then plays only a downloaded copy;
        // release first cancels any prepare or completion still pending for the previous vid.
        release();
        mVid = vid;
        mBitRate = bitRate;
        if (vid == null || vid.isEmpty()) {
            mState = STATE_ERROR;
            mHandler.post(() -> {
                if (mOnVideoPlayErrorListener != null) {
                    mOnVideoPlayErrorListener.onVideoPlayError(ERROR_LOADING_VIDEO);
                }
            });
            return;
        }
        mState = STATE_PREPARING;
        setBuffering(true);
        mHandler.postDelayed(mPrepared, PREPARE_DELAY_MS);
    }

    private void onPreparedByClock() {
        mDuration = Integer.getInteger("stub.polyv.duration", 60_000);
        mVideo = new PolyvVideoVO(mVid);
        mBasePosition = 0;
        mState = STATE_PREPARED;
        setBuffering(false);
        if (mMediaController != null) {
            mMediaController.setMediaPlayer(this);
        }
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared();
        }
        if (mOnPreloadPlayListener != null) {
            mOnPreloadPlayListener.onPlay();
        }
        start();
    }

    private void onCompletionByClock() {
        mBasePosition = mDuration;
        mState = STATE_COMPLETED;
        if (mOnPlayPauseListener != null) {
            mOnPlayPauseListener.onCompletion();
        }
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion();
        }
    }

    private void setBuffering(boolean buffering) {
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(buffering ? VISIBLE : GONE);
        }
    }

    public void start() {
        if (mState != STATE_PREPARED && mState != STATE_PAUSED && mState != STATE_COMPLETED) {
            return;
        }
        if (mState == STATE_COMPLETED) {
            mBasePosition = 0;
        }
        mState = STATE_PLAYING;
        mPlayStartedAt = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mCompletion);
        // Completion is one delayed callback at duration minus position, e.g. resuming at 15000 of
        // 60000 ms schedules it 45 s later; the SDK reports completion from the decoder instead.
        mHandler.postDelayed(mCompletion, Math.max(0, mDuration - mBasePosition));
        if (mOnPlayPauseListener != null) {
            mOnPlayPauseListener.onPlay();
        }
    }

    public void pause() {
        if (mState != STATE_PLAYING) {
            return;
        }
        mBasePosition = getCurrentPosition();
        mState = STATE_PAUSED;
        mHandler.removeCallbacks(mCompletion);
        if (mOnPlayPauseListener != null) {
            mOnPlayPauseListener.onPause();
        }
    }

    public void seekTo(int msec) {
        if (!isInPlaybackState()) {
            return;
        }
        // After completion, seeking below the end turns the state to paused, so a later start
        // resumes from there instead of restarting at 0.
        mBasePosition = Math.max(0, Math.min(mDuration, msec));
        if (mState == STATE_PLAYING) {
            mPlayStartedAt = SystemClock.uptimeMillis();
            mHandler.removeCallbacks(mCompletion);
            mHandler.postDelayed(mCompletion, Math.max(0, mDuration - mBasePosition));
        } else if (mState == STATE_COMPLETED && mBasePosition < mDuration) {
            mState = STATE_PAUSED;
        }
    }

    public void release() {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mCompletion);
        mState = STATE_IDLE;
        mBasePosition = 0;
        mDuration = 0;
        mVideo = null;
        setBuffering(false);
    }

    public void destroy() {
        release();
        mMediaController = null;
    }

    public boolean onActivityStop() {
        if (mState == STATE_PLAYING) {
            pause();
            mPausedByStop = true;
            return true;
        }
        return false;
    }

    public void onActivityResume() {
        if (mPausedByStop) {
            mPausedByStop = false;
            start();
        }
    }

    public void changeMode(String mode) {
        mCurrentMode = mode;
        if (mOnChangeModeListener != null) {
            mOnChangeModeListener.onChangeMode(mode);
        }
        // the loaded video is loaded again in the new mode, and prepared reported again
        if (mVid != null && !mVid.isEmpty()) {
            setVid(mVid, mBitRate, false);
        }
    }

    // ---- state ----

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public boolean isInPlaybackState() {
        return mState == STATE_PREPARED || mState == STATE_PLAYING || mState == STATE_PAUSED || mState == STATE_COMPLETED;
    }

    public boolean isCompletedState() {
        return mState == STATE_COMPLETED;
    }

    /**
     * Always false in this stub, as playback is never cut short.
     */
    public boolean isExceptionCompleted() {
        return false;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getCurrentPosition() {
        if (mState == STATE_PLAYING) {
            return (int) Math.min(mDuration, mBasePosition + SystemClock.uptimeMillis() - mPlayStartedAt);
        }
        return mBasePosition;
    }

    public int getBufferPercentage() {
        // 100 once prepared and 0 otherwise, since nothing is downloaded; the SDK view reports the
        // real buffered share.
        return isInPlaybackState() ? 100 : 0;
    }

    public String getCurrentVid() {
        return mVid;
    }

    public int getBitRate() {
        return mBitRate;
    }

    public PolyvVideoVO getVideo() {
        return mVideo;
    }

    public String getCurrentMode() {
        return mCurrentMode;
    }

    public int getVolume() {
        return mVolume;
    }

    public void setVolume(int volume) {
        // Only the clamped number is kept; no audio volume changes here, unlike the SDK view.
        mVolume = Math.max(0, Math.min(100, volume));
    }

    /** The window brightness as 0..100 (50 while the window follows the system). */
    public int getBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        return brightness < 0 ? 50 : (int) (brightness * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    // ---- setup ----

    public void setMediaController(PolyvBaseMediaController controller) {
        mMediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public void setAuxiliaryVideoView(PolyvAuxiliaryVideoView view) {
        // Stored but never used, so no auxiliary video is shown in this stub.
        mAuxiliaryVideoView = view;
    }

    public void setPlayerBufferingIndicator(View view) {
        mBufferingIndicator = view;
    }

    /**
     * These switches and timeouts have empty bodies: ads, teasers, questions, subtitles, preload,
     * marquee, auto-continue and load or buffer timeouts never happen here, while the SDK view
     * turns them on or off.
     */
    public void setSeekType(int seekType) {
    }

    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenPreload(boolean open) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setLoadTimeoutSecond(int second) {
    }

    public void setBufferTimeoutSecond(int second) {
    }

    public void setNeedGestureDetector(boolean need) {
        // Gestures come from Android's GestureDetector; with false, touches fall through to the
        // FrameLayout and no gesture listener is called.
        mGestureDetector = need ? new GestureDetector(getContext(), new GestureHandler()) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureDetector == null) {
            return super.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A drag reports its end only on up or cancel, sending the last direction again with the
        // end flag set.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScrollKind != 0) {
            endScroll();
        }
        return true;
    }

    /** 1 horizontal seek, 2 left side vertical, 3 right side vertical. */
    private int mScrollKind;
    private boolean mLastUp;

    private void endScroll() {
        if (mScrollKind == 1) {
            if (mLastUp && mOnGestureSwipeRightListener != null) {
                mOnGestureSwipeRightListener.callback(false, 0, true);
            } else if (!mLastUp && mOnGestureSwipeLeftListener != null) {
                mOnGestureSwipeLeftListener.callback(false, 0, true);
            }
        } else if (mScrollKind == 2) {
            if (mLastUp && mOnGestureLeftUpListener != null) {
                mOnGestureLeftUpListener.callback(false, true);
            } else if (!mLastUp && mOnGestureLeftDownListener != null) {
                mOnGestureLeftDownListener.callback(false, true);
            }
        } else if (mScrollKind == 3) {
            if (mLastUp && mOnGestureRightUpListener != null) {
                mOnGestureRightUpListener.callback(false, true);
            } else if (!mLastUp && mOnGestureRightDownListener != null) {
                mOnGestureRightDownListener.callback(false, true);
            }
        }
        mScrollKind = 0;
    }

    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            mScrollKind = 0;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mOnGestureClickListener != null) {
                mOnGestureClickListener.callback(true, true);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mOnGestureDoubleClickListener != null) {
                mOnGestureDoubleClickListener.callback();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean start = mScrollKind == 0;
            if (start) {
                // The first scroll step fixes the kind for the whole drag: horizontal when x moved
                // at least as much as y, else left or right half by the finger's x, e.g. x 300 on
                // a 1080-wide view picks the left listeners.
                if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                    mScrollKind = 1;
                } else {
                    mScrollKind = e2.getX() < getWidth() / 2f ? 2 : 3;
                }
            }
            if (mScrollKind == 1) {
                // GestureDetector gives distanceX as previous minus current x, so a negative value
                // means the finger moved right.
                mLastUp = distanceX < 0;
                if (mLastUp && mOnGestureSwipeRightListener != null) {
                    mOnGestureSwipeRightListener.callback(start, 1, false);
                } else if (!mLastUp && mOnGestureSwipeLeftListener != null) {
                    mOnGestureSwipeLeftListener.callback(start, 1, false);
                }
            } else {
                // Likewise a positive distanceY means the finger moved up.
                mLastUp = distanceY > 0;
                if (mScrollKind == 2) {
                    if (mLastUp && mOnGestureLeftUpListener != null) {
                        mOnGestureLeftUpListener.callback(start, false);
                    } else if (!mLastUp && mOnGestureLeftDownListener != null) {
                        mOnGestureLeftDownListener.callback(start, false);
                    }
                } else {
                    if (mLastUp && mOnGestureRightUpListener != null) {
                        mOnGestureRightUpListener.callback(start, false);
                    } else if (!mLastUp && mOnGestureRightDownListener != null) {
                        mOnGestureRightDownListener.callback(start, false);
                    }
                }
            }
            return true;
        }
    }

    // ---- listeners ----

    public void setOnPreparedListener(IPolyvOnPreparedListener2 l) {
        mOnPreparedListener = l;
    }

    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener l) {
        mOnPreloadPlayListener = l;
    }

    public void setOnInfoListener(IPolyvOnInfoListener2 l) {
        mOnInfoListener = l;
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener l) {
        mOnPlayPauseListener = l;
    }

    public void setOnChangeModeListener(IPolyvOnChangeModeListener l) {
        mOnChangeModeListener = l;
    }

    public void setOnVideoTimeoutListener(IPolyvOnVideoTimeoutListener l) {
        mOnVideoTimeoutListener = l;
    }

    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener l) {
        mOnVideoStatusListener = l;
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) {
        mOnVideoPlayErrorListener = l;
    }

    public void setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 l) {
        mOnAdvertisementOutListener = l;
    }

    public void setOnAdvertisementCountDownListener(IPolyvOnAdvertisementCountDownListener l) {
        mOnAdvertisementCountDownListener = l;
    }

    public void setOnAdvertisementEventListener(IPolyvOnAdvertisementEventListener2 l) {
        mOnAdvertisementEventListener = l;
    }

    public void setOnCompletionListener(IPolyvOnCompletionListener2 l) {
        mOnCompletionListener = l;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) {
        mOnGestureClickListener = l;
    }

    public void setOnGestureDoubleClickListener(IPolyvOnGestureDoubleClickListener l) {
        mOnGestureDoubleClickListener = l;
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener l) {
        mOnGestureLeftUpListener = l;
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener l) {
        mOnGestureLeftDownListener = l;
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener l) {
        mOnGestureRightUpListener = l;
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener l) {
        mOnGestureRightDownListener = l;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener l) {
        mOnGestureSwipeLeftListener = l;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener l) {
        mOnGestureSwipeRightListener = l;
    }
}
