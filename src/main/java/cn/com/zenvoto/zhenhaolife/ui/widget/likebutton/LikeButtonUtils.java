/*
 * Helpers for the like button: clamping and linear interpolation of numbers, a fixed table of
 * button states, turning a drawable into a bitmap of a given size, and dp-to-px conversion.
 * Scaling goes through scaleDrawable, which calls drawableToBitmap. That method either reuses the
 * drawable's own bitmap or sends vector drawables to a helper that draws them onto a fresh
 * ARGB_8888 bitmap.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget.likebutton;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import cn.com.zenvoto.zhenhaolife.R;

import java.util.ArrayList;
import java.util.List;

public class LikeButtonUtils {

    /**
     * Math.max lifts the value to at least min, then Math.min caps it at max; e.g. clamp(1.5, 0,
     * 1) gives 1. If min is greater than max the result is always max.
     */
    public static double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Builds a new list on every call, holding three entries. The Thumb and ThumbGrey entries
     * share their first drawable and differ only in the second.
     */
    public static List<ButtonState> getButtonStates() {

        List<ButtonState> buttonStates = new ArrayList<>();

        buttonStates.add(new ButtonState(R.drawable.app_svg_collected, R.drawable.app_svg_collect, ButtonType.Star));
        buttonStates.add(new ButtonState(R.drawable.app_svg_like, R.drawable.app_svg_unlike, ButtonType.Thumb));
        buttonStates.add(new ButtonState(R.drawable.app_svg_like, R.drawable.app_svg_unlike_video, ButtonType.ThumbGrey));

        return buttonStates;
    }

    /**
     * For vectors the bitmap is already drawn at width×height. For a BitmapDrawable the source
     * keeps its own size, and createScaledBitmap (filtered) resizes it. Other drawable types throw
     * IllegalArgumentException.
     */
    public static Drawable scaleDrawable(Context context, Drawable drawable, int width, int height) {
        Bitmap bitmap = drawableToBitmap(drawable, width, height);

        return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    /**
     * A BitmapDrawable returns its existing bitmap and ignores width and height. Both vector kinds
     * are drawn fresh at the requested size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            return vectorCompatToBitmap((VectorDrawableCompat) drawable, width, height);
        } else if (drawable instanceof VectorDrawable) {
            return vectorDrawableToBitmap((VectorDrawable) drawable, width, height);
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    /**
     * VectorDrawable exists only from API 21, and this helper is reached only for an instance of
     * it. The bounds cover the whole bitmap, so the vector is stretched to fill it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Bitmap vectorDrawableToBitmap(VectorDrawable vectorDrawable, int width,
                                                 int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    private static Bitmap vectorCompatToBitmap(VectorDrawableCompat vectorDrawable, int width,
                                               int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * applyDimension multiplies by the display density; e.g. 20dp at density 3.0 gives 60f.
     */
    public static float dipToPx(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    /**
     * Maps z linearly from [interpolantMin, interpolantMax] onto [outMin, outMax] without
     * clamping; e.g. z=0.75 on [0.5,1]→[0,100] gives interpolant 0.5 and result 50. Equal
     * interpolant bounds divide by zero, which yields Infinity or NaN.
     */
    public static double interpolate(double z, double interpolantMin, double interpolantMax, double outMin,
                              double outMax) {
        double interpolant = (z - interpolantMin) / (interpolantMax - interpolantMin);
        return outMin + (outMax - outMin) * interpolant;
    }

}
