/*
 * Drives the home feed screen: a RecyclerView of video and article items, with a header that holds
 * a banner and a column grid, plus pull-to-refresh, paging, inline video playback and share,
 * collect and prize actions. init wires every widget and then calls viewModel.refresh().
 * HomeViewModel reports back through the Navigator callbacks: refreshComplete, loadMore,
 * loadBannerData, loadColumnData, refreshFinish and missionComplete. The header is inflated
 * separately and added as adapter header position 0, and several visibility checks rely on that
 * position. RxBus events at the end of the class patch prize, collect and focus state on loaded
 * items and on the shared player.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentHomeBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderHomePageBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLazyFragment
import cn.com.zenvoto.zhenhaolife.kt.data.entity.BannerEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.MenuGridAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ColumnSelectActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyBrowseHistoryActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.search.SearchActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoController
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.rvbanner.BannerAdapter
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

/**
 * Serves as its own HomeViewModel.Navigator, so view model callbacks reach this instance only
 * after init has called setNavigator.
 */
class HomeFragment : ZLazyFragment<AppFragmentHomeBinding, HomeViewModel, HomeViewModel.Navigator>(), HomeViewModel.Navigator {

    override val layoutResId = R.layout.app_fragment_home

    override val useRxBus = true

    /**
     * No code in this class assigns a player here; the only assignment clears it in onDestroy, so
     * every use goes through ?. and does nothing while it is null.
     */
    var player: PolyVideoPlayer? = null

    /**
     * Scoped to this fragment and built with the application-wide AndroidViewModelFactory; every
     * collect and prize request below goes through it.
     */
    private val userCaseVM by lazy {
        ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(UserCaseViewModel::class.java)
    }

    /**
     * Inflated with a null parent and attachToRoot false, so its root stays detached until
     * addHeaderView adds it; the first access calls activity!! and throws if the fragment is not
     * attached.
     */
    internal val headerBinding by lazy {
        DataBindingUtil.inflate<AppHeaderHomePageBinding>(LayoutInflater.from(activity!!), R.layout.app_header_home_page, null, false)
    }

    private val listAdapter = VideoListAdapter()

    private val columnsAdapter = HomeGridColumnAdapter()

    /**
     * Extra gap below the go-top button; the hidden position adds the button height to it, e.g.
     * 48px plus a 40px button gives translationY 88px, which pushes the button fully off its
     * resting place.
     */
    private val topButtonMarginBottom = DensityUtil.dp2px(16).toFloat()

    /**
     * Built lazily, so tvUpdateHint.height is read at first start after layout, not at
     * construction; with a 40px hint the slide target is 52px (1.3 × height).
     */
    private val updateAnimator by lazy {
        val objectAnimator1X = ObjectAnimator.ofFloat(binding.tvUpdateHint, "translationY", binding.tvUpdateHint.height * 1.3f)
        objectAnimator1X.duration = 400
        val objectAnimator1Alpha = ObjectAnimator.ofFloat(binding.tvUpdateHint, "alpha", 0f, 1f)
        objectAnimator1Alpha.duration = 400

        val animatorSet1 = AnimatorSet()
        animatorSet1.playTogether(objectAnimator1X, objectAnimator1Alpha)

        // Animates translationY to the value it already has, so this 3000ms step only holds the
        // hint in place between the two 400ms phases, for 3800ms in total.
        val objectAnimator2 = ObjectAnimator.ofFloat(binding.tvUpdateHint, "translationY", binding.tvUpdateHint.height * 1.3f)
        objectAnimator2.duration = 3000

        val objectAnimator3X = ObjectAnimator.ofFloat(binding.tvUpdateHint, "translationY", 0f)
        objectAnimator3X.duration = 400
        val objectAnimator3Alpha = ObjectAnimator.ofFloat(binding.tvUpdateHint, "alpha", 1f, 0f)
        objectAnimator3Alpha.duration = 400

        val animatorSet3 = AnimatorSet()
        animatorSet3.playTogether(objectAnimator3X, objectAnimator3Alpha)

        val set = AnimatorSet()

        // Runs three phases in order: slide down while fading in, hold, then slide back while
        // fading out.
        set.playSequentially(animatorSet1, objectAnimator2, animatorSet3)


        // Resets alpha and translationY at start, end and cancel, so a cancel-then-start in
        // refreshFinish always begins from hidden at the origin.
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                binding.tvUpdateHint.alpha = 0f
                binding.tvUpdateHint.translationY = 0f
            }

            override fun onAnimationCancel(animation: Animator?) {
                binding.tvUpdateHint.alpha = 0f
                binding.tvUpdateHint.translationY = 0f
            }

            override fun onAnimationStart(animation: Animator?) {
                binding.tvUpdateHint.alpha = 0f
                binding.tvUpdateHint.translationY = 0f
            }
        })

        set
    }

    /**
     * Order matters: viewModel must be assigned and the navigator set before refresh(), and
     * initList must add the header and adapter before any refreshComplete callback fills the list.
     */
    override fun init(savedInstanceState: Bundle?) {
        // On API 21 and up the placeholder above the toolbar takes the status bar height; on older
        // versions it keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.fakeToolbar.layoutParams.height = DensityUtil.getStatusBarHeight()
        }

        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(HomeViewModel::class.java)

        viewModel.setNavigator(this)
        binding.viewModel = viewModel

        // Hidden again in refreshFinish once the first load returns.
        DensityUtil.showLoading(binding.clRoot)

        initToolbar()

        initTopButton()

        initColumnGrid()

        initList()

        viewModel.refresh()

    }

    /**
     * Restarts the banner only when adapter position 0, the header, is the first visible item, so
     * an off-screen banner is not started.
     */
    override fun onRealResume() {
        super.onRealResume()

        if ((binding.rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
            headerBinding.bannerTop.startPlay()
        }

    }

    /**
     * Mirrors onRealResume: stops banner playback only when the header is the first visible item.
     */
    override fun onRealPause() {
        super.onRealPause()

        if ((binding.rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
            headerBinding.bannerTop.stopPlay()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        player = null

    }

    private fun initToolbar() {
        binding.clSearchBar.setOnClickListener { SearchActivity.start(activity!!) }
        binding.tvBrowseHistory.setOnClickListener {
            activity!!.startActivity(Intent(activity!!, MyBrowseHistoryActivity::class.java))
        }
    }

    /**
     * Wires the go-top button and places it off screen once its height is known.
     */
    private fun initTopButton() {
        binding.btnGoTop.setOnClickListener {
            // From far down the list it jumps to position 10 first, so the smooth scroll covers at
            // most ten items.
            if ((binding.rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 10) {
                binding.rvList.scrollToPosition(10)
            }
            binding.rvList.smoothScrollToPosition(0)
        }
        // Runs once when the main looper goes idle after layout (returning false removes the
        // handler), so btnGoTop.height is measured before the button is moved below view and made
        // visible.
        Looper.myQueue().addIdleHandler {
            binding.btnGoTop.translationY = topButtonMarginBottom + binding.btnGoTop.height
            binding.btnGoTop.visibility = View.VISIBLE
            false
        }
    }

    /**
     * isSelected serves as a shown flag, so repeated onScrolled calls do not restart the 400ms
     * animation.
     */
    private fun hideTopButton() {
        if (!binding.btnGoTop.isSelected) {
            return
        }
        binding.btnGoTop.isSelected = false
        binding.btnGoTop.animate().translationY(topButtonMarginBottom + binding.btnGoTop.height).setDuration(400).start()
    }

    private fun showTopButton() {
        if (binding.btnGoTop.isSelected) {
            return
        }
        binding.btnGoTop.isSelected = true
        binding.btnGoTop.animate().translationY(0f).setDuration(400).start()
    }

    /**
     * A level 0 entry opens column selection; any other level goes to ItemNavigator.
     */
    private fun initColumnGrid() {
        columnsAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as ColumnEntity
            if (entity.level == 0) {
                val context = activity!!
                context.startActivity(Intent(context, ColumnSelectActivity::class.java))
            } else {
                ItemNavigator.open(activity!!, entity)
            }
        }

        headerBinding.rvColumnGrid.run {
            // Nested scrolling is off because the grid lives inside the list header and the outer
            // RecyclerView does the scrolling; it is laid out in four columns.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(activity!!, 4)
            setHasFixedSize(true)
            adapter = columnsAdapter
        }
    }

    private fun initList() {
        // Paging asks the view model for the next page, and the result comes back through
        // loadMore.
        listAdapter.setOnLoadMoreListener({ viewModel.loadNextPage() }, binding.rvList)

        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as ListItemEntity
            when (view.id) {
                R.id.iv_menu -> showMenu(position)
                R.id.tv_check_focus -> viewModel.toggleFocus(entity)
                R.id.btn_go_column -> {
                    // Builds a level 3 column entry from the item's own column fields so
                    // ItemNavigator opens that column.
                    val col = ColumnEntity(entity.columnId, entity.columnName, false).also {
                        it.level = 3
                        it.showWay = entity.showWay
                        it.notShowArticle = entity.notShowArticle
                    }
                    ItemNavigator.open(activity!!, col)
                }
                R.id.btn_prize -> {
                    // Passes whether the item is already prized (prize == 1); on success it shows
                    // the mission result over the decor view and then the prize dialog.
                    userCaseVM.requestContentPrize(entity.targetId, entity.columnId, entity.type, entity.prize == 1) {
                        MissionDialogUtils.showMissionResult(activity!!.window.decorView as ViewGroup, it)
                        MissionDialogUtils.showPrizeSuccess(activity!!)
                    }
                }
                R.id.iv_share_circle -> ShareUtils.shareToWxCircle(activity!!, entity.targetId, entity.columnId, entity.name, getString(R.string.app_share_hint), entity.imageUrl1, entity.type)
                R.id.iv_share_wx -> ShareUtils.shareToWx(activity!!, entity.targetId, entity.columnId, entity.name, getString(R.string.app_share_hint), entity.imageUrl1, entity.type)
                // Marks the item checked and releases any current playback in the holder. It then
                // attaches a listener bound to this entity and position, syncs the controller's
                // prize and collect state, and plays entity.vid full size inside the clicked
                // view's parent at the PolyvBitRate.ziDong bit rate.
                R.id.iv_start -> {
                    entity.checked = true
                    player?.let {
                        it.release(R.id.poly_video_player_holder)
                        it.setControllerViewClickListener(object : PolyVideoController.PolyControllerViewClickListener {
                            override fun onPlayAutoComplete() {
                                // A completed playback is recorded and also bumps lookNum on the
                                // local entity, without reloading it.
                                viewModel.recordPlayComplete(entity)
                                entity.lookNum += 1
                            }

                            override fun onPlayStart() {
                                viewModel.recordPlayStart(entity)
                            }

                            override fun onPlayStatusChange(playing: Boolean) {

                            }

                            override fun onModeChange(mode: String) {


                            }

                            override fun onClickMenuButton() {
                                showMenu(position)
                            }

                            override fun onClickPrizeButton() {
                                userCaseVM.requestContentPrize(entity.targetId, entity.columnId, entity.type, entity.prize == 1) {
                                    MissionDialogUtils.showMissionResult(activity!!.window.decorView as ViewGroup, it)
                                    MissionDialogUtils.showPrizeSuccess(activity!!)
                                }
                            }

                            override fun onClickCollectButton() {
                                userCaseVM.requestCollect(entity.targetId, entity.columnId, entity.type, entity.collect == 1) {
                                    if (entity.collect == 0) {
                                        ViewAnimUtil.showCollectAnim(activity!!.window.decorView as ViewGroup)
                                    }
                                }
                            }

                            override fun onClickShareButton(shareMediaType: SHARE_MEDIA) {
                                ShareUtils.share(shareMediaType, activity!!, entity.targetId, entity.columnId, entity.name, getString(R.string.app_share_hint), entity.imageUrl1, entity.type)
                            }

                        })
                        // The controller state is set before playInList so the overlay opens with
                        // the item's current prize count and collect flag.
                        it.controller.setPrizeStatus(entity.prize == 1, entity.prizeNum)
                        it.controller.collect = entity.collect == 1
                        it.playInList(view.parent as ViewGroup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), entity.targetId, entity.columnId, entity.vid, PolyvBitRate.ziDong.num, true, false, entity.name, true, entity.imageUrl1)
                    }
                }
            }
        }

        // Any running inline playback is released before another screen opens for the item.
        listAdapter.setOnItemClickListener { adapter, _, position ->
            player?.release(R.id.poly_video_player_holder)
            ItemNavigator.open(activity!!, adapter.getItem(position) as ListItemEntity)
        }

        // The header becomes adapter position 0; onRealResume, onRealPause and the toolbar fade
        // all rely on this.
        listAdapter.addHeaderView(headerBinding.root)

        binding.rvList.run {

            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {

                }

                override fun onChildViewAttachedToWindow(view: View) {

                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Fresco image loading pauses during any drag or fling and resumes only when
                // scrolling is idle.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Fresco.getImagePipeline().resume()
                    } else {
                        Fresco.getImagePipeline().pause()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The go-top button shows once the first visible position passes 5 and hides
                    // again at 5 or below.
                    if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 5) {
                        showTopButton()
                    } else {
                        hideTopButton()
                    }

                    // Fades the toolbar in as the header scrolls up. top is how far the header has
                    // moved above the list top, and the threshold is banner height minus both
                    // toolbar heights; e.g. 600 − 60 − 140 = 400, so top 200 gives alpha 0.5 and
                    // anything past 400 gives 1.
                    val offset = headerBinding.bannerTop.height
                    val top = -((recyclerView.layoutManager as LinearLayoutManager).getDecoratedTop(listAdapter.headerLayout))


                    if (top > offset - binding.fakeToolbar.height - binding.toolbar.height) {
                        binding.toolbar.alpha = 1f
                        binding.fakeToolbar.alpha = 1f
                    } else {
                        val a = top / (offset - binding.fakeToolbar.height - binding.toolbar.height).toFloat()
                        binding.toolbar.alpha = a
                        binding.fakeToolbar.alpha = a
                    }

                }
            })
            layoutManager = LinearLayoutManager(activity!!)
            setHasFixedSize(true)
            adapter = listAdapter
        }

        // Pull-to-refresh reruns the same view model refresh that init starts.
        binding.refreshLayout.run {
            DensityUtil.setupRefreshLayout(this)
            setOnRefreshListener { viewModel.refresh() }
        }

    }

    /**
     * Returns quietly when getItem finds no item at the position, and dismisses the dialog after
     * whichever of the seven elements is chosen.
     */
    private fun showMenu(position: Int) {
        val item = listAdapter.getItem(position) ?: return

        val elements = listOf(
                MenuGridAdapter.MenuElement.WX,
                MenuGridAdapter.MenuElement.WX_CIRCLE,
                MenuGridAdapter.MenuElement.QQ,
                MenuGridAdapter.MenuElement.COPY_LINK,
                MenuGridAdapter.MenuElement.COLLECT,
                MenuGridAdapter.MenuElement.PRIZE,
                MenuGridAdapter.MenuElement.REPORT
        )
        item.also {
            // The flags tell the dialog whether the item is already collected and already prized,
            // so those entries can show the current state.
            MissionDialogUtils.showMenuDialog(activity!!, elements, it.collect == 1, it.prize == 1, false) { element, dialog ->
                when (element) {
                    MenuGridAdapter.MenuElement.WX -> ShareUtils.shareToWx(activity!!, it.targetId, it.columnId, it.name, getString(R.string.app_share_hint), it.imageUrl1, it.type)
                    MenuGridAdapter.MenuElement.WX_CIRCLE -> ShareUtils.shareToWxCircle(activity!!, it.targetId, it.columnId, it.name, getString(R.string.app_share_hint), it.imageUrl1, it.type)
                    MenuGridAdapter.MenuElement.QQ -> ShareUtils.shareToQQ(activity!!, it.targetId, it.columnId, it.name, getString(R.string.app_share_hint), it.imageUrl1, it.type)
                    MenuGridAdapter.MenuElement.COPY_LINK -> ShareUtils.copyLink(ShareUtils.getShareUrl(it.targetId, it.type), it.type)
                    MenuGridAdapter.MenuElement.COLLECT -> {
                        // Only collect checks the session here; a guest is sent to LoginActivity
                        // and no request is made.
                        if (!UserSession.isLoggedIn()) {
                            activity!!.startActivity(Intent(activity!!, LoginActivity::class.java))
                        } else {
                            userCaseVM.requestCollect(it.targetId, it.columnId, it.type, it.collect == 1) {
                                // The animation plays only when the captured item still reads
                                // collect == 0 at callback time.
                                if (it.collect == 0) {
                                    ViewAnimUtil.showCollectAnim(activity!!.window.decorView as ViewGroup)
                                }
                            }
                        }
                    }
                    MenuGridAdapter.MenuElement.PRIZE -> {
                        userCaseVM.requestContentPrize(it.targetId, it.columnId, it.type, it.prize == 1) {
                            MissionDialogUtils.showMissionResult(activity!!.window.decorView as ViewGroup, it)
                            MissionDialogUtils.showPrizeSuccess(activity!!)
                        }
                    }
                    MenuGridAdapter.MenuElement.REPORT -> {
                        MissionDialogUtils.showReportDialog(activity!!, userCaseVM, it.targetId)
                    }
                }
                dialog.dismiss()
            }.show(childFragmentManager)
        }
    }

    /**
     * Does nothing unless the fragment is user-visible; otherwise it shows the spinner, reloads
     * and jumps to the top without animation.
     */
    fun refreshCurrent() {
        if (userVisibleHint) {
            binding.refreshLayout.isRefreshing = true
            viewModel.refresh()
            binding.rvList.scrollToPosition(0)
        }


    }

    /**
     * Ends both the pull spinner and the first-load overlay. Only when loadType() returns 2 does
     * it put the new-item count into the hint and replay updateAnimator from the start, since
     * cancel triggers the reset listener.
     */
    override fun refreshFinish() {
        binding.refreshLayout.isRefreshing = false
        DensityUtil.hideLoading(binding.clRoot)
        if (viewModel.loadType() == 2) {
            binding.tvUpdateHint.text = "为您推荐了${viewModel.newCount()}条"
            updateAnimator.cancel()
            updateAnimator.start()
        }

    }


    /**
     * The mission result is shown over this fragment's root, not the activity decor view used by
     * item actions.
     */
    override fun missionComplete(entity: MissionResultEntity?) {
        binding.root.also {
            MissionDialogUtils.showMissionResult(it as ViewGroup, entity)
        }
    }

    override fun loadMore(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    /**
     * The trailing lambda reruns viewModel.refresh() whenever ListLoader invokes it.
     */
    override fun refreshComplete(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        ListLoader.refresh(null, binding.rvList, listAdapter, list, result, hasMore) {
            viewModel.refresh()
        }
    }

    /**
     * A banner click is converted into a ListItemEntity so ItemNavigator can open it like a list
     * item.
     */
    override fun loadBannerData(list: List<BannerEntity>) {
        headerBinding.bannerTop.bind(list, object : BannerAdapter.BannerItemClickListener {
            override fun onItemClick(index: Int) {
                ItemNavigator.open(activity!!, ListItemEntity(list[index]))
            }
        })
        // With zero or one banner, autoplay is never switched on.
        if (list.size > 1) {
            headerBinding.bannerTop.setAutoPlay(true)
            headerBinding.bannerTop.startPlay()
        }
    }

    override fun loadColumnData(data: List<ColumnEntity>) {
        columnsAdapter.setNewData(data)
    }


    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = [Tag("updatePrizeStatus")]
    )
    /**
     * Parses the tag payload to a Long and updates only the first loaded item with that targetId,
     * adding one to prizeNum and setting prize to 1. If the shared player shows the same target,
     * its controller is marked as prized and -1 is passed as the count.
     */
    fun updatePrizeStatus(targetId: String) {
        listAdapter.data.filter { it.targetId == StringParseUtils.toLong(targetId) }.firstOrNull()?.also {
            it.prizeNum += 1
            it.prize = 1
        }
        if (StringParseUtils.toLong(targetId) == player?.targetId) {
            player?.setPrizeStatus(true, -1)
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = [Tag("updateCollectStatus")]
    )
    /**
     * Expects "targetId,collect", e.g. "123,1", which sets collect to 1 on the first matching item
     * and marks the player collected when it shows target 123; the payload needs at least one
     * comma for split[1].
     */
    fun updateCollectStatus(info: String) {
        val split = info.split(",")
        listAdapter.data.filter { it.targetId == StringParseUtils.toLong(split[0]) }.firstOrNull()?.also {
            it.collect = StringParseUtils.toInt(split[1])
        }

        if (StringParseUtils.toLong(split[0]) == player?.targetId) {
            player?.setCollectStatus(StringParseUtils.toInt(split[1]) == 1)
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = [Tag("updateFocusStatus")]
    )
    /**
     * Expects "columnId,flag"; columnId is compared as a string, and every loaded item in that
     * column gets concern set to true only when the flag is exactly "1".
     */
    fun updateFocusStatus(info: String) {
        val split = info.split(",")
        listAdapter.data.forEach {
            if (it.columnId == split[0]) {
                it.concern = split[1] == "1"
            }
        }
    }

}
