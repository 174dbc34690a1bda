/*
 * Applies page results to a BaseQuickAdapter. loadMore appends a later page. refresh replaces the
 * first page and swaps in an empty or no-network placeholder. load handles a comment list, whose
 * first page also installs the load-more listener. loadMore, load and a successful refresh finish
 * by setting the load-more footer to complete, end or failed from the result and more-pages flags.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.list

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.zenvoto.zhenhaolife.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 分页列表的结果处理：刷新第一页(空列表、加载失败的占位)、追加下一页，以及评论列表的加载
 */
object ListLoader {

    /**
     * 追加一页：失败时底部显示加载失败(点击重试)；成功时加入数据，还有下一页则结束本次加载，否则显示没有更多
     */
    @JvmStatic
    fun <T> loadMore(adapter: BaseQuickAdapter<T, *>, list: List<T>, result: Boolean, hasMore: Boolean) {
        if (!result) {
            // A failed page leaves the existing rows unchanged.
            adapter.loadMoreFail()
            return
        }
        adapter.addData(list)
        if (hasMore) adapter.loadMoreComplete() else adapter.loadMoreEnd()
    }

    /**
     * 第一页的结果：停止下拉刷新；成功时替换数据，空列表显示 [emptyLayout](其中 id 为 iv 的图片和 id 为 tv 的文字
     * 换成 [emptyIcon]、[emptyText]，为 0 时不换)；失败时显示无网络视图。点击占位视图调用 [complete] 重新加载
     */
    @JvmStatic
    fun <T> refresh(
        refreshLayout: SwipeRefreshLayout?,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, *>,
        list: List<T>,
        result: Boolean,
        hasMore: Boolean,
        @LayoutRes emptyLayout: Int = R.layout.app_holder_empty_view,
        @DrawableRes emptyIcon: Int = 0,
        @StringRes emptyText: Int = 0,
        complete: () -> Unit
    ) {
        // The pull-to-refresh spinner is stopped whatever the result; a null layout is skipped.
        refreshLayout?.isRefreshing = false
        if (result) {
            // The list is copied, so the adapter holds its own list rather than the caller's.
            adapter.setNewData(ArrayList(list))
            if (list.isEmpty()) {
                // The view is inflated with the RecyclerView as parent to get its layout params,
                // but is not attached to it.
                val emptyView = inflate(recyclerView, emptyLayout)
                if (emptyIcon != 0) emptyView.findViewById<ImageView>(R.id.iv)?.setImageResource(emptyIcon)
                if (emptyText != 0) emptyView.findViewById<TextView>(R.id.tv)?.setText(emptyText)
                emptyView.setOnClickListener { complete() }
                adapter.setEmptyView(emptyView)
            }
            if (hasMore) adapter.loadMoreComplete() else adapter.loadMoreEnd()
        } else {
            // On failure the shown rows are cleared and the footer state is left as it was.
            adapter.setNewData(ArrayList())
            val errorView = inflate(recyclerView, R.layout.app_holder_no_internet)
            errorView.setOnClickListener { complete() }
            adapter.setEmptyView(errorView)
        }
    }

    /**
     * 评论列表：第一页替换数据并接上加载更多，以后各页追加。第一页为空时在头部(详情内容)下显示"暂无评论"，
     * 点击调用 [emptyCallback](加载失败时改为重新加载)。[clear] 为请求是否成功，[commentExist] 为是否可能还有下一页
     */
    @JvmStatic
    fun <T> load(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, *>,
        data: List<T>,
        clear: Boolean,
        isFirstPage: Boolean,
        commentExist: Boolean,
        emptyCallback: () -> Unit,
        loadMoreCallback: () -> Unit
    ) {
        if (isFirstPage) {
            adapter.setOnLoadMoreListener({ loadMoreCallback() }, recyclerView)
            adapter.setNewData(ArrayList(data))
            if (data.isEmpty()) {
                val emptyView = inflate(recyclerView, R.layout.app_recycle_comment_empty)
                // After a failed first page, a tap retries through loadMoreCallback instead of
                // emptyCallback.
                emptyView.setOnClickListener { if (clear) emptyCallback() else loadMoreCallback() }
                // Keeps the header visible together with the empty view.
                adapter.setHeaderAndEmpty(true)
                adapter.setEmptyView(emptyView)
            }
        } else if (clear) {
            // Only successful later pages append; a failed one leaves the rows as they are.
            adapter.addData(data)
        }
        when {
            // Example: if page 3 fails, clear is false and the footer shows failure whatever
            // commentExist says. On success, commentExist chooses between complete and end.
            !clear -> adapter.loadMoreFail()
            commentExist -> adapter.loadMoreComplete()
            else -> adapter.loadMoreEnd()
        }
    }

    private fun inflate(recyclerView: RecyclerView, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(recyclerView.context).inflate(layoutId, recyclerView, false)
}
