/*
 * Drives the news detail page: it loads one article with its recommendations and first page of
 * comments, and exposes the results as observable fields and Navigator calls. init needs mNewId
 * and mTabId already set, because the detail request reads them. Comment paging shares
 * mCurrentCommentListPage between the detail request, requestCommentList and submitComment. Likes
 * and collects are guarded by in-flight flags. Guests' liked comment ids live in a local list that
 * is restored in init and saved in onDestroy. Text-to-speech playback splits the article into
 * sentences and moves between stopped, playing, paused and finished states through mPlayStop,
 * playing and isReplay.
 */
package cn.com.zenvoto.zhenhaolife.ui.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.util.Pair;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.NewEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.kit.tts.TtsEngine;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.hwangjr.rxbus.RxBus;
import xuqk.github.zlibrary.basekit.utils.DateUtils;
import xuqk.github.zlibrary.basekit.utils.StringUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

/**
 * 新闻详情页的界面逻辑与网络请求
 */

public class NewDetailViewModel extends BaseViewModel<NewDetailViewModel.Navigator>
{
    public ObservableBoolean commentStatus = new ObservableBoolean(false);//评论状态
    public ObservableField<String> commentContent = new ObservableField<>("");// 需要提交的评论内容
    public ObservableField<String> commentNumber = new ObservableField<>("0");// 评论数量
    public ObservableField<String> collectStatus = new ObservableField<>("");// 收藏按钮状态
    public ObservableField<String> title = new ObservableField<>();// 标题
    public ObservableField<String> fetchFrom = new ObservableField<>();// 来源
    public ObservableField<String> time = new ObservableField<>();// 发布时间
    public ObservableField<String> editor = new ObservableField<>();// 责任编辑
    /**
     * Overwritten from the article's isOpenComment flag once the detail arrives.
     */
    public ObservableBoolean openComment = new ObservableBoolean (true);//是否开放评论

    /**
     * True only while speech is meant to be running; the 500 ms gap between sentences resumes
     * speech only if this is still true.
     */
    public ObservableBoolean playing = new ObservableBoolean (false);//是否播放中
    /**
     * True means no playback session exists; listenStart does nothing unless this is true, and
     * only stopListen sets it back to true.
     */
    ObservableBoolean mPlayStop = new ObservableBoolean (true);//是否停止播放

    public ObservableBoolean isInCommentBlock = new ObservableBoolean();
    String mNewId;
    String mTabId;
    /**
     * First 40 characters of the article text with its tags removed, filled in handlePaperContent.
     */
    String mDesc;
    String mShareImageUrl;//分享图片地址
    /**
     * Set when the last sentence finishes or playback is stopped, so the next play restarts from
     * the first sentence instead of resuming.
     */
    private boolean isReplay = false;
    /**
     * Guards the one-time listener setup and sentence split in listenStart.
     */
    private boolean isSynthesizerInit = false;
    /**
     * Number of the next comment page to request; the detail response serves page 1, so after it
     * this is 2.
     */
    public int mCurrentCommentListPage = 1;
    /**
     * A page is treated as having more after it only when it is full: 20 results give hasMore
     * true, 19 give false.
     */
    private int mPageSize = 20;//评论列表分页加载时请求评论数量
    public boolean mNeedScrollToCommentTop;
    int mFrom;
    public boolean isNeedExpandCommentEditText;//是否需要展开评论框
    /**
     * Sent back as the cancelCollectPosition extra when a collect is cancelled.
     */
    int mCurrentItemPosition;
    /**
     * Ids, as strings, of comments this guest has liked; stored under the "commentLikeRecord" key
     * and used only while not logged in.
     */
    List<String> mCacheLike = new ArrayList <> ();//本地点赞记录缓存

    /**
     * Blocks a second like request while one is pending; cleared on both success and failure.
     */
    public boolean liking = false;//是否正在点赞
    /**
     * Shared by requestCollect and requestCancelCollect, so only one of the two can be in flight.
     */
    public boolean collecting = false;//是否正在收藏

    /**
     * Article HTML; stays empty until the detail loads, and listenStart refuses to play while it
     * is empty.
     */
    public String webContent = "";
    /**
     * Each pair holds one sentence and its index as a string; onSpeechFinish compares the
     * utterance id with the last index to detect the end.
     */
    private List<Pair<String, String>> mSpeakPairs = new ArrayList <> ();
    public int previewStandPosition;

    /**
     * Cleared after a comment is submitted successfully.
     */
    public String savedCommentDraft = "";//保存的评论草稿

    public NewDetailViewModel(Context context)
    {
        super (context);
    }

    @Override
    public void init()
    {
        // Guests only: restore the locally recorded liked ids so loadCacheLikeRecord can mark
        // fetched comments.
        if (!DeviceInfo.isLoggedIn ())
        {
            mCacheLike = DeviceInfo.getStringList ("commentLikeRecord");
        }
        requestPaperContent ();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy ();
        // The list is written back only if the user is still a guest; after a login during the
        // page the guest record is not saved.
        if (!DeviceInfo.isLoggedIn ())
        {
            DeviceInfo.putStringList ("commentLikeRecord", mCacheLike);
        }
    }

    /**
     * 保存字体大小设置
     */
    public void saveFontSetting(int fontSize)
    {
        // Tracking runs before any request, whatever the login state.
        AnalyticsTracker.trackEventWithLabel ("personalCenter", "modifyFont", fontSize + "");
        // For a logged-in user the size is stored locally only after the server accepts it; a
        // failed update stores nothing.
        if (DeviceInfo.isLoggedIn ())
        {
            ApiConfig.getService ().updateUser (DeviceInfo.getToken (), fontSize + "", false, null, null, true)
                    .compose (RetrofitFactory.applySchedulers ())
                    .compose (bindToLifecycle ())
                    .subscribe (new BaseObserver ()
                    {
                        @Override
                        public void onSuccess(Object entity)
                        {
                            handleEntity ((BaseEntity) entity);
                        }

                        @Override
                        public void onFailure(Throwable t)
                        {
                        }

                        public void handleEntity(BaseEntity entity)
                        {
                            DeviceInfo.setFontSize (fontSize);
                        }
                    });
        } else
        {
            DeviceInfo.setFontSize (fontSize);
        }
        // Subscribers get the fontSizeChange event with the new size straight away, before the
        // update request above finishes and whatever its outcome.
        RxBus.get ()
                .post ("fontSizeChange", fontSize);
    }

    /**
     * 请求【报纸】内容
     */
    private void requestPaperContent()
    {
        // The detail response carries the article, the recommendations and the first page of
        // comments together.
        ApiConfig.getService ().getArticleDetail (mNewId, mTabId, DeviceInfo.getToken ())
                .compose (RetrofitFactory.applySchedulers ())
                .compose (bindToLifecycle ())
                .subscribe (new BaseObserver ()
                {
                    @Override
                    public void onSuccess(Object entity)
                    {
                        handleEntity ((BaseEntity) entity);
                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        // A failed detail load is reported to the page; no fields are filled.
                        mNavigator.showLoadError ();
                    }

                    public void handleEntity(BaseEntity<NewEntity> entity)
                    {
                        NewEntity newEntity = entity.getData ();
                        handlePaperContent (newEntity.getArticleDetail ());
                        mNavigator.showRecommendations (newEntity.getArticleRecommend ());

                        // The first page shown with the article should not scroll the page to the
                        // comments.
                        mNeedScrollToCommentTop = false;
                        if (newEntity.getListComment ().isEmpty ())
                        {
                            // No comments: the list is shown empty with hasMore false.
                            mNavigator.showComments (new ArrayList <> (), false);
                        } else
                        {
                            if (!DeviceInfo.isLoggedIn ())
                            {
                                // Guest likes are applied to the entities before they reach the
                                // page.
                                loadCacheLikeRecord (newEntity.getListComment ());
                            }
                            mNavigator.showComments (newEntity.getListComment (),
                                    newEntity.getListComment ().size () >= mPageSize);
                        }
                        // Page 1 was served with the detail, so the next requestCommentList asks
                        // for page 2; this happens even when the list was empty.
                        mCurrentCommentListPage++;
                    }
                });
    }

    /**
     * 处理【报纸】内容
     */
    private void handlePaperContent(NewEntity.ArticleDetailBean detail)
    {
        AnalyticsTracker.trackEventWithLabel ("news", "clickNew", detail.getArticleId ());
        // The first picture becomes the share image; with no pictures mShareImageUrl keeps its
        // previous value.
        if (!detail.getPics ().isEmpty ())
        {
            mShareImageUrl = detail.getPics ()
                    .get (0)
                    .getPicUrl ();
        }

        openComment.set (detail.isOpenComment ());
        // An iscollect value of 1 shows the collected label; any other value shows the collect
        // button text.
        collectStatus.set (1 == detail.getIscollect () ? mContext.getString (R.string.collected) : mContext.getString (R.string.collect_button));
        title.set (detail.getName ());
        fetchFrom.set ("转自" + detail.getAndroidSource ());
        time.set (DateUtils.formatTime (detail.getReleaseTime ()));
        commentNumber.set (detail.getCommentNum () + "条评论");
        // An empty release user leaves editor unset.
        if (!detail.getReleaseUser ().isEmpty ())
        {
            editor.set ("责任编辑：" + detail.getReleaseUser ());
        }
        mNavigator.showLabels (detail.getLabelsname ());
        webContent = detail.getContent ();
        // The non-greedy pattern removes each tag separately, e.g. "<p>Hi</p>" becomes "Hi"; a
        // 100-character result gives an mDesc of characters 0 to 39, a 12-character result is kept
        // whole.
        String content = webContent.replaceAll ("<.*?>", "");
        mDesc = content.length () >= 40 ? content.substring (0, 40) : content;
        // Called last, after webContent holds the HTML, so the page can render it.
        mNavigator.onContentLoaded ();
    }

    /**
     * 请求评论列表
     */
    public void requestCommentList()
    {
        // Requests page mCurrentCommentListPage; a failure leaves the counter unchanged, so the
        // next call retries the same page.
        ApiConfig.getService ().getCommentList (DeviceInfo.getToken (), mNewId, mCurrentCommentListPage)
                .map (entity ->
                {
                    // Guest likes are marked in a map step, so the observer receives entities
                    // already flagged.
                    if (!DeviceInfo.isLoggedIn ())
                    {
                        loadCacheLikeRecord (entity.getData ());
                    }
                    return entity;
                })
                .compose (RetrofitFactory.applySchedulers ())
                .compose (bindToLifecycle ())
                .subscribe (new BaseObserver ()
                {
                    @Override
                    public void onSuccess(Object entity)
                    {
                        handleEntity ((BaseEntity) entity);
                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        mNavigator.showCommentError ();
                    }

                    public void handleEntity(BaseEntity <List <CommentEntity>> entity)
                    {
                        // Scrolls to the top of the comments only for page 1, as after
                        // submitComment resets the counter; later pages append without scrolling.
                        mNeedScrollToCommentTop = mCurrentCommentListPage == 1;
                        mNavigator.showComments (entity.getData (), entity.getData ().size () >= mPageSize);
                        mCurrentCommentListPage++;
                    }
                });
    }

    /**
     * Sets isprize to 1 on each comment whose id is in mCacheLike; comments not in the list are
     * left as the server sent them.
     */
    private void loadCacheLikeRecord(List <CommentEntity> entities)
    {
        for (CommentEntity entity : entities)
        {
            if (mCacheLike.contains (entity.getId () + ""))
            {
                entity.setIsprize (1);
            }
        }
    }

    /**
     * 点赞
     */
    public void requestLike(String commentId, int position)
    {
        // A tap while any like is pending is dropped, including taps on a different comment.
        if (liking)
        {
            return;
        }
        liking = true;
        AnalyticsTracker.trackEventWithLabel ("news", "newLike", mNewId);
        ApiConfig.getService ().praiseComment (DeviceInfo.getToken (), commentId, mTabId)
                .compose (RetrofitFactory.applySchedulers ())
                .compose (bindToLifecycle ())
                .subscribe (new BaseObserver ()
                {
                    @Override
                    public void onSuccess(Object entity)
                    {
                        handleEntity ((BaseEntity) entity);
                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        liking = false;
                    }

                    public void handleEntity(BaseEntity entity)
                    {
                        // The page updates the item at position; the like is not added to
                        // mCacheLike here.
                        mNavigator.likeSuccess (position);
                        liking = false;
                    }
                });
    }

    /**
     * 跳转至评论模块
     */
    public void toCommentModule(View view)
    {
        mNavigator.scrollToComments ();
    }

    /**
     * 发表评论
     */
    public void doComment(View view)
    {
        mNavigator.openCommentInput ();
    }

    /**
     * 提交评论
     */
    public void submitComment(View v)
    {
        // Empty text is rejected before the login check, so a guest with no text is not sent to
        // login.
        if (StringUtils.isEmpty (commentContent.get ()))
        {
            ToastUtils.showShort ("请输入评论内容");
            return;
        }
        if (!DeviceInfo.isLoggedIn ())
        {
            // Guests are sent to login with request code 1002; isNeedExpandCommentEditText asks
            // the page to reopen the input afterwards, and commentContent keeps the typed text.
            mNavigator.hideLoading ();
            isNeedExpandCommentEditText = true;
            mNavigator.openActivityForResult(LoginActivity.class, LoginActivity.createLoginIntent (), 1002);
            return;
        }
        // Blocked users see a hint and no request is made.
        if (DeviceInfo.isCommentBlocked ())
        {
            ToastUtils.showShort (mContext.getString (R.string.block_comment_hint));
            return;
        }
        mNavigator.showLoading ("");
        ApiConfig.getService ().releaseComment (DeviceInfo.getToken (), mNewId, commentContent.get (), 1, mTabId)
                .compose (RetrofitFactory.applySchedulers ())
                .compose (bindToLifecycle ())
                .subscribe (new BaseObserver ()
                {
                    @Override
                    public void onSuccess(Object entity)
                    {
                        handleEntity ((BaseEntity) entity);
                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        // On failure only the loading view is hidden; commentContent is kept so
                        // the user can resend.
                        mNavigator.hideLoading ();
                    }

                    public void handleEntity(BaseEntity entity)
                    {
                        mNavigator.hideLoading ();
                        ToastUtils.showShort (mContext.getString (R.string.comment_success));
                        savedCommentDraft = "";
                        // Resetting to page 1 reloads the list from the start so the new comment
                        // appears, and requestCommentList then scrolls to the top of the comments.
                        mCurrentCommentListPage = 1;
                        requestCommentList ();
                        commentContent.set ("");
                    }
                });
    }

    /**
     * 添加收藏
     */
    public void requestCollect()
    {
        if (collecting)
        {
            return;
        }
        collecting = true;
        ApiConfig.getService ().collect (DeviceInfo.getToken (), mNewId, mTabId, 1)
                .compose (RetrofitFactory.applySchedulers ())
                .compose (bindToLifecycle ())
                .subscribe (new BaseObserver ()
                {
                    @Override
                    public void onSuccess(Object entity)
                    {
                        handleEntity ((BaseEntity) entity);
                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        collecting = false;
                    }

                    public void handleEntity(BaseEntity entity)
                    {
                        // After a successful collect the page returns RESULT_OK with an empty
                        // intent and closes.
                        AnalyticsTracker.trackEventWithLabel ("news", "collect", mNewId);
                        collectStatus.set (mContext.getString (R.string.collected));
                        mNavigator.setResult (Activity.RESULT_OK, new Intent ());
                        mNavigator.finishPage ();
                        collecting = false;
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void requestCancelCollect()
    {
        if (collecting)
        {
            return;
        }
        collecting = true;
        ApiConfig.getService ().cancelCollect (DeviceInfo.getToken (), mNewId)
                .compose (RetrofitFactory.applySchedulers ())
                .compose (bindToLifecycle ())
                .subscribe (new BaseObserver ()
                {
                    @Override
                    public void onSuccess(Object entity)
                    {
                        handleEntity ((BaseEntity) entity);
                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        collecting = false;
                    }

                    public void handleEntity(BaseEntity entity)
                    {
                        collectStatus.set (mContext.getString (R.string.collect_button));
                        ToastUtils.showShort (mContext.getString (R.string.collect_cancelled));
                        // Unlike collect, cancelling keeps the page open and reports the item
                        // position through the result intent.
                        Intent intent = new Intent ();
                        intent.putExtra ("cancelCollectPosition", mCurrentItemPosition);
                        mNavigator.setResult (Activity.RESULT_OK, intent);
                        collecting = false;
                    }
                });
    }

    /**
     * 开始收听
     */
    public void listenStart()
    {
        // Playback starts only from the stopped state, once the article has come. Use
        // changeListenStatus to pause or resume, and stopListen to return here.
        if (!mPlayStop.get () || webContent.isEmpty ())
        {
            return;
        }
        // The first start installs the speech listener and builds the sentence list; later starts
        // reuse both.
        if (!isSynthesizerInit)
        {
            TtsEngine.getInstance ()
                    .setSpeechSynthesizerListener (new SpeechSynthesizerListener ()
                    {

                        @Override
                        public void onSynthesizeStart(String s)
                        {

                        }

                        @Override
                        public void onSynthesizeDataArrived(String s, byte[] bytes, int i)
                        {
                        }

                        @Override
                        public void onSynthesizeFinish(String s)
                        {

                        }

                        @Override
                        public void onSpeechStart(String s)
                        {

                        }

                        @Override
                        public void onSpeechProgressChanged(String s, int i)
                        {


                        }

                        @Override
                        public void onSpeechFinish(String s)
                        {

                            // With three sentences the ids are "0", "1" and "2", so finishing "2"
                            // ends the article: speech stops, isReplay is set and playing clears,
                            // while mPlayStop stays false, so a replay goes through
                            // changeListenStatus.
                            if (s.equals (mSpeakPairs.size () - 1 + ""))
                            {
                                TtsEngine.getInstance ()
                                        .stop ();
                                isReplay = true;
                                playing.set (false);
                            } else
                            {
                                // 每句之间停顿500毫秒
                                TtsEngine.getInstance ()
                                        .pause ();
                                // Any other sentence pauses the engine for 500 ms and then resumes
                                // only if the user has not paused in the meantime.
                                Observable.timer (500, TimeUnit.MILLISECONDS)
                                        .subscribe (tick ->
                                        {
                                            if (playing.get ())
                                            {
                                                TtsEngine.getInstance ()
                                                        .resume ();
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onError(String s, SpeechError speechError)
                        {
                        }
                    });
            // Sentences are built once from webContent, strip tags, whitespace and entities, and
            // are never rebuilt. Content that changes later is not spoken. "甲。乙。" splits into "甲"
            // and "乙" (split drops trailing empty strings) and becomes ("甲。","0") and ("乙。","1").
            String replaceResponse = webContent.replaceAll ("(<.*?>|\\s+|&.*?;)", "");
            String[] strings = replaceResponse.split ("。");
            for (int i = 0; i < strings.length; i++)
            {
                mSpeakPairs.add (new Pair <> (strings[i] + "。", i + ""));
            }
            isSynthesizerInit = true;
        }
        // The whole sentence list is handed to the engine on each start.
        TtsEngine.getInstance ()
                .speak (mSpeakPairs);
        isReplay = false;
        playing.set (true);
        mPlayStop.set (false);
    }

    // 收听状态切换
    public void changeListenStatus(View view)
    {
        // Toggles pause and play; after a finish or a stop (isReplay true) playing restarts from
        // the first sentence, otherwise the engine resumes where it paused.
        playing.set (!playing.get ());
        if (playing.get ())
        {
            if (isReplay)
            {
                TtsEngine.getInstance ()
                        .speak (mSpeakPairs);
                isReplay = false;
            } else
            {
                TtsEngine.getInstance ()
                        .resume ();
            }
        } else
        {
            TtsEngine.getInstance ()
                    .pause ();
        }
    }

    // 停止收听
    public void stopListen(View view)
    {
        // Returns to the stopped state, so listenStart can start again; isReplay also makes
        // changeListenStatus restart from the beginning.
        TtsEngine.getInstance ()
                .stop ();
        playing.set (false);
        isReplay = true;
        mPlayStop.set (true);
    }

    // 弹出分享对话框
    public void showShareDialog(View view)
    {
        mNavigator.openShareDialog ();
    }

    // 展示语音播报设置
    public void showVoiceMenu(View view)
    {
        mNavigator.openVoiceMenu ();
    }


    /**
     * Calls the view model makes into its page; each request reports its result through one of
     * these.
     */
    interface Navigator extends PageView
    {
        // 展示标签
        void showLabels(String label);

        // 展示评论列表
        void showComments(List <CommentEntity> entities, boolean hasMore);

        // 展示推荐文章
        void showRecommendations(List <ListItemEntity> entities);

        // 打开评论输入框
        void openCommentInput();

        // 打开分享对话框
        void openShareDialog();

        // 打开语音设置菜单
        void openVoiceMenu();

        // 内容加载成功
        void onContentLoaded();

        // 加载失败
        void showLoadError();

        // 滚动到评论模块
        void scrollToComments();

        // 评论加载失败
        void showCommentError();

        /**
         * Called after a successful collect, once the result has been set.
         */
        void finishPage();

        // 点赞成功
        void likeSuccess(int position);
    }
}
