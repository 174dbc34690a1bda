/*
 * Makes every item layout of a BaseMultiItemQuickAdapter inflate through data binding and hands
 * each row's binding to subclasses. getItemView stores the binding in the root view's tag,
 * DBViewHolder reads it back from there, and the two-argument convert forwards it to the abstract
 * three-argument one.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.zhenhaolife.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Multi-type twin of [DBAdapter]: each item type has its own layout, rows are filled through
 * their binding.
 */
abstract class DBMultiItemAdapter<T : MultiItemEntity, K : DBViewHolder>(
        data: MutableList<T>
) : BaseMultiItemQuickAdapter<T, K>(data) {

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // inflate returns null for a layout without a layout root. Such rows fall back to plain
        // inflation and carry no binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
                ?: return super.getItemView(layoutResId, parent)

        val view = binding.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    override fun convert(helper: K, item: T) {
        // The cast throws when the row has no binding, so every layout a subclass registers must
        // be a data binding layout.
        convert(helper, helper.binding as ViewDataBinding, item)
    }

    abstract fun convert(helper: K, binding: ViewDataBinding, item: T)

    override fun onBindViewHolder(holder: K, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs the bindings set in convert at once, so the row shows its values in this pass
        // rather than on the next frame.
        holder.binding?.executePendingBindings()
    }
}
