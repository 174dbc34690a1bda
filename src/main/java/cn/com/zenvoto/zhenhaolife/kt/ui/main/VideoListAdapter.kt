/*
 * Adds a layout for video-type items on top of the item types the base list adapter registers.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.CompleteListAdapter

/**
 * 首页推荐列表：视频条目带栏目入口
 */
class VideoListAdapter : CompleteListAdapter() {

    init {
        addItemType(ListItemEntity.TYPE_VIDEO, R.layout.app_item_video_list)
    }
}
