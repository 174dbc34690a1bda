/*
 * Binds list item entities into one row layout. The adapter starts with no data. Each row gets a
 * flag whose label and tint are picked from the item's topic type. It then gets the item's title,
 * source and view count, and one image loaded from the first image URL.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.core.content.ContextCompat;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubjectListAdapter extends BaseQuickAdapter<ListItemEntity, BaseViewHolder> {

    public SubjectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemEntity item) {
        bindSubject(helper, item);
    }

    protected void bindSubject(BaseViewHolder holder, final ListItemEntity entity) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_flag);
        // Topic types 2 to 5 each pick their own flag label and tint, and any other value, 0 or 1
        // included, falls back to the subject label tinted purple. For example, type 3 shows the
        // hot-spot label in the primary colour.
        switch (entity.getIsTopicType()) {
            case 2:
                holder.setText(R.id.tv_flag, R.string.choiceness);
                // setColorFilter tints the existing flag image instead of swapping its drawable,
                // so one icon serves every topic type.
                imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.app_color_flag_blue));
                break;
            case 3:
                holder.setText(R.id.tv_flag, R.string.hot_spot);
                imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
                break;
            case 4:
                holder.setText(R.id.tv_flag, R.string.personal_right);
                imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.app_color_flag_orange));
                break;
            case 5:
                holder.setText(R.id.tv_flag, R.string.topic);
                imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.app_color_black_text));
                break;
            default:
                holder.setText(R.id.tv_flag, R.string.subject);
                imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.app_color_flag_purple));
                break;
        }
        // The view count is turned into a String first, because passing a bare int to setText
        // would pick the overload that takes a string resource id.
        holder.setText(R.id.tv_title, entity.getName())
                .setText(R.id.tv_source, entity.getAndroidSource())
                .setText(R.id.tv_browse_number, String.valueOf(entity.getLookNum()));
        ImageLoader.loadImage(holder.getView(R.id.iv), entity.getImageUrl1());
    }

}
