/*
 * Shows a two-list column picker: the left list holds parent columns and the right list holds
 * entries tagged with a parentId. Tapping a left item scrolls the right list to that parent's
 * first entry. Scrolling the right list by hand moves the left selection to match. The view model
 * loads the data and reports back through the Navigator callbacks. An RxBus event updates one
 * child's concern flag.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityColumnSelectBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.api.bindSchedulers
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import io.reactivex.Observable

/**
 * 频道选择
 */
class ColumnSelectActivity : ZActivity<AppActivityColumnSelectBinding, ColumnSelectViewModel, ColumnSelectViewModel.Navigator>(), ColumnSelectViewModel.Navigator {

    override val layoutResId = R.layout.app_activity_column_select

    override val useRxBus = true

    private val leftListAdapter = ChannelLeftListAdapter()
    private val rightListAdapter = ChannelRightListAdapter()
    /**
     * Set when a left tap starts a programmatic scroll and cleared when the user drags, so
     * onScrolled does not override the tapped selection.
     */
    private var scrolledByTap = false

    /**
     * The navigator must be set before requestData so that loadChannels or requestChannelFailed
     * can reach this activity; the loading view is shown first and hidden in loadChannels.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(ColumnSelectViewModel::class.java)
        viewModel.setNavigator(this)

        val parent = binding.root as ConstraintLayout

        DensityUtil.showLoading(parent, R.id.toolbar)

        initList()

        viewModel.requestData()
    }

    private fun initList() {
        //左侧列表
        leftListAdapter.bindToRecyclerView(binding.rvListLeft)
        leftListAdapter.setOnItemClickListener { adapter, _, position ->
            leftListAdapter.setCurrentItem(position)
            val info = adapter.getItem(position) as ColumnEntity
            val listRight = rightListAdapter.data
            //查对应的位置
            val indexRight = listRight.indexOfFirst { it.parentId == info.columnId }
            if (indexRight != -1) {
                val lm = binding.rvListRight.layoutManager as LinearLayoutManager
                scrolledByTap = true
                // An offset of 0 pins the matched entry to the top edge, which is the position
                // onScrolled reads back as the first completely visible item.
                lm.scrollToPositionWithOffset(indexRight, 0)
            }
        }

        binding.rvListLeft.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity!!)
            adapter = leftListAdapter
        }

        //右侧列表
        rightListAdapter.setOnColumnClickListener { entity ->
            viewModel.clickFocus(entity)
        }

        binding.rvListRight.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity!!)
            adapter = rightListAdapter
            //右侧列表滚动的时候，动态改变左侧列表的选中
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only a user drag clears the flag, so every frame of a tap-driven scroll is
                    // ignored until the user touches the list.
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
                    val lm = binding.rvListRight.layoutManager as LinearLayoutManager
                    //是否是滑到底部
                    if (lm.findLastVisibleItemPosition() == recyclerView.adapter!!.itemCount - 1) {
                        leftListAdapter.setCurrentItem(binding.rvListLeft.adapter!!.itemCount - 1)
                        return
                    }

                    val itemPosition = lm.findFirstCompletelyVisibleItemPosition()

                    //左侧列表的情况
                    val listLeft = leftListAdapter.data
                    // Maps the top fully visible right entry to its parent through parentId; the
                    // nullable getItem result is handled with ?.
                    val position = listLeft.indexOfFirst { it.columnId == rightListAdapter.getItem(itemPosition)?.parentId }
                    if (position != -1) leftListAdapter.setCurrentItem(position)
                }
            })

        }
    }

    //加载完成频道列表
    override fun loadChannels(dataLeft: List<ColumnEntity>, dataRight: List<ColumnEntity>) {
        // Both lists are replaced together, so a left index and the right entries it scrolls to
        // come from the same load.
        leftListAdapter.setNewData(dataLeft)
        rightListAdapter.setNewData(dataRight)

        val parent = binding.root as ConstraintLayout
        DensityUtil.hideLoading(parent)
    }

    override fun requestChannelFailed() {
        // The failure view with retry appears only when nothing has been loaded yet, so a failed
        // reload keeps the lists already shown.
        if (leftListAdapter.data.isEmpty()) {
            val parent = binding.root as ConstraintLayout
            DensityUtil.showLoadFailed(parent, R.id.toolbar) { viewModel.requestData() }
        }
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, entity)
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("updateFocusStatus")])
    fun updateFocusStatus(info: String) {
        Observable.just(info).map {
            // The payload is "columnId,flag": "12,1" sets concern to true on child "12", and any
            // other flag sets it to false.
            val split = it.split(",")
            for (i in rightListAdapter.data) {
                // Only the child lists of the right entries are searched, and the loop stops after
                // the first matching child.
                val r = i.child.firstOrNull { child -> child.columnId == split[0] } ?: continue
                r.concern = split[1] == "1"
                break
            }
            Unit
        }.bindSchedulers().subscribe()
    }
}
