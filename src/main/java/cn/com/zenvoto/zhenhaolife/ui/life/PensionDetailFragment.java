/*
 * Shows one pension house's details and lets the user share it, collect it, change the text size
 * and have it read aloud, with the data and playback state held in PensionDetailViewModel.
 * newInstance stores the id in the arguments, and initData copies it into the view model, applies
 * the saved font size and wires the toolbar, share and playback listeners. Reading aloud needs a
 * voice pack: if it is missing, toggleListen starts a download and shows a progress dialog. RxBus
 * progress events then update or close that dialog through the shared loadingDialog and
 * downloading fields. Changes to the view model's playStop flag slide the playback panel in and
 * out, and the view model calls back into showCollectAnimation.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Intent;
import androidx.databinding.Observable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.core.view.ViewCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentPensionDetailBinding;
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder;
import cn.com.zenvoto.zhenhaolife.kit.ShareHelper;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.kit.animation.ButtonAnimations;
import cn.com.zenvoto.zhenhaolife.kit.dynamicload.ResDownloadLauncher;
import cn.com.zenvoto.zhenhaolife.kit.tts.TtsEngine;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.BrowseHistoryActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.OnAnimationEndListener;
import cn.com.zenvoto.zhenhaolife.ui.widget.numberprogressbar.NumberProgressBar;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.warkiz.widget.IndicatorSeekBar;
import com.zyyoona7.popup.EasyPopup;

import java.lang.ref.WeakReference;

import xuqk.github.zlibrary.ZLibrary;
import xuqk.github.zlibrary.basekit.dialog.DialogUtils;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.NetworkUtils;

public class PensionDetailFragment extends ZFragment<FragmentPensionDetailBinding, PensionDetailViewModel> implements PensionDetailViewModel.PensionDetailNavigator {

    public static final String TAG = "cn.com.zenvoto.zhenhaolife.ui.life.PensionDetailFragment";
    /**
     * Download progress dialog, replaced each time toggleListen shows one; the RxBus progress
     * handler finds its progress bar and dismisses it.
     */
    private BaseNiceDialog loadingDialog;
    /**
     * Set when a download is launched or a progress event arrives, and cleared on the -1 (done)
     * and -2 (failed) events. While it is true, tapping listen only shows the dialog again instead
     * of starting a second download.
     */
    private boolean downloading = false;

    /**
     * The id goes under "targetId", the key initData reads back; a fragment built without this
     * method leaves the view model's id unset.
     */
    public static PensionDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("targetId", id);
        PensionDetailFragment fragment = new PensionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isAutoLoad() {
        // Registers on RxBus, which brings the voice pack's download progress.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pension_detail;
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            getViewModel().id = arguments.getString("targetId");
            AnalyticsTracker.trackEventWithLabel("news", "clickNew", getViewModel().id);
        }
        fontSize = DeviceInfo.getFontSize();
        applyFontSize();
        getBinding().setViewModel(getViewModel());
        initTitleBar();
        bindShareButtons();
        bindPlayControls();
        // 延迟600毫秒后启动语音按钮动画
        getBinding().toolbar.postDelayed(() -> ButtonAnimations.shake(getBinding().ivHeadphone).start(), 600);
    }

    @Override
    public void onDestroy() {
        // 取消动画
        getBinding().layoutListenControl.animate().cancel();
        if (TtsEngine.initialized) {
            TtsEngine.getInstance().stop();
            TtsEngine.getInstance().setSpeechSynthesizerListener(null);
        }
        super.onDestroy();
    }

    private void initTitleBar() {
        getBinding().toolbar.getBackIconImage().setOnClickListener(v -> onBackPressed());
        getBinding().toolbar.getRightMenu().setVisibility(View.VISIBLE);
        getBinding().toolbar.getRightMenu().setOnClickListener(v -> showMoreMenu());
    }

    /**
     * The three targets receive the same arguments: the fixed "129", the item id, 5, the name
     * passed twice, and the picture URL. The values are read from the view model when the button
     * is tapped, so the shared data is whatever has loaded by then.
     */
    private void bindShareButtons() {
        getBinding().layoutShare.forwardToPengyouquan.setOnClickListener(v -> {
            ShareHelper.shareToWeChatMoments(activity, "129", getViewModel().id, 5, getViewModel().name.get(), getViewModel().name.get(), getViewModel().picUrl.get());
        });
        getBinding().layoutShare.forwardToWeixin.setOnClickListener(v -> {
            ShareHelper.shareToWeChat(activity, "129", getViewModel().id, 5, getViewModel().name.get(), getViewModel().name.get(), getViewModel().picUrl.get());
        });
        getBinding().layoutShare.forwardToQq.setOnClickListener(v -> {
            ShareHelper.shareToQq(activity, "129", getViewModel().id, 5, getViewModel().name.get(), getViewModel().name.get(), getViewModel().picUrl.get());
        });
    }

    /**
     * The playback panel starts pushed down 170dp, which matches playStop starting as true. Each
     * change of playStop then moves it by a relative ±170dp: true slides it down out of view,
     * false slides it back up. ObservableBoolean only notifies when the value actually changes, so
     * the relative moves stay paired.
     */
    private void bindPlayControls() {
        getBinding().llListenButton.setOnClickListener(v -> toggleListen());
        final float translationY = DensityUtils.dpToPxFloat(ZLibrary.getApplicationContext(), 170);
        getBinding().layoutListenControl.setTranslationY(translationY);
        getViewModel().playStop.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (getViewModel().playStop.get()) {
                    getBinding().layoutListenControl.animate().translationYBy(translationY);
                } else {
                    getBinding().layoutListenControl.animate().translationYBy(-translationY);
                }
            }
        });
        getBinding().btnVoiceMenu.setOnClickListener(v -> showVoiceControlPopup());
    }

    /**
     * Three outcomes. If the voice data is ready, playback starts. If a download is already
     * running, only the progress dialog is shown. Otherwise a download starts at once on WiFi; on
     * other networks the user must first confirm in a dialog.
     */
    private void toggleListen() {
        if (DeviceInfo.isVoiceDataReady()) {
            getViewModel().listenStart();
        } else {
            if (downloading) {
                loadingDialog = DialogBuilder.downloadDialog().show(activity.getSupportFragmentManager());
            } else {
                if (NetworkUtils.isWifi(ZLibrary.getApplicationContext())) {
                    new ResDownloadLauncher(new WeakReference<>(activity)).startResDownload();
                    downloading = true;
                    loadingDialog = DialogBuilder.downloadDialog().show(activity.getSupportFragmentManager());
                } else {
                    // On a non-WiFi network the download waits for the user. Confirm runs the same
                    // steps as the WiFi branch (launch, set downloading, show the dialog), and
                    // cancel only closes this dialog.
                    DialogUtils.showCustom(activity, new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            holder.setText(R.id.message, "当前非WIFI，播报需要语音包，下载可能产生相关费用");
                            holder.setText(R.id.confirm, "开始下载");
                            holder.setText(R.id.cancel, "取消下载");
                            holder.setOnClickListener(R.id.cancel, v -> dialog.dismiss());
                            holder.setOnClickListener(R.id.confirm, v -> {
                                new ResDownloadLauncher(new WeakReference<>(activity)).startResDownload();
                                dialog.dismiss();
                                downloading = true;
                                loadingDialog = DialogBuilder.downloadDialog().show(activity.getSupportFragmentManager());
                            });
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens a popup 85dp above the playback panel. Its radio group starts on male when the stored
     * voice type is "M" and on female for any other value.
     */
    public void showVoiceControlPopup() {
        int offsetY = DensityUtils.dpToPx(activity, 85);
        new EasyPopup(activity)
                .setContentView(R.layout.popup_voice_control)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.DialogLeftBottomAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View contentView, EasyPopup popup) {
                        RadioGroup group = (RadioGroup) popup.findViewById(R.id.rg_voice_type);
                        // 设置语音类型
                        group.check(TtsEngine.getVoiceType().equals("M")
                                ? R.id.rbtn_voice_male
                                : R.id.rbtn_voice_female);
                        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // changeVoice is told whether audio is currently playing, and the
                                // choice is then stored with setVoiceType so the next popup shows
                                // it checked.
                                switch (checkedId) {
                                    case R.id.rbtn_voice_male:
                                        TtsEngine.getInstance().changeVoice("M", getViewModel().playing.get());
                                        TtsEngine.setVoiceType("M");
                                        break;
                                    case R.id.rbtn_voice_female:
                                        TtsEngine.getInstance().changeVoice("F", getViewModel().playing.get());
                                        TtsEngine.setVoiceType("F");
                                        break;
                                }
                            }
                        });
                    }
                })
                .showAtAnchorView(getBinding().layoutListenControl, 0, 3, 0, -offsetY);
    }

    /**
     * The menu offers browse history, font size and collect, dropping 22dp up from the toolbar's
     * right menu. The collect entry gets its icon and text only for a logged-in user. Tapping it
     * while logged out opens login with request code 1001; otherwise it toggles, cancelling when
     * the current status equals R.string.collected and collecting otherwise.
     */
    private void showMoreMenu() {
        new EasyPopup(activity)
                .setContentView(R.layout.popup_new_detail_menu)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.DialogRightTopAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        view.findViewById(R.id.scan_history_button).setOnClickListener(v -> {
                            popup.dismiss();
                            startActivity(new Intent(activity, BrowseHistoryActivity.class));
                        });
                        view.findViewById(R.id.ll_scale_font_size_button).setOnClickListener(v -> {
                            popup.dismiss();
                            chooseFontSize();
                        });
                        TextView collect = view.findViewById(R.id.tv_collect_button);
                        if (DeviceInfo.isLoggedIn()) {
                            Drawable drawable;
                            // The view model keeps the collect state as display text, so the
                            // collected state is found by comparing that text with
                            // R.string.collected.
                            if (getString(R.string.collected).equals(getViewModel().collectStatus.get())) {
                                drawable = VectorDrawableCompat.create(
                                        getResources(), R.drawable.app_svg_collected, null);
                            } else {
                                drawable = VectorDrawableCompat.create(
                                        getResources(), R.drawable.app_svg_collect, null);
                            }
                            // The drawable needs bounds before setCompoundDrawables, which does
                            // not size it; the icon's minimum size is used.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            collect.setCompoundDrawables(drawable, null, null, null);
                            collect.setText(getViewModel().collectStatus.get());
                        }
                        collect.setOnClickListener(v -> {
                            popup.dismiss();
                            if (!DeviceInfo.isLoggedIn()) {
                                openActivityForResult(LoginActivity.class, LoginActivity.createLoginIntent(), 1001);
                                return;
                            }
                            if (getString(R.string.collected).equals(getViewModel().collectStatus.get())) {
                                getViewModel().requestCancelCollect();
                            } else {
                                getViewModel().requestCollect();
                            }
                        });
                    }
                })
                .showAsDropDown(getBinding().toolbar.getRightMenu(), 0,
                        -DensityUtils.dpToPx(activity, 22));
    }

    /**
     * Tick index of the font-size seek bar. applyFontSize maps it to a text size, and it starts
     * from the stored setting in initData.
     */
    private int fontSize;

    /**
     * The seek bar opens at the current index. Moving to another tick updates fontSize and resizes
     * the text at once, while the value is saved only when the finger lifts, so dragging across
     * ticks produces one save.
     */
    public void chooseFontSize() {
        showDialog(NiceDialog.newInstance()
                .setLayoutId(R.layout.dialog_choose_font_size)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ViewCompat.setElevation(holder.getView(R.id.cl_root), 24);
                        final IndicatorSeekBar seekBar = (IndicatorSeekBar) holder.getView(R.id.isb_font_selector);
                        seekBar.setProgress(fontSize);
                        seekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onSectionChanged(IndicatorSeekBar seekBar, int currentProgress, String tickText, boolean fromUserTouch) {
                                fontSize = currentProgress;
                                applyFontSize();
                            }

                            @Override
                            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                                // The thumb's tick position is saved, not the raw progress. The
                                // view model stores it locally or on the server depending on login
                                // state.
                                getViewModel().saveFontSetting(seekBar.getThumbPosOnTick());
                            }

                            @Override
                            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

                            }

                            @Override
                            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0));
    }

    /**
     * Maps the tick index to sp: 1 gives 20 and 2 gives 24. Index 0 and any other value fall to
     * 16, so for example a stored value of 5 shows 16sp text. The size is applied to the four body
     * text views.
     */
    private void applyFontSize() {
        final int size;
        switch (fontSize) {
            case 0:
            default:
                size = 16;
                break;
            case 1:
                size = 20;
                break;
            case 2:
                size = 24;
                break;
        }
        getBinding().tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        getBinding().tvIntroduction.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        getBinding().tvServiceContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        getBinding().tvEnterNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Called by the view model after a collect request succeeds. The like button is raised to 10dp
     * elevation so it draws above the content, plays its like animation, and then flies out once
     * that animation ends.
     */
    @Override
    public void showCollectAnimation() {
        ViewCompat.setElevation(getBinding().lbCollect, DensityUtils.dpToPxFloat(activity, 10));
        getBinding().lbCollect.setVisibility(View.VISIBLE);
        getBinding().lbCollect.setOnAnimationEndListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(LikeButton v) {
                ButtonAnimations.playFlyOut(v).start();
            }
        });
        getBinding().lbCollect.playLikeAnimation();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("extraResDownloadProgressUpdate")})
    public void updateExtraResDownloadProgress(Integer integer) {
        // The dialog may not have been created, or may not have its view yet, so the bar is
        // updated only when both exist.
        if (loadingDialog != null && loadingDialog.getView() != null) {
            NumberProgressBar progressBar = loadingDialog.getView().findViewById(R.id.progress_bar_number);
            progressBar.setProgress(integer);
        }
        if (integer == -1) {
            // 下载完成
            ToastUtils.showShort("语音数据包下载完成，可以进行语音播报了");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            downloading = false;
        } else if (integer == -2) {
            // 下载失败
            if (loadingDialog != null && loadingDialog.isResumed()) {
                loadingDialog.dismiss();
            }
            downloading = false;
            ToastUtils.showShort("下载失败，请重试");
        } else {
            // A progress event also marks the download as running, so a later tap on listen only
            // shows the dialog again.
            downloading = true;
        }
    }
}
