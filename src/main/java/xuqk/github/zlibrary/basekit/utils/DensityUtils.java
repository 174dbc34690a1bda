/*
 * Converts dp to pixels using the display density from the context's resources.
 */
package xuqk.github.zlibrary.basekit.utils;

import android.content.Context;

/**
 * dp与px换算
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 1.5 dp at
        // density 3 is 4.5, which gives 5.
        return (int) (dpToPxFloat(context, dp) + 0.5f);
    }

    public static float dpToPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
