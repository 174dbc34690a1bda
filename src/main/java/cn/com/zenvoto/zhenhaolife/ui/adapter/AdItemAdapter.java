/*
 * Shows the entries of one ad group as tiles, each with a name and an icon. AdListAdapter creates
 * one of these for every group it binds.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.AdListEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdItemAdapter extends BaseQuickAdapter<AdListEntity.Items, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, AdListEntity.Items item) {
        bindAdItem(helper, item);
    }

    public AdItemAdapter(int layoutResId, @Nullable List<AdListEntity.Items> data) {
        super(layoutResId, data);
    }

    /**
     * Sets the name text, then has Glide load the icon URL into the same image view using the
     * app's default image options.
     */
    protected void bindAdItem(BaseViewHolder holder, AdListEntity.Items items) {
        holder.setText(R.id.tool_name, items.getItemname());
        Glide.with(holder.getView(R.id.tool_image))
                .load(items.getIcon())
                .apply(ImageLoader.Options.defaultOptions())
                .into((ImageView) holder.getView(R.id.tool_image));
    }
}
