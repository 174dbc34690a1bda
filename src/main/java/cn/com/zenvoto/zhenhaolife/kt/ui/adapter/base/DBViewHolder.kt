package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base

import android.view.View
import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.zhenhaolife.R
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Holder for rows inflated by the data binding adapters; the binding sits in the root view's tag.
 */
open class DBViewHolder(view: View) : BaseViewHolder(view) {

    /** Null when the row layout had no binding. */
    val binding: ViewDataBinding?
        get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding?
}
