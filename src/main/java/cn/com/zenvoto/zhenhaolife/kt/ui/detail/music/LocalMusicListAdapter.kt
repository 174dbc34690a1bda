package cn.com.zenvoto.zhenhaolife.kt.ui.detail.music

import android.view.View
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemSimpleMusicListBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder

/**
 * 离线音乐列表，正在播放的一条标为选中
 */
class LocalMusicListAdapter : DBAdapter<AppItemSimpleMusicListBinding, DownloadInfoEntity, DBViewHolder>(R.layout.app_item_simple_music_list) {

    private var currentTargetId = 0L

    fun setCurrentTargetId(targetId: Long) {
        currentTargetId = targetId
        notifyDataSetChanged()
    }

    override fun convert(holder: DBViewHolder, binding: AppItemSimpleMusicListBinding, item: DownloadInfoEntity) {
        // The binding's own pass (no list item is bound) empties the name and hides the author; it runs first so the
        // download's values set below stay
        binding.executePendingBindings()
        binding.cover.visibility = View.GONE
        binding.title.text = item.name
        binding.author.text = item.author
        binding.author.visibility = View.VISIBLE
        binding.playButton.text = item.duration
        binding.title.isSelected = item.targetId == currentTargetId
    }
}
