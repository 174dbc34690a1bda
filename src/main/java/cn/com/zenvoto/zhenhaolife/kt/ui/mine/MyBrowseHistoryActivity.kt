/*
 * Shows the user's browse history as a paged list whose group header stays pinned to the top while
 * scrolling. The activity gets its view model, registers itself as navigator, sets up the list and
 * starts the first load. Results come back through loadMore and refreshComplete, which hand them
 * to ListLoader. When the list has rows, a single item decoration draws the fake header view over
 * the list on every frame; an empty result removes it.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.graphics.Canvas
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyBrowseHistoryBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader

class MyBrowseHistoryActivity : ZActivity<AppActivityMyBrowseHistoryBinding, MyBrowseHistoryViewModel, MyBrowseHistoryViewModel.Navigator>(), MyBrowseHistoryViewModel.Navigator {

    override val layoutResId = R.layout.app_activity_my_browse_history

    private val listAdapter = BrowseHistoryAdapter()

    override fun init(savedInstanceState: Bundle?) {
        // The factory is built from the application instance, so the view model is scoped to this
        // activity but holds the application context.
        viewModel =
            ViewModelProviders.of(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                    App.getInstance()
                )
            )[MyBrowseHistoryViewModel::class.java]
        // This must run before loadData, because results are delivered through this navigator's
        // callbacks.
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        initList()
        viewModel.loadData()
    }

    private fun initList() {
        listAdapter.run {
            // Reaching the end of the list calls the same loadData used for the first load.
            setOnLoadMoreListener({
                viewModel.loadData()
            }, binding.rvList)
            setOnItemClickListener { adapter, view, position ->
                ItemNavigator.open(activity!!, adapter.getItem(position) as ListItemEntity)
            }
        }
        binding.rvList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity!!)
            adapter = listAdapter
            // The loading layout stays as the empty view until refreshComplete passes ListLoader
            // the empty-state layout.
            listAdapter.setEmptyView(R.layout.app_holder_loading_view, this)
        }
    }

    override fun loadMore(
        list: MutableList<ListItemEntity>,
        result: Boolean,
        hasMore: Boolean
    ) {
        // Appends a page to the adapter and updates its load-more state from result and hasMore.
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(
        list: MutableList<ListItemEntity>,
        result: Boolean,
        hasMore: Boolean
    ) {
        ListLoader.refresh(
            null, binding.rvList, listAdapter,
            list,
            result, hasMore, R.layout.app_holder_empty_view,
            R.drawable.app_ic_empty_browse_history,
            R.string.app_empty_history_list
        ) {
            // Retry action for the empty or failed state, which reloads through the view model.
            viewModel.loadData()
        }
        if (list.size > 0) {
            // Adding only when the count is zero keeps one decoration across refreshes, so index 0
            // in the else branch is always this one.
            if (binding.rvList.itemDecorationCount == 0) {
                // Draws the header of the first visible group on top of the list and
                // pushes it up while the next group's header scrolls in.
                binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun onDrawOver(
                        c: Canvas,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.onDrawOver(c, parent, state)
                        val layoutManager = parent.layoutManager as LinearLayoutManager
                        val nextItem =
                            listAdapter.getItem(layoutManager.findFirstVisibleItemPosition() + 1)
                        if (nextItem?.itemType == ListItemEntity.TYPE_HEADER) {
                            layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
                                ?.run {
                                    // For example, a header height of 40 and a bottom edge of 25
                                    // shift the canvas up by 15, so the next header pushes the
                                    // pinned one off.
                                    if (bottom < binding.tvFakeHeader.height)
                                        c.translate(
                                            0f,
                                            -(binding.tvFakeHeader.height - this.bottom).toFloat()
                                        )
                                }
                        }
                        // The text is set on every draw, so it follows whichever row is first
                        // visible.
                        binding.tvFakeHeader.text =
                            listAdapter.getItem(layoutManager.findFirstVisibleItemPosition())?.headerText
                        binding.tvFakeHeader.draw(c)
                    }
                })
            }
        } else {
            if (binding.rvList.itemDecorationCount > 0)
                binding.rvList.removeItemDecorationAt(0)
        }
    }
}
