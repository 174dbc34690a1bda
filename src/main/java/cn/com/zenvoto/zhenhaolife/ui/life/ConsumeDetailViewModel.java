/*
 * Holds the fields of one exposure detail and reads them aloud with TtsEngine.
 * requestConsumeTipsDetail fetches the entry by id, fills the observable fields bound to the
 * layout, and builds rawContent as eight "label：value" sentences joined by "。". listenStart splits
 * that text once into numbered utterances, installs a speech listener and starts speaking.
 * changeListenStatus and stopListen then pause, resume or stop playback from the control pane.
 * playing tracks whether speech should be running, mPlayStop whether the session is stopped (pane
 * hidden), and isReplay whether the next play must restart from the first sentence.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Context;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.util.Pair;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.data.entity.ExposureEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.tts.TtsEngine;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;

/**
 * 消费动态 -- 详述列表 -- ViewModel
 *
 */
public class ConsumeDetailViewModel extends BaseViewModel {

    public ObservableField<String> foodName = new ObservableField<>();
    public ObservableField<String> industryName = new ObservableField<>();
    public ObservableField<String> industryAddress = new ObservableField<>();
    public ObservableField<String> checkIndustryName = new ObservableField<>();
    public ObservableField<String> checkIndustryAddress = new ObservableField<>();
    public ObservableField<String> belowStandardName = new ObservableField<>();
    public ObservableField<String> produceDate = new ObservableField<>();
    public ObservableField<String> infoSource = new ObservableField<>();

    /**
     * Starts as not playing and stopped, which keeps the fragment's control pane hidden.
     */
    public ObservableBoolean playing = new ObservableBoolean(false);
    public ObservableBoolean mPlayStop = new ObservableBoolean(true);

    /**
     * True after the last sentence finishes or after stopListen, so the next play calls speak from
     * the start instead of resume.
     */
    private boolean isReplay = false;
    /**
     * Guards the one-time listener setup and sentence split in listenStart.
     */
    private boolean isSynthesizerInit = false;

    public ConsumeDetailViewModel(Context context) {
        super(context);
    }

    /**
     * Set by the fragment before requestConsumeTipsDetail runs.
     */
    public String id;

    /**
     * Stays empty until the detail loads, and listenStart refuses to play while it is empty.
     */
    public String rawContent = "";


    /**
     * 获取消费动态详情
     */
    public void requestConsumeTipsDetail() {
        // Sends the token, the detail id and a fixed third argument.
        ApiConfig.getService()
                .getExposureDetail(DeviceInfo.getToken(), id,"123")
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<ExposureEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<ExposureEntity> rspData) {
                        ExposureEntity exposureEntity = rspData.getData();
                        foodName.set(exposureEntity.getName());
                        industryName.set(exposureEntity.getProductname());
                        industryAddress.set(exposureEntity.getProductaddress());
                        checkIndustryName.set(exposureEntity.getBesampledname());
                        checkIndustryAddress.set(exposureEntity.getBesampledaddress());
                        belowStandardName.set(exposureEntity.getUnqualified());
                        produceDate.set(exposureEntity.getProducttime());
                        infoSource.set(exposureEntity.getSource());

                        // Java string concatenation writes a null field as the text "null". The
                        // text has no trailing "。", so splitting gives eight pieces unless a value
                        // itself contains "。".
                        rawContent = "产品名称：" + foodName.get()
                                + "。生产企业名称：" + industryName.get()
                                + "。生产企业地址：" + industryAddress.get()
                                + "。被抽样单位名称：" + checkIndustryName.get()
                                + "。被抽样单位地址：" + checkIndustryAddress.get()
                                + "。不合格项目：" + belowStandardName.get()
                                + "。生产日期/批号：" + produceDate.get()
                                + "。信息来源：" + infoSource.get();
                    }
                    // On failure rawContent stays empty, so listening remains disabled.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Each pair holds a sentence's text and its index as a string, which is the utterance id that
     * onSpeechFinish compares against.
     */
    private List<Pair<String, String>> mSpeakPairs = new ArrayList<>();

    public void listenStart() {

        // Ignores taps while playback is running, and before the detail has arrived.
        if (!mPlayStop.get() || rawContent.isEmpty()) {
            return;
        }

        // The sentence list is built from rawContent only at the first play. Text loaded later is
        // not reflected in it.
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
                public void onSpeechFinish(String utteranceId) {
                    // Utterance ids are the sentence indexes as strings. With eight sentences the
                    // last id is "7", which ends playback. Any other id pauses and, unless the
                    // user paused meanwhile, resumes, putting a gap between sentences.
                    if (utteranceId.equals((mSpeakPairs.size() - 1) + "")) {
                        TtsEngine.getInstance().stop();
                        isReplay = true;
                        playing.set(false);
                        return;
                    } else {
                        TtsEngine.getInstance().pause();
                        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(
                                tick -> {
                                    if (playing.get()) {
                                        TtsEngine.getInstance().resume();
                                    }
                                }
                        );
                    }

                }

                @Override
                public void onError(String s, SpeechError speechError) {

                }
            });

            // Splitting removes each "。", so it is added back to every piece, the last one
            // included. For example, "A。B" yields "A。" with id "0" and "B。" with id "1".
            String[] contents = rawContent.split("。");
            for (int i = 0; i < contents.length; i++) {
                mSpeakPairs.add(new Pair<>(contents[i]+"。", i + ""));
            }

            isSynthesizerInit = true;
        }
        // Setting mPlayStop to false makes the fragment slide the control pane into view.
        TtsEngine.getInstance().speak(mSpeakPairs);
        isReplay = false;
        playing.set(true);
        mPlayStop.set(false);
    }

    /**
     * For example, after the last sentence ends isReplay is true, so toggling to playing restarts
     * with speak; after a user pause it is false, so resume continues the current sentence.
     */
    public void changeListenStatus(View view) {
        playing.set(!playing.get());
        if (playing.get()) {
            if (isReplay) {
                TtsEngine.getInstance().speak(mSpeakPairs);
                isReplay = false;
            } else {
                TtsEngine.getInstance().resume();
            }
        } else {
            TtsEngine.getInstance().pause();
        }
    }

    /**
     * Marks the next play as a restart, and sets mPlayStop back to true, which hides the pane and
     * lets listenStart run again.
     */
    public void stopListen(View view) {
        TtsEngine.getInstance().stop();
        playing.set(false);
        isReplay = true;
        mPlayStop.set(true);
    }
}
