package cn.com.zenvoto.zhenhaolife.kt.ui.search.fda;

import android.graphics.Paint;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;

@Metadata(mv={1, 1, 13}, bv={1, 0, 3}, d1="\0\b\n\0\n\u0002\u0010\u0007\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2={"<anonymous>", "", "invoke"}, k=3)
final class LabelWidthMeasurer extends Lambda
implements Function0 {
    public static final LabelWidthMeasurer INSTANCE = new LabelWidthMeasurer();

    LabelWidthMeasurer() {
        super(0);
    }

    // Width of the longest label text at text size 18
    public final float measureLabelWidth() {
        Paint paint = new Paint();
        paint.setTextSize(DensityUtil.dp2px(18));
        return paint.measureText("生产日期／批号号");
    }

    @Override
    public Object invoke() {
        return this.measureLabelWidth();
    }
}
