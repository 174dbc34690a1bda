/*
 * Loads one topic and turns its sections into one flat list for the topic screen, and handles the
 * screen's collect and uncollect actions. requestList checks the response status, stores the
 * description, cover, title and collect flag, and hands the flat list to the navigator's
 * showSubjectList. clickCollect sends a guest to login, drops taps while a request is in flight,
 * and otherwise calls requestCollect or requestCancelCollect depending on the current flag.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectSubtitleEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectSubtitleListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

/**
 * 专题
 */

public class SubjectViewModel extends BaseViewModel<SubjectViewModel.SubjectNavigator> {

    /**
     * An observable field, so that bound views follow the cover picture once it is set in
     * requestList.
     */
    public ObservableField<String> mPicUrl = new ObservableField<>();
    public String title;
    String mTargetId, mDesc;
    /**
     * Set to the section count and passed into every section header item.
     */
    int mTotalHeaderNumber;
    public ObservableBoolean collect = new ObservableBoolean();
    /**
     * True from the start of a collect or uncollect request until it succeeds or fails;
     * clickCollect ignores taps while it is set.
     */
    public boolean collecting = false;

    public SubjectViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        requestList();
    }

    private void requestList() {
        // mTargetId is read here when the request is built, so it must already be set by the
        // activity.
        ApiConfig.getService().getTopicDetail(DeviceInfo.getToken(), mTargetId, "142")
                .<BaseEntity<List<SubjectSubtitleListItemEntity>>>flatMap(entity -> {
                    // Any status other than 1 becomes an error carrying the server's message, and
                    // no list is built.
                    if (entity.getStatus() != 1) {
                        return (ObservableSource<BaseEntity<List<SubjectSubtitleListItemEntity>>>) e -> {
                            e.onError(new Throwable(entity.getMessage()));
                        };
                    }

                    // 展开数据
                    List<SubjectSubtitleListItemEntity> itemEntities = new ArrayList<>();

                    SubjectSubtitleEntity dataEntity = entity.getData();

                    // 每个大分类下都有一个小标题
                    mTotalHeaderNumber = dataEntity.getFeatureContentList().size();

                    // 保存描述信息
                    mDesc = dataEntity.getIntroduction();
                    mPicUrl.set(dataEntity.getPic()); // 设置封面图
                    title = dataEntity.getName();
                    collect.set(dataEntity.getIscollect() == 1 ? true : false);

                    // Each section adds its title item and then its contents. Sections with 3 and
                    // 0 items give [title 1 of 2, item, item, item, title 2 of 2], which is five
                    // entries, because the title index starts at 1.
                    for (int i = 0; i < entity.getData().getFeatureContentList().size(); i++) {
                        SubjectSubtitleEntity.FeatureContentListBean listBean =
                                entity.getData().getFeatureContentList().get(i);

                        SubjectSubtitleListItemEntity headerItem = new SubjectSubtitleListItemEntity(listBean.getName(), mTotalHeaderNumber, i + 1);
                        itemEntities.add(headerItem);

                        for (int j = 0; j < listBean.getContentList().size(); j++) {
                            SubjectSubtitleListItemEntity item =
                                    new SubjectSubtitleListItemEntity(listBean.getContentList().get(j));

                            itemEntities.add(item);
                        }
                    }

                    // The flat list is re-wrapped with the original message and status so the
                    // subscriber receives the same BaseEntity shape.
                    BaseEntity<List<SubjectSubtitleListItemEntity>> entity1 = new BaseEntity<>();
                    entity1.setMessage(entity.getMessage());
                    entity1.setStatus(entity.getStatus());
                    entity1.setData(itemEntities);

                    // Emits the rebuilt entity once and completes.
                    return e -> {
                        e.onNext(entity1);
                        e.onComplete();
                    };
                }).compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<SubjectSubtitleListItemEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<SubjectSubtitleListItemEntity>> entity) {
                        // mDesc was stored inside flatMap before this runs, so the description
                        // matches this response.
                        mNavigator.showSubjectList(mDesc, entity.getData());
                    }

                    // A failed load leaves the list as it was and shows no message.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    public void clickCollect(View v) {
        // Guests are sent to login for a result with request code 1001, and nothing is collected.
        if (!DeviceInfo.isLoggedIn()) {
            mNavigator.openActivityForResult(LoginActivity.class,
                    LoginActivity.createLoginIntent(),
                    1001);
            return;
        }
        if (collecting) {
            return;
        }
        collecting = true;
        // The current flag picks the action, so each successful tap toggles the collected state.
        if (collect.get()) {
            requestCancelCollect();
        } else {
            requestCollect();
        }
    }

    /**
     * On success the activity result is set to OK. The guard is cleared before the collect
     * animation plays.
     */
    public void requestCollect() {
        ApiConfig.getService().collect(DeviceInfo.getToken(), mTargetId, "142", 3)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        collect.set(true);
                        mNavigator.setResult(Activity.RESULT_OK, new Intent());
                        collecting = false;
                        mNavigator.showCollectSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        collecting = false;
                    }
                });
    }

    /**
     * On success the flag is cleared and a short toast confirms the change; there is no animation
     * here.
     */
    public void requestCancelCollect() {
        ApiConfig.getService().cancelCollect(DeviceInfo.getToken(), mTargetId)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        collect.set(false);
                        ToastUtils.showShort(mContext.getString(R.string.collect_cancelled));
                        collecting = false;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        collecting = false;
                    }
                });
    }

    /**
     * Callbacks the topic screen implements for the results of the view model.
     */
    interface SubjectNavigator extends PageView {
        void showSubjectList(String desc, List<SubjectSubtitleListItemEntity> entity);

        void showCollectSuccess();
    }
}
