/*
 * Function object that builds a fresh HorizontalColumnsListAdapter on every call.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

internal object HorizontalColumnsAdapterFactory : () -> HorizontalColumnsListAdapter {

    override fun invoke() = createAdapter()

    fun createAdapter() = HorizontalColumnsListAdapter()
}
