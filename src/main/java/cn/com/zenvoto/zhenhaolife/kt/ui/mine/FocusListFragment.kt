/*
 * Shows a paged list of followed entries of one kind, column or subject, picked by the int that
 * newInstance stores in the arguments. init builds the view model, registers this fragment as its
 * navigator, passes it the type and then wires the adapter. The view model sends results back
 * through loadMore, refreshComplete and missionComplete. Reloading is driven by needUpdateList:
 * the first real resume, and the next one after any "updateFocusStatus" event, resets to page 1
 * and requests a page.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentListBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLazyFragment
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ColumnSelectActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

import org.jetbrains.anko.startActivity

class FocusListFragment : ZLazyFragment<AppFragmentListBinding, FocusListViewModel, FocusListViewModel.Navigator>(), FocusListViewModel.Navigator {
    companion object {
        /**
         * Bundle key under which newInstance stores the focus type, read back in init.
         */
        private const val TYPE_FOCUS = "typeFocus"
        /**
         * TYPE_COLUMN and TYPE_SUBJECT are the values the item click matches on; TYPE_COLUMN also
         * decides whether the empty-state button appears.
         */
        const val TYPE_COLUMN = 1
        const val TYPE_SUBJECT = 2

        /**
         * 关注类型：1、专栏；2、专题
         */
        fun newInstance(type: Int): FocusListFragment {
            // The type goes in the arguments bundle, which Android keeps when the fragment is
            // recreated.
            val fragment = FocusListFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE_FOCUS, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutResId: Int
        get() = R.layout.app_fragment_list

    override val useRxBus: Boolean
        get() = true

    /**
     * Starts true so the first onRealResume loads data; it is cleared there and set again only by
     * updateFocusStatus.
     */
    private var needUpdateList = true

    override fun init(savedInstanceState: Bundle?) {

        // Built with the application-wide AndroidViewModelFactory but scoped to this fragment, so
        // each instance gets its own view model.
        viewModel = ViewModelProviders
                .of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance() as Application)).get(FocusListViewModel::class.java)
        viewModel.apply {
            setNavigator(this@FocusListFragment)
            // A missing argument gives 0, which matches neither branch of the item click, so taps
            // then do nothing.
            setFocusType(arguments?.getInt(TYPE_FOCUS) ?: 0)
        }
        initList()
    }

    override fun onRealResume() {
        super.onRealResume()
        if (needUpdateList) {
            needUpdateList = false
            // Resetting currentPage to 1 first makes requestNextPage fetch the first page again
            // instead of continuing from where paging stopped.
            viewModel.currentPage = 1
            viewModel.requestNextPage()
        }
    }

    /**
     * Created along with the fragment, before the binding exists; it is attached to the
     * RecyclerView in initList.
     */
    private val listAdapter = FocusListAdapter()

    private fun initList() {
        listAdapter.run {
            // Passing binding.rvList lets the adapter watch that list; each trigger asks the view
            // model for the following page.
            this.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                viewModel.requestNextPage()
            }, binding.rvList)
            this.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ColumnEntity
                // Type 1 opens the row's entity as is; type 2 builds a ListItemEntity with
                // targetId taken from albumId, plus type and columnId, for ItemNavigator.
                when (viewModel.getFocusType()) {
                    1 -> ItemNavigator.open(hostActivity!!, adapter.getItem(position) as ColumnEntity)
                    2 -> ItemNavigator.open(hostActivity!!, ListItemEntity().apply {
                        targetId = item.albumId
                        type = item.type
                        columnId = item.columnId
                    })
                }
            }
            this.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_check_focus) {
                    // Only taps on the follow toggle view change state; other child clicks are
                    // ignored.
                    viewModel.toggleFocus(adapter.getItem(position) as ColumnEntity)
                }
            }
        }
        binding.rvList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostActivity!!)
            adapter = listAdapter
        }
    }

    override fun loadMore(list: List<ColumnEntity>, result: Boolean, hasMore: Boolean) {
        // Adds a later page to the adapter; ListLoader also receives the success flag and whether
        // more pages remain.
        ListLoader.loadMore<ColumnEntity>(
                listAdapter,
                list,
                result,
                hasMore
        )
    }

    override fun refreshComplete(list: List<ColumnEntity>, result: Boolean, hasMore: Boolean) {
        // The trailing lambda is handed to ListLoader.refresh and requests the next page when it
        // is invoked; the empty view uses the focus-specific layout, icon and text.
        ListLoader.refresh<ColumnEntity>(
                null,
                binding.rvList,
                listAdapter,
                list,
                result,
                hasMore,
                R.layout.app_holder_empty_view,
                R.drawable.app_ic_empty_my_focus,
                R.string.app_empty_focus_list
        ) {
            viewModel.requestNextPage()
        }
        // For an empty column list a button that opens ColumnSelectActivity is added, and the
        // findViewById check stops a second one being added on later empty refreshes.
        if (list.isEmpty()) {
            if (viewModel.getFocusType() == TYPE_COLUMN
                    && binding.root.findViewById<TextView>(R.id.app_btn_go_other) == null) {
                hostActivity!!.run {
                    val goCheckButton = TextView(this).apply {
                        id = R.id.app_btn_go_other
                        setPadding(DensityUtil.dp2px(16), DensityUtil.dp2px(8), DensityUtil.dp2px(16), DensityUtil.dp2px(8))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                        setTextColor(Color.WHITE)
                        text = "现在去关注吧"
                        setBackgroundResource(R.drawable.app_bg_guide_enter)
                        setOnClickListener {
                            hostActivity!!.startActivity<ColumnSelectActivity>()
                        }
                    }
                    (binding.root as ConstraintLayout).addView(
                            goCheckButton,
                            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                // Constrained on all four sides with a bias of 0.7. In a 1000px
                                // parent a 100px-tall button leaves 900px free, so its top sits at
                                // 630px.
                                verticalBias = 0.7f
                            }
                    )
                }
            }
        } else {
            // A non-empty result removes the button if an earlier empty refresh added it.
            if (viewModel.getFocusType() == TYPE_COLUMN) {
                (binding.root as ConstraintLayout).findViewById<TextView>(R.id.app_btn_go_other)
                        ?.let {
                            (binding.root as ConstraintLayout).removeView(it)
                        }
            }
        }
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        //加载任务完成提示UI
        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, entity)
    }

    /**
     * Runs on the main thread. The string payload is ignored, and the list is only marked stale,
     * so it reloads from page 1 at the next onRealResume.
     */
    @Subscribe(tags = [Tag("updateFocusStatus")], thread = EventThread.MAIN_THREAD)
    fun updateFocusStatus(info: String) {
        //更新列表数据
        needUpdateList = true
    }
}
