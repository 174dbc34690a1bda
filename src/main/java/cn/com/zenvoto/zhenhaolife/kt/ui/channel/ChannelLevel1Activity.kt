/*
 * Shows a first-level channel screen: a header holding a list of sub-columns, followed by a paged
 * list of items whose videos can play inline. init reads columnId and columnName from the intent,
 * registers this activity as the view model's navigator, builds the toolbar, header and list, and
 * then calls initData. When loadHeaderData receives the header data, it hides the loading view and
 * requests the first page, whose results come back through loadMore or refreshComplete. A single
 * lazily built player is shared by every row: it is released from its holder before a row starts
 * playing, when an item is opened, and when its row scrolls off screen outside fullscreen. RxBus
 * events about prize and collect status update both the list data and the player's controls.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel1Binding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.MenuGridAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.search.SearchActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoController
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import com.easefun.polyvsdk.PolyvBitRate
import com.facebook.drawee.backends.pipeline.Fresco
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import com.umeng.socialize.bean.SHARE_MEDIA

/**一级目录列表
 */
class ChannelLevel1Activity : ZActivity<AppActivityChannelLevel1Binding, ChannelLevel1ViewModel, ChannelLevel1ViewModel.Navigator>()
        , ChannelLevel1ViewModel.Navigator {

    override val layoutResId = R.layout.app_activity_channel_level_1
    override val useRxBus = true
    /**
     * Set in onPause from what the player's onActivityStop returns and consumed once in onResume,
     * so onActivityResume is called only after a pause that reported true.
     */
    private var isPlayAfterResume = false
    /**
     * Obtained from the same application-scoped AndroidViewModelFactory as the main view model,
     * and used for the prize, collect and report requests made from rows, the player and the menu.
     */
    private val userCaseVM by lazy {
        ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance() as Application))
                .get(UserCaseViewModel::class.java)
    }
    /**
     * Inflated once with no parent on first use. initHeader fills its RecyclerView and initList
     * adds it as the list adapter's header, so both methods work on this same view.
     */
    private val headerView by lazy {
        View.inflate(activity!!, R.layout.app_header_channel_level_1, null)
    }
    private val headerListAdapter = ChannelLevel1HeaderListAdapter()
    private val listAdapter = ChannelLevel1ListAdapter()
    /**
     * 创建播放器
     */
    private val player by lazy {
        // Every row shares this one instance. onPause, onBackPressed and finish all touch it, so
        // the first of those calls can be what constructs it.
        PolyVideoPlayer(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance() as Application))
                .get(ChannelLevel1ViewModel::class.java)
        // Set before initData at the end of init, because the header, page and mission results are
        // delivered back through the Navigator methods of this activity.
        viewModel.setNavigator(this)
        // Both extras come from start in the companion object. If the activity is launched without
        // them, getStringExtra gives null and the toolbar title is empty.
        viewModel.columnId = intent.getStringExtra("columnId")
        viewModel.columnName = intent.getStringExtra("columnName")
        // The loading overlay sits below the toolbar. It is cleared in loadHeaderData or replaced
        // by a failure view with a retry in loadHeaderFailed.
        DensityUtil.showLoading(binding.root as ConstraintLayout, R.id.toolbar)
        initToolbar()
        initHeader()
        initList()
        // Called last so that the header and list adapters are already attached when the first
        // navigator callback fills them.
        viewModel.initData()
    }

    override fun onResume() {
        super.onResume()
        if (isPlayAfterResume) {
            isPlayAfterResume = false
            player.onActivityResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the boolean from onActivityStop is kept, so onResume can tell whether there is
        // playback to resume.
        isPlayAfterResume = player.onActivityStop()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // When exitFullScreen returns true, the press only leaves fullscreen; a later press, once
        // it returns false, closes the screen.
        if (player.exitFullScreen()) {
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so leaving through finish, including a normal back press, frees
        // the player.
        player.destroy()
    }

    /**
     * 初始化toolbar
     */
    private fun initToolbar() {
        binding.toolbar.divider.visibility = View.INVISIBLE
        binding.toolbar.titleText.text = viewModel.columnName
        binding.ivSearch.setOnClickListener {
            SearchActivity.start(activity!!)
        }
    }

    /**
     * 初始化上部分list
     */
    @SuppressLint("InflateParams")
    private fun initHeader() {
        // Only the show-all child reacts, opening that sub-column through ItemNavigator; other
        // child clicks in the header are ignored.
        headerListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_show_all -> {
                    ItemNavigator.open(activity!!, adapter.getItem(position) as ColumnEntity)
                }
            }
        }
        headerView.findViewById<RecyclerView>(R.id.rv_list_header).run {
            // Nested scrolling is off and the size is not fixed, because this list lives inside
            // the outer list's header and its height follows the number of columns.
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(activity!!)
            adapter = headerListAdapter
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        // The header is added before the adapter is attached to rvList at the end of this method.
        listAdapter.addHeaderView(headerView)
        // Load-more requests the next page. loadHeaderData issues the same call once for the first
        // page.
        listAdapter.setOnLoadMoreListener({ viewModel.requestNextPage() }, binding.rvList)
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ListItemEntity
            when (view.id) {
                R.id.iv_menu -> {
                    // Rows with itemType 6 get a menu without COLLECT; every other type keeps it.
                    showMenu(position, item.itemType != 6)
                }
                R.id.iv_start -> {
                    item.checked = true
                    player.also {
                        // Detaches the shared player from whatever holder it was in, so starting a
                        // new row stops the previous one.
                        it.release(R.id.poly_video_player_holder)
                        // The listener captures this row's item and position, so each start
                        // replaces the callbacks that pointed at the previously played row.
                        it.controller.controllerViewClickListener = object : PolyVideoController.PolyControllerViewClickListener {
                            override fun onPlayStart() {
                                viewModel.videoPlayStart(item)
                                // lookNum is raised locally on every start callback, in addition
                                // to the view model call.
                                item.lookNum++
                            }

                            override fun onPlayAutoComplete() {
                                viewModel.videoPlayAutoComplete(item)
                            }

                            override fun onClickPrizeButton() {
                                // A prize from the player's own controls shows its result over the
                                // window's decorView, since the player may be fullscreen, while
                                // the row button uses binding.root.
                                userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1) {
                                    MissionDialogUtils.showMissionResult(activity!!.window.decorView as ViewGroup, it)
                                    MissionDialogUtils.showPrizeSuccess(activity!!)
                                }
                            }

                            override fun onClickCollectButton() {
                                userCaseVM.requestCollect(item.targetId, item.columnId, item.type, item.collect == 1) {
                                    // The collect animation runs only if item.collect is still 0
                                    // when the request callback fires.
                                    if (item.collect == 0) {
                                        ViewAnimUtil.showCollectAnim(activity!!.window.decorView as ViewGroup)
                                    }
                                }
                            }

                            override fun onClickMenuButton() {
                                showMenu(position, item.itemType != 6)
                            }

                            override fun onClickShareButton(shareMediaType: SHARE_MEDIA) {
                                ShareUtils.share(shareMediaType, activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                            }

                            override fun onPlayStatusChange(isPlaying: Boolean) {
                            }

                            override fun onModeChange(mode: String) {
                            }
                        }
                        // The controller is given the row's prize and collect state before
                        // playback starts, so its buttons match the row.
                        it.controller.setPrizeStatus(item.prize == 1, item.prizeNum)
                        it.controller.collect = item.collect == 1
                        // The player fills the start button's parent with MATCH_PARENT params (-1,
                        // -1) and plays this item's vid at the ziDong bit rate.
                        it.playInList(view.parent as ViewGroup, ViewGroup.LayoutParams(-1, -1), item.targetId, item.columnId, item.vid, PolyvBitRate.ziDong.num, true, false, item.name, false, item.imageUrl1)
                    }
                }
                R.id.btn_prize -> {
                    userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1) {
                        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, it)
                        MissionDialogUtils.showPrizeSuccess(activity!!)
                    }
                }
                R.id.iv_share_wx -> {
                    ShareUtils.shareToWx(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
                R.id.iv_share_circle -> {
                    ShareUtils.shareToWxCircle(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
            }
        }
        // Opening an item first releases the player, so the inline video does not keep playing
        // behind the next screen.
        listAdapter.setOnItemClickListener { adapter, _, position ->
            player.release(R.id.poly_video_player_holder)
            ItemNavigator.open(activity!!, adapter.getItem(position) as ListItemEntity)
        }
        binding.rvList.also { recyclerView ->
            recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(p0: View) {
                    // The player sits in a holder inside a row, so its grandparent is the row
                    // view. When that row detaches while not fullscreen, the player is released;
                    // in fullscreen it keeps playing.
                    if (player.parent?.parent == p0 && !player.controller.isFullscreen()) {
                        player.release(R.id.poly_video_player_holder)
                    }
                }

                override fun onChildViewAttachedToWindow(p0: View) {
                }
            })
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Fresco pauses image loading while the list is dragged or settling and
                    // resumes it once the list is idle, which cuts decoding work during scrolls.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Fresco.getImagePipeline().resume()
                    } else {
                        Fresco.getImagePipeline().pause()
                    }
                }
            })
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(activity!!)
            recyclerView.adapter = listAdapter
        }
    }

    private fun showMenu(position: Int, isCollectNeeded: Boolean) {
        // Returns early when the adapter has no item at that position, so a stale position shows
        // no menu.
        val item = listAdapter.getItem(position) ?: return
        // Starts from all seven entries. For example, with isCollectNeeded false, COLLECT is
        // removed and six remain.
        val menuElements = arrayListOf(MenuGridAdapter.MenuElement.WX, MenuGridAdapter.MenuElement.WX_CIRCLE
                , MenuGridAdapter.MenuElement.QQ, MenuGridAdapter.MenuElement.COPY_LINK
                , MenuGridAdapter.MenuElement.COLLECT, MenuGridAdapter.MenuElement.PRIZE, MenuGridAdapter.MenuElement.REPORT)
        if (!isCollectNeeded) {
            menuElements.remove(MenuGridAdapter.MenuElement.COLLECT)
        }
        // The current collect and prize flags are passed so the dialog can reflect the item's
        // state. The callback receives the chosen element and the dialog to close.
        MissionDialogUtils.showMenuDialog(activity!!, menuElements, item.collect == 1, item.prize == 1, false) { element: MenuGridAdapter.MenuElement, dialog: BaseNiceDialog ->
            when (element) {
                MenuGridAdapter.MenuElement.WX -> ShareUtils.shareToWx(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                MenuGridAdapter.MenuElement.WX_CIRCLE -> ShareUtils.shareToWxCircle(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                MenuGridAdapter.MenuElement.QQ -> ShareUtils.shareToQQ(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                MenuGridAdapter.MenuElement.COPY_LINK -> {
                    ShareUtils.copyLink(ShareUtils.getShareUrl(item.targetId, item.type), item.type)
                }
                MenuGridAdapter.MenuElement.COLLECT -> {
                    // Collecting needs a logged-in user. Otherwise LoginActivity is opened and no
                    // request is made.
                    if (UserSession.isLoggedIn()) {
                        userCaseVM.requestCollect(item.targetId, item.columnId, item.type, item.collect == 1) {
                            if (item.collect == 0) {
                                ViewAnimUtil.showCollectAnim(binding.root)
                            }
                        }
                    } else {
                        val context: Context = activity!!
                        context.startActivity(Intent(context, LoginActivity::class.java))
                    }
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
                else -> {
                }
            }
            // Every choice, including the empty else branch, ends by closing the dialog.
            dialog.dismiss()
        }.show(supportFragmentManager)
    }

    override fun loadHeaderData(columns: MutableList<ColumnEntity>) {
        // Header arrival both clears the loading view and triggers the first page request, so the
        // list stays empty until the header has loaded.
        DensityUtil.hideLoading(binding.root as ConstraintLayout)
        viewModel.requestNextPage()
        headerListAdapter.setNewData(columns)
        // With no wonder videos, the header's title, start button and divider are hidden, leaving
        // only the sub-column list.
        if (viewModel.wonderVideos.isEmpty()) {
            headerView.findViewById<View>(R.id.tv_title).visibility = View.GONE
            headerView.findViewById<View>(R.id.iv_start).visibility = View.GONE
            headerView.findViewById<View>(R.id.divider).visibility = View.GONE
        }
    }

    override fun loadHeaderFailed() {
        // Retry calls initData again, repeating the whole flow from the header onward.
        DensityUtil.showLoadFailed(binding.root as ConstraintLayout, R.id.toolbar) {
            viewModel.initData()
        }
    }

    override fun loadMore(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // Appends the page to the adapter and updates its load-more state according to result and
        // hasMore.
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // No refresh layout is passed. The trailing block calls requestNextPage again, acting as
        // the retry.
        ListLoader.refresh(null, binding.rvList, listAdapter, list, result, hasMore) {
            viewModel.requestNextPage()
        }
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        // The entity may be null and is passed through unchanged to the result dialog.
        MissionDialogUtils.showMissionResult(window.decorView as ViewGroup, entity)
    }

    @Subscribe(tags = [Tag("updatePrizeStatus")], thread = EventThread.MAIN_THREAD)
    fun updatePrizeStatus(targetId: String) {
        // The id string is parsed to a Long and only the first matching row changes: prizeNum goes
        // up by one and prize becomes 1. The adapter is not notified here.
        listAdapter.data.firstOrNull { it.targetId == StringParseUtils.toLong(targetId) }?.also {
            it.prizeNum++
            it.prize = 1
        }
        // If the player currently holds the same target, its prize control is switched on, with -1
        // passed as the count.
        if (StringParseUtils.toLong(targetId) == player.targetId) {
            player.setPrizeStatus(true, -1)
        }
    }

    @Subscribe(tags = [Tag("updateCollectStatus")], thread = EventThread.MAIN_THREAD)
    fun updateCollectStatus(info: String) {
        // info is expected as "targetId,collect". For example, "42,1" sets collect to 1 on the
        // first row with targetId 42.
        listAdapter.data.firstOrNull { it.targetId == StringParseUtils.toLong(info.split(",")[0]) }?.also {
            it.collect = StringParseUtils.toInt(info.split(",")[1])
        }
        // Then, if the player is on that target, its collect button is set from the second field
        // being 1.
        if (info.split(",")[0].toLong() == player.targetId) {
            player.setCollectStatus(StringParseUtils.toInt(info.split(",")[1]) == 1)
        }
    }

    companion object {
        /**
         * Packs the two extras that init reads, then starts the screen from the given context.
         */
        fun start(context: Context, columnId: String, columnName: String) {
            val intent = Intent(context, ChannelLevel1Activity::class.java)
            intent.putExtra("columnId", columnId)
            intent.putExtra("columnName", columnName)
            context.startActivity(intent)
        }
    }
}
