/*
 * Renders a mixed column list whose entries pick one of seven registered layouts by item type: two
 * header layouts, three picture-news layouts, an inline video player and a subject title row.
 * convertItem fills the texts and images for each type, then toggles a top divider wherever the
 * layout has one. Video rows register this adapter as the player's listener. When playback starts,
 * onPlayStarted raises the item's view count in memory, refreshes that row's counter if it is on
 * screen, and stores the item in the history cache. setColumnId supplies the column id passed to
 * each video player.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import cn.com.zenvoto.zhenhaolife.ui.widget.SelfVideoPlayer;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompleteColumnListAdapter extends BaseMultiItemQuickAdapter implements SelfVideoPlayer.PlayStateListener {

    /**
     * Column id handed to every video player in convertItem; it stays null until setColumnId is
     * called, so set it before rows bind.
     */
    private String mTabId;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ListItemEntity entity = (ListItemEntity) item;
        convertItem(helper, entity);
    }

    public CompleteColumnListAdapter(List data) {
        super(data);
        // Types -2 and -1 are header layouts with no case in convertItem; they only go through the
        // divider handling at the end.
        addItemType(-2, R.layout.header_scan_record);
        addItemType(0, R.layout.item_news_list_type_single_pic);
        addItemType(1, R.layout.item_news_list_type_three_pic);
        addItemType(2, R.layout.item_news_list_type_big_pic);
        addItemType(3, R.layout.item_video_out_title);
        addItemType(4, R.layout.item_life_subject_top_title);

        addItemType(-1, R.layout.header_subject_subtitle);

    }

    protected void convertItem(BaseViewHolder helper, ListItemEntity entity) {
        switch (helper.getItemViewType()) {
            case 0: {
                helper
                        .setText(R.id.tv_title, entity.getName())
                        .setText(R.id.tv_source, entity.getAndroidSource())
                        .setText(R.id.tv_browse_number, "" + entity.getLookNum());
                ImageLoader.loadImage(helper.getView(R.id.new_image_1), entity.getImageUrl1());
                break;
            }
            // Big-picture rows bind the same fields as single-picture rows; only the layout
            // differs.
            case 2: {
                helper
                        .setText(R.id.tv_title, entity.getName())
                        .setText(R.id.tv_source, entity.getAndroidSource())
                        .setText(R.id.tv_browse_number, "" + entity.getLookNum());
                ImageLoader.loadImage(helper.getView(R.id.new_image_1), entity.getImageUrl1());
                break;
            }
            case 1: {
                helper
                        .setText(R.id.tv_title, entity.getName())
                        .setText(R.id.tv_source, entity.getAndroidSource())
                        .setText(R.id.tv_browse_number, "" + entity.getLookNum());
                ImageLoader.loadImage(helper.getView(R.id.new_image_1), entity.getImageUrl1());
                ImageLoader.loadImage(helper.getView(R.id.new_image_2), entity.getImageUrl2());
                ImageLoader.loadImage(helper.getView(R.id.new_image_3), entity.getImageUrl3());
                break;
            }
            case 3: {
                helper
                        .setText(R.id.tv_source, entity.getAndroidSource())
                        .setText(R.id.tv_browse_number, "" + entity.getLookNum())
                        .setText(R.id.tv_title, entity.getName());
                SelfVideoPlayer videoPlayer = helper.getView(R.id.player);
                videoPlayer.timeTag.setText(entity.getVideoTime());
                // Concatenating with an empty string turns the target id into text whatever its
                // type; the row's layout position, the column id, the URL and the title go to the
                // player alongside it.
                videoPlayer.setVideoData(helper.getLayoutPosition(), entity.getTargetId() + "", mTabId, entity.getVideoUrl(), 1, new Object[]{entity.getName()});
                // The title is already bound to tv_title, so the player's own title view is hidden
                // and its top bar background is cleared.
                videoPlayer.titleTextView.setVisibility(View.GONE);
                videoPlayer.findViewById(R.id.layout_top).setBackground(null);
                ImageLoader.loadCover(videoPlayer.thumbImageView, entity.getImageUrl1());
                videoPlayer.setActionListener(this);
                break;
            }
            case 4: {
                ImageView iv = helper.getView(R.id.iv_flag);
                // Topic type picks the label and tint: 2, 3, 4 and 5 each have their own string
                // and color, and every other value falls back to the subject label in purple.
                switch (entity.getIsTopicType()){
                    case 2:
                        helper.setText(R.id.tv_flag, R.string.choiceness);
                        iv.setColorFilter(ContextCompat.getColor(mContext, R.color.app_color_flag_blue));
                        break;
                    case 3:
                        helper.setText(R.id.tv_flag, R.string.hot_spot);
                        iv.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        break;
                    case 4:
                        helper.setText(R.id.tv_flag, R.string.personal_right);
                        iv.setColorFilter(ContextCompat.getColor(mContext, R.color.app_color_flag_orange));
                        break;
                    case 5:
                        helper.setText(R.id.tv_flag, R.string.topic);
                        iv.setColorFilter(ContextCompat.getColor(mContext, R.color.app_color_black_text));
                        break;
                    default:
                        helper.setText(R.id.tv_flag, R.string.subject);
                        iv.setColorFilter(ContextCompat.getColor(mContext, R.color.app_color_flag_purple));
                        break;
                }
                helper
                        .setText(R.id.tv_title, entity.getName())
                        .setText(R.id.tv_source, entity.getAndroidSource())
                        .setText(R.id.tv_browse_number, String.valueOf(entity.getLookNum()));
                ImageLoader.loadImage(helper.getView(R.id.iv), entity.getImageUrl1());
                break;
            }
        }
        // Not every registered layout has divider_top, and getView returns null for a missing id,
        // hence the check. This uses setVisible, so the hidden divider on the first row still
        // takes its space.
        if (helper.getView(R.id.divider_top) != null) {
            helper.setVisible(R.id.divider_top, getData().indexOf(entity) != 0);
        }
    }

    public void setColumnId(String tabId) {
        this.mTabId = tabId;
    }

    @Override
    public void onPlayStarted(int position) {
        // getItem returns null for a position outside the data, so a stale position is ignored.
        ListItemEntity entity = (ListItemEntity) getItem(position);
        if (entity == null) { return; }
        // The count grows only in memory here; for example 12 becomes 13, and the visible counter
        // is rewritten if the row is on screen.
        entity.setLookNum(entity.getLookNum() + 1);
        // getViewByPosition returns null when that row is not currently laid out; then only the
        // entity changes, and the next bind shows the new count.
        TextView textView = (TextView) getViewByPosition(position, R.id.tv_browse_number);
        if (textView != null) {
            textView.setText(String.valueOf(entity.getLookNum()));
        }
        // 存入历史记录
        ListCache.saveListItemToHistory((ListItemEntity) getItem(position));
    }

    @Override
    public void onPlayStopped(int position) { }
}
