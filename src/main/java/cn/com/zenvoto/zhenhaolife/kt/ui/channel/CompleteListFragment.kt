/*
 * Shows one column's content as a paged, pull-to-refresh list with inline video playback, sharing,
 * collecting, prizing and a per-item menu dialog. init copies the column arguments into
 * CompleteListViewModel, sets up the list and asks for the first page; the view model answers
 * through the Navigator callbacks refreshComplete and loadMore, which pass the data to ListLoader.
 * A single PolyVideoPlayer held in player is shared by all rows: it is released from its holder
 * before another item plays, when a row is opened, and when its row scrolls off while not
 * fullscreen. RxBus events keyed "updatePrizeStatus" and "updateCollectStatus" update the matching
 * list entry and, if it is the one playing, the player's controls.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentCompleteListBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLazyFragment
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.CompleteListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.MenuGridAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoController
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import com.easefun.polyvsdk.PolyvBitRate
import com.facebook.drawee.backends.pipeline.Fresco
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.umeng.socialize.bean.SHARE_MEDIA

class CompleteListFragment : ZLazyFragment<AppFragmentCompleteListBinding, CompleteListViewModel, CompleteListViewModel.Navigator>(),
        CompleteListViewModel.Navigator {

    override val layoutResId: Int = R.layout.app_fragment_complete_list
    private lateinit var listAdapter: CompleteListAdapter

    override val useRxBus: Boolean = true

    /**
     * The order matters: the navigator is set and the arguments are copied before the first
     * refreshListData, so the request uses this column and its results reach this fragment. A
     * missing columnId or columnName becomes "", and a missing type becomes 1.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(CompleteListViewModel::class.java)
        viewModel.setNavigator(this)
        val args = arguments
        if (null != args) {
            viewModel.columnId = args.getString("columnId") ?: ""
            viewModel.columnName = args.getString("columnName") ?: ""
            viewModel.type = args.getInt(TYPE, 1)
        }
        initList()
        viewModel.refreshListData()
    }

    /**
     * Built on first use with the same application factory and scoped to this fragment; it handles
     * the prize, collect and report requests.
     */
    private val userCaseVM: UserCaseViewModel by lazy {
        ViewModelProviders.of(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(UserCaseViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared player reference; the shown code only ever sets player to null, so it
        // must be assigned from outside.
        player = null
    }

    private fun initList() {
        DensityUtil.setupRefreshLayout(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshListData() }
        listAdapter = CompleteListAdapter()
        // Reaching the end of rvList asks the view model for the next page, which later arrives
        // through loadMore.
        listAdapter.setOnLoadMoreListener({ viewModel.requestNextPage() }, binding.rvList)
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ListItemEntity
            when (view.id) {
                R.id.iv_menu -> {
                    // Items with itemType 6 get a menu without the COLLECT entry.
                    showMenu(position, item.itemType != 6)
                }
                R.id.iv_start -> {
                    item.checked = true
                    // If no player has been assigned, tapping start does nothing beyond marking
                    // the item checked.
                    player?.apply {
                        // Detaches the shared player from whatever row it was in before it is
                        // bound to this item.
                        player?.release(R.id.poly_video_player_holder)
                        setControllerViewClickListener(object : PolyVideoController.PolyControllerViewClickListener {
                            override fun onPlayAutoComplete() {
                                // Reports the finished play, then raises lookNum locally so the
                                // shown count moves without a reload.
                                viewModel.videoPlayAutoComplete(item)
                                item.lookNum += 1
                            }

                            override fun onPlayStart() {
                                viewModel.videoPlayStart(item)
                            }

                            override fun onPlayStatusChange(isPlaying: Boolean) {

                            }

                            override fun onModeChange(mode: String) {
                            }

                            override fun onClickMenuButton() {
                                showMenu(position, item.itemType != 6)
                            }

                            override fun onClickPrizeButton() {
                                // Passes the current prize state (prize == 1) so the view model
                                // can tell which way to toggle; the callback shows the mission
                                // result over the activity's whole window.
                                userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1) { entity ->
                                    MissionDialogUtils.showMissionResult(activity!!.window.decorView as ViewGroup, entity)
                                    MissionDialogUtils.showPrizeSuccess(activity!!)
                                }
                            }

                            override fun onClickCollectButton() {
                                userCaseVM.requestCollect(item.targetId, item.columnId, item.type, item.collect == 1) {
                                    // Plays the collect animation only while item.collect still
                                    // reads 0 when the callback runs.
                                    if (item.collect == 0) {
                                        ViewAnimUtil.showCollectAnim(activity!!.window.decorView as ViewGroup)
                                    }
                                }
                            }

                            override fun onClickShareButton(shareMediaType: SHARE_MEDIA) {
                                ShareUtils.share(shareMediaType, activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                            }
                        })
                        // Seeds the controller's prize and collect state from the item before
                        // playback starts.
                        controller.setPrizeStatus(item.prize == 1, item.prizeNum)
                        controller.collect = item.collect == 1
                        // Places the player in the parent of the tapped start button, filling it,
                        // and plays the item's vid at the automatic bit rate.
                        playInList(
                                view.parent as ViewGroup,
                                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                                item.targetId,
                                item.columnId,
                                item.vid, PolyvBitRate.ziDong.num,
                                true,
                                false,
                                item.name, false, item.imageUrl1)
                    }
                }
                R.id.iv_share_wx -> {
                    ShareUtils.shareToWx(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
                R.id.iv_share_circle -> {
                    ShareUtils.shareToWxCircle(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
                // The same prize request as the player's prize button, but the result is shown
                // over this fragment's root view.
                R.id.btn_prize -> {
                    userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1) { entity ->
                        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, entity)
                        MissionDialogUtils.showPrizeSuccess(activity!!)
                    }
                }
            }
        }
        // Opening an item first releases any inline playback so it does not keep playing behind
        // the new screen.
        listAdapter.setOnItemClickListener { adapter, _, position ->
            player?.release(R.id.poly_video_player_holder)
            ItemNavigator.open(activity!!, (adapter.getItem(position) as ListItemEntity))
        }
        val recycler = binding.rvList
        recycler.run {
            // release the inline player once its item leaves the screen, unless it is fullscreen
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                    // The player sits in a holder inside the row, so its grandparent is the row
                    // view; fullscreen playback is kept even when its row leaves.
                    if (player?.parent?.parent == view && player?.controller?.isFullscreen() == false) {
                        player?.release(R.id.poly_video_player_holder)
                    }
                }

                override fun onChildViewAttachedToWindow(view: View) {

                }
            })
            // pause image loading while the list is scrolling
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Fresco.getImagePipeline().resume()
                    } else {
                        Fresco.getImagePipeline().pause()
                    }
                }
            })
            // Vertical list; setHasFixedSize tells the RecyclerView that data changes will not
            // change its own size.
            layoutManager = LinearLayoutManager(activity!!)
            setHasFixedSize(true)
            adapter = listAdapter
        }
    }

    /**
     * Hook for the host, invoked through notifyChangeStatus whenever the view model reports a
     * focus change; it does nothing by default.
     */
    var focusStatusChange: (focus: Boolean) -> Unit = {}

    /**
     * Always writes the new column into arguments so a later init picks it up. Only when the
     * fragment is already set up are the view model fields changed and the list reloaded; with
     * null arguments the writes are skipped.
     */
    fun updateData(columnId: String, columnName: String) {
        arguments?.putString("columnId", columnId)
        arguments?.putString("columnName", columnName)
        if (isRealInit) {
            viewModel.columnId = columnId
            viewModel.columnName = columnName
            viewModel.refreshListData()
        }
    }

    /**
     * A repeated sort does nothing: with viewModel.sort at 2, updateListFromSort(2) returns, while
     * 3 stores the new sort, shows the refresh spinner and reloads.
     */
    fun updateListFromSort(sort: Int) {
        if (sort == viewModel.sort || viewModel.sort == sort) {
            return
        }
        viewModel.sort = sort
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshListData()
    }

    /**
     * Returns without a dialog if the position has no item. The menu starts with seven entries, or
     * six when COLLECT is removed, and the dialog is dismissed after any choice is handled.
     */
    private fun showMenu(position: Int, canCollect: Boolean) {
        val item = listAdapter.getItem(position) ?: return
        val list = mutableListOf(
                MenuGridAdapter.MenuElement.WX,
                MenuGridAdapter.MenuElement.WX_CIRCLE,
                MenuGridAdapter.MenuElement.QQ,
                MenuGridAdapter.MenuElement.COPY_LINK,
                MenuGridAdapter.MenuElement.COLLECT,
                MenuGridAdapter.MenuElement.PRIZE,
                MenuGridAdapter.MenuElement.REPORT
        )
        if (!canCollect) {
            list.remove(MenuGridAdapter.MenuElement.COLLECT)
        }
        MissionDialogUtils.showMenuDialog(activity!!, list, item.collect == 1, item.prize == 1, false) { element, dialog ->
            when (element) {
                MenuGridAdapter.MenuElement.WX -> {
                    ShareUtils.shareToWx(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
                MenuGridAdapter.MenuElement.WX_CIRCLE -> {
                    ShareUtils.shareToWxCircle(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
                MenuGridAdapter.MenuElement.QQ -> {
                    ShareUtils.shareToQQ(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
                MenuGridAdapter.MenuElement.COLLECT -> {
                    // Only collecting checks login here; without a session it opens LoginActivity
                    // and sends no request.
                    if (!UserSession.isLoggedIn()) {
                        activity!!.startActivity(Intent(activity!!, LoginActivity::class.java))
                    } else {
                        userCaseVM.requestCollect(item.targetId, item.columnId, item.type, item.collect == 1) {
                            ViewAnimUtil.showCollectAnim(binding.root)
                        }
                    }
                }
                MenuGridAdapter.MenuElement.COPY_LINK -> {
                    // Copies a link built from the item's targetId and type.
                    ShareUtils.copyLink(ShareUtils.getShareUrl(item.targetId, item.type), item.type)
                }
                MenuGridAdapter.MenuElement.PRIZE -> {
                    userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1) {
                        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, it)
                        MissionDialogUtils.showPrizeSuccess(activity!!)
                    }
                }
                MenuGridAdapter.MenuElement.REPORT -> {
                    MissionDialogUtils.showReportDialog(activity!!, userCaseVM, item.targetId)
                }
            }
            dialog.dismiss()
        }.show(childFragmentManager)
    }

    override fun notifyChangeStatus(focus: Boolean) {
        focusStatusChange(focus)
    }

    /**
     * Hands the next page and the flags for success and further pages to ListLoader, which updates
     * listAdapter.
     */
    override fun loadMore(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // The trailing lambda calls refreshListData again and is given to ListLoader along with
        // the refresh layout and list.
        ListLoader.refresh(binding.refreshLayout, binding.rvList, listAdapter, list, result, hasMore) { viewModel.refreshListData() }
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        // Mission results reported by the view model are shown over the activity's whole window.
        MissionDialogUtils.showMissionResult(activity!!.window.decorView as ViewGroup, entity)
    }

    @Subscribe(tags = [Tag("updatePrizeStatus")], thread = EventThread.MAIN_THREAD)
    fun updatePrizeStatus(targetId: String) {
        // Events arriving before setup are dropped; listAdapter is lateinit and only assigned in
        // initList.
        if (!isRealInit) return
        // The id arrives as a string and is compared as a Long; only the first matching entry is
        // changed, gaining one prize and prize = 1. The code shown here does not notify the
        // adapter of the change.
        listAdapter.data.firstOrNull {
            it.targetId == StringParseUtils.toLong(targetId)
        }?.run {
            prizeNum += 1
            prize = 1
        }
        val nowId = StringParseUtils.toLong(targetId)

        player?.apply {
            if (nowId == this.targetId) {
                // When the playing item matches, its controls show the prized state; -1 is passed
                // as the count.
                setPrizeStatus(true, -1)
            }
        }
    }

    @Subscribe(tags = [Tag("updateCollectStatus")], thread = EventThread.MAIN_THREAD)
    fun updateCollectStatus(info: String) {
        if (!isRealInit) return
        // The payload is "targetId,collect": for "42,1" the entry with targetId 42 gets collect =
        // 1, and if item 42 is playing, the player shows it as collected.
        val list = info.split(",")
        listAdapter.data.firstOrNull {
            it.targetId == StringParseUtils.toLong(list[0])
        }?.run {
            collect = StringParseUtils.toInt(list[1])
        }
        val nowId = StringParseUtils.toLong(list[0])
        player?.apply {
            if (nowId == targetId) {
                setCollectStatus(StringParseUtils.toInt(list[1]) == 1)
            }
        }
    }

    /**
     * The shared inline player, reused for whichever row's start button was tapped last.
     */
    var player: PolyVideoPlayer? = null

    companion object {
        private const val TYPE = "type"
        /**
         * Packs columnId, columnName and type into the arguments that init reads back under the
         * same keys.
         */
        fun newInstance(columnId: String, columnName: String, type: Int): CompleteListFragment {
            val fragment = CompleteListFragment()
            val bundle = Bundle()
            bundle.run {
                putString("columnId", columnId)
                putString("columnName", columnName)
                putInt(TYPE, type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
