/*
 * Holds the subject page state and sends its network requests, using the mTargetId and mColumnId
 * that the activity sets from its intent. init requests the subject detail and flattens it into
 * one list: each section's title row, then that section's content rows. It also stores the
 * introduction, picture, title and collect flag, then passes the introduction and the list to the
 * navigator's showDetail. clickCollect sends either a collect or a cancel-collect request based on
 * the current flag; login is required and collecting must be false. On success it updates collect
 * and posts "updateCollectStatus" on RxBus.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.zenvoto.zhenhaolife.R;
import github.zlibrary.basenet.RetrofitFactory;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectSubtitleEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectSubtitleListItemEntity;
import github.zlibrary.basenet.BaseEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.data.net.ResponseObserver;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import xuqk.github.zlibrary.baseui.PageView;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class SubjectViewModel extends BaseViewModel<SubjectViewModel.SubjectNavigator> {
    /**
     * 专题id
     */
    long mTargetId;
    /**
     * 栏目id
     */
    String mColumnId;
    /**
     * 专题header数（专题内容数）
     */
    int mTotalHeaderNumber;

    /**
     * 专题简介
     */
    String mDesc;

    /**
     * 专题标题
     */
    public String title;

    /**
     * 专题图片.
     */
    public ObservableField<String> mPicUrl = new ObservableField<>();

    /**
     * 是否已收藏.
     */
    public ObservableBoolean collect = new ObservableBoolean();

    /**
     * 正在处理收藏、取消收藏
     */
    public boolean collecting = false;

    /**
     * 展开详情与否
     */
    public boolean detailExpand;

    public SubjectViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        requestList();
    }

    /**
     * 请求专题内容列表
     */
    private void requestList() {
        // A status other than 1 becomes an error carrying the server message. Otherwise the nested
        // response is rebuilt into a flat list.
        NetApi.Companion.getDataService().getSubjectDetail(mTargetId, mColumnId).<BaseEntity<List<SubjectSubtitleListItemEntity>>>flatMap(response -> {
            BaseEntity<List<SubjectSubtitleListItemEntity>> result;
            if (response.getStatus() != 1) {
                Throwable e = new Throwable(response.getMessage());
                return subscriber -> subscriber.onError(e);
            } else {
                List<SubjectSubtitleListItemEntity> listEntityList = new ArrayList<>();
                SubjectSubtitleEntity subtitleEntity = response.getData();
                // The section count is stored on each title row together with that row's 1-based
                // index. For example, sections of 3 and 2 items give 7 rows: T(2,1), three items,
                // T(2,2), two items.
                mTotalHeaderNumber = subtitleEntity.getFeatureContentList().size();
                mDesc = subtitleEntity.getIntroduction();
                mPicUrl.set(subtitleEntity.getPic());
                title = subtitleEntity.getName();
                // An iscollect value of 1 means the subject is already collected.
                collect.set(subtitleEntity.getIscollect() == 1);
                for (int i = 0; i < response.getData().getFeatureContentList().size(); i++) {
                    SubjectSubtitleEntity.FeatureContentListBean featureContentListBean =
                            response.getData().getFeatureContentList().get(i);
                    listEntityList.add(new SubjectSubtitleListItemEntity(
                            featureContentListBean.getName(), mTotalHeaderNumber, i + 1));
                    for (int j = 0; j < featureContentListBean.getContentList().size(); j++) {
                        listEntityList.add(new SubjectSubtitleListItemEntity(
                                featureContentListBean.getContentList().get(j)));
                    }
                }
                // The flat list is wrapped with the original message and status, so
                // ResponseObserver can handle it like any other response.
                result = new BaseEntity<>(response.getMessage(), response.getStatus(), listEntityList);
            }
            // Emits the single result, then completes.
            return subscriber -> {
                subscriber.onNext(result);
                subscriber.onComplete();
            };
        }).compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<SubjectSubtitleListItemEntity>>() {
                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable List<SubjectSubtitleListItemEntity> entities) {
                        // mDesc was set inside the flatMap before this result was emitted.
                        mNavigator.showDetail(mDesc, entities);
                    }
                });
    }

    /**
     * When logged out, the login page opens and no request is sent. The collecting flag drops
     * repeated taps until the current request succeeds or fails.
     */
    public void clickCollect(View v) {
        if (!UserSession.INSTANCE.isLoggedIn()) {
            // 未登录，跳到登录页
            mNavigator.openActivity(LoginActivity.class);
            return;
        }
        if (collecting) return;
        collecting = true;
        if (collect.get()) {
            requestCancelCollect();
        } else {
            requestCollect();
        }
    }

    // 点击收藏
    public void requestCollect() {
        NetApi.Companion.getDataService().collect(mTargetId, mColumnId, 3)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable String s) {
                        // 更新按钮
                        collect.set(true);
                        // RESULT_OK is set only on collect, not on cancel.
                        mNavigator.setResult(Activity.RESULT_OK, new Intent());
                        collecting = false;
                        mNavigator.fitSystemWindows();
                        // The payload is "targetId,state", for example "42,1" for collected and
                        // "42,0" for cancelled.
                        RxBus.get().post("updateCollectStatus", mTargetId + "," + 1);
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull Throwable e) {
                        // Runs the base failure handling, then releases the guard so the user can
                        // tap again.
                        super.onFailure(e);
                        collecting = false;
                    }
                });
    }

    // 点击取消收藏
    public void requestCancelCollect() {
        // Cancelling sends only the subject id, without the column id.
        NetApi.Companion.getDataService().cancelCollect(mTargetId)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable String s) {
                        // 更新按钮
                        collect.set(false);
                        ToastUtils.showShort(mContext.getString(R.string.collect_cancelled));
                        collecting = false;
                        RxBus.get().post("updateCollectStatus", mTargetId + "," + 0);
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull Throwable e) {
                        super.onFailure(e);
                        collecting = false;
                    }
                });
    }

    /**
     * Callbacks the activity implements. The openActivity and setResult methods used above come
     * from PageView.
     */
    interface SubjectNavigator extends PageView {
        void showDetail(String introduction, List<SubjectSubtitleListItemEntity> list);
        void fitSystemWindows();
    }
}
