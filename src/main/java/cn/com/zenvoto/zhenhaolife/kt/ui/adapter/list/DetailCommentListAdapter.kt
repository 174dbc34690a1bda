/*
 * Binds one comment per row through the generated binding class. Apart from the like button's
 * child click, nothing else is set on a row.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemDetailCommentBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder

/**
 * 详情页评论列表，点赞按钮交给 OnItemChildClickListener
 */
class DetailCommentListAdapter : DBAdapter<AppItemDetailCommentBinding, CommentEntity, DBViewHolder>(R.layout.app_item_detail_comment) {

    override fun convert(holder: DBViewHolder, binding: AppItemDetailCommentBinding, item: CommentEntity) {
        binding.comment = item
        holder.addOnClickListener(R.id.ll_like_button)
    }
}
