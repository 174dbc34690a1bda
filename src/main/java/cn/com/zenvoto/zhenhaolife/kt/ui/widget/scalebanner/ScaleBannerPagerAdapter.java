package cn.com.zenvoto.zhenhaolife.kt.ui.widget.scalebanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0001!B+\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010\tJ \u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u000f2\u0006\u0010\u0015\u001a\u00020\u0016H\u0016J\b\u0010\u0017\u001a\u00020\u000fH\u0016J\u0010\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u0014\u001a\u00020\u000fH\u0002J\u0018\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u001b\u001a\u00020\u0004H\u0002J\u0018\u0010\u001c\u001a\u00020\u00162\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u000fH\u0016J\u0018\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001a2\u0006\u0010 \u001a\u00020\u0016H\u0016R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0014\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\"", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/scalebanner/ScaleBannerPagerAdapter;", "Landroidx/viewpager/widget/PagerAdapter;", "list", "", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "viewPager", "Landroidx/viewpager/widget/ViewPager;", "bannerClickListener", "Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/scalebanner/ScaleBannerPagerAdapter$OnBannerClickListener;", "(Ljava/util/List;Landroidx/viewpager/widget/ViewPager;Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/scalebanner/ScaleBannerPagerAdapter$OnBannerClickListener;)V", "getBannerClickListener", "()Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/scalebanner/ScaleBannerPagerAdapter$OnBannerClickListener;", "setBannerClickListener", "(Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/scalebanner/ScaleBannerPagerAdapter$OnBannerClickListener;)V", "looperCountFactor", "", "destroyItem", "", "container", "Landroid/view/ViewGroup;", "position", "object", "", "getCount", "getRealPosition", "inflateBannerItemView", "Landroid/view/View;", "item", "instantiateItem", "isViewFromObject", "", "p0", "p1", "OnBannerClickListener", "app_xiaomiRelease"}, k = 1)
public final class ScaleBannerPagerAdapter extends PagerAdapter {
    private final int looperCountFactor;
    private final List<ListItemEntity> list;
    private ViewPager viewPager;
    @Nullable
    private OnBannerClickListener bannerClickListener;

    @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH&\u00a8\u0006\n", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/scalebanner/ScaleBannerPagerAdapter$OnBannerClickListener;", "", "onBannerClick", "", "item", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "position", "", "view", "Landroid/view/View;", "app_xiaomiRelease"}, k = 1)
    public interface OnBannerClickListener {
        void onBannerClick(@NotNull ListItemEntity listItemEntity, int i, @NotNull View view);
    }

    public final void setBannerClickListener(@Nullable OnBannerClickListener onBannerClickListener) {
        this.bannerClickListener = onBannerClickListener;
    }

    // Default-argument constructor: bits 2 and 4 of the mask drop the pager and the listener
    public ScaleBannerPagerAdapter(List list, ViewPager viewPager, OnBannerClickListener onBannerClickListener, int i, DefaultConstructorMarker marker) {
        this(list, (i & 2) != 0 ? (ViewPager) null : viewPager, (i & 4) != 0 ? (OnBannerClickListener) null : onBannerClickListener);
    }

    public ScaleBannerPagerAdapter(@NotNull List<ListItemEntity> list, @Nullable ViewPager viewPager, @Nullable OnBannerClickListener onBannerClickListener) {
        this.list = list;
        this.viewPager = viewPager;
        this.bannerClickListener = onBannerClickListener;
        this.looperCountFactor = 500;
    }

    @Nullable
    public final OnBannerClickListener getBannerClickListener() {
        return this.bannerClickListener;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public int getCount() {
        return this.list.size() <= 1 ? this.list.size() : this.list.size() * this.looperCountFactor;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup viewGroup, final int i) {
        final View inflateBannerItemView = inflateBannerItemView(viewGroup, (ListItemEntity) this.list.get(getRealPosition(i)));
        viewGroup.addView(inflateBannerItemView);
        inflateBannerItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnBannerClickListener bannerClickListener = ScaleBannerPagerAdapter.this.getBannerClickListener();
                if (bannerClickListener != null) {
                    bannerClickListener.onBannerClick(ScaleBannerPagerAdapter.this.list.get(ScaleBannerPagerAdapter.this.getRealPosition(i)), ScaleBannerPagerAdapter.this.getRealPosition(i), inflateBannerItemView);
                }
            }
        });
        return inflateBannerItemView;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup viewGroup, int i, @NotNull Object obj) {
        viewGroup.removeView((View) obj);
    }

    private final int getRealPosition(int i) {
        return i % this.list.size();
    }

    private final View inflateBannerItemView(ViewGroup viewGroup, ListItemEntity listItemEntity) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_scale_banner, viewGroup, false);
        ((SimpleDraweeView) inflate.findViewById(R.id.iv)).setImageURI(listItemEntity.getImageUrl1());
        View findViewById = inflate.findViewById(R.id.tv_title);
        ((TextView) findViewById).setText(listItemEntity.getName());
        findViewById = inflate.findViewById(R.id.tv_source);
        ((TextView) findViewById).setText(listItemEntity.getAndroidSource());
        findViewById = inflate.findViewById(R.id.tv_browse_number);
        ((TextView) findViewById).setText(String.valueOf(listItemEntity.getLookNum()));
        if (listItemEntity.getItemType() == ListItemEntity.TYPE_VIDEO || listItemEntity.getItemType() == ListItemEntity.TYPE_ALBUM || listItemEntity.getItemType() == ListItemEntity.TYPE_ALBUM_VIDEO) {
            findViewById = inflate.findViewById(R.id.iv_play);
            findViewById.setVisibility(View.VISIBLE);
        } else {
            findViewById = inflate.findViewById(R.id.iv_play);
            findViewById.setVisibility(View.GONE);
        }
        return inflate;
    }
}
