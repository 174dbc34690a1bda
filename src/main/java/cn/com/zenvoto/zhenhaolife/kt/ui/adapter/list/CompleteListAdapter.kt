/*
 * Registers one layout for each list item type and binds every row by setting the entity as the
 * layout's item variable. Several types share a layout: the audio article uses the single-picture
 * row, while subject, both album types and both music album types use the big-picture row with the
 * title on top. The adapter starts with an empty list, and subclasses such as
 * ChannelLevel1ListAdapter add further types in their own init.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list

import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBMultiItemAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder

/**
 * 完整列表：文章(单图、三图、大图)、视频、专题、专辑、音乐，各类型一种布局
 */
open class CompleteListAdapter : DBMultiItemAdapter<ListItemEntity, DBViewHolder>(ArrayList()) {

    init {
        addItemType(ListItemEntity.TYPE_SINGLE_PIC, R.layout.app_item_info_list_type_single_pic)
        addItemType(ListItemEntity.TYPE_MULTI_PIC, R.layout.app_item_info_list_type_three_pic)
        addItemType(ListItemEntity.TYPE_BIG_PIC, R.layout.app_item_info_list_type_big_pic)
        addItemType(ListItemEntity.TYPE_AUDIO_INFO, R.layout.app_item_info_list_type_single_pic)
        addItemType(ListItemEntity.TYPE_VIDEO, R.layout.app_item_video_list_top_title)
        addItemType(ListItemEntity.TYPE_SUBJECT, R.layout.app_item_subject_big_pic_title_top)
        addItemType(ListItemEntity.TYPE_ALBUM, R.layout.app_item_subject_big_pic_title_top)
        addItemType(ListItemEntity.TYPE_ALBUM_VIDEO, R.layout.app_item_subject_big_pic_title_top)
        addItemType(ListItemEntity.TYPE_MUSIC_SINGLE, R.layout.app_item_list_type_music_single)
        addItemType(ListItemEntity.TYPE_MUSIC_ALBUM, R.layout.app_item_subject_big_pic_title_top)
        addItemType(ListItemEntity.TYPE_MUSIC_ALBUM_MUSIC, R.layout.app_item_subject_big_pic_title_top)
    }

    override fun convert(helper: DBViewHolder, binding: ViewDataBinding, item: ListItemEntity) {
        // 36: 各条目布局的 item 变量
        binding.setVariable(36, item)
        // The same set of child ids is registered for every row type. Taps on these views reach
        // the adapter's OnItemChildClickListener together with the row position.
        helper.addOnClickListener(R.id.iv_menu, R.id.iv_start, R.id.btn_prize, R.id.btn_go_column,
                R.id.iv_share_wx, R.id.iv_share_circle, R.id.tv_check_focus)
    }
}
