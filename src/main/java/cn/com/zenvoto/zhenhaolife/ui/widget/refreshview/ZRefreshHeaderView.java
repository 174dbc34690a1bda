package cn.com.zenvoto.zhenhaolife.ui.widget.refreshview;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.c;

/**
 * 刷新头
 */
public class ZRefreshHeaderView extends LinearLayout implements g {
    private ImageView imageView;
    private CircleLoadingDrawable loadingDrawable;

    public ZRefreshHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ZRefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZRefreshHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The loading ring sits centred in a 20x20 ImageView inside a white header with a minimum
     * height derived from 64.
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(com.scwang.smartrefresh.layout.h.b_2.e(64));
        loadingDrawable = new CircleLoadingDrawable();
        imageView = new ImageView(context);
        imageView.setImageDrawable(loadingDrawable);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(com.scwang.smartrefresh.layout.h.b_2.e(20), com.scwang.smartrefresh.layout.h.b_2.e(20));
        addView(imageView, lp);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public c getSpinnerStyle() {
        return c.Scale;
    }

    @Override
    public void a(boolean success, float percent, int offset, int height, int max) {
        // Only values up to 1 are applied, so the ring never grows past full size. Larger values
        // leave the last scale.
        if (percent <= 1) {
            loadingDrawable.setScale(percent);
        }
    }

    @Override
    public void a(@NonNull i kernel, int height, int maxDragHeight) {

    }

    @Override
    public void a(float percent, int offset, int height) {

    }

    @Override
    public void b(@NonNull j refreshLayout, int height, int maxDragHeight) {
        loadingDrawable.start();
    }

    @Override
    public int a(@NonNull j refreshLayout, boolean success) {
        // The pulse stops first, then the list shows its update tip. That only happens when the
        // layout is a ZRefreshListView, and it does nothing when its count is zero.
        loadingDrawable.stop();
        if (refreshLayout instanceof ZRefreshListView) {
            ((ZRefreshListView) refreshLayout).showUpdateTip();
        }
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void a(@NonNull j refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean hw() {
        return false;
    }

    @Override
    public void a(@NonNull j refreshLayout, @NonNull com.scwang.smartrefresh.layout.b.b_2 oldState,
            @NonNull com.scwang.smartrefresh.layout.b.b_2 newState) {

    }
}
