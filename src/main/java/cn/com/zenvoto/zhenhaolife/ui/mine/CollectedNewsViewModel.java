/*
 * Drives the paged list of the user's collected items. requestListData asks the service for page
 * mCurrentPage and subscribes the base class's page observer, and initAdapter builds the
 * TwoTypeListAdapter that shows the rows. Outside manage mode, a tap opens a detail screen chosen
 * by the item's type and raises its look count. Inside manage mode, entered through startManage, a
 * tap toggles the item's checked flag and mirrors it into mCheckedList and selectedNumber.
 * deleteSelected confirms through a dialog and confirmDelete sends the checked ids; on success the
 * rows are removed and cancelManage resets all selection state.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.adapter.TwoTypeListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.life.LifeContainerActivity;
import cn.com.zenvoto.zhenhaolife.ui.life.SubjectActivity;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class CollectedNewsViewModel extends ZListViewModel<TwoTypeListAdapter, CollectedNewsViewModel.NewsNavigator> {

    /**
     * Adds nothing to PageView; it only names the navigator type this view model is bound to.
     */
    interface NewsNavigator extends PageView {

    }

    /**
     * Passed to the adapter when it is built; later code reads and edits rows through the
     * adapter's getData rather than through this field.
     */
    private List<ListItemEntity> mNewsList = new ArrayList<>();

    /**
     * Read by the click listener to choose between toggling a row's selection and opening its
     * detail screen.
     */
    public ObservableBoolean mManaging = new ObservableBoolean(false);
    /**
     * Items checked in manage mode, in tap order. confirmDelete sends their target ids, and the
     * success handler removes these same objects from the adapter data.
     */
    public ObservableArrayList<ListItemEntity> mCheckedList = new ObservableArrayList<>();
    /**
     * Bound selection label: an empty string when nothing is checked, otherwise the count in
     * parentheses, so three checked items give "(3)".
     */
    public ObservableField<String> selectedNumber = new ObservableField<>();


    public CollectedNewsViewModel(Context context) {
        super(context);
    }

    @Override
    public void initAdapter() {
        // 设置空布局
        mSwipeView.setEmptyLayout(R.layout.app_recycle_empty, mContext.getString(R.string.empty_hint_collect_list), null);
        // 设置无网布局
        mSwipeView.setNoInternetLayout(R.layout.app_recycle_no_internet, null, view -> refreshListData());
        // 设置错误布局
        mSwipeView.setErrorLayout(R.layout.app_recycle_error, null, view -> refreshListData());

        // 设置adapter
        mAdapter = new TwoTypeListAdapter(mNewsList);
        // Keeps load-more off while the first page does not fill the RecyclerView, so a short list
        // does not request another page by itself.
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
        mAdapter.setLoadMoreView(new LoadMoreView());

        // 列表条目点击事件

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mManaging.get()) {
                ListItemEntity item = ((TwoTypeListAdapter) mAdapter).getItem(position);
                if (item != null) {
                    // flag holds the state before the toggle. An unchecked item is added to
                    // mCheckedList and a checked one is removed, which keeps the list in step with
                    // the checked flags.
                    boolean flag = item.isChecked();
                    item.setChecked(!flag);

                    ((TwoTypeListAdapter) mAdapter).notifyItemChanged(position);

                    if (!flag) mCheckedList.add(((TwoTypeListAdapter) mAdapter).getItem(position));
                    else mCheckedList.remove(((TwoTypeListAdapter) mAdapter).getItem(position));

                    // Recomputed after every toggle. Checking two items gives "(2)", and
                    // unchecking both returns it to "".
                    selectedNumber.set(mCheckedList.size()==0?"":"("+mCheckedList.size()+")");
                }
            } else {
                // Item types 0, 1 and 2 share the news detail screen, 3 opens the video screen, 4
                // the subject screen and 6 the life container. Any other type opens nothing, but
                // the look count below still rises.
                ListItemEntity itemEntity = ((TwoTypeListAdapter) mAdapter).getData().get(position);
                switch (itemEntity.getItemType()) {
                    case 0:
                    case 1:
                    case 2:
                        String newNewId = itemEntity.getTargetId();
                        // The row position travels as itemPosition; updateItemCommentNumber takes
                        // such a position to raise that row's comment count.
                        mNavigator.openActivityWithIntent(NewDetailActivity.class,
                                new Intent().putExtra("newId", "" + newNewId)
                                        .putExtra("tabId", itemEntity.getColumnId())
                                        .putExtra(NewDetailActivity.FROM_WHERE, 1)
                                        .putExtra("itemPosition", position)
                        );
                        break;
                    case 3:
                        String videoId = itemEntity.getTargetId();
                        // The video screen gets the item's URL, title, duration, cover image,
                        // source and column, plus the row position; the literal 2 is passed as is.
                        mNavigator.openActivityWithIntent(VideoDetailActivity.class,
                                VideoDetailActivity.createIntent(videoId + "", itemEntity.getVideoUrl(), itemEntity.getName(),
                                        itemEntity.getVideoTime(), itemEntity.getImageUrl1(), itemEntity.getAndroidSource(), 2,itemEntity.getColumnId(),
                                        position));
                        break;
                    case 4:
                        String newsId = itemEntity.getTargetId();
                        mNavigator.openActivityWithIntent(SubjectActivity.class, SubjectActivity.createIntent(newsId + ""));
                        break;
                    case 6:
                        String collectId = itemEntity.getTargetId();
                        mNavigator.openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createDetailIntent(collectId + ""));
                        break;
                }
            }

            // 浏览数加一
            ListItemEntity item = ((TwoTypeListAdapter) mAdapter).getItem(position);
            // This runs after both branches, but the look count goes up only on taps outside
            // manage mode.
            if (!mManaging.get() && item != null) {
                // Adds the adapter's header count because notifyItemChanged works in view
                // positions while getItem works in data positions. With one header, data row 4 is
                // view row 5.
                item.setLookNum(item.getLookNum() + 1);
                ((TwoTypeListAdapter) mAdapter).notifyItemChanged(position + ((TwoTypeListAdapter) mAdapter).getHeaderLayoutCount());
            }
        });
    }

    @Override
    public void requestListData() {
        // The "0" argument is passed as is. bindToLifecycle disposes the request when the bound
        // lifecycle ends, so a late response does not reach a finished screen.
        ApiConfig.getService()
                .getCollectOrLook(DeviceInfo.getToken(), "0", mCurrentPage)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(getPageRequestObserver());
    }

    /**
     * Does not clear earlier checks; cancelManage is what resets them.
     */
    public void startManage() {
        mAdapter.setEditable(true);
        mManaging.set(true);
    }

    /**
     * Clears every item's checked flag, mCheckedList and the label. It runs both from the UI and
     * at the end of a successful delete.
     */
    public void cancelManage() {
        List<ListItemEntity> data = ((TwoTypeListAdapter) mAdapter).getData();
        for (ListItemEntity itemEntity : data) {
            itemEntity.setChecked(false);
        }

        mCheckedList.clear();

        mAdapter.setEditable(false);
        mManaging.set(false);
        selectedNumber.set("");
    }

    /**
     * Shows the dialog on the top activity's fragment manager. Only the confirm button calls
     * confirmDelete, and both buttons dismiss the dialog.
     */
    public void deleteSelected(View viewById) {
        DialogBuilder.create(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_content, "确定删除选中的收藏吗？");
                holder.setText(R.id.tv_confirm, "确 定");
                holder.setText(R.id.tv_cancel, "取消");
                holder.setOnClickListener(R.id.tv_confirm, v -> {
                    confirmDelete();
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
            }
        }).show(App.getTopActivity().getSupportFragmentManager());
    }

    /**
     * Shows a loading indicator that stays up until the success or failure callback hides it.
     */
    private void confirmDelete() {
        mNavigator.showLoading(mContext.getString(R.string.deleting));
        StringBuilder sb = new StringBuilder();
        // Each target id is followed by a comma, so ids 12 and 34 give "12,34,". An empty
        // selection sends "".
        for (ListItemEntity itemEntity : mCheckedList) {
            sb.append(itemEntity.getTargetId());
            sb.append(",");
        }
        ApiConfig.getService()
                .deleteCollects(DeviceInfo.getToken(), sb.toString())
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        handleDeleteSuccess((BaseEntity) data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        mNavigator.hideLoading();
                        ToastUtils.showShort(mContext.getString(R.string.delete_failed));
                    }

                    // Clears the checked flags, then removes the checked objects from the adapter
                    // data. removeAll must run before cancelManage, because cancelManage empties
                    // mCheckedList.
                    public void handleDeleteSuccess(BaseEntity data) {
                        mNavigator.hideLoading();
                        List<ListItemEntity> items = ((TwoTypeListAdapter) mAdapter).getData();
                        for (ListItemEntity item : items) {
                            item.setChecked(false);
                        }
                        ((TwoTypeListAdapter) mAdapter).getData().removeAll(mCheckedList);

                        // When the last row is deleted, the list is flagged empty and the swipe
                        // view's empty layout is set on the adapter.
                        if (((TwoTypeListAdapter) mAdapter).getData().isEmpty()) {
                            mIsEmptyList.set(true);
                            ((TwoTypeListAdapter) mAdapter).setEmptyView(mSwipeView.getEmptyView());
                        }

                        ToastUtils.showShort(mContext.getString(R.string.delete_success));

                        // 删除完毕后退出管理模式
                        cancelManage();
                    }
                });
    }

    /**
     * Raises the comment count of the data row at itemPosition and refreshes its view row, shifted
     * by the header count. It does nothing when getItem yields null.
     */
    public void updateItemCommentNumber(int itemPosition) {
        ListItemEntity itemEntity = mAdapter.getItem(itemPosition);
        if (itemEntity != null) {
            itemEntity.setCommentNum(itemEntity.getCommentNum() + 1);
            mAdapter.notifyItemChanged(itemPosition + mAdapter.getHeaderLayoutCount());
        }
    }
}
