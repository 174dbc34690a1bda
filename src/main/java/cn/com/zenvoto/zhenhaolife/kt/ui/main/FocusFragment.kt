/*
 * Shows a feed list whose header is either the user's followed columns or a list of suggested
 * columns, with videos that play inline inside list rows. The fragment is the Navigator of its own
 * FocusViewModel: init wires the list, then initData, and results come back through
 * loadHeaderGuessList, loadMyFocusList, refreshComplete, loadMore, refreshInnerGuessList and
 * missionComplete. Prize, collect and report actions go through a second view model,
 * UserCaseViewModel. RxBus events either patch list items in place or set pendingRefresh, which
 * onRealResume consumes. One player field is shared by every row, so starting a video in one row
 * first releases it from wherever it was.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentFocusBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderFocusEmptyBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderFullFocusBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLazyFragment
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.MenuGridAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ColumnSelectActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyFocusActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.search.SearchActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.GallerySnapHelper
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoController
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils
import cn.com.zenvoto.zhenhaolife.ui.life.MyColumnsActivity
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easefun.polyvsdk.PolyvBitRate
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.umeng.socialize.bean.SHARE_MEDIA
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils

/**
 * Passes itself as the view model's navigator, so every view model result lands on the override
 * methods further down and changes listAdapter or the header bindings.
 */
class FocusFragment : ZLazyFragment<AppFragmentFocusBinding, FocusViewModel,
    FocusViewModel.Navigator>(), FocusViewModel.Navigator {

    //列表数据适配器
    private val listAdapter = FocusHomeListAdapter()

    /**
     * Both header adapters are built on first access, which happens the first time the matching
     * header is loaded.
     */
    private val focusedColumnListAdapter: HorizontalColumnsListAdapter by lazy {
        HorizontalColumnsListAdapter()
    }
    private val interestColumnListAdapter: MayInterestColumnListAdapter by lazy {
        MayInterestColumnListAdapter()
    }

    /**
     * Uses the application-wide AndroidViewModelFactory, scoped to this fragment, and serves the
     * prize, collect and report requests.
     */
    private val userCaseVM: UserCaseViewModel by lazy {
        ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory
            .getInstance(App.getInstance())).get(UserCaseViewModel::class.java)
    }

    /**
     * The one player reused by every list row; it is released before each reuse, when its row
     * detaches, on item click, and the reference is dropped in onDestroy.
     */
    var player: PolyVideoPlayer? = null //视频播放器

    //本地刷新标识
    private var pendingRefresh = false

    /**
     * Set to true only inside the lazy initializer below, so it shows whether the empty-state
     * header has been inflated yet.
     */
    private var emptyHeaderInited = false
    /**
     * Inflated with a null parent so the root can be added as an adapter header view; its refresh
     * area reloads everything through initData.
     */
    private val emptyHeaderBinding by lazy {
        emptyHeaderInited = true
        val binding = DataBindingUtil.inflate<AppHeaderFocusEmptyBinding>(
            LayoutInflater.from(activity!!),
            R.layout.app_header_focus_empty, null, false
        )
        binding.dividerTop.visibility = View.GONE
        binding.clRefresh.setOnClickListener {
            viewModel.initData()
        }
        binding
    }

    private var focusHeaderInited = false
    /**
     * No listeners are set here; loadMyFocusList wires them the first time the header's list has
     * no adapter.
     */
    private val focusHeaderBinding by lazy {
        focusHeaderInited = true
        DataBindingUtil.inflate<AppHeaderFullFocusBinding>(
            LayoutInflater.from(activity!!),
            R.layout.app_header_full_focus, null, false
        )
    }

    override val layoutResId: Int = R.layout.app_fragment_focus

    override val useRxBus: Boolean = true

    override val immersiveStatusBar: Boolean = true

    /**
     * The view model and its navigator must be set before initList and initData, because data
     * loading calls back into this fragment and the list listeners call into viewModel.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this,
            ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.getInstance())
        ).get(FocusViewModel::class.java)
        viewModel.setNavigator(this)

        binding.searchBtn.setOnClickListener {
            SearchActivity.start(activity!!)
        }

        initList()
        viewModel.initData()
    }

    /**
     * Runs a refresh that was deferred by updateFocusStatus, so a follow change made elsewhere
     * reloads the feed once, when this fragment is really visible again.
     */
    override fun onRealResume() {
        super.onRealResume()
        if (pendingRefresh) {
            pendingRefresh = false
            viewModel.initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player = null
    }

    private fun initList() {
        // Next-page results come back through loadMore, which hands them to ListLoader.
        listAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                viewModel.requestNextPage()
            }, binding.rvList
        )
        listAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Every row of listAdapter is cast to ListItemEntity, including headers of the
                // guess section that use cl_refresh.
                val item = adapter.getItem(position) as ListItemEntity
                when (view.id) {
                    R.id.btn_prize -> {
                        // The last argument is the item's current prize state (prize == 1); the
                        // callback shows the mission result over the fragment root and then the
                        // prize success hint.
                        userCaseVM.requestContentPrize(
                            item.targetId,
                            item.columnId,
                            item.type,
                            item.prize == 1
                        ) {
                            MissionDialogUtils.showMissionResult((binding.root as ViewGroup), it)
                            MissionDialogUtils.showPrizeSuccess(activity!!)
                        }
                    }
                    // Marks the row checked, detaches the shared player from its old holder,
                    // installs a listener bound to this row's item, seeds the controller with the
                    // item's prize and collect state, then plays inside the start button's parent.
                    R.id.iv_start -> {
                        //开始播放
                        item.checked = true
                        player?.let{
                            //播放器已在其他地方播放时，先关闭掉
                            it.release(R.id.poly_video_player_holder)
                            it.setControllerViewClickListener(object : PolyVideoController.PolyControllerViewClickListener {
                                override fun onPlayStart() {
                                    viewModel.videoPlayStart(item)
                                    // The view count is increased only locally, after the start
                                    // has been reported to the view model.
                                    item.lookNum += 1
                                }

                                override fun onPlayAutoComplete() {
                                    viewModel.videoPlayAutoComplete(item)
                                }

                                override fun onPlayStatusChange(isPlaying: Boolean) {

                                }

                                override fun onClickMenuButton() {
                                    // Items with itemType 6 get a menu without the COLLECT entry.
                                    showMenu(position, item.itemType != 6)
                                }

                                override fun onModeChange(mode: String) {

                                }

                                override fun onClickPrizeButton() {
                                    userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1) {
                                        MissionDialogUtils.showMissionResult((activity!!.window.decorView as ViewGroup), it)
                                        MissionDialogUtils.showPrizeSuccess(activity!!)
                                    }
                                }

                                override fun onClickCollectButton() {
                                    userCaseVM.requestCollect(item.targetId, item.columnId, item.type, item.collect == 1) {
                                        // The animation runs only if item.collect reads 0 when the
                                        // callback fires.
                                        if (item.collect == 0) {
                                            ViewAnimUtil.showCollectAnim(activity!!.window.decorView)
                                        }
                                    }
                                }

                                override fun onClickShareButton(shareMediaType: SHARE_MEDIA) {
                                    ShareUtils.share(shareMediaType, activity!!, item.targetId, item.columnId,
                                        item.name, getString(R.string.app_share_hint), item.imageUrl1, item.type)
                                }
                            })
                            // Controller state is set before playInList so the player's buttons
                            // match the item from the first frame.
                            it.controller.setPrizeStatus(item.prize == 1, item.prizeNum)
                            it.controller.collect = item.collect == 1
                            //列表模式播放
                            it.playInList(
                                view.parent as ViewGroup,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                ),
                                item.targetId,
                                item.columnId,
                                item.vid,
                                PolyvBitRate.ziDong.num,
                                true,
                                false,
                                item.name,
                                false,
                                item.imageUrl1
                            )
                        }

                    }
                    R.id.iv_menu -> {
                        showMenu(position, item.itemType != 6)
                    }
                    R.id.iv_share_wx -> {
                        ShareUtils.shareToWx(activity!!, item.targetId, item.columnId, item.name,
                            getString(R.string.app_share_hint), item.imageUrl1, item.type)
                    }
                    R.id.iv_share_circle -> {
                        ShareUtils.shareToWxCircle(activity!!, item.targetId, item.columnId, item.name,
                            getString(R.string.app_share_hint), item.imageUrl1, item.type)
                    }
                    // Asks for a new batch of guessed columns inside the list; the result comes
                    // back through refreshInnerGuessList.
                    R.id.cl_refresh -> {
                        viewModel.requestInnerGuessRefreshColumn()
                    }
                }
            }
        })

        //点击
        listAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View?, position: Int) {
                //关闭视频播放器
                player?.release(R.id.poly_video_player_holder)
                ItemNavigator.open(activity!!, adapter.getItem(position) as ListItemEntity)
            }
        })

        //点击关注
        listAdapter.setOnFocusClickListener {
            viewModel.toggleFocus(it)
        }

        binding.rvList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener{

            override fun onChildViewDetachedFromWindow(p0: View) {
                // The player sits two levels below a row view, so a match on player.parent.parent
                // means its row scrolled away; playback is released then, unless the controller is
                // fullscreen.
                if (player?.parent?.parent == p0 && player?.controller?.isFullscreen() == false) {
                    player?.release(R.id.poly_video_player_holder)
                }
            }

            override fun onChildViewAttachedToWindow(p0: View) {
            }

        })

        //添加滚动监听
        binding.rvList.addOnScrollListener(FrescoScrollListener())

        // setHasFixedSize is fine here because item changes do not resize the RecyclerView itself.
        with (binding.rvList) {
            layoutManager = LinearLayoutManager(activity!!)
            setHasFixedSize(true)
            adapter = listAdapter
        }
        
        with(binding.refreshLayout) {
            DensityUtil.setupRefreshLayout(this)
            // Pull-to-refresh reloads from the first page; the spinner is cleared later by
            // ListLoader.refresh in refreshComplete.
            setOnRefreshListener {
                viewModel.initData()
            }
        }
    }

    private fun showMenu(position: Int, canCollect: Boolean) {
        // Returns quietly if the position no longer maps to an item, for example after the list
        // was replaced.
        val item = listAdapter.getItem(position) ?: return
        val elements = arrayListOf<MenuGridAdapter.MenuElement>(
            MenuGridAdapter.MenuElement.WX, MenuGridAdapter.MenuElement.WX_CIRCLE,
            MenuGridAdapter.MenuElement.QQ, MenuGridAdapter.MenuElement.COPY_LINK,
            MenuGridAdapter.MenuElement.COLLECT, MenuGridAdapter.MenuElement.PRIZE,
            MenuGridAdapter.MenuElement.REPORT
        )
        // Drops COLLECT, leaving six entries.
        if (!canCollect) {
            elements.remove(MenuGridAdapter.MenuElement.COLLECT)
        }
        MissionDialogUtils.showMenuDialog(activity!!,
            elements, item.collect == 1, item.prize == 1, false
        ) { element, dialog ->
            when(element) {
                MenuGridAdapter.MenuElement.WX -> {
                    ShareUtils.shareToWx(activity!!, item.targetId, item.columnId, item.name,
                        getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
                MenuGridAdapter.MenuElement.WX_CIRCLE -> {
                    ShareUtils.shareToWxCircle(activity!!, item.targetId, item.columnId, item.name,
                        getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
                MenuGridAdapter.MenuElement.QQ -> {
                    ShareUtils.shareToQQ(activity!!, item.targetId, item.columnId, item.name,
                        getString(R.string.app_share_hint), item.imageUrl1, item.type)
                }
                MenuGridAdapter.MenuElement.COPY_LINK -> {
                    //复制链接
                    ShareUtils.copyLink(ShareUtils.getShareUrl(item.targetId, item.type), item.type)
                }
                // Collecting needs a signed-in user; otherwise only LoginActivity is opened and
                // nothing is requested.
                MenuGridAdapter.MenuElement.COLLECT -> {
                    //收藏/取消收藏
                    if (!UserSession.isLoggedIn()) {
                        activity!!.startActivity(Intent(activity!!, LoginActivity::class.java))
                    } else {
                        userCaseVM.requestCollect(item.targetId, item.columnId, item.type, item.collect == 1) {
                            if (item.collect == 0) {
                                ViewAnimUtil.showCollectAnim(binding.root)
                            }
                        }
                    }
                }
                MenuGridAdapter.MenuElement.PRIZE -> {
                    userCaseVM.requestContentPrize(item.targetId, item.columnId, item.type, item.prize == 1) {
                        MissionDialogUtils.showMissionResult((binding.root as ViewGroup), it)
                        MissionDialogUtils.showPrizeSuccess(activity!!)
                    }
                }
                MenuGridAdapter.MenuElement.REPORT -> {
                    MissionDialogUtils.showReportDialog(activity!!, userCaseVM, item.targetId)
                }
                else -> {
                }
            }
            // The dialog is dismissed after every choice, including elements with no action in the
            // else branch.
            dialog.dismiss()
        }.show(childFragmentManager)
    }

    //刷新数据
    fun refreshCurrent() {
        // Acts only while the fragment is really resumed: it shows the refresh spinner, reloads
        // page one and scrolls to the top.
        if (isRealResumed()) {
            binding.refreshLayout.isRefreshing = true
            viewModel.initData()
            binding.rvList.scrollToPosition(0)
        }
    }

    /**
     * Removes the first TYPE_FOOTER row if there is one, wires the suggestion adapter once, and
     * then either just swaps its data, when the empty header is already shown, or replaces all
     * headers with it.
     */
    override fun loadHeaderGuessList(data: MutableList<ColumnEntity>) {
        val index = listAdapter.data.indexOfFirst {
            it.itemType == ListItemEntity.TYPE_FOOTER
        }
        // 第一次加载时列表里还没有猜你喜欢项
        if (index != -1) listAdapter.remove(index)

        // A missing adapter marks the first call, so the click listeners and layout manager are
        // attached only once.
        if (emptyHeaderBinding.rvList.adapter == null) {
            interestColumnListAdapter.setOnItemClickListener { adapter, _, position ->
                ItemNavigator.open(activity!!, adapter.getItem(position) as ColumnEntity)
            }
            interestColumnListAdapter.setOnItemChildClickListener{ adapter, view, position ->
                when(view.id) {
                    R.id.tv_check_focus -> {
                        // Following from a suggestion goes through the same toggleFocus as the
                        // feed's follow button.
                        viewModel.toggleFocus(adapter.getItem(position) as ColumnEntity)
                    }
                }
            }
            with(emptyHeaderBinding.rvList) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity!!)
                adapter = interestColumnListAdapter
            }
        }
        // Compares the first child of the adapter's header container, so calling this again with
        // the empty header in place only updates the data and keeps the scroll position.
        if (listAdapter.headerLayoutCount != 0 &&
            (listAdapter.headerLayout.getChildAt(0) == emptyHeaderBinding.root)) {
            interestColumnListAdapter.setNewData(data)
            return
        }
        // The two header kinds exclude each other: any current header, such as the
        // followed-columns one, is removed before this one is added.
        listAdapter.removeAllHeaderView()
        listAdapter.addHeaderView(emptyHeaderBinding.root)
        interestColumnListAdapter.setNewData(data)
    }

    /**
     * Mirrors loadHeaderGuessList for the followed-columns header: one-time wiring, then a data
     * swap if the header is already shown, otherwise a header replacement.
     */
    override fun loadMyFocusList(data: MutableList<ColumnEntity>) {
        if (focusHeaderBinding.rvMyFocus.adapter == null) {

            focusHeaderBinding.tvWholeMyFocus.setOnClickListener {
                MyColumnsActivity.start(activity!!)
            }
            //点击我的关注item
            focusedColumnListAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ColumnEntity
                // The first and last positions are fixed entries: with 5 items, position 0 opens
                // column selection, position 4 opens MyFocusActivity, and positions 1 to 3 open
                // their column.
                if (position == 0) {
                    activity!!.startActivity(Intent(activity!!, ColumnSelectActivity::class.java))
                } else if (position == (focusedColumnListAdapter.itemCount - 1)) {
                    activity!!.startActivity(Intent(activity!!, MyFocusActivity::class.java))
                } else {
                    ItemNavigator.open(activity!!, item)
                }
            }
            with (focusHeaderBinding.rvMyFocus) {
                // Adds a 10dp left offset through dp2px, and the snap helper aligns the horizontal
                // list after a fling.
                addItemDecoration(LeftOffsetDecoration(DensityUtil.dp2px(10)))
                GallerySnapHelper().attachToRecyclerView(this)
                layoutManager = LinearLayoutManager(
                    activity!!, LinearLayoutManager.HORIZONTAL, false
                )
                adapter = focusedColumnListAdapter
                setHasFixedSize(true)
            }
        }
        if (listAdapter.headerLayoutCount != 0 &&
                (listAdapter.headerLayout.getChildAt(0) == focusHeaderBinding.root)) {
            focusedColumnListAdapter.setNewData(data)
            return
        }
        listAdapter.removeAllHeaderView()
        listAdapter.addHeaderView(focusHeaderBinding.root)
        focusedColumnListAdapter.setNewData(data)
    }

    override fun refreshInnerGuessList(data: MutableList<ColumnEntity>) {
        // An empty result is ignored, so the guessed columns already shown stay in place.
        if (data.isNotEmpty()) {
            listAdapter.innerGuessAdapter.setNewData(data)
        }
    }

    override fun loadMore(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // ListLoader appends the page and sets the load-more state from result and hasMore.
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // The block passed to refresh reloads through initData.
        ListLoader.refresh(
            binding.refreshLayout, binding.rvList, listAdapter, list, result, hasMore
        ) {
            viewModel.initData()
        }
        // Assumes the fragment root is a ConstraintLayout; the cast throws otherwise.
        DensityUtil.hideLoading(binding.root as ConstraintLayout)
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        // Shown over the activity's decor view, not the fragment root; a null entity is passed
        // through unchanged.
        MissionDialogUtils.showMissionResult((activity!!.window.decorView as ViewGroup), entity)
    }


    //===================rxbus START============================

    /**
     * 关注/取消关注
     */
    @Subscribe(tags = [Tag("updateFocusStatus")], thread = EventThread.MAIN_THREAD)
    fun updateFocusStatus(info: String) {
        //标识需要刷新
        if (isRealInit()) {
            // Only sets a flag; the reload happens in onRealResume, and events that arrive before
            // real initialization are dropped.
            pendingRefresh = true
        }
    }

    /**
     * 点赞
     */
    @Subscribe(tags = [Tag("updatePrizeStatus")], thread = EventThread.MAIN_THREAD)
    fun updatePrizeStatus(targetId: String) {
        // targetId arrives as a string and is compared as a Long; the first matching row gets
        // prizeNum increased by one and prize set to 1, and the player gets the same status if it
        // is playing that target.
        if (isRealInit()) {
            listAdapter.data.run {
                find { it.targetId == StringParseUtils.toLong(targetId) }?.apply {
                    prizeNum += 1
                    prize = 1
                }
            }
            if (StringParseUtils.toLong(targetId) == player?.targetId) {
                // -1 is passed as the count and true as the prize state, with the count left to
                // the player's handling.
                player?.setPrizeStatus(true, -1)
            }
        }
    }

    /**
     * 收藏/取消收藏
     */
    @Subscribe(tags = [Tag("updateCollectStatus")], thread = EventThread.MAIN_THREAD)
    fun updateCollectStatus(info: String) {
        if (isRealInit()) {
            // info must look like "targetId,collect", e.g. "42,1": row 42 gets collect = 1, and if
            // the player holds target 42 its collect button is turned on. A string with no comma
            // makes infoArray[1] throw.
            val infoArray = info.split(",")
            listAdapter.data.run {
                find { it.targetId == StringParseUtils.toLong(infoArray[0]) }?.also {
                    it.collect = StringParseUtils.toInt(infoArray[1])
                }
            }
            if (StringParseUtils.toLong(infoArray[0]) == player?.targetId) {
                player?.setCollectStatus(StringParseUtils.toInt(infoArray[1]) == 1)
            }
        }
    }
    //===================rxbus END============================

}
