/*
 * Pager adapter that builds a new image view for each URL page and returns that view itself as the
 * page key. That is why isViewFromObject compares by identity and destroyItem removes the key from
 * the container.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.imagebrowse

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView
import com.facebook.drawee.drawable.ScalingUtils

/**
 * 大图浏览的页面：每页一张图片(Fresco 加载，保存时从 Fresco 缓存取)，点击图片关闭浏览
 */
class ImageBrowseAdapter(private val activity: Activity, private val urls: List<String>) : PagerAdapter() {

    override fun getCount(): Int = urls.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = HDraweeView(activity)
        imageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        // The image fits inside the page keeping its aspect ratio, while the placeholder is
        // centred and never enlarged.
        imageView.hierarchy.setPlaceholderImage(R.drawable.app_ic_image_placeholder, ScalingUtils.ScaleType.CENTER_INSIDE)
        imageView.setActualImageUri(urls[position])
        // Tapping any page finishes the hosting activity.
        imageView.setOnClickListener { activity.finish() }
        container.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
