/*
 * Builds list rows from data-binding layouts: getItemView inflates each layout with
 * DataBindingUtil and stores the binding as a tag on the root view. convert passes the holder's
 * binding, cast to B, to subclasses. onBindViewHolder flushes pending bindings after each bind.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.zhenhaolife.R
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class DBAdapter<B : ViewDataBinding, T, K : DBViewHolder>(
        layoutResId: Int, data: MutableList<T> = ArrayList()
) : BaseQuickAdapter<T, K>(layoutResId, data) {

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        var binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)

        // Layouts without data binding fall back to the plain item view
        if (null == binding) return super.getItemView(layoutResId, parent)

        val view = binding!!.getRoot()
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    override fun convert(helper: K, item: T) {
        // Unchecked cast, so B must match the layout's generated binding class or a
        // ClassCastException follows.
        val binding = helper.binding as B
        convert(helper, binding, item)
    }

    abstract fun convert(holder: K, binding: B, item: T)

    override fun onBindViewHolder(holder: K, position: Int) {
        // super runs convert first, so executePendingBindings applies the values it set
        // immediately.
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        if (binding != null) {
            binding.executePendingBindings()
        }
    }
}
