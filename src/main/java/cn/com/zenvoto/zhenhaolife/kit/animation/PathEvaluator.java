/*
 * Maps animation progress t to a point on a quadratic Bézier curve from the start value to the end
 * value through one fixed control point.
 */
package cn.com.zenvoto.zhenhaolife.kit.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PathEvaluator implements TypeEvaluator<PointF> {

    private PointF controlPoint;

    public PathEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    // 二阶贝塞尔曲线，坐标取整
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        float oneMinusT = 1 - t;
        // Uses (1-t)²·start + 2t(1-t)·control + t²·end for each axis. For example, at t = 0.5 with
        // x values 0, 0 and 100 this gives 25. The int cast truncates toward zero, so -22.5
        // becomes -22.
        int x = (int) (oneMinusT * oneMinusT * startValue.x + 2 * t * oneMinusT * controlPoint.x + t * t * endValue.x);
        int y = (int) (oneMinusT * oneMinusT * startValue.y + 2 * t * oneMinusT * controlPoint.y + t * t * endValue.y);
        PointF pointF = new PointF(x, y);
        return pointF;
    }
}
