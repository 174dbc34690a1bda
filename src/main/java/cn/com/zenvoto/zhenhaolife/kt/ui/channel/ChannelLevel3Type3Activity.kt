/*
 * Shows one column's items as a three-column grid, with the column's id and name taken from the
 * launching intent. init creates the view model, makes this activity its navigator, sets up the
 * list and starts the first refresh. The view model answers through refreshComplete, loadMore and
 * missionComplete. The first two pass results to ListLoader and the third shows a mission dialog.
 * Pull-to-refresh and load-more both call back into the view model.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel3Type3Binding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils

class ChannelLevel3Type3Activity :
    ZLiveActivity<AppActivityChannelLevel3Type3Binding, ChannelLevel3Type3ViewModel, ChannelLevel3Type3ViewModel.Navigator>(),
    ChannelLevel3Type3ViewModel.Navigator {

    override val layoutResId = R.layout.app_activity_channel_level_3_type_3

    private val listAdapter = GridSquareVideoListAdapter()

    override fun init(savedInstanceState: Bundle?) {
        // The view model comes from the application-wide AndroidViewModelFactory, and setNavigator
        // must run before refresh so that the result callbacks have a target.
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(ChannelLevel3Type3ViewModel::class.java)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        // Both extras must be set before refresh on the last line of init; getStringExtra gives
        // null if the activity was started without these keys.
        viewModel.columnId = intent.getStringExtra("columnId")
        viewModel.columnName = intent.getStringExtra("columnName")

        binding.toolbar.setTitle(viewModel.columnName)
        binding.toolbar.divider.visibility = View.GONE

        // The adapter and listeners are attached before the first refresh so that the first
        // results have a list to go into.
        initList()
        viewModel.refresh()
    }

    private fun initList() {
        DensityUtil.setupRefreshLayout(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Passing rvList lets the adapter trigger loadMore when that list is scrolled to its end.
        listAdapter.setOnLoadMoreListener({ viewModel.loadMore() }, binding.rvList)
        listAdapter.setOnItemClickListener { adapter, _, position ->
            ItemNavigator.open(activity, adapter.getItem(position) as ListItemEntity)
        }
        binding.rvList.apply {
            layoutManager = GridLayoutManager(activity, 3)
            setHasFixedSize(true)
            adapter = listAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                ) {
                    // Each cell gets 5dp left and right and 9dp top and bottom, so neighbouring
                    // cells sit 10dp apart across and 18dp apart down, with half that at the grid
                    // edges.
                    outRect.set(DensityUtil.dp2px(5)
                            , DensityUtil.dp2px(9)
                            , DensityUtil.dp2px(5)
                            , DensityUtil.dp2px(9))
                }
            })
        }
    }

    override fun loadMore(
            list: MutableList<ListItemEntity>,
            result: Boolean,
            hasMore: Boolean,
    ) {
        // Appends a page, or records a failure or the end of the data, depending on result and
        // hasMore.
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(
            list: MutableList<ListItemEntity>,
            result: Boolean,
            hasMore: Boolean,
    ) {
        // The trailing lambda gives ListLoader a way to run refresh again.
        ListLoader.refresh(
                binding.refreshLayout,
                binding.rvList,
                listAdapter,
                list,
                result,
                hasMore,
        ) { viewModel.refresh() }
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        // Attaching to the window's decor view places the result above all other screen content.
        MissionDialogUtils.showMissionResult(activity.window.decorView as ViewGroup, entity)
    }

    companion object {

        /**
         * Sets the two extras under the same keys that init reads.
         */
        fun start(context: Context, columnId: String, columnName: String) {
            val intent = Intent(context, ChannelLevel3Type3Activity::class.java)
            intent.putExtra("columnId", columnId)
            intent.putExtra("columnName", columnName)
            context.startActivity(intent)
        }

    }

}
