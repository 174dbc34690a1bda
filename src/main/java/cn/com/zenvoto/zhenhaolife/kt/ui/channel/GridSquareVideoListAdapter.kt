/*
 * Binds each list item into the recommend video cell through its listItem variable and sets
 * nothing else. Clicks are left to the adapter's item click listener.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemRecommendVideoBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder

/**
 * 视频宫格（三列）
 */
class GridSquareVideoListAdapter : DBAdapter<AppItemRecommendVideoBinding, ListItemEntity, DBViewHolder>(R.layout.app_item_recommend_video) {

    override fun convert(holder: DBViewHolder, binding: AppItemRecommendVideoBinding, item: ListItemEntity) {
        binding.listItem = item
    }
}
