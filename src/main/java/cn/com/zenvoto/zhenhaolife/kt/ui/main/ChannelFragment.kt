/*
 * Shows two linked lists of columns: the left list holds columns, and the right list holds entries
 * whose parentId points to a left columnId. Data flows from viewModel.requestData back through the
 * Navigator callbacks. loadChannels fills both adapters, and requestChannelFailed offers a retry.
 * Tapping a left item scrolls the right list to that column's first entry. Scrolling the right
 * list moves the left selection to match. The scrolledByTap flag is shared between the tap handler
 * and the scroll listener, so a scroll started by a tap does not overwrite the selection the tap
 * set.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentChannelBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLazyFragment
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLeftListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelRightListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.search.SearchActivity
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil

/**
 * 分类栏目
 */
class ChannelFragment : ZLazyFragment<AppFragmentChannelBinding, ChannelViewModel,
        ChannelViewModel.Navigator>(), ChannelViewModel.Navigator {

    override val layoutResId: Int
        get() = R.layout.app_fragment_channel

    private val leftListAdapter = ChannelLeftListAdapter()
    private val rightListAdapter = ChannelRightListAdapter()
    /**
     * Set true by a left tap and cleared only when the user starts dragging the right list; while
     * true, onScrolled leaves the left selection alone.
     */
    private var scrolledByTap = false

    override fun init(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, the placeholder toolbar is sized to the status bar height so
            // the content starts below it.
            binding.fakeToolbar.layoutParams.height = DensityUtil.getStatusBarHeight()
        }

        // 初始化ViewModel
        viewModel = ViewModelProviders.of(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                    App.getInstance() as Application
                )
            ).get(ChannelViewModel::class.java)
        viewModel.setNavigator(this)

        // 搜索按钮
        binding.searchButton.setOnClickListener {
            SearchActivity.start(hostActivity!!)
        }

        // The loading indicator is anchored to the toolbar and stays until loadChannels hides it.
        DensityUtil.showLoading(binding.root as ConstraintLayout, R.id.toolbar)

        // Both adapters and layout managers are set up before data is requested, so a quick
        // response has lists to fill.
        initList()
        viewModel.requestData()
    }

    /**
     * 初始化左右两个RecyclerView
     */
    private fun initList() {
        // 左边的RecyclerView
        leftListAdapter.bindToRecyclerView(binding.rvListLeft)
        leftListAdapter.setOnItemClickListener { adapter, view, position ->
            leftListAdapter.setCurrentItem(position)
            val entity = adapter.getItem(position) as ColumnEntity
            // Finds the first right entry belonging to the tapped column; if the column has no
            // entries this is -1 and nothing scrolls.
            val index = rightListAdapter.data.indexOfFirst {
                it.parentId == entity.columnId
            }
            if (index != -1) {
                val manager = binding.rvListRight.layoutManager as LinearLayoutManager
                // The flag is raised before scrolling so that the onScrolled calls this scroll
                // triggers skip the selection sync; offset 0 puts the entry at the top.
                scrolledByTap = true
                manager.scrollToPositionWithOffset(index, 0)
            }
        }
        binding.rvListLeft.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostActivity!!)
            adapter = leftListAdapter
        }

        // 右边的RecyclerView
        rightListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only taps on the ll_more child open the item's column; other child views are
                // ignored.
                R.id.ll_more -> ItemNavigator.open(hostActivity!!, adapter.getItem(position) as ColumnEntity)
            }
        }
        binding.rvListRight.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostActivity!!)
            adapter = rightListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only a user drag clears the flag; settling and idle states keep a tap-driven
                    // scroll marked as such.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        scrolledByTap = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A scroll started by tapping a left column keeps the tapped selection.
                    if (scrolledByTap) {
                        return
                    }
                    val lastVisibleItemPosition =
                        (binding.rvListRight.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Once the last right entry is visible the list cannot scroll further, so the
                    // last left item is selected instead; for example, with 10 right entries and
                    // the last visible at index 9, the last left column is chosen.
                    if (lastVisibleItemPosition != recyclerView.adapter!!.itemCount - 1) {
                        val firstCompletelyVisibleItemPosition =
                            (binding.rvListRight.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        // Selects the left column owning the first fully visible right entry; the
                        // safe call tolerates a null item, and no match leaves the selection
                        // unchanged.
                        val index = leftListAdapter.data.indexOfFirst {
                            it.columnId == rightListAdapter.getItem(firstCompletelyVisibleItemPosition)?.parentId
                        }
                        if (index != -1) {
                            leftListAdapter.setCurrentItem(index)
                        }
                    } else {
                        leftListAdapter.setCurrentItem(binding.rvListLeft.adapter!!.itemCount - 1)
                    }
                }
            })
        }
    }

    /**
     * 加载分类栏目
     */
    override fun loadChannels(dataLeft: MutableList<ColumnEntity>, dataRight: MutableList<ColumnEntity>) {
        // Both adapters receive their new lists before the loading indicator is removed.
        leftListAdapter.setNewData(dataLeft)
        rightListAdapter.setNewData(dataRight)
        DensityUtil.hideLoading(binding.root as ConstraintLayout)
    }

    override fun requestChannelFailed() {
        // The failure view with retry appears only when nothing has been loaded yet; if lists
        // already show data, a failed refresh is ignored.
        if (leftListAdapter.data.isEmpty()) {
            DensityUtil.showLoadFailed(binding.root as ConstraintLayout, R.id.toolbar) {
                viewModel.requestData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
