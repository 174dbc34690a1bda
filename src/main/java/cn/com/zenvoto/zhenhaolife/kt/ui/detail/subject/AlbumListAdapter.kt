/*
 * Binds episodes and gives the row whose data index equals sort a highlighted background and text
 * colour. In the non-grid mode each name is forced to a fixed width.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemAlbumListBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil

/**
 * 视频专辑的剧集：头部横向列表（grid = false，定宽）和选集面板的网格（grid = true），正在播放的一集高亮
 */
class AlbumListAdapter(private val grid: Boolean) :
        DBAdapter<AppItemAlbumListBinding, ListItemEntity, DBViewHolder>(R.layout.app_item_album_list) {

    /**
     * Starts at 0, so the first episode is highlighted until setSort is called.
     */
    private var sort = 0

    /** 标记正在播放的一集 */
    fun setSort(index: Int) {
        sort = index
        notifyDataSetChanged()
    }

    override fun convert(holder: DBViewHolder, binding: AppItemAlbumListBinding, item: ListItemEntity) {
        binding.item = item
        if (!grid) binding.nameText.layoutParams.width = DensityUtil.dp2px(120)
        // Header rows are subtracted so the check uses the data index. For example, layoutPosition
        // 2 with one header matches sort 1.
        val checked = holder.layoutPosition - headerLayoutCount == sort
        binding.nameText.setBackgroundResource(if (checked) R.drawable.app_bg_subject_set_checked else R.drawable.app_bg_subject_set)
        binding.nameText.setTextColor(DensityUtil.getColor(if (checked) R.color.colorPrimary else R.color.app_color_text_black))
    }
}
