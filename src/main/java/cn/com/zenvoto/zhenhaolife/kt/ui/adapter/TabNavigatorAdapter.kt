/*
 * Supplies MagicIndicator's CommonNavigator with one colour-fading title per string and a single
 * line indicator. Colours arrive as resource ids and are resolved against the Context given to
 * each call. Tab clicks are only reported by index; moving the pager is left to the onTabClick
 * callback.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab titles of a MagicIndicator: the selected title and the line under it take [selectedColor],
 * a tap on a title reports its index through [onTabClick].
 */
class TabNavigatorAdapter(
        private val titles: List<String>,
        @ColorRes private val normalColor: Int,
        @ColorRes private val selectedColor: Int,
        private val onTabClick: (Int) -> Unit
) : CommonNavigatorAdapter() {

    /**
     * The count is read from titles on every call.
     */
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ColorTransitionPagerTitleView(context).apply {
            // this@TabNavigatorAdapter selects the constructor's resource id, because inside apply
            // the bare name refers to the title view's own colour property.
            normalColor = ContextCompat.getColor(context, this@TabNavigatorAdapter.normalColor)
            selectedColor = ContextCompat.getColor(context, this@TabNavigatorAdapter.selectedColor)
            text = titles[index]
            setOnClickListener { onTabClick(index) }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
            // The line takes only the selected colour, so it matches the selected title.
            setColors(ContextCompat.getColor(context, this@TabNavigatorAdapter.selectedColor))
        }
    }
}
