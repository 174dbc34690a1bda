/*
 * Binds album tracks with a 1-based number. On the row whose data index equals sort, the number is
 * swapped for a running animation. Download and share are registered as child clicks.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.music

import android.view.View
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMusicBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder

/**
 * 音乐专辑的播放列表，正在播放的一项显示播放动画，下载和分享按钮交给 OnItemChildClickListener
 */
class XMusicListAdapter : DBAdapter<AppItemMusicBinding, ListItemEntity, DBViewHolder>(R.layout.app_item_music) {

    /**
     * -1 marks no row, since data indexes start at 0.
     */
    private var sort = -1

    /** 标记正在播放的一项 */
    fun setSort(index: Int) {
        sort = index
        notifyDataSetChanged()
    }

    override fun convert(holder: DBViewHolder, binding: AppItemMusicBinding, item: ListItemEntity) {
        binding.listItem = item
        // Header rows are subtracted to get the data index. For example, layoutPosition 3 with one
        // header gives index 2 and the label "3".
        val index = holder.layoutPosition - headerLayoutCount
        binding.extraText.text = (index + 1).toString()
        if (index == sort) {
            binding.extraText.visibility = View.INVISIBLE
            binding.playingIconView.visibility = View.VISIBLE
            binding.playingIconView.start()
        } else {
            // A recycled view may come from the playing row, so every other row stops the
            // animation.
            binding.playingIconView.stop()
            binding.playingIconView.visibility = View.GONE
            binding.extraText.visibility = View.VISIBLE
        }
        holder.addOnClickListener(R.id.iv_download)
        holder.addOnClickListener(R.id.iv_share)
    }
}
