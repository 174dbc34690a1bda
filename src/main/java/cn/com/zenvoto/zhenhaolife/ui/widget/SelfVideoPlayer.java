/*
 * Extends the library's standard player into an inline video view with a mute toggle, a live
 * network-speed readout, a mobile-network hint and a time tag. setVideoData stores the raw url and
 * sets the player up with an empty source. A start tap in the normal state first requests play
 * data, then signs the stored url, sets it up and calls startVideo. startVideo reports the play to
 * the listener, to analytics and to the server. State callbacks show or hide the time tag and
 * start or stop a one-second speed timer. onCompletion tears down the static JZMediaManager
 * surface and texture fields that every player instance shares.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.UrlSigner;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import xuqk.github.zlibrary.basekit.utils.NetworkUtils;
import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;

/**
 * The layout returned by getLayoutId must contain every id that init looks up, or the casts and
 * listener calls there fail.
 */
public class SelfVideoPlayer extends JZVideoPlayerStandard {

    /**
     * These view fields are assigned in init from the layout and are null until init has run.
     */
    public TextView timeTag;
    public ImageView muteButton;
    public TextView netSpeedText;
    public LinearLayout mobileNetworkHint;
    public TextView continuePlayButton;
    /**
     * The mute button's click handler flips this flag and sets both channel volumes to 0 or 1 to
     * match.
     */
    private boolean muted = false;
    /**
     * Holds the current speed-timer subscription, captured in onSubscribe, so stopNetSpeedTimer
     * can cancel it.
     */
    private Disposable netSpeedDisposable;
    private PlayStateListener listener;
    /**
     * videoId and columnId go to analytics and the play-count request in startVideo; position is
     * what the listener receives.
     */
    private String videoId;
    private String columnId;
    private int position;
    /**
     * rawUrl, playType and extras are kept for the deferred setUp that runs after a start tap.
     */
    private String rawUrl;
    private int playType;
    private Object[] extras;

    public SelfVideoPlayer(Context context) {
        super(context);
    }

    public SelfVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener may stay null; each call site checks for null before reporting.
     */
    public void setActionListener(PlayStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        timeTag = (TextView) findViewById(R.id.time_tag);
        muteButton = (ImageView) findViewById(R.id.mute_button);
        netSpeedText = (TextView) findViewById(R.id.tv_net_speed);
        // Example: a first tap with muted false sets both volumes to 0, shows the mute icon and
        // sets muted to true; the next tap reverses all three.
        muteButton.setOnClickListener(v -> {
            if (muted) {
                // Volume is set on the shared media interface in JZMediaManager, so it affects
                // whatever is playing through it.
                JZMediaManager.instance().jzMediaInterface.setVolume(1.0f, 1.0f);
                muteButton.setImageResource(R.drawable.volume);
                muted = false;
            } else {
                JZMediaManager.instance().jzMediaInterface.setVolume(0.0f, 0.0f);
                muteButton.setImageResource(R.drawable.mute);
                muted = true;
            }
        });
        mobileNetworkHint = (LinearLayout) findViewById(R.id.mobile_network_hint_view);
        // The empty listener makes the hint clickable, so taps on it are consumed and do not reach
        // the player views beneath it.
        mobileNetworkHint.setOnClickListener(v -> { });
        continuePlayButton = (TextView) findViewById(R.id.continue_play_button);
        continuePlayButton.setOnClickListener(v -> {
            mobileNetworkHint.setVisibility(GONE);
            onEvent(103);
            // Setting WIFI_TIP_DIALOG_SHOWED makes later starts pass the Wi-Fi check in onClick, so
            // the hint is shown at most once until it is cleared.
            WIFI_TIP_DIALOG_SHOWED = true;
            // Goes back through the start-button path of onClick, which in the normal state now
            // passes the Wi-Fi check and requests play data.
            onClick(startButton);
        });
        // 0 equals ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; this is a static field of the
        // superclass, so the setting applies to every player instance.
        FULLSCREEN_ORIENTATION = 0;
    }

    /**
     * stopNetSpeedTimer runs first so a restart never leaves two timers ticking. Ticks arrive
     * every second on the main thread, the first one second after subscribing.
     */
    public void startNetSpeedTimer() {
        stopNetSpeedTimer();
        Observable.interval(1L, TimeUnit.SECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<Long>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          netSpeedDisposable = d;
                      }

                      @Override
                      public void onNext(Long o) {
                          // The text is updated only when the shared media interface is an
                          // IjkVideoPlayer; otherwise it keeps its last value. Example: a reported
                          // speed of 307200 is divided by 1024 and shown as 300.
                          if (JZMediaManager.instance().jzMediaInterface instanceof IjkVideoPlayer) {
                              netSpeedText.setText(getContext().getString(R.string.net_speed_KB,
                                      ((IjkVideoPlayer) JZMediaManager.instance().jzMediaInterface).getTcpSpeed() / 1024));
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          Logger.error(e.getMessage());
                          e.printStackTrace();
                      }

                      @Override
                      public void onComplete() {
                      }
                  });
    }

    /**
     * Does nothing if no timer was started or it is already disposed; the field still holds the
     * old disposable afterwards.
     */
    public void stopNetSpeedTimer() {
        if (netSpeedDisposable != null && !netSpeedDisposable.isDisposed()) {
            netSpeedDisposable.dispose();
        }
    }

    /**
     * Call this before the user taps start; until then the current data source is the empty string
     * passed to super.setUp.
     */
    public void setVideoData(int position, String videoId, String columnId, String rawUrl, int playType, Object... extras) {
        this.rawUrl = rawUrl;
        this.playType = playType;
        this.extras = extras;
        // The player is first set up with an empty url. The stored rawUrl, playType and extras are
        // used on a start tap in the normal state, when the url is signed and passed to setUp(...).
        super.setUp("", playType, extras);
        this.videoId = videoId;
        this.position = position;
        this.columnId = columnId;
    }

    @Override
    public void setUp(Object[] ds, int urlMapIndex, int screen, Object... objects) {
        super.setUp(ds, urlMapIndex, screen, objects);
        // batteryTimeLayout is hidden again after every setup done by the superclass.
        batteryTimeLayout.setVisibility(View.GONE);
    }

    /**
     * With no network connected, only a toast is shown and the hint stays hidden. Otherwise the
     * inline hint takes the start button's place, and its continue button resumes the start path.
     */
    @Override
    public void showWifiDialog() {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtils.showShort("网络不给力");
            return;
        }
        mobileNetworkHint.setVisibility(VISIBLE);
        startButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Reached from the signed-url path and from a replay after auto-complete; each call notifies
     * the listener, logs an analytics event and sends a play-count request, so a replay counts as
     * another play.
     */
    @Override
    public void startVideo() {
        super.startVideo();
        if (listener != null) {
            listener.onPlayStarted(position);
        }
        AnalyticsTracker.trackEventWithLabel("videos", "videoPlayTimes", videoId);
        ApiConfig.getService().updateVideoPlay(DeviceInfo.getToken(), videoId, columnId)
                 .compose(RetrofitFactory.applySchedulers())
                 .subscribe(new BaseObserver() {
                     @Override
                     public void onSuccess(Object value) {
                         handleEntity((BaseEntity) value);
                     }

                     @Override
                     public void onFailure(Throwable e) {
                         // A failed play-count request is only logged; playback carries on.
                         Logger.error(e.getMessage());
                     }

                     private void handleEntity(BaseEntity entity) {

                     }
                 });
    }

    /**
     * Only natural completion calls onPlayStopped; pausing, errors and onCompletion do not notify
     * the listener.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (listener != null) {
            listener.onPlayStopped(position);
        }
    }


    /**
     * Does not call super; the teardown is done here instead, on JZMediaManager fields that are
     * static and shared by every player.
     */
    @Override
    public void onCompletion() {
        Log.i("JiaoZiVideoPlayer", "onCompletion  [" + this.hashCode() + "] ");
        // The current position is saved only when playing or paused.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            // This local variable shadows the position field; it holds the playback time, not the
            // list position.
            long position = getCurrentPositionWhenPlaying();
            JZUtils.saveProgress(getContext(), JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex), position);
        }
        cancelProgressTimer();

        // The onStateNormal override below also stops the speed timer and shows the time tag.
        onStateNormal();
        // This must run before the texture view is set to null below, because the view to remove
        // is read from JZMediaManager.textureView.
        textureViewContainer.removeView(JZMediaManager.textureView);

        // Clears the shared video size that was recorded for this video.
        JZMediaManager.instance().currentVideoWidth = 0;
        JZMediaManager.instance().currentVideoHeight = 0;

        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Audio focus is released with the same listener object the superclass uses for it.
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        clearFullscreenLayout();

        int[] attrs = {android.R.attr.windowIsTranslucent};
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs);
        boolean translucent = typedArray.getBoolean(0, false);
        typedArray.recycle();
        // The theme's windowIsTranslucent flag is read with false as the default. setRequestedOrientation is skipped
        // only on Android O (API 26) when that flag is true; on every other version, or with an
        // opaque theme, it runs.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !translucent) {
            JZUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        }
        // The surface and the saved texture are released only when non-null, so this method can run again after a previous
        // teardown without failing on them.
        if (JZMediaManager.surface != null) {
            JZMediaManager.surface.release();
        }
        if (JZMediaManager.savedSurfaceTexture != null) {
            JZMediaManager.savedSurfaceTexture.release();
        }
        // Once these static references are cleared, a later call finds them null and skips the
        // release calls.
        JZMediaManager.textureView = null;
        JZMediaManager.savedSurfaceTexture = null;

    }

    @Override
    public void updateStartImage() {
        // Any state other than playing, error or complete shows the play icon but leaves the
        // start button's visibility unchanged.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.app_svg_video_pause);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.app_svg_video_play);
            replayTextView.setVisibility(View.INVISIBLE);
        } else {
            startButton.setImageResource(R.drawable.app_svg_video_play);
            replayTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the speed text while the url is changing; no timer is started here, so the text
     * updates only if one is already running.
     */
    @Override
    public void onStatePreparingChangingUrl(int urlMapIndex, long seekToInAdvance) {
        super.onStatePreparingChangingUrl(urlMapIndex, seekToInAdvance);
        netSpeedText.setVisibility(VISIBLE);
    }

    /**
     * The speed text's visibility follows the loading indicator's, whatever value loadingPro
     * carries: VISIBLE, INVISIBLE or GONE.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        netSpeedText.setVisibility(loadingPro);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // The speed timer runs only from preparing to the next normal or complete state. The time tag is visible only
        // after gS.
        stopNetSpeedTimer();
        timeTag.setVisibility(VISIBLE);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        stopNetSpeedTimer();
        timeTag.setVisibility(INVISIBLE);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // Pause, playing and error leave the timer running; only the normal and auto-complete
        // overrides stop it.
        startNetSpeedTimer();
        timeTag.setVisibility(INVISIBLE);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        timeTag.setVisibility(INVISIBLE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        timeTag.setVisibility(INVISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        timeTag.setVisibility(INVISIBLE);
    }

    /**
     * Only the start button is handled here, and its action depends on state: normal requests data
     * and signs, playing pauses, paused resumes, and auto-complete replays. Preparing and error do
     * nothing; every other view goes to the superclass handler.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            Log.i("JiaoZiVideoPlayer", "onClick start [" + this.hashCode() + "] ");
            // Shows a toast and stops when there is no data source array or its current entry is
            // null.
            if (dataSourceObjects == null || JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL) {
                // Sources starting with "file" or "/" skip the Wi-Fi check. Any other source
                // without Wi-Fi shows the mobile-network hint, unless WIFI_TIP_DIALOG_SHOWED is
                // already true from the continue button.
                if (!JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex).toString().startsWith("file") &&
                        !JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex).toString().startsWith("/") &&
                        !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }

                // A new play-data request, and a new signature, are made on every start tap in
                // the normal state. Playback starts only after the request succeeds; on failure the
                // error state is shown instead.
                ApiConfig.getService().fetchPlayData()
                         .compose(RetrofitFactory.applySchedulers())
                         .subscribe(new BaseObserver() {
                             @Override
                             public void onSuccess(Object value) {
                                 playSignedUrl((BaseEntity) value);
                             }

                             private void playSignedUrl(BaseEntity<String[]> entity) {
                                 try {
                                     // the stored url is signed before it is handed to the player
                                     String signedUrl = UrlSigner.sign(rawUrl, "YOUR_URL_SIGN_KEY", 7200);
                                     // This goes through this class's setUp override, so the
                                     // battery layout is hidden again after the signed source
                                     // replaces the empty one.
                                     SelfVideoPlayer.this.setUp(signedUrl, playType, extras);
                                 } catch (MalformedURLException e) {
                                     e.printStackTrace();
                                 } catch (UnsupportedEncodingException e) {
                                     e.printStackTrace();
                                 } catch (NoSuchAlgorithmException e) {
                                     e.printStackTrace();
                                 }
                                 // startVideo and onEvent(0) run after the try block, whether
                                 // signing returned or one of the three exceptions was printed.
                                 startVideo();
                                 onEvent(0);
                             }

                             @Override
                             public void onFailure(Throwable e) {
                                 // A failed play-data request goes straight to the error state,
                                 // and playback does not start.
                                 onStateError();
                             }
                         });
            } else if (currentState == CURRENT_STATE_PLAYING) {
                onEvent(3);
                Log.d("JiaoZiVideoPlayer", "pauseVideo [" + this.hashCode() + "] ");
                // Pauses the shared media manager and then updates this player's UI to paused; the
                // speed timer keeps running.
                JZMediaManager.pause();
                onStatePause();
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(4);
                // Resumes the same media without preparing it again, then restores the playing UI.
                JZMediaManager.start();
                onStatePlaying();
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onEvent(2);
                // A replay reuses the current source without a new play-data request or a new
                // signature.
                startVideo();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_self_video_player;
    }

    /**
     * Both callbacks receive the position given to setVideoData: onPlayStarted on every
     * startVideo, and onPlayStopped only on auto-completion.
     */
    public interface PlayStateListener {
        void onPlayStopped(int position);

        void onPlayStarted(int position);
    }
}
