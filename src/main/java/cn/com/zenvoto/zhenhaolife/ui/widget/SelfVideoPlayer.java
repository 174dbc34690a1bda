package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.content.Context;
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
import cn.jzvd.c;
import cn.jzvd.h;
import cn.jzvd.k;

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

public class SelfVideoPlayer extends k {

    public TextView timeTag;
    public ImageView muteButton;
    public TextView netSpeedText;
    public LinearLayout mobileNetworkHint;
    public TextView continuePlayButton;
    private boolean muted = false;
    private Disposable netSpeedDisposable;
    private PlayStateListener listener;
    private String videoId;
    private String columnId;
    private int position;
    private String rawUrl;
    private int playType;
    private Object[] extras;

    public SelfVideoPlayer(Context context) {
        super(context);
    }

    public SelfVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionListener(PlayStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        timeTag = (TextView) findViewById(R.id.time_tag);
        muteButton = (ImageView) findViewById(R.id.mute_button);
        netSpeedText = (TextView) findViewById(R.id.tv_net_speed);
        // Toggles both channels between volume 1.0 and 0.0. muted starts false, so the first tap
        // mutes, and the icon always follows the flag.
        muteButton.setOnClickListener(v -> {
            if (muted) {
                c.hC().Fo.setVolume(1.0f, 1.0f);
                muteButton.setImageResource(R.drawable.volume);
                muted = false;
            } else {
                c.hC().Fo.setVolume(0.0f, 0.0f);
                muteButton.setImageResource(R.drawable.mute);
                muted = true;
            }
        });
        mobileNetworkHint = (LinearLayout) findViewById(R.id.mobile_network_hint_view);
        // The empty listener makes the hint consume taps, so they do not reach the player views
        // underneath it.
        mobileNetworkHint.setOnClickListener(v -> { });
        continuePlayButton = (TextView) findViewById(R.id.continue_play_button);
        continuePlayButton.setOnClickListener(v -> {
            mobileNetworkHint.setVisibility(GONE);
            ai(103);
            gO();
            // Setting Gj makes later starts pass the Wi-Fi check in onClick, so the hint is shown
            // at most once until Gj is cleared.
            Gj = true;
        });
        Gg = 0;
    }

    public void startNetSpeedTimer() {
        Observable.F(1L, TimeUnit.SECONDS)
                  .m(AndroidSchedulers.mainThread())
                  .a(new Observer<Long>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          // The disposable is kept so stopNetSpeedTimer can end the ticks. Ticks
                          // are delivered on the main thread, so the TextView can be updated
                          // directly.
                          netSpeedDisposable = d;
                      }

                      @Override
                      public void onNext(Long o) {
                          // Only an IjkVideoPlayer engine gives a TCP speed; with any other engine
                          // the label keeps its last text. The value is divided by 1024 with
                          // integer division, so 2560 shows as 2.
                          if (c.hC().Fo instanceof IjkVideoPlayer) {
                              netSpeedText.setText(getContext().getString(R.string.net_speed_KB,
                                      ((IjkVideoPlayer) c.hC().Fo).getTcpSpeed() / 1024));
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

    public void stopNetSpeedTimer() {
        if (netSpeedDisposable != null && !netSpeedDisposable.isDisposed()) {
            netSpeedDisposable.dispose();
        }
    }

    public void setVideoData(int position, String videoId, String columnId, String rawUrl, int playType, Object... extras) {
        this.rawUrl = rawUrl;
        this.playType = playType;
        this.extras = extras;
        // The player is first set up with an empty url. The stored rawUrl, playType and extras are
        // used on a start tap with Gq 0, when the url is signed and passed to a(...).
        super.a("", playType, extras);
        this.videoId = videoId;
        this.position = position;
        this.columnId = columnId;
    }

    @Override
    public void a(Object[] ds, int screen, int speed, Object... objects) {
        super.a(ds, screen, speed, objects);
        // He is hidden again after every setup done by the superclass.
        He.setVisibility(View.GONE);
    }

    @Override
    public void gN() {
        // With no network, only a toast is shown and the mobile-network hint stays hidden.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtils.showShort("网络不给力");
            return;
        }
        mobileNetworkHint.setVisibility(VISIBLE);
        Gu.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gO() {
        // Every call notifies the listener with this item's position and sends one play report. A
        // failed report is only logged.
        super.gO();
        if (listener != null) {
            listener.onPlayStarted(position);
        }
        AnalyticsTracker.trackEventWithLabel("videos", "videoPlayTimes", videoId);
        ApiConfig.getService().updateVideoPlay(DeviceInfo.getToken(), videoId, columnId)
                 .a(RetrofitFactory.applySchedulers())
                 .a(new BaseObserver() {
                     @Override
                     public void onSuccess(Object value) {
                         handleEntity((BaseEntity) value);
                     }

                     @Override
                     public void onFailure(Throwable e) {
                         Logger.error(e.getMessage());
                     }

                     private void handleEntity(BaseEntity entity) {

                     }
                 });
    }

    @Override
    public void gP() {
        super.gP();
        if (listener != null) {
            listener.onPlayStopped(position);
        }
    }


    @Override
    public void gQ() {
        Log.i("JiaoZiVideoPlayer", "onCompletion  [" + this.hashCode() + "] ");
        // The current position is passed to h.a only when Gq is 3 or 5.
        if (Gq == 3 || Gq == 5) {
            long position = getCurrentPositionWhenPlaying();
            h.a(getContext(), h.c(Fg, GE), position);
        }
        hU();

        gS();
        // This must run before c.Fj is set to null below, because the view to remove is read from
        // c.Fj.
        Gz.removeView(c.Fj);

        c.hC().Fp = 0;
        c.hC().Fq = 0;

        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(Gn);
        h.H(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hQ();

        int[] attrs = {android.R.attr.windowIsTranslucent};
        boolean translucent = getContext().getTheme().obtainStyledAttributes(attrs).getBoolean(0, false);
        // The theme's windowIsTranslucent flag is read with false as the default. h.b is skipped
        // only on Android O (API 26) when that flag is true; on every other version, or with an
        // opaque theme, it runs.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !translucent) {
            h.b(getContext(), Gh);
        }
        // Fl and Fk are released only when non-null, so this method can run again after a previous
        // teardown without failing on them.
        if (c.Fl != null) {
            c.Fl.release();
        }
        if (c.Fk != null) {
            c.Fk.release();
        }
        c.Fj = null;
        c.Fk = null;

    }

    @Override
    public void gR() {
        // Any Gq other than 3, 6 or 7 shows the play icon but leaves Gu's visibility unchanged.
        if (Gq == 3) {
            Gu.setVisibility(View.VISIBLE);
            Gu.setImageResource(R.drawable.app_svg_video_pause);
            Hh.setVisibility(View.INVISIBLE);
        } else if (Gq == 7) {
            Gu.setVisibility(View.INVISIBLE);
            Hh.setVisibility(View.INVISIBLE);
        } else if (Gq == 6) {
            Gu.setVisibility(View.VISIBLE);
            Gu.setImageResource(R.drawable.app_svg_video_play);
            Hh.setVisibility(View.INVISIBLE);
        } else {
            Gu.setImageResource(R.drawable.app_svg_video_play);
            Hh.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void c(int screen, long pos) {
        super.c(screen, pos);
        netSpeedText.setVisibility(VISIBLE);
    }

    @Override
    public void a(int duration, int position, int currentPlayPosition, int totalPlayPosition, int bufferPercent, int leftTime, int className) {
        super.a(duration, position, currentPlayPosition, totalPlayPosition, bufferPercent, leftTime, className);
        netSpeedText.setVisibility(totalPlayPosition);
    }

    @Override
    public void gS() {
        super.gS();
        // The speed timer runs only between gU and the next gS or gT. The time tag is visible only
        // after gS.
        stopNetSpeedTimer();
        timeTag.setVisibility(VISIBLE);
    }

    @Override
    public void gT() {
        super.gT();
        stopNetSpeedTimer();
        timeTag.setVisibility(INVISIBLE);
    }

    @Override
    public void gU() {
        super.gU();
        startNetSpeedTimer();
        timeTag.setVisibility(INVISIBLE);
    }

    @Override
    public void gV() {
        super.gV();
        timeTag.setVisibility(INVISIBLE);
    }

    @Override
    public void gW() {
        super.gW();
        timeTag.setVisibility(INVISIBLE);
    }

    @Override
    public void gX() {
        super.gX();
        timeTag.setVisibility(INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            Log.i("JiaoZiVideoPlayer", "onClick start [" + this.hashCode() + "] ");
            // Without a source, a toast is shown and no state changes.
            if (Fg == null || h.c(Fg, GE) == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (Gq == 0) {
                // Sources starting with "file" or "/" skip the Wi-Fi check. Any other source
                // without Wi-Fi shows the mobile-network hint, unless Gj is already true from the
                // continue button.
                if (!h.c(Fg, GE).toString().startsWith("file") &&
                        !h.c(Fg, GE).toString().startsWith("/") &&
                        !h.isWifiConnected(getContext()) && !Gj) {
                    gN();
                    return;
                }

                // A new play-data request, and a new signature, are made on every start tap with
                // Gq 0. Playback starts only after the request succeeds; on failure, hM runs
                // instead.
                ApiConfig.getService().fetchPlayData()
                         .a(RetrofitFactory.applySchedulers())
                         .a(new BaseObserver() {
                             @Override
                             public void onSuccess(Object value) {
                                 playSignedUrl((BaseEntity) value);
                             }

                             private void playSignedUrl(BaseEntity<String[]> entity) {
                                 try {
                                     // the stored url is signed before it is handed to the player
                                     String signedUrl = UrlSigner.sign(rawUrl, "YOUR_URL_SIGN_KEY", 7200);
                                     SelfVideoPlayer.this.a(signedUrl, playType, extras);
                                 } catch (MalformedURLException e) {
                                     e.printStackTrace();
                                 } catch (UnsupportedEncodingException e) {
                                     e.printStackTrace();
                                 } catch (NoSuchAlgorithmException e) {
                                     e.printStackTrace();
                                 }
                                 gO();
                                 ai(0);
                             }

                             @Override
                             public void onFailure(Throwable e) {
                                 hM();
                             }
                         });
            } else if (Gq == 3) {
                ai(3);
                Log.d("JiaoZiVideoPlayer", "pauseVideo [" + this.hashCode() + "] ");
                c.pause();
                gW();
            } else if (Gq == 5) {
                ai(4);
                c.start();
                gX();
            } else if (Gq == 6) {
                ai(2);
                gO();
            }
        } else {
            // Taps on any view other than start keep the superclass behavior.
            super.onClick(v);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_self_video_player;
    }

    public interface PlayStateListener {
        void onPlayStopped(int position);

        void onPlayStarted(int position);
    }
}
