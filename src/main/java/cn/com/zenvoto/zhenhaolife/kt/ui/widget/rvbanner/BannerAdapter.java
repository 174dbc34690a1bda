/*
 * Supplies banner images to a RecyclerView, one full-size Fresco image view per page. With more
 * than one entry it reports Integer.MAX_VALUE items and maps each adapter position back onto the
 * data list by remainder, so the list never runs out in either direction. A click reports the data
 * index rather than the adapter position. BannerSnapHelper picks a starting position that lands on
 * data index 0.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.rvbanner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.BannerEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

import java.util.List;

/**
 * Banner 的图片适配器。多于一张时条目数取 Integer.MAX_VALUE，按下标取余循环显示。
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {

    private final List<BannerEntity> data;
    private final BannerItemClickListener listener;

    public BannerAdapter(List<BannerEntity> data, BannerItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HDraweeView imageView = new HDraweeView(parent.getContext());
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        // Each page fills the RecyclerView, so PagerSnapHelper snaps exactly one image per page.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // Position 7 with 3 entries gives index 1. getItemCount returns 0 for an empty list, so
        // this is never reached with size 0.
        final int index = position % data.size();
        holder.imageView.setActualImageUri(data.get(index).getPicUrl());
        holder.imageView.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the data index captured at bind time, which stays correct for any of the
                // endless positions that share it.
                listener.onItemClick(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A single entry gives 1, so it does not loop or scroll. An empty list gives 0.
        return data.size() > 1 ? Integer.MAX_VALUE : data.size();
    }

    static final class BannerHolder extends RecyclerView.ViewHolder {
        final HDraweeView imageView;

        BannerHolder(HDraweeView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public interface BannerItemClickListener {
        void onItemClick(int index);
    }
}
