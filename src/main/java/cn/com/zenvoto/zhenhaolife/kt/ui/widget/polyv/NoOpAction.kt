/*
 * Shared no-argument function that does nothing when invoked.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

/**
 * 空操作回调。
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
