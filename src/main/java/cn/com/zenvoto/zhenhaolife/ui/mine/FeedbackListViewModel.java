/*
 * Fetches the user's feedback list with the device token and passes the response's data to the
 * navigator's showFeedbackList. A failed request leaves the shown list unchanged, since onFailure
 * does nothing.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Context;

import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.data.entity.FeedBackListEntity;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class FeedbackListViewModel extends BaseViewModel<FeedbackListViewModel.FeedbackListNavigator> {

    public FeedbackListViewModel(Context context) {
        super(context);
    }

    public void requestFeedbackList() {
        ApiConfig.getService()
                .getFeedbackList(DeviceInfo.getToken())
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // The observer receives a plain Object, which is cast here to the typed
                        // response.
                        onListLoaded((BaseEntity<List<FeedBackListEntity>>) data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                    public void onListLoaded(BaseEntity<List<FeedBackListEntity>> data) {
                        // Passes data.getData() on unchanged, and FeedbackListActivity then reads
                        // its size.
                        mNavigator.showFeedbackList(data.getData());
                    }
                });
    }



    /**
     * Implemented by FeedbackListActivity, which receives the loaded entries here.
     */
    interface FeedbackListNavigator extends PageView {
        void showFeedbackList(List<FeedBackListEntity> feedBackListEntityList);
    }
}
