/*
 * Shows one exposure detail, chosen by the "targetId" argument, and lets the user hear it read
 * aloud. initData hands the id to ConsumeDetailViewModel, binds it and starts the request. The
 * listen button either starts speech or, if the voice pack is missing, starts its download, asking
 * first when not on Wi-Fi. Download progress arrives as an RxBus event that updates or closes the
 * progress dialog. downloadStarted and downloadDialog are shared between the click handler and
 * that subscriber. The listen control pane slides in and out as the view model's mPlayStop flag
 * changes.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import androidx.databinding.Observable;
import android.os.Bundle;
import android.widget.RadioGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentConsumeDetailBinding;
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.kit.animation.ButtonAnimations;
import cn.com.zenvoto.zhenhaolife.kit.dynamicload.ResDownloadLauncher;
import cn.com.zenvoto.zhenhaolife.kit.tts.TtsEngine;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;
import cn.com.zenvoto.zhenhaolife.ui.widget.numberprogressbar.NumberProgressBar;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zyyoona7.popup.EasyPopup;

import java.lang.ref.WeakReference;

import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.NetworkUtils;
import xuqk.github.zlibrary.ZLibrary;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import xuqk.github.zlibrary.basekit.dialog.DialogUtils;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;

public class ConsumeDetailFragment extends ZFragment<FragmentConsumeDetailBinding, ConsumeDetailViewModel> {

    /**
     * Stores the id under "targetId", the same key initData reads back.
     */
    public static ConsumeDetailFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("targetId", id);

        ConsumeDetailFragment fragment = new ConsumeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean isAutoLoad() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_consume_detail;
    }


    /**
     * The id must be set before requestConsumeTipsDetail, because the request reads
     * getViewModel().id. Without arguments the id stays null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        /*** NO1. 解析路由传过来的Bundle ***/
        Bundle bundle = getArguments();
        if (null != bundle) {
            getViewModel().id = bundle.getString("targetId");
            // Records the detail view in analytics, using the id as the event label.
            AnalyticsTracker.trackEventWithLabel("news","clickNew",getViewModel().id);

        }
        /*** NO3. 绑定ViewModel ***/
        getBinding().setViewModel(getViewModel());
        /*** NO4. 请求数据 ***/
        getViewModel().requestConsumeTipsDetail();
        /*** NO5. 绑定监听 ***/
        bindListeners();

        // After 600 ms the headphone icon shakes once. The toolbar is only used to post the
        // delayed action on the UI thread.
        getBinding().toolbar.postDelayed(
                () -> ButtonAnimations.shake(getBinding().headphoneIcon).start(), 600);
    }

    /**
     * Speech is stopped only if the engine was initialized. Clearing the listener stops the one
     * installed by the view model from receiving callbacks after this fragment is gone.
     */
    @Override
    public void onDestroy() {
        getBinding().listenControlPane.animate().cancel();
        if (TtsEngine.initialized) {
            TtsEngine.getInstance().stop();
            TtsEngine.getInstance().setSpeechSynthesizerListener(null);
        }
        super.onDestroy();
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        getBinding().listenButton.setOnClickListener(v -> handleListenClick());
        getBinding().voiceMenuButton.setOnClickListener(v -> showVoiceControlPopup());

        // The pane starts pushed 170dp down, out of sight, which matches mPlayStop starting as
        // true.
        float offset = DensityUtils.dpToPx(activity, 170f);
        getBinding().listenControlPane.setTranslationY(offset);

        // ObservableBoolean notifies only when the value really changes, so the relative moves
        // alternate and stay balanced. For example, listenStart sets false and the pane moves from
        // +170dp to 0; stopListen sets true and it moves back to +170dp.
        getViewModel().mPlayStop.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (getViewModel().mPlayStop.get()) {
                            getBinding().listenControlPane.animate().translationYBy(offset);
                        } else {
                            getBinding().listenControlPane.animate().translationYBy(-offset);
                        }
                    }
                });
    }

    private BaseNiceDialog downloadDialog;
    private boolean downloadStarted = false;

    /**
     * 处理听取动态点击事件
     */
    private void handleListenClick() {

        // Cases are tried in order: voice data ready starts playback; a download already running
        // only reopens the progress dialog; Wi-Fi starts the download at once; otherwise the user
        // must confirm first.
        if (DeviceInfo.isVoiceDataReady()) {
            getViewModel().listenStart();
        } else if (downloadStarted) { //按钮多次点击
            // No second download is launched here.
            downloadDialog = DialogBuilder.downloadDialog().show(activity.getSupportFragmentManager());
        } else if (NetworkUtils.isWifi(ZLibrary.getApplicationContext())) {
            // The launcher gets only a weak reference to the activity.
            new ResDownloadLauncher(new WeakReference<>(activity)).startResDownload();
            downloadStarted = true;
            downloadDialog = DialogBuilder.downloadDialog().show(activity.getSupportFragmentManager());
        } else {
            // Cancel only dismisses the dialog, so downloadStarted stays false and the next tap
            // asks again.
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
                        downloadStarted = true;
                        downloadDialog = DialogBuilder.downloadDialog().show(activity.getSupportFragmentManager());
                    });
                }
            });
        }

    }

    /**
     * 显示语音控制弹框
     */
    public void showVoiceControlPopup() {

        // The negative y offset of 80dp lifts the popup above the control pane it is anchored to.
        int yOffset = DensityUtils.dpToPx(activity, 80f);

        EasyPopup.create(activity)
                .setContentView(R.layout.popup_voice_control)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.DialogLeftBottomAnim)
                .setOnViewListener((view, popup) -> {
                    RadioGroup rgVoiceType = (RadioGroup) view.findViewById(R.id.rg_voice_type);
                    // The radio group is preselected from the stored voice type: "M" selects male,
                    // and any other value selects female.
                    rgVoiceType.check(TtsEngine.getVoiceType().equals("M") ? R.id.rbtn_voice_male : R.id.rbtn_voice_female);
                    rgVoiceType.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            case R.id.rbtn_voice_male:

                                // The current playing state is passed so the engine knows whether
                                // speech is running. The type is then stored so the next popup
                                // preselects this choice.
                                TtsEngine.getInstance().changeVoice("M", getViewModel().playing.get());
                                TtsEngine.setVoiceType("M");
                                break;

                            case R.id.rbtn_voice_female:

                                TtsEngine.getInstance().changeVoice("F", getViewModel().playing.get());
                                TtsEngine.setVoiceType("F");
                                break;
                            default:
                                break;
                        }
                    });
                })
                .showAtAnchorView(getBinding().listenControlPane, 0, 3, 0, -yOffset);
    }

    /**
     * 监听资源包下载进度更新
     *
     * @param progress 下载进度
     */
    @Subscribe(tags = @Tag("extraResDownloadProgressUpdate"), thread = EventThread.MAIN_THREAD)
    public void updateExtraResDownloadProgress(Integer progress) {

        // The bar is only touched while the dialog still has a view.
        if (downloadDialog != null && downloadDialog.getView() != null) {
            NumberProgressBar numberProgressBar = (NumberProgressBar) downloadDialog.getView().findViewById(R.id.progress_bar_number);
            numberProgressBar.setProgress(progress);
        }

        // -1: download finished, -2: download failed
        if (progress == -1) {
            ToastUtils.showShort("语音数据包下载完成，可以进行语音播报了");
            if (null != downloadDialog) {
                downloadDialog.dismiss();
            }
            downloadStarted = false;
        } else if (progress == -2) {
            // On failure the dialog is dismissed only while it is resumed. downloadStarted is
            // cleared either way, so the next tap can retry.
            if (null != downloadDialog && downloadDialog.isResumed()) {
                downloadDialog.dismiss();
            }
            downloadStarted = false;
            ToastUtils.showShort("下载失败，请重试");
        } else {
            downloadStarted = true;
        }
    }
}
