/*
 * Shows a second-level channel screen: a header with the column's description and a four-column
 * grid of child columns, above a paged list of items that can be shared, given a prize, collected,
 * reported or played inline. init reads the column id and name from the intent, wires the list,
 * then asks the view model for header data and the first page. Results come back through the
 * Navigator callbacks below, which fill the header, append pages or show a retry state. One lazily
 * created video player is moved from row to row, and the lifecycle overrides pause, resume and
 * destroy it. RxBus handlers keep the prize, collect and focus flags in the list, the player and
 * the view model in step with events posted elsewhere.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel2Binding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderChannelDetailBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.CompleteListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.GridColumnAdapter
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easefun.polyvsdk.PolyvBitRate
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.umeng.socialize.bean.SHARE_MEDIA
import org.jetbrains.anko.startActivity

/**
 * The activity is its own Navigator, so the view model calls back into the overrides in the
 * Navigator region.
 */
class ChannelLevel2Activity : ZActivity<AppActivityChannelLevel2Binding, ChannelLevel2ViewModel, ChannelLevel2ViewModel.Navigator>(),
    ChannelLevel2ViewModel.Navigator {

    override val layoutResId = R.layout.app_activity_channel_level_2
    override val useRxBus = true
    /**
     * Set from the player's answer in onPause and cleared in onResume, so a stop is followed by at
     * most one resume call.
     */
    private var isPlayAfterResume = false

    /**
     * Second view model for prize, collect and report requests, built with the same
     * application-level factory as the screen's own view model.
     */
    private val userCaseVM: UserCaseViewModel by lazy { ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())).get(
        UserCaseViewModel::class.java) }

    companion object {
        /**
         * The extra keys here must match the ones init reads back with getStringExtra.
         */
        fun start(context: Context, columnId: String, columnName: String) {
            context.startActivity<ChannelLevel2Activity>("columnId" to columnId, "columnName" to columnName)
        }
    }

    /**
     * The navigator is set and initList runs before any request is made, so callbacks always find
     * the adapters and header ready.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
            .get(ChannelLevel2ViewModel::class.java)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        // getStringExtra returns null when the activity is launched without these extras, for
        // example not through start.
        viewModel.columnId = intent.getStringExtra("columnId")
        viewModel.columnName = intent.getStringExtra("columnName")
        // The loading overlay sits below the toolbar until loadHeaderData hides it or
        // loadHeaderFailed swaps it for a retry view.
        DensityUtil.showLoading(binding.root as ConstraintLayout, R.id.toolbar)
        binding.toolbar.titleText.text = viewModel.columnName
        binding.toolbar.divider.visibility = View.INVISIBLE

        initList()

        //请求初始化数据
        viewModel.initData()
        // initData fetches the header and loadNextPage the first page, independently; each reports
        // through its own callback.
        viewModel.loadNextPage()
    }

    override fun onResume() {
        super.onResume()
        if (isPlayAfterResume) {
            isPlayAfterResume = false
            // Resumes only when the earlier onActivityStop returned true.
            player.onActivityResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // The Boolean from onActivityStop decides whether the next onResume resumes playback.
        isPlayAfterResume = player.onActivityStop()
    }

    override fun onBackPressed() {
        // exitFullScreen returns true when it consumed the back press, so the activity stays open
        // and only leaves fullscreen.
        if (player.exitFullScreen()) {
            //如果是全屏模式返回时，只需要让PlayerView退出全屏
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // player is lazy, so this line creates a player just to destroy it if no video was ever
        // opened.
        player.destroy()
    }

    // region ListVM
    private val headerBinding: AppHeaderChannelDetailBinding by lazy { DataBindingUtil.inflate<AppHeaderChannelDetailBinding>(
        LayoutInflater.from(activity!!), R.layout.app_header_channel_detail, null, false) }

    /**
     * Wires the header's detail button and child-column grid; it uses headerBinding, so the header
     * inflates on first call.
     */
    private fun initHeader() {
        // Posted so the button has been laid out and its left, top, right and bottom are real
        // before the touch area is computed.
        headerBinding.tvDetailBtn.post {
            val padding = DensityUtil.dp2px(10)
            // Grows the hit rect by 10dp on each side; with 10dp at 30px, a button at (100, 20,
            // 200, 60) yields (70, -10, 230, 90).
            val rect = Rect(headerBinding.tvDetailBtn.left - padding, headerBinding.tvDetailBtn.top - padding,
                    headerBinding.tvDetailBtn.right + padding, headerBinding.tvDetailBtn.bottom + padding)
            headerBinding.root.touchDelegate = TouchDelegate(rect, headerBinding.tvDetailBtn)
            // An empty listener makes the button clickable, so touches forwarded by the delegate
            // are consumed.
            headerBinding.tvDetailBtn.setOnClickListener { }
        }

        gridColumnAdapter.setOnItemClickListener { adapter, _, position ->
            ItemNavigator.open(activity!!, adapter.getItem(position) as ColumnEntity)
        }
        // An empty ItemDecoration adds no offsets and draws nothing.
        headerBinding.columnGrid.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // The grid lives inside the list header, so the outer list does the scrolling.
        headerBinding.columnGrid.isNestedScrollingEnabled = false
        headerBinding.columnGrid.setHasFixedSize(true)
        headerBinding.columnGrid.layoutManager = GridLayoutManager(activity!!, 4)
        headerBinding.columnGrid.adapter = gridColumnAdapter
    }

    /**
     * Created at construction, before init, so initHeader can bind it.
     */
    private val gridColumnAdapter = GridColumnAdapter(R.layout.app_item_grid_column)

    private fun initList() {
        initHeader()

        // The header becomes position zero of the adapter, so getItem positions in the click
        // listeners already skip it.
        listAdapter.addHeaderView(headerBinding.root)
        // Each load-more triggers loadNextPage; the page arrives in loadMore.
        listAdapter.setOnLoadMoreListener({
            viewModel.loadNextPage()
        },binding.rvList)
        listAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ListItemEntity
            // Dispatches by the clicked child's view id; ids not listed do nothing.
            when (view.id) {
                // 转发朋友圈
                R.id.iv_share_circle -> ShareUtils.shareToWxCircle(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                // 转发微信
                R.id.iv_share_wx -> ShareUtils.shareToWx(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                // 点赞
                R.id.btn_prize -> userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1, {
                    // Shows the mission result the prize request passes back, then the prize
                    // success prompt.
                    MissionDialogUtils.showMissionResult(binding.root as ViewGroup, it)
                    MissionDialogUtils.showPrizeSuccess(activity!!)
                })
                // 弹出菜单
                R.id.iv_menu -> showMenu(position, item.itemType != 6)
                // 进入视频
                R.id.iv_start -> {
                    // Marks the item as opened.
                    item.checked = true
                    // Detaches the single shared player from whatever row held it, so only one row
                    // hosts video at a time.
                    player.release(R.id.poly_video_player_holder)

                    // The listener captures this row's item and position and replaces the previous
                    // row's listener.
                    player.setControllerViewClickListener(object : PolyVideoController.PolyControllerViewClickListener {
                        override fun onPlayAutoComplete() {
                            viewModel.reportPlayEnd(item)
                            // Bumps the local view count after reporting the finished play,
                            // without reloading the item.
                            item.lookNum += 1
                        }

                        override fun onClickMenuButton() {
                            showMenu(position, item.itemType != 6)
                        }

                        override fun onClickPrizeButton() {
                            userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1, {
                                // The dialog goes on the window's decor view rather than the list
                                // root, unlike the list-button prize path.
                                MissionDialogUtils.showMissionResult(activity!!.window.decorView as ViewGroup, it)
                                MissionDialogUtils.showPrizeSuccess(activity!!)
                            })
                        }

                        override fun onClickCollectButton() {
                            userCaseVM.requestCollect(item.targetId, item.columnId, item.type, item.collect == 1, {
                                if (item.collect == 0) ViewAnimUtil.showCollectAnim(activity!!.window.decorView as ViewGroup)
                            })
                        }

                        override fun onClickShareButton(shareMediaType: SHARE_MEDIA) {
                            ShareUtils.share(shareMediaType, activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                        }

                        override fun onPlayStatusChange(isPlay: Boolean) {

                        }

                        override fun onModeChange(mode: String) {
                        }

                        override fun onPlayStart() {
                            viewModel.reportPlayStart(item)
                        }
                    })
                    // Seeds the controller's prize and collect state from the item before playback
                    // starts.
                    player.controller.setPrizeStatus(item.prize == 1, item.prizeNum)
                    player.controller.collect = item.collect == 1
                    // The player fills the parent of the start button, covering that row's cover
                    // image area.
                    val container = (view.parent as ViewGroup)
                    val containerPi = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Plays the item's vid at the automatic bitrate, passing its id, column, title
                    // and cover image.
                    player.playInList(container, containerPi, item.targetId, item.columnId, item.vid, PolyvBitRate.ziDong.num,true,false,
                            item.name,false, item.imageUrl1)
                }
            }
        }

        listAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            player.release(R.id.poly_video_player_holder)
            ItemNavigator.open(activity!!, baseQuickAdapter.getItem(position) as ListItemEntity)
        }
        binding.rvList.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    // Fires as rows scroll off; the player is released only when its parent sits
                    // directly inside the detached row.
                    override fun onChildViewDetachedFromWindow(view: View) {
                        //PlayerView所在的item从LayoutManager中detach则释放内存
                        val parent = player.parent
                        // A fullscreen player is kept even when its row leaves the screen.
                        if (parent?.parent == view && !player.controller.isFullscreen()) {
                           player.release(R.id.poly_video_player_holder)
                        }
                    }

                    override fun onChildViewAttachedToWindow(view: View) {

                    }
                })
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager = LinearLayoutManager(activity!!)
        binding.rvList.adapter = listAdapter

    }

    /**
     * The item is looked up again by position; a null result, such as a stale position, shows
     * nothing.
     */
    private fun showMenu(position: Int, canCollect: Boolean) {
        val item = (listAdapter.getItem(position)) ?: return
        val type = mutableListOf(MenuGridAdapter.MenuElement.WX, MenuGridAdapter.MenuElement.WX_CIRCLE,
                MenuGridAdapter.MenuElement.QQ, MenuGridAdapter.MenuElement.COPY_LINK,
                MenuGridAdapter.MenuElement.COLLECT, MenuGridAdapter.MenuElement.PRIZE, MenuGridAdapter.MenuElement.REPORT)
        // Without collect rights the menu holds six entries instead of seven.
        if (!canCollect) {
            type.remove(MenuGridAdapter.MenuElement.COLLECT)
        }
        // Every choice dismisses the dialog after its action runs.
        MissionDialogUtils.showMenuDialog(activity!!, type, item.collect == 1, item.prize == 1, false) { t, dialog ->
            when (t) {
                MenuGridAdapter.MenuElement.WX -> ShareUtils.shareToWx(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                MenuGridAdapter.MenuElement.WX_CIRCLE -> ShareUtils.shareToWxCircle(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                MenuGridAdapter.MenuElement.QQ -> ShareUtils.shareToQQ(activity!!, item.targetId, item.columnId, item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                MenuGridAdapter.MenuElement.COPY_LINK -> ShareUtils.copyLink(ShareUtils.getShareUrl(item.targetId, item.type), item.type)
                MenuGridAdapter.MenuElement.COLLECT -> {
                    // Only collect checks the login state here; an anonymous user is sent to the
                    // login screen instead.
                    if (!UserSession.isLoggedIn()) {
                        activity!!.startActivity<LoginActivity>()
                    } else {
                        userCaseVM.requestCollect(item.targetId, item.columnId, item.type, item.collect == 1, {
                            if (item.collect == 0) ViewAnimUtil.showCollectAnim(binding.root)
                        })
                    }
                }
                MenuGridAdapter.MenuElement.PRIZE -> userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1, {
                    MissionDialogUtils.showMissionResult(binding.root as ViewGroup, it)
                    MissionDialogUtils.showPrizeSuccess(activity!!)
                })
                MenuGridAdapter.MenuElement.REPORT -> MissionDialogUtils.showReportDialog(activity!!, userCaseVM, item.targetId)
            }
            dialog.dismiss()
        }.show(supportFragmentManager)
    }

    /**
     * Built at construction, so initList and the RxBus handlers always have an adapter, even
     * before any page loads.
     */
    private val listAdapter = CompleteListAdapter()
    // endregion ListVM

    // region Navigator
    override fun loadHeaderData(column: ColumnEntity) {
        // Fills the description and child grid, then removes the loading overlay shown in init.
        headerBinding.tvDesc.text = column.intro
        gridColumnAdapter.setNewData(column.child)

        DensityUtil.hideLoading(binding.root as ConstraintLayout)
    }

    override fun loadHeaderFailed() {
        // Retry reloads only the header; list pages go through their own callbacks.
        DensityUtil.showLoadFailed(binding.root as ConstraintLayout, R.id.toolbar) {
            viewModel.initData()
        }
    }

    override fun loadMore(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // Appends a page through ListLoader, which gets the result and hasMore flags to set the
        // load-more state.
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // No refresh view is passed; the complete callback also reloads the header with initData.
        ListLoader.refresh(null, binding.rvList, listAdapter, list, result, hasMore, complete = {viewModel.initData()})
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        // The mission result may be null and is passed through unchanged.
        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, entity)
    }
    // endregion Navigator

    // region PlayerView
    private val player: PolyVideoPlayer by lazy { PolyVideoPlayer(this) }
    // endregion PlayerView

    // region RxBus
    @Subscribe(tags = [Tag("updatePrizeStatus")], thread = EventThread.MAIN_THREAD)
    fun updatePrizeStatus(targetId: String) {
        // The bus sends the id as a string, so it is parsed to Long before comparing; only the
        // first matching item is updated.
        val item = listAdapter.data.find { it.targetId == StringParseUtils.toLong(targetId) }
        if (item != null) {
            // Raises the local count and sets the prize flag.
            item.prizeNum += 1
            item.prize = 1
        }

        // Also updates the player when it is playing that same target.
        if (StringParseUtils.toLong(targetId) == player.targetId) {
            player.setPrizeStatus(true, -1)
        }
    }

    @Subscribe(tags = [Tag("updateCollectStatus")], thread = EventThread.MAIN_THREAD)
    fun updateCollectStatus(info: String) {
        // Expects "targetId,collect", for example "42,1" marks item 42 as collected and sets the
        // player's collect state if it plays 42.
        val infos = info.split(",")
        val item = listAdapter.data.find { it.targetId == StringParseUtils.toLong(infos[0]) }
        if (item != null) {
            // The collect flag is taken as given, so "42,0" clears it.
            item.collect = StringParseUtils.toInt(infos[1])
        }
        if (StringParseUtils.toLong(infos[0]) == player.targetId) {
            player.setCollectStatus(StringParseUtils.toInt(infos[1]) == 1)
        }
    }

    @Subscribe(tags = [Tag("updateFocusStatus")], thread = EventThread.MAIN_THREAD)
    fun updateFocusStatus(info: String) {
        // Expects "columnId,flag"; it only changes this screen when the column id matches.
        val infos = info.split(",")
        if (viewModel.columnId == infos[0]) {
            // Focused is true only when the flag is exactly "1"; for example "88,0" sets it false
            // for column 88.
            viewModel.focused.set(infos[1] == "1")
        }
    }
    // endregion RxBus
}
