/*
 * Loads the user's comments page by page into MyCommentAdapter. In normal mode, tapping the news
 * area opens the video or news detail. In manage mode, taps toggle selection instead: the checked
 * items are kept in mCheckedList and their count is shown in selectedNumber. Deleting asks for
 * confirmation, sends the checked ids to the server and removes them from the adapter on success.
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
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.adapter.MyCommentAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

@SuppressWarnings("unchecked")
public class MyCommentViewModel extends ZListViewModel<MyCommentAdapter, MyCommentViewModel.MyCommentNavigator> {

    /**
     * While true, item and child taps select items instead of navigating.
     */
    public ObservableBoolean mManaging = new ObservableBoolean(false);
    /**
     * Holds the same objects as the adapter data, so removeAll after a delete matches them.
     */
    public ObservableArrayList<CommentEntity> mCheckedList = new ObservableArrayList<>();
    /**
     * Either empty or the count in brackets, for example "(3)".
     */
    public ObservableField<String> selectedNumber = new ObservableField<>();

    public MyCommentViewModel(Context context) {
        super(context);
    }

    @Override
    public void initAdapter() {
        mSwipeView.setEmptyLayout(R.layout.app_recycle_empty, mContext.getString(R.string.empty_hint_comment_list),
                null);
        // The no-internet and error layouts both reload the first page when tapped.
        mSwipeView.setNoInternetLayout(R.layout.app_recycle_no_internet, null, v -> refreshListData());
        mSwipeView.setErrorLayout(R.layout.app_recycle_error, null, v -> refreshListData());

        mAdapter = new MyCommentAdapter(R.layout.item_my_comment);
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
        mAdapter.setLoadMoreView(new LoadMoreView());
        // A tap on the row outside its child views does nothing unless managing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mManaging.get()) {
                changeItemCheck(position);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mManaging.get()) {
                changeItemCheck(position);
            } else {
                // Type 2 opens the video detail with FROM_WHERE set to 3; any other type opens the
                // news detail.
                int type = mAdapter.getData().get(position).getType();
                String itemId = mAdapter.getData().get(position).getTargetId();
                String tabId = mAdapter.getData().get(position).getColumnId();
                Intent intent = new Intent();
                // Only the news area child navigates; other child views do nothing in normal mode.
                if (view.getId() == R.id.ll_news) {
                    if (type == 2) {
                        intent.putExtra("videoId", itemId)
                                .putExtra("tabId", tabId)
                                .putExtra(VideoDetailActivity.FROM_WHERE, 3);
                        mNavigator.openActivityWithIntent(VideoDetailActivity.class, intent);
                    } else {
                        intent.putExtra("newId", itemId)
                                .putExtra("tabId", tabId);
                        mNavigator.openActivityWithIntent(NewDetailActivity.class, intent);
                    }
                }
            }
        });
    }

    /**
     * 切换条目的选中状态
     */
    private void changeItemCheck(int position) {
        // A null item, such as an out-of-range position, leaves every state unchanged.
        CommentEntity item = mAdapter.getItem(position);
        if (item != null) {
            boolean checked = item.isChecked();
            item.setChecked(!checked);
            mAdapter.notifyItemChanged(position);
            // Uses the state before the flip: an item that was unchecked is now checked and is
            // added.
            if (!checked) {
                mCheckedList.add(mAdapter.getItem(position));
            } else {
                mCheckedList.remove(mAdapter.getItem(position));
            }
            selectedNumber.set(mCheckedList.size() == 0 ? "" : "(" + mCheckedList.size() + ")");
        }
    }

    @Override
    public void requestListData() {
        // mCurrentPage is set by the list base class; its page observer fills the adapter and
        // handles empty and error states.
        ApiConfig.getService().getMyComments(DeviceInfo.getToken(), mCurrentPage)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(getPageRequestObserver());
    }

    /**
     * 开始管理
     */
    public void startManage() {
        mAdapter.setEditable(true);
        mManaging.set(true);
    }

    /**
     * 取消管理
     */
    public void cancelManage() {
        // Clears every item's flag, not just the checked ones, so no stale check survives into the
        // next manage session.
        for (CommentEntity data : mAdapter.getData()) {
            data.setChecked(false);
        }
        mCheckedList.clear();
        mAdapter.setEditable(false);
        mManaging.set(false);
        selectedNumber.set("");
    }

    /**
     * 删除按钮点击事件
     */
    public void deleteSelected(View view) {
        DialogBuilder.create(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_content, "确定删除选中的评论吗？");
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
     * 确认删除
     */
    private void confirmDelete() {
        mNavigator.showLoading(mContext.getString(R.string.deleting));
        // Every id is followed by a comma, so ids 7 and 9 are sent as "7,9,"; an empty selection
        // sends an empty string.
        StringBuilder commendIds = new StringBuilder();
        for (CommentEntity item : mCheckedList) {
            commendIds.append(item.getId()).append(",");
        }
        ApiConfig.getService().deleteComments(DeviceInfo.getToken(), commendIds.toString())
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        mNavigator.hideLoading();
                        for (CommentEntity data : mAdapter.getData()) {
                            data.setChecked(false);
                        }
                        // Must run before cancelManage, which empties mCheckedList.
                        mAdapter.getData().removeAll(mCheckedList);
                        // When the last comment is removed, the empty view is set by hand because
                        // no new page is requested.
                        if (mAdapter.getData().isEmpty()) {
                            mIsEmptyList.set(true);
                            mAdapter.setEmptyView(mSwipeView.getEmptyView());
                        }
                        ToastUtils.showShort(mContext.getString(R.string.delete_success));
                        cancelManage();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the selection and manage mode are kept, so the user can try
                        // again.
                        mNavigator.hideLoading();
                        ToastUtils.showShort(mContext.getString(R.string.delete_failed));
                    }
                });
    }

    /**
     * Adds nothing to PageView; it carries loading and navigation calls from this view model.
     */
    interface MyCommentNavigator extends PageView {
    }
}
