/*
 * Compares two colors by the straight-line distance between their red, green and blue components.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

import android.graphics.Color

object CommonUtils {

    /**
     * 两个颜色的 RGB 欧氏距离小于 180 视为相近，用于判断通知栏文字颜色是否接近白色
     */
    @JvmStatic
    fun isColorSimilar(baseColor: Int, color: Int): Boolean {
        val r = Color.red(baseColor) - Color.red(color)
        val g = Color.green(baseColor) - Color.green(color)
        val b = Color.blue(baseColor) - Color.blue(color)
        // Alpha is ignored. Black and white are about 441.7 apart, while two grays 100 levels
        // apart are about 173, which counts as similar.
        return Math.sqrt((r * r + g * g + b * b).toDouble()) < 180
    }
}
