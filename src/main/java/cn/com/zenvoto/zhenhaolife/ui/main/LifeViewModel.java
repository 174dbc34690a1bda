/*
 * Supplies the life tab's subject list for the key "142". Cached items are shown first, then pages
 * are fetched from getTopics, converted to ListItemEntity and passed to the paging observer from
 * ZListViewModel. The first page is written back to ListCache for the next start. Clicking an item
 * opens SubjectActivity and increases the browse count shown in its row, and the avatar button
 * leads to personal settings or to login.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectEntity;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.ui.adapter.SubjectListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.life.SubjectActivity;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class LifeViewModel extends ZListViewModel<SubjectListAdapter, LifeViewModel.LifeNavigator>  {
    /**
     * Avatar URL bound by the layout; it is seeded from DeviceInfo in init and updated by
     * LifeFragment's RxBus handlers.
     */
    public ObservableField<String> headImageUrl = new ObservableField<>();

    public LifeViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The cached list is shown before super.init() runs.
        requestListDataCache();
        super.init();
        headImageUrl.set(DeviceInfo.getHeadPic());
    }

    @Override
    public void initAdapter() {
        mAdapter = new SubjectListAdapter(R.layout.item_life_subject);
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());//去除数据不满一屏时上拉加载
        mAdapter.setLoadMoreView(new LoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position counts data items only, while getViewByPosition also counts header rows, so
            // the header count is added below; with one header, item 0 is looked up at position 1.
            ListItemEntity entity = ((SubjectListAdapter) mAdapter).getItem(position);
            if (entity != null) {
                Intent intent = SubjectActivity.createIntent(entity.getTargetId() + "");
                // 打开活动
                mNavigator.openActivityWithIntent(SubjectActivity.class, intent);
            }
            // The increased count is saved to history and written straight into the visible row,
            // because the list is not reloaded.
            entity.setLookNum(entity.getLookNum() + 1);
            ListCache.saveListItemToHistory(entity);
            TextView tv = (TextView) ((SubjectListAdapter) mAdapter).getViewByPosition(position + ((SubjectListAdapter) mAdapter).getHeaderLayoutCount(), R.id.tv_browse_number);
            // When no row view is returned, only the entity and the history change.
            if (tv != null) {
                tv.setText(String.valueOf(entity.getLookNum()));
            }
        });
    }

    @Override
    public void requestListData() {
        requestPageData();
    }

    /**
     * Click handler for the avatar: a logged-in user goes to personal settings, anyone else to the
     * login screen.
     */
    public void enterPersonalCenter(View view) {
        if (DeviceInfo.isLoggedIn()) {
            mNavigator.openActivity(PersonalSettingActivity.class);
        } else {
            mNavigator.openActivityWithIntent(LoginActivity.class, LoginActivity.createLoginIntent());
        }
    }

    private void requestListDataCache() {
        // Shows whatever ListCache holds for "142", without any network request.
        mSwipeView.setDataWithUpdateCount(ListCache.getListItems("142"), 0);
    }

    private void requestPageData() {
        ApiConfig.getService().getTopics(DeviceInfo.getToken(), "142", mCurrentPage)
                .<BaseEntity<List<ListItemEntity>>>flatMap(subjectList -> {
                    // Status 1 counts as success: each raw item is cast to SubjectEntity and
                    // wrapped as a ListItemEntity, and a new BaseEntity carries over the status
                    // and message with the converted list. Any other status becomes an error that
                    // carries the server message.
                    if (1 == subjectList.getStatus()) {
                        List<ListItemEntity> result = new ArrayList<>();
                        for (Object object : subjectList.getData()) {
                            result.add(new ListItemEntity((SubjectEntity) object));
                        }
                        // Only page 1 is cached, so the cache always holds the most recently
                        // fetched first page.
                        if (mCurrentPage == 1) ListCache.saveListItems(result, "142");
                        BaseEntity<List<ListItemEntity>> entity = new BaseEntity<>();
                        entity.setStatus(subjectList.getStatus());
                        entity.setMessage(subjectList.getMessage());
                        entity.setData(result);
                        // An ObservableSource lambda that emits the one entity and then completes.
                        return emitter -> {
                            emitter.onNext(entity);
                            emitter.onComplete();
                        };
                    } else {
                        return emitter -> emitter.onError(new Throwable(subjectList.getMessage()));
                    }
                })
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(this.<ListItemEntity>getPageRequestObserver());
    }

    interface LifeNavigator extends PageView {
    }
}
