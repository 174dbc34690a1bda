/*
 * Shows a paged, pull-to-refresh list of ListItemEntity rows and acts as the navigator that
 * InfoListViewModel reports its results to. init links the view model to this activity before it
 * builds the toolbar, list and go-to-top button, then asks for the first data. Refresh and
 * load-more requests go to the view model, and the results come back through refreshComplete and
 * loadMore, which pass them to ListLoader. A floating button slides in once the first row is
 * scrolled away and scrolls back to the top when tapped.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInfoListBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.CompleteListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter

class InfoListActivity
    : ZActivity<AppActivityInfoListBinding, InfoListViewModel, InfoListViewModel.Navigator>(),
    InfoListViewModel.Navigator {

    override val layoutResId: Int = R.layout.app_activity_info_list

    override fun init(savedInstanceState: Bundle?) {
        // The view model comes from the application-wide AndroidViewModelFactory; setNavigator
        // must run before loadData so that the results have a receiver.
        viewModel = ViewModelProviders.of(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(InfoListViewModel::class.java)
        viewModel.setNavigator(this)

        initToolbar()
        initList()
        initTopButton()
        viewModel.loadData()
    }

    private fun initToolbar() {
        // Recolours the toolbar for a primary-coloured background: the back icon and title turn
        // white and the divider is hidden.
        binding.toolbar.setBackgroundResource(R.color.colorPrimary)
        binding.toolbar.backIconImage.setColorFilter(DensityUtil.getColor(R.color.app_color_white))
        binding.toolbar.titleText.setTextColor(DensityUtil.getColor(R.color.app_color_white))
        binding.toolbar.divider.visibility = View.GONE
    }

    private lateinit var listAdapter: CompleteListAdapter

    private fun initList() {
        listAdapter = CompleteListAdapter().apply {
            // Load-more is bound to rvInfoList, so reaching the end of the list requests the next
            // page; the answer arrives in loadMore.
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                viewModel.requestNextPage()
            }, binding.rvInfoList)

            // The clicked row is cast to ListItemEntity and handed to ItemNavigator, which decides
            // what to open.
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                activity!!.let { ItemNavigator.open(it, adapter.getItem(position) as ListItemEntity) }
            }
        }
        binding.apply {
            swipeRefreshLayout.apply {
                DensityUtil.setupRefreshLayout(this)
                setOnRefreshListener {
                    viewModel.refreshData()
                }
            }
            rvInfoList.apply {
                layoutManager = LinearLayoutManager(activity!!)
                setHasFixedSize(true)
                adapter = listAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The button is wanted whenever row 0 is not the first visible row; it is
                        // animated only when this differs from the stored state, so repeated
                        // scroll events do not restart it. Example: scrolling from row 0 to row 3
                        // flips false to true and calls showTopButton once.
                        val showBtn = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
                        if (showBtn != topButtonVisible) {
                            if (topButtonVisible) hideTopButton()
                            else showTopButton()
                            topButtonVisible = showBtn
                        }
                    }
                })
            }
        }
    }

    // Extra distance, 26 dp in pixels, added to the button's height whenever it is pushed down out
    // of view.
    private val topButtonMarginBottom = DensityUtil.dp2px(26)
    // Holds the state last animated to; false matches the hidden position set in initTopButton.
    private var topButtonVisible = false
    private fun initTopButton() {
        binding.btnGoTop.apply {
            setOnClickListener {
                val layoutManager = binding.rvInfoList.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // jump close to the top first so the smooth scroll stays short
                if (firstVisibleItem > 20) {
                    // From row 150, for example, the list jumps to row 20 and only the last 20
                    // rows are animated.
                    binding.rvInfoList.scrollToPosition(20)
                }
                binding.rvInfoList.smoothScrollToPosition(0)
            }
            // once laid out, park the button below the screen edge until it is needed
            Looper.myQueue().addIdleHandler {
                // Height plus margin is the same offset hideTopButton uses. The button is made
                // visible only after it has been moved, and returning false removes this idle
                // handler after one run.
                translationY = binding.btnGoTop.height.toFloat() + topButtonMarginBottom
                visibility = View.VISIBLE
                false
            }
        }
    }

    private fun hideTopButton() {
        binding.btnGoTop.animate()
            .translationY(binding.btnGoTop.height.toFloat() + topButtonMarginBottom)
            .setDuration(400).start()
    }

    private fun showTopButton() {
        binding.btnGoTop.animate().translationY(0f).setDuration(400).start()
    }

    // Called by the view model with a page result; the list and both flags go unchanged to
    // ListLoader together with the adapter.
    override fun loadMore(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // The refresh variant also gets the swipe layout and the RecyclerView, and an empty
        // callback as its last argument.
        ListLoader.refresh(binding.swipeRefreshLayout, binding.rvInfoList, listAdapter, list, result, hasMore) {}
    }

    companion object {
        /**
         * Starts the activity with no extras; it loads its own data in init.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, InfoListActivity::class.java))
        }
    }
}
