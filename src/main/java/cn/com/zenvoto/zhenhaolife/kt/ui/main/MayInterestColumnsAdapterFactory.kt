/*
 * Function object that builds a fresh MayInterestColumnListAdapter on every call.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

internal object MayInterestColumnsAdapterFactory : () -> MayInterestColumnListAdapter {

    override fun invoke() = createAdapter()

    fun createAdapter() = MayInterestColumnListAdapter()
}
