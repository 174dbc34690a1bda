/*
 * Shows a list of videos, each row with an inline player, view and like counts, and a like button.
 * The adapter registers itself as the listener of every player it binds. When a video starts, the
 * item's view count goes up by one, the visible count is updated and the item is saved to history.
 * When a video stops, the list smooth-scrolls so the next row starts at the top, and once
 * scrolling settles it clicks that row's start button to chain playback.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import cn.com.zenvoto.zhenhaolife.ui.widget.SelfVideoPlayer;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoListAdapter extends BaseQuickAdapter<ListItemEntity, BaseViewHolder>
        implements SelfVideoPlayer.PlayStateListener {

    private String mTabId;
    /**
     * Holds the one pending auto-play listener, so each new stop removes the older listener before
     * adding its own.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    public VideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemEntity item) {
        bindVideo(helper, item);
    }

    protected void bindVideo(BaseViewHolder holder, final ListItemEntity entity) {
        holder.setText(R.id.tv_source, entity.getAndroidSource())
                .setText(R.id.tv_browse_number, entity.getLookNum() + "")
                .setText(R.id.tv_like_number, entity.getPrizeNum() + "");
        // Like and share taps go to the adapter's child click listener instead of being handled
        // here.
        holder.addOnClickListener(R.id.ll_like_button);
        holder.addOnClickListener(R.id.share_button);
        SelfVideoPlayer videoPlayer = (SelfVideoPlayer) holder.getView(R.id.player);
        videoPlayer.timeTag.setText(entity.getVideoTime());
        videoPlayer.setVideoData(holder.getLayoutPosition(), entity.getTargetId() + "",
                mTabId, entity.getVideoUrl(), 1, entity.getName());
        // 加载视频封面图
        ImageLoader.loadCover(videoPlayer.thumbImageView, entity.getImageUrl1());
        // 设置点赞数的颜色
        holder.setTextColor(R.id.tv_like_number,
                ContextCompat.getColor(mContext,
                        1 == entity.getIsPrize() ?
                                R.color.colorPrimary : R.color.app_color_grey_text));
        LikeButton likeButton = holder.getView(R.id.iv_like);
        // A prize value of 1 means liked, and any other value leaves both the button and the count
        // colour in the unliked look.
        likeButton.setLiked(1 == entity.getIsPrize()); // 设置点赞按钮的状态
        videoPlayer.setActionListener(this);
    }

    @Override
    public void onPlayStarted(int position) {
        ListItemEntity entity = getItem(position);
        // getItem returns null for a position outside the data, so a stale position changes
        // nothing.
        if (entity == null) return;
        entity.setLookNum(entity.getLookNum() + 1);
        TextView browseNumberView = (TextView) getViewByPosition(position, R.id.tv_browse_number);
        // The text view is found only while the row is on screen. Otherwise the new count appears
        // at the next bind, read from the entity.
        if (browseNumberView != null) {
            browseNumberView.setText(String.valueOf(entity.getLookNum()));
        }
        ListCache.saveListItemToHistory(getItem(position));
    }

    @Override
    public void onPlayStopped(final int position) {
        // The last item has no next video, so nothing scrolls or starts.
        if (position == getItemCount() - 1) return;
        // 获取RecyclerView第一个可见的ITEM位置
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        // The stopped row's child index is its adapter position minus the first visible position,
        // for example 5 − 3 = child 2. Scrolling by that child's bottom lifts its bottom edge to
        // the top, so the next row comes first.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // 用当前ITEM的位置减去第一个可见的ITEM位置，取当前ITEM的视图
        View startView = getRecyclerView().getChildAt(position - firstVisibleItemPosition);
        // 获取该视图底部的位置
        int offsetTop = startView.getBottom();
        // 定义滚动停止时的行为
        getRecyclerView().removeOnScrollListener(mScrollListener);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 判定当滚动停止时执行的业务逻辑
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This runs on the first idle state after the scroll. It finds the next row's
                    // player at position + 1 and starts it by clicking its start button.
                    SelfVideoPlayer videoPlayer = (SelfVideoPlayer) getViewByPosition(position + 1, R.id.player);
                    if (videoPlayer != null) {
                        // 点击下一个ITEM中的播放图标
                        videoPlayer.startButton.performClick();
                    }
                    // 移除，避免重复使用
                    getRecyclerView().removeOnScrollListener(mScrollListener);
                }
            }
        };
        // 注册OnScrollListener滚动监听器
        getRecyclerView().addOnScrollListener(mScrollListener);
        // 滚动指定的距离
        getRecyclerView().smoothScrollBy(0, offsetTop);
    }

    public void setTabId(String tabId) {
        mTabId = tabId;
    }
}
