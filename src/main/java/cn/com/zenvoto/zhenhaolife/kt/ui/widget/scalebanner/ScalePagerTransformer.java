package cn.com.zenvoto.zhenhaolife.kt.ui.widget.scalebanner;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.Metadata;

import cn.com.zenvoto.zhenhaolife.R;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0004H\u0002J\u0018\u0010\n\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0004H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/scalebanner/ScalePagerTransformer;", "Landroidx/viewpager/widget/ViewPager$PageTransformer;", "()V", "minScale", "", "alphaPage", "", "view", "Landroid/view/View;", "position", "transformPage", "page", "app_xiaomiRelease"}, k = 1)
public final class ScalePagerTransformer implements ViewPager.PageTransformer {
    private final float minScale = 0.9f;

    @Override
    public void transformPage(@NotNull View view, float f) {
        if (!(f <= 1 && f >= -1)) {
            view.setScaleY(this.minScale);
            view.setScaleX(1.05f);
            alphaPage(view, -1.0f);
            return;
        }
        view.setScaleY((1.0f - (Math.abs(f) * (1 - this.minScale))));
        view.setScaleX(((Math.abs(f) * 0.050000012f) + 1.0f));
        alphaPage(view, f);
    }

    private final void alphaPage(View view, float f) {
        View titleView = view.findViewById(R.id.cl_title);
        titleView.setAlpha(1.0f - Math.abs(f));
        Drawable background = view.getBackground();
        background.setAlpha((int) ((1.0f - Math.abs(f)) * 255));
    }
}
