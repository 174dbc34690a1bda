/*
 * Binds search-result entries into single-picture list rows: title, source, view count, one image,
 * an optional badge over the image, and a top divider.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search;

import android.text.Html;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public final class SearchResultListAdapter extends BaseQuickAdapter<ListItemEntity, DBViewHolder> {
    public SearchResultListAdapter() {
        super(R.layout.app_item_info_list_type_single_pic, new ArrayList());
    }

    @Override
    public void convert(DBViewHolder dBViewHolder, ListItemEntity listItemEntity) {
        // The name goes through Html.fromHtml, so markup in it renders as styled text instead of
        // showing as tags; the view count is shown as plain digits.
        dBViewHolder.setText(R.id.tv_title, (CharSequence) Html.fromHtml(listItemEntity.getName())).setText(R.id.tv_source, (CharSequence) listItemEntity.getAndroidSource()).setText(R.id.tv_browse_number, (CharSequence) String.valueOf(listItemEntity.getLookNum()));
        ((HDraweeView) dBViewHolder.getView(R.id.iv_1)).setActualImageUri(listItemEntity.getImageUrl1());
        // Video and audio items show a play badge over the picture
        switch (listItemEntity.getItemType()) {
            case 2:
            case 6:
            case 7:
                // Passing true to setGone keeps the badge visible; the type code only chooses
                // which drawable it shows.
                dBViewHolder.setGone(R.id.iv_play, true).setImageResource(R.id.iv_play, R.drawable.app_svg_video_play);
                break;
            case 9:
            case 10:
            case 11:
                dBViewHolder.setGone(R.id.iv_play, true).setImageResource(R.id.iv_play, R.drawable.app_svg_ic_music);
                break;
            default:
                // Other types hide the badge, which matters because a recycled row may still carry
                // one from an earlier item.
                dBViewHolder.setGone(R.id.iv_play, false);
                break;
        }
        // The top divider shows on every row except the first.
        dBViewHolder.setGone(R.id.divider_top, dBViewHolder.getLayoutPosition() != 0);
    }
}
