/*
 * Backs the product detail screen. Observable fields feed the header bindings, and three lists
 * hold the rumor, exposure and science items returned for the product's trademark.
 * inflateGoodDetail copies the product fields and then requests the lists; on success the lists
 * are filled, and the navigator's onDataLoaded lets the activity build its pager. The pager
 * adapter and fragment cache also live here, and each list page calls one init adapter method to
 * wrap its list and route item clicks by item type.
 */
package cn.com.zenvoto.zhenhaolife.ui.tool;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import cn.com.zenvoto.zhenhaolife.data.entity.GoodEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.GoodListEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.ui.adapter.TwoTypeListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.life.LifeContainerActivity;
import cn.com.zenvoto.zhenhaolife.ui.life.SubjectActivity;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class GoodDetailViewModel extends BaseViewModel<GoodDetailViewModel.GoodDetailNavigator> {

    /**
     * Each field starts as an empty string, so bindings see a non-null value before
     * inflateGoodDetail runs.
     */
    public ObservableField<String> goodPic = new ObservableField<>("");
    public ObservableField<String> goodName = new ObservableField<>("");
    public ObservableField<String> spec = new ObservableField<>("");
    public ObservableField<String> producer = new ObservableField<>("");
    public ObservableField<String> tradeMark = new ObservableField<>("");
    public ObservableField<String> origin = new ObservableField<>("");
    public ObservableField<String> producerAddress = new ObservableField<>("");
    //标题栏
    public List<String> columnNameList = new ArrayList<>();
    /**
     * Created by GoodDetailActivity on the first onDataLoaded and null until then.
     */
    public FragmentStatePagerAdapter mPagerAdapter;
    /**
     * Maps a page position to its fragment; filled in the activity adapter's getItem and cleared
     * in its destroyItem.
     */
    public SparseArray<Fragment> mFragmentArray = new SparseArray<>();

    /**
     * These lists are created once and filled in place, so adapters built over them see the same
     * instances.
     */
    public List<ListItemEntity> rumorList = new ArrayList<>();
    public List<ListItemEntity> exposureList = new ArrayList<>();
    public List<ListItemEntity> scienceList = new ArrayList<>();

    /**
     * Each adapter stays null until its list page calls the matching init method.
     */
    public TwoTypeListAdapter rumorAdapter;
    public TwoTypeListAdapter exposureAdapter;
    public TwoTypeListAdapter scienceAdapter;

    public GoodDetailViewModel(Context context) {
        super(context);
    }

    /**
     * Expects a non-null product; each value goes straight into the bound header fields.
     */
    public void inflateGoodDetail(GoodEntity entity) {
        goodPic.set(entity.getImg());
        goodName.set(entity.getGoodsName());
        spec.set(entity.getSpec());
        producer.set(entity.getManuName());
        tradeMark.set(entity.getTrademark());
        origin.set(entity.getYcg());
        producerAddress.set(entity.getYcg());


        // The request runs after tradeMark is set because it sends that value.
        requestData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing in place also empties the lists that any adapters still hold.
        rumorList.clear();
        exposureList.clear();
        scienceList.clear();
    }

    /**
     * The trademark is the only request parameter. On failure all three lists stay empty and
     * onDataLoaded is never called, so the pager is not built.
     */
    private void requestData() {
        ApiConfig.getService()
                .getGoodRecommend(tradeMark.get())
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<GoodListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<GoodListEntity> entity) {

                        populateLists(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void populateLists(BaseEntity<GoodListEntity> entity) {
        // Results are appended, so a second successful response adds to the items already there.
        rumorList.addAll(entity.getData().getRumour());
        exposureList.addAll(entity.getData().getExposure());
        scienceList.addAll(entity.getData().getPopularization());
        // The navigator is told only after all three lists are filled, so the pages built next
        // read complete lists.
        mNavigator.onDataLoaded();
    }

    /**
     * Each call replaces the adapter with a new one over the same rumorList.
     */
    public void initRumorAdapter() {
        rumorAdapter = new TwoTypeListAdapter(rumorList);
        rumorAdapter.setLoadMoreView(new LoadMoreView());
        rumorAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListItemEntity entity = (ListItemEntity) rumorAdapter.getData().get(position);
            // Types 0 to 2 open an article, 3 opens a video, 4 a subject page and 6 a life detail
            // page; 5 and any other value do nothing.
            switch (entity.getItemType()) {
                case 0:
                case 1:
                case 2:
                    // The target id becomes a string by concatenation, and the clicked position is
                    // passed as itemPosition.
                    mNavigator.openActivityWithIntent(NewDetailActivity.class, new Intent()
                            .putExtra("newId", "" + entity.getTargetId())
                            .putExtra("tabId", entity.getColumnId())
                            .putExtra(NewDetailActivity.FROM_WHERE, 1)
                            .putExtra("itemPosition", position));
                    break;
                case 3:
                    mNavigator.openActivityWithIntent(VideoDetailActivity.class, VideoDetailActivity.createIntent("" + entity.getTargetId(), entity.getVideoUrl(), entity.getName(), entity.getVideoTime(), entity.getImageUrl1(), entity.getAndroidSource(), 2, entity.getColumnId(), position));
                    break;
                case 4:
                    mNavigator.openActivityWithIntent(SubjectActivity.class, SubjectActivity.createIntent("" + entity.getTargetId()));
                    break;
                case 6:
                    mNavigator.openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createDetailIntent("" + entity.getTargetId()));
                    break;
            }

        });
    }

    /**
     * Routes clicks the same way as the rumor list, over exposureList.
     */
    public void initExposureAdapter() {
        exposureAdapter = new TwoTypeListAdapter(exposureList);
        exposureAdapter.setLoadMoreView(new LoadMoreView());
        exposureAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListItemEntity entity = (ListItemEntity) exposureAdapter.getData().get(position);
            switch (entity.getItemType()) {
                case 0:
                case 1:
                case 2:
                    mNavigator.openActivityWithIntent(NewDetailActivity.class, new Intent()
                            .putExtra("newId", "" + entity.getTargetId())
                            .putExtra("tabId", entity.getColumnId())
                            .putExtra(NewDetailActivity.FROM_WHERE, 1)
                            .putExtra("itemPosition", position));
                    break;
                case 3:
                    mNavigator.openActivityWithIntent(VideoDetailActivity.class, VideoDetailActivity.createIntent("" + entity.getTargetId(), entity.getVideoUrl(), entity.getName(), entity.getVideoTime(), entity.getImageUrl1(), entity.getAndroidSource(), 2, entity.getColumnId(), position));
                    break;
                case 4:
                    mNavigator.openActivityWithIntent(SubjectActivity.class, SubjectActivity.createIntent("" + entity.getTargetId()));
                    break;
                case 6:
                    mNavigator.openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createDetailIntent("" + entity.getTargetId()));
                    break;
            }

        });
    }

    /**
     * Routes clicks the same way as the rumor list, over scienceList.
     */
    public void initScienceAdapter() {
        scienceAdapter = new TwoTypeListAdapter(scienceList);
        scienceAdapter.setLoadMoreView(new LoadMoreView());
        scienceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListItemEntity entity = (ListItemEntity) scienceAdapter.getData().get(position);
            switch (entity.getItemType()) {
                case 0:
                case 1:
                case 2:
                    mNavigator.openActivityWithIntent(NewDetailActivity.class, new Intent()
                            .putExtra("newId", "" + entity.getTargetId())
                            .putExtra("tabId", entity.getColumnId())
                            .putExtra(NewDetailActivity.FROM_WHERE, 1)
                            .putExtra("itemPosition", position));
                    break;
                case 3:
                    mNavigator.openActivityWithIntent(VideoDetailActivity.class, VideoDetailActivity.createIntent("" + entity.getTargetId(), entity.getVideoUrl(), entity.getName(), entity.getVideoTime(), entity.getImageUrl1(), entity.getAndroidSource(), 2, entity.getColumnId(), position));
                    break;
                case 4:
                    mNavigator.openActivityWithIntent(SubjectActivity.class, SubjectActivity.createIntent("" + entity.getTargetId()));
                    break;
                case 6:
                    mNavigator.openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createDetailIntent("" + entity.getTargetId()));
                    break;
            }

        });
    }

    /**
     * Adds to PageView the one callback the activity uses to build its pager after the lists load.
     */
    public interface GoodDetailNavigator extends PageView {
        void onDataLoaded();
    }
}
