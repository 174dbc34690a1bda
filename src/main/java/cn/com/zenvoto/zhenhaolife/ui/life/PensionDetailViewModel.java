/*
 * Holds one pension house's data for data binding and runs its network calls and text-to-speech
 * playback. init requests the detail by id. The response fills the observable fields and the
 * collect status and builds mReadContent, a single string of headings and bodies joined by "。".
 * listenStart splits that string into numbered sentences and hands them to the speech engine;
 * changeListenStatus pauses, resumes or replays them, and stopListen ends the session. The playing
 * and playStop flags drive the fragment's UI. The collecting flag keeps more than one collect or
 * cancel request from running at a time, and a successful collect tells the navigator to animate.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Context;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.util.Pair;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.PensionHouseEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.kit.tts.TtsEngine;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

import java.util.ArrayList;
import java.util.List;

import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;
import com.hwangjr.rxbus.RxBus;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class PensionDetailViewModel extends BaseViewModel<PensionDetailViewModel.PensionDetailNavigator> {

    /**
     * Set by the fragment from its arguments, then sent with the detail, collect and cancel
     * requests.
     */
    public String id;
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> source = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> info = new ObservableField<>();
    public ObservableField<String> introduction = new ObservableField<>();
    public ObservableField<String> serviceContent = new ObservableField<>();
    public ObservableField<String> enterNotice = new ObservableField<>();
    /**
     * Holds display text, either R.string.collected or R.string.collect_button, rather than a
     * flag. It is empty until the detail loads.
     */
    public ObservableField<String> collectStatus = new ObservableField<>("");
    /**
     * Stays true while a collect or cancel request is in flight; both request methods return
     * immediately while it is set.
     */
    public boolean collecting = false;
    /**
     * Text to be read aloud. It stays null until a detail with data arrives, and listenStart does
     * nothing while it is null.
     */
    private String mReadContent;
    /**
     * True while audio is playing and false while it is paused or finished.
     */
    public ObservableBoolean playing = new ObservableBoolean(false);
    /**
     * True when no playback session is active. The fragment slides the panel away on true and
     * brings it back on false.
     */
    public ObservableBoolean playStop = new ObservableBoolean(true);
    /**
     * Set when the last sentence finishes or playback is stopped, so the next play tap speaks
     * everything from the start instead of resuming.
     */
    private boolean isReplay = false;
    private boolean isSynthesizerInit = false;

    /**
     * One pair per sentence: the text with its "。" restored, and its index as a string used as the
     * utterance id.
     */
    private List<Pair<String, String>> mSpeakPairs = new ArrayList<>();

    public PensionDetailViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        requestPensionHouseDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        id = null;
        name = new ObservableField<>();
        source = new ObservableField<>();
        picUrl = new ObservableField<>();
        info = new ObservableField<>();
        introduction = new ObservableField<>();
        serviceContent = new ObservableField<>();
        enterNotice = new ObservableField<>();
        collectStatus = new ObservableField<>("");
        collecting = false;
        mReadContent = null;
        playing = new ObservableBoolean(false);
        playStop = new ObservableBoolean(true);
        isReplay = false;
        isSynthesizerInit = false;
        mSpeakPairs = new ArrayList<>();
    }

    /**
     * Asks for the detail with the user's token, the id and the fixed "129". The response is bound
     * to the lifecycle, so it is not delivered after the view model ends.
     */
    private void requestPensionHouseDetail() {
        ApiConfig.getService()
                .getPensionDetail(DeviceInfo.getToken(), id, "129")
                .compose(RetrofitFactory.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleDetail((BaseEntity<PensionHouseEntity>) o);
                    }

                    private void handleDetail(BaseEntity<PensionHouseEntity> entity) {
                        PensionHouseEntity nursingHouseEntity = entity.getData();
                        // With no data the fields keep their earlier values and mReadContent stays
                        // null, so listening stays unavailable.
                        if (nursingHouseEntity == null) return;
                        name.set(nursingHouseEntity.getName());
                        source.set("转自" + nursingHouseEntity.getSource());
                        picUrl.set(nursingHouseEntity.getPic());
                        info.set(nursingHouseEntity.getInfo());
                        introduction.set(nursingHouseEntity.getIntroduce());
                        serviceContent.set(nursingHouseEntity.getService());
                        enterNotice.set(nursingHouseEntity.getNotice());
                        // A server value of 1 means collected, and any other value shows the
                        // collect button text.
                        collectStatus.set(1 == nursingHouseEntity.getIscollect()
                                ? mContext.getString(R.string.collected)
                                : mContext.getString(R.string.collect_button));
                        // Joins each heading and its body with "。" so that listenStart can split
                        // the text on that mark. Every "。" inside a body also splits, so each body
                        // sentence becomes its own utterance.
                        StringBuilder builder = new StringBuilder();
                        mReadContent = builder.append(mContext.getString(R.string.essential_info))
                                .append("。")
                                .append(info.get())
                                .append("。")
                                .append(mContext.getString(R.string.pension_house_introduction))
                                .append("。")
                                .append(introduction.get())
                                .append("。")
                                .append(mContext.getString(R.string.service_content))
                                .append("。")
                                .append(serviceContent.get())
                                .append("。")
                                .append(mContext.getString(R.string.enter_notice))
                                .append("。").append(enterNotice.get())
                                .toString();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }
                });
    }

    /**
     * A logged-out user's size is stored locally right away. A logged-in user's size is sent to
     * the server and stored locally only when the request succeeds. In both cases "fontSizeChange"
     * is posted at once, before any reply.
     */
    public void saveFontSetting(int fontSize) {
        AnalyticsTracker.trackEventWithLabel("personalCenter", "modifyFont", fontSize + "");
        if (!DeviceInfo.isLoggedIn()) {
            DeviceInfo.setFontSize(fontSize);
        } else {
            ApiConfig.getService()
                    .updateUser(DeviceInfo.getToken(), fontSize + "",
                            false, null, null, true)
                    .compose(RetrofitFactory.applySchedulers())
                    .compose(this.bindToLifecycle())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            handleSaveFont((BaseEntity) o);
                        }

                        private void handleSaveFont(BaseEntity entity) {
                            DeviceInfo.setFontSize(fontSize);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // 保存失败
                        }
                    });
        }
        RxBus.get().post("fontSizeChange", fontSize);
    }

    /**
     * On success the status shows collected, the flag is cleared and the navigator plays the
     * collect animation. On failure only the flag is cleared, so the user may try again.
     */
    public void requestCollect() {
        if (collecting) return;
        collecting = true;
        ApiConfig.getService()
                .collect(DeviceInfo.getToken(), id, "129", 5)
                .compose(RetrofitFactory.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleCollect((BaseEntity) o);
                    }

                    private void handleCollect(BaseEntity entity) {
                        collectStatus.set(mContext.getString(R.string.collected));
                        collecting = false;
                        mNavigator.showCollectAnimation();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        collecting = false;
                    }
                });
    }

    /**
     * Mirrors requestCollect, but on success it restores the collect button text and shows a
     * cancelled toast instead of an animation.
     */
    public void requestCancelCollect() {
        if (collecting) return;
        collecting = true;
        ApiConfig.getService()
                .cancelCollect(DeviceInfo.getToken(), id)
                .compose(RetrofitFactory.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleCancelCollect((BaseEntity) o);
                    }

                    private void handleCancelCollect(BaseEntity entity) {
                        collectStatus.set(mContext.getString(R.string.collect_button));
                        ToastUtils.showShort(mContext.getString(R.string.collect_cancelled));
                        collecting = false;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        collecting = false;
                    }
                });
    }

    public void listenStart() {
        // Returns when a session is already active (playStop is false) or the content has not
        // loaded.
        if (!playStop.get() || mReadContent == null) return;
        // 首次播放时设置合成监听并拆分朗读内容
        if (!isSynthesizerInit) {
            TtsEngine.getInstance().setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
                @Override
                public void onSynthesizeStart(String s) {

                }

                @Override
                public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {

                }

                @Override
                public void onSynthesizeFinish(String s) {

                }

                @Override
                public void onSpeechStart(String s) {

                }

                @Override
                public void onSpeechProgressChanged(String s, int i) {

                }

                @Override
                public void onSpeechFinish(String s) {
                    // An utterance id equal to the last index means the whole text has been
                    // spoken; with three pairs that id is "2". Playback then stops and is marked
                    // for replay, while playStop stays false so the panel remains visible.
                    if (s.equals("" + (mSpeakPairs.size() - 1))) {
                        // 刚刚播放完毕
                        TtsEngine.getInstance().stop();
                        isReplay = true;
                        playing.set(false);
                    }
                }

                @Override
                public void onError(String s, SpeechError speechError) {

                }
            });
            String[] arrays = mReadContent.split("。");
            for (int i = 0; i < arrays.length; i++) {
                mSpeakPairs.add(new Pair<>(arrays[i] + "。", "" + i));
            }
            isSynthesizerInit = true;
        }
        TtsEngine.getInstance().speak(mSpeakPairs);
        isReplay = false;
        playing.set(true);
        playStop.set(false);
    }

    /**
     * Flips playing and acts on the new value. Pausing calls pause. Playing again either resumes,
     * or, after the end was reached or playback was stopped, speaks all pairs again from the
     * first.
     */
    public void changeListenStatus(View view) {
        playing.set(!playing.get());
        if (playing.get()) {
            // 当前点击后是继续播报
            if (isReplay) {
                // 全部重播
                TtsEngine.getInstance().speak(mSpeakPairs);
                isReplay = false;
            } else {
                // 语音恢复
                TtsEngine.getInstance().resume();
            }
        } else {
            // 当前点击后是暂停播报
            TtsEngine.getInstance().pause();
        }
    }

    /**
     * Ends the session. Setting playStop to true hides the panel in the fragment, and the next
     * listenStart speaks from the beginning.
     */
    public void stopListen(View view) {
        TtsEngine.getInstance().stop();
        playing.set(false);
        isReplay = true;
        playStop.set(true);
    }

    /**
     * Callback the fragment implements so that a successful collect can trigger its animation.
     */
    interface PensionDetailNavigator extends PageView {
        void showCollectAnimation();
    }
}
