/*
 * Shows a list of ad groups, each as a title above a three-column grid of its entries. Tapping an
 * entry whose URL starts with "http" opens WebViewActivity on that URL.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.AdListEntity;
import cn.com.zenvoto.zhenhaolife.ui.news.WebViewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdListAdapter extends BaseQuickAdapter<AdListEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, AdListEntity item) {
        bindAdList(helper, item);
    }

    public AdListAdapter(int layoutResId, @Nullable List<AdListEntity> data) {
        super(layoutResId, data);
    }

    protected void bindAdList(BaseViewHolder holder, AdListEntity entity) {
        RecyclerView recyclerView = holder.getView(R.id.inner_recyclerview);
        holder.setText(R.id.header_tool_ad_title, entity.getModelname());

        // The grid always has three columns, whatever the number of entries.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Each bind creates a new inner adapter over the entity's own item list, so the click
        // position below indexes that same list.
        AdItemAdapter adapter = new AdItemAdapter(R.layout.item_tool, entity.getItems());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the inner adapter, so it is a valid index into
                // entity.getItems().
                String itemurl = entity.getItems().get(position).getItemurl();
                // Accepts both "http" and "https" URLs, and they are passed under the extra key
                // "url". Any other URL does nothing.
                if (itemurl.startsWith("http")) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", itemurl);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
