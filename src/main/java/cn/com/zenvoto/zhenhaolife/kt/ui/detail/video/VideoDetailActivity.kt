/*
 * Shows one video: the launch intent's target and column ids go into VideoDetailViewModel, which
 * loads the detail and then calls back through the navigator methods this activity implements, to
 * start the player, fill a recommended list and page in comments. The comment RecyclerView carries
 * a header holding the description, action buttons, column card and recommended items. Collect and
 * prize requests go through a separate UserCaseViewModel; on success the shared videoEntity is
 * changed in place and the new state is copied onto the player's controls. Player playback follows
 * onPause, onResume and finish, and the column's focus flag is also updated by an RxBus event.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.video

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityVideoDetailBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderVideoDetailBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.DetailCommentListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.MenuGridAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.SingleTypeListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoController
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.DeviceCompat
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import com.easefun.polyvsdk.PolyvBitRate
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.umeng.socialize.bean.SHARE_MEDIA
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.jetbrains.anko.startActivity

/**
 * Acts as its own VideoDetailNavigator, so the view model's callbacks run on this instance once
 * init has registered it with setNavigator.
 */
class VideoDetailActivity :
    ZActivity<AppActivityVideoDetailBinding, VideoDetailViewModel, VideoDetailViewModel.VideoDetailNavigator>(),
    VideoDetailViewModel.VideoDetailNavigator {
    override val layoutResId = R.layout.app_activity_video_detail
    override val useRxBus = true

    /**
     * Set in onPause from the player's onActivityStop result and used once by the next onResume to
     * decide whether to resume playback.
     */
    private var isPlayAfterResume: Boolean = false
    private var enterTime: Long = 0

    /**
     * Inflated with no parent and attachToParent false, because initHeader adds its root to the
     * comment adapter as a header view rather than to the activity layout.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<AppHeaderVideoDetailBinding>(
            LayoutInflater.from(activity!!),
            R.layout.app_header_video_detail,
            null,
            false
        )
    }

    private val listAdapter: DetailCommentListAdapter by lazy { DetailCommentListAdapter() }

    private val recommendListAdapter: SingleTypeListAdapter by lazy { SingleTypeListAdapter() }

    /**
     * Built with the application-based factory and scoped to this activity, and used for the
     * collect, content-prize and report requests.
     */
    private val userCaseVM: UserCaseViewModel by lazy {
        ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
            .get(UserCaseViewModel::class.java)
    }

    companion object {
        /**
         * Both extras are read back in init, and columnId must be a non-null String because init
         * unwraps it with !!.
         */
        fun start(context: Context, targetId: Long, columnId: String) {
            val intent = context.intentFor<VideoDetailActivity>(
                "targetId" to targetId,
                "columnId" to columnId
            )
            context.startActivity(intent)
        }

        /**
         * In the foreground the current activity starts the screen, so no new-task flag is needed.
         * Otherwise the context may not be an Activity, and Android requires
         * FLAG_ACTIVITY_NEW_TASK. App.getTopActivity() must be non-null whenever App.isAppAlive()
         * is true.
         */
        fun starFromNotification(context: Context, targetId: Long, columnId: String) {
            if (App.isAppAlive()) {
                App.getTopActivity()!!.startActivity<VideoDetailActivity>(
                    "targetId" to targetId,
                    "columnId" to columnId
                )
            } else {
                val intent = context.intentFor<VideoDetailActivity>(
                    "targetId" to targetId,
                    "columnId" to columnId
                )
                intent.newTask()
                context.startActivity(intent)
            }

        }
    }

    /**
     * Runs the status bar and notch handling again each time the window regains focus, so it is
     * applied not only once in init.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            handleStatsBarAndNotch()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun hideStatusBar() {
        val decorView = window.decorView
        decorView.apply { systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                ) }
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * On a notched device at API 23 or higher, clears every system UI flag, so the status bar
     * shows again and content lays out below it, and paints the bar black.
     */
    private fun handleNotch() {
        if (DeviceCompat.hasNotch() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            decorView.apply { systemUiVisibility = 0 }
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * Which branch applies: a device without a notch at API 21+ gets the hidden bar; a notched
     * device at API 23+ gets the black bar from handleNotch; a notched device at API 21 or 22
     * matches neither branch and keeps its current bar.
     */
    private fun handleStatsBarAndNotch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !DeviceCompat.hasNotch()) {
            hideStatusBar()
        }
        handleNotch()
    }

    /**
     * Order matters here: the view model and its navigator must be set before requestVideoDetail
     * can call back, and the list and header must exist before data arrives. A missing targetId
     * becomes 0, while a missing columnId throws.
     */
    override fun init(savedInstanceState: Bundle?) {
        handleStatsBarAndNotch()
        val model = ViewModelProviders.of(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )
            .get(VideoDetailViewModel::class.java)
        viewModel = model
        viewModel.setNavigator(this)

        viewModel.targetId = intent.getLongExtra("targetId", 0)
        viewModel.columnId = intent.getStringExtra("columnId")!!

        binding.viewModel = viewModel

        initList()

        initHeader()

        initCommentBox()

        viewModel.requestVideoDetail()
    }

    override fun onResume() {
        super.onResume()
        enterTime = System.currentTimeMillis()

        // Playback resumes only if the player reported it was playing when paused, and clearing
        // the flag first stops a later resume without a pause from restarting it.
        if (isPlayAfterResume) {
            isPlayAfterResume = false
            binding.player.onActivityResume()
        }
    }

    override fun onPause() {
        super.onPause()
        isPlayAfterResume = binding.player.onActivityStop()
    }

    override fun onBackPressed() {
        // The player gets the back press first; the activity closes only when the player's
        // onBackPressed returns false.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Releases the player after the activity finishes, and when App.isAppAlive() returns false it
     * starts MainActivity, so the user lands on the main screen.
     */
    override fun finish() {
        super.finish()

        binding.player.destroy()

        if (!App.isAppAlive()) {
            activity!!.startActivity<MainActivity>()
        }
    }

    private fun initList() {
        listAdapter.apply {
            // Each load-more asks the view model for the next page, and the result comes back
            // through loadCommentData.
            setOnLoadMoreListener({
                viewModel.requestCommentListPage()
            }, binding.rvList)

            // Only taps on the like button send a comment prize request; getItem can return null,
            // which the let skips.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ll_like_button) {
                    listAdapter.getItem(position)?.let {
                        viewModel.requestPrizeComment(it)
                    }
                }
            }
        }
        binding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity!!)
            adapter = listAdapter
        }
    }

    /**
     * Adds the header as the first row of the comment list. All of its handlers except llLikeBtn
     * return early until viewModel.loadSuccess is true, because they read the loaded videoEntity
     * and columnEntity.
     */
    private fun initHeader() {
        listAdapter.addHeaderView(headerBinding.root)

        headerBinding.clRoot.setOnClickListener {
            if (!viewModel.loadSuccess)
                return@setOnClickListener
            TransitionManager.beginDelayedTransition(binding.root as ConstraintLayout)
            // A rotation of 0 counts as collapsed, so the tap expands; any other value collapses.
            // Setting the rotation explicitly first makes a tap during the animation land cleanly:
            // at 90 it collapses, snaps to 180 and animates to 0.
            if (headerBinding.ivArrow.rotation == 0f) {
                headerBinding.tvTitle.setSingleLine(false)
                headerBinding.tvSource.visibility = View.VISIBLE
                headerBinding.tvBrowseNumber.visibility = View.VISIBLE
                headerBinding.ivBrowseNumber.visibility = View.VISIBLE
                headerBinding.ivArrow.rotation = 0f
                headerBinding.ivArrow.animate().rotationBy(180f)
            } else {
                headerBinding.tvTitle.setSingleLine(true)
                headerBinding.tvSource.visibility = View.GONE
                headerBinding.tvBrowseNumber.visibility = View.GONE
                headerBinding.ivBrowseNumber.visibility = View.GONE
                headerBinding.ivArrow.rotation = 180f
                headerBinding.ivArrow.animate().rotationBy(-180f)
            }
        }

        // Toggles collection. Users who are not logged in are sent to login, and the current
        // collect == 1 flag tells the request whether to add or remove; collectSuccess flips the
        // local flag only after the request succeeds.
        headerBinding.llDownloadBtn.setOnClickListener {
            if (!viewModel.loadSuccess)
                return@setOnClickListener

            if (!UserSession.isLoggedIn()) {
                activity!!.startActivity<LoginActivity>()
                return@setOnClickListener
            }
            userCaseVM.requestCollect(
                viewModel.videoEntity.targetId,
                viewModel.videoEntity.columnId,
                viewModel.videoEntity.type,
                viewModel.videoEntity.collect == 1
            ) {
                collectSuccess()
            }
        }
        // Opens the same share dialog as the bottom share button.
        headerBinding.llLikeBtn.setOnClickListener {
            showShareDialog()
        }
        // Sends a content prize request carrying the current prize flag; on success
        // prizeContentSuccess marks the item prized and bumps its count.
        headerBinding.llShareBtn.setOnClickListener {
            if (!viewModel.loadSuccess)
                return@setOnClickListener

            userCaseVM.requestContentPrize(
                viewModel.videoEntity.targetId,
                viewModel.videoEntity.columnId,
                viewModel.videoEntity.type,
                viewModel.videoEntity.prize == 1
            ) {
                prizeContentSuccess(it)
            }
        }
        headerBinding.focusButton.setOnClickListener {
            if (!viewModel.loadSuccess)
                return@setOnClickListener

            // The view model handles the follow toggle; the focus state can also change through
            // the updateFocusStatus bus event.
            viewModel.onClickFocus()
        }

        headerBinding.clAboveList.setOnClickListener {
            if (!viewModel.loadSuccess)
                return@setOnClickListener

            ItemNavigator.open(activity!!, viewModel.columnEntity)
        }

        // Recommended items are shown inside the header, and tapping one opens it through
        // ItemNavigator as a ListItemEntity.
        headerBinding.recyclerList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity!!)
            recommendListAdapter.setOnItemClickListener { adapter, _, position ->
                ItemNavigator.open(activity!!, adapter.getItem(position) as ListItemEntity)
            }
            adapter = recommendListAdapter
        }
    }

    /**
     * The comment button and the placeholder input box open the same editor dialog, so the real
     * text field exists only in that dialog.
     */
    private fun initCommentBox() {
        binding.shareButton.setOnClickListener {
            showShareDialog()
        }
        binding.commentButton.setOnClickListener {
            showCommentEditBox()
        }
        binding.fakeCommentInputBox.setOnClickListener {
            showCommentEditBox()
        }
    }

    private fun showShareDialog() {
        val entity = viewModel.videoEntity
        ShareUtils.showShareDialog(
            activity!!, entity.targetId, entity.columnId,
            entity.name, "",
            entity.imageUrl1, entity.type
        )
    }

    /**
     * Builds a fixed seven-entry menu. The dialog gets the current collect and prize flags so it
     * can show their state, and the callback dismisses the dialog after handling any choice,
     * including unmatched ones.
     */
    private fun showMenu() {
        val list = listOf(
            MenuGridAdapter.MenuElement.WX,
            MenuGridAdapter.MenuElement.WX_CIRCLE,
            MenuGridAdapter.MenuElement.QQ,
            MenuGridAdapter.MenuElement.COPY_LINK,
            MenuGridAdapter.MenuElement.COLLECT,
            MenuGridAdapter.MenuElement.PRIZE,
            MenuGridAdapter.MenuElement.REPORT
        )
        val entity = viewModel.videoEntity
        MissionDialogUtils.showMenuDialog(activity!!, list, entity.collect == 1, entity.prize == 1, false) { element, dialog ->
            when (element) {
                MenuGridAdapter.MenuElement.WX -> {
                    ShareUtils.share(
                        SHARE_MEDIA.WEIXIN, activity!!, entity.targetId, entity.columnId,
                        entity.name, getString(R.string.app_share_hint),
                        entity.imageUrl1, entity.type
                    )
                }
                MenuGridAdapter.MenuElement.WX_CIRCLE -> {
                    ShareUtils.share(
                        SHARE_MEDIA.WEIXIN_CIRCLE, activity!!, entity.targetId, entity.columnId,
                        entity.name, getString(R.string.app_share_hint),
                        entity.imageUrl1, entity.type
                    )
                }
                MenuGridAdapter.MenuElement.QQ -> {
                    ShareUtils.share(
                        SHARE_MEDIA.QQ, activity!!, entity.targetId, entity.columnId,
                        entity.name, getString(R.string.app_share_hint),
                        entity.imageUrl1, entity.type
                    )
                }
                // Copy link is passed to ShareUtils.share as SHARE_MEDIA.MORE, with the same
                // title, hint, image and type as the other share targets.
                MenuGridAdapter.MenuElement.COPY_LINK -> {
                    ShareUtils.share(
                        SHARE_MEDIA.MORE, activity!!, entity.targetId, entity.columnId,
                        entity.name, getString(R.string.app_share_hint),
                        entity.imageUrl1, entity.type
                    )
                }
                MenuGridAdapter.MenuElement.COLLECT -> {
                    if (!UserSession.isLoggedIn()) {
                        activity!!.startActivity<LoginActivity>()
                    } else {
                        userCaseVM.requestCollect(
                            entity.targetId,
                            entity.columnId,
                            entity.type,
                            entity.collect == 1
                        ) {
                            collectSuccess()
                        }
                    }
                }
                // Unlike the other branches, this one uses the view model's targetId and columnId,
                // which come from the launch intent, rather than the entity's.
                MenuGridAdapter.MenuElement.PRIZE -> {
                    userCaseVM.requestContentPrize(
                        viewModel.targetId, viewModel.columnId,
                        viewModel.videoEntity.type,
                        viewModel.videoEntity.prize == 1
                    ) {
                        prizeContentSuccess(it)
                    }
                }
                MenuGridAdapter.MenuElement.REPORT -> {
                    MissionDialogUtils.showReportDialog(activity!!, userCaseVM, entity.targetId)
                }
                else -> {
                }
            }
            dialog.dismiss()
        }.show(supportFragmentManager)
    }

    /**
     * Marks the video as prized and adds one to its count, for example 5 becomes 6, then shows
     * prized with 6 on the player. The mission result is shown over the decor view and may be
     * null.
     */
    private fun prizeContentSuccess(missionEntity: MissionResultEntity?) {
        viewModel.videoEntity.prize = 1
        viewModel.videoEntity.prizeNum = viewModel.videoEntity.prizeNum + 1
        binding.player.setPrizeStatus(viewModel.videoEntity.prize == 1, viewModel.videoEntity.prizeNum)
        MissionDialogUtils.showMissionResult(window.decorView as ViewGroup, missionEntity)
        MissionDialogUtils.showPrizeSuccess(activity!!)
    }

    /**
     * Flips the local collect flag: 1 becomes 0 and the player shows not collected; otherwise it
     * becomes 1, the player shows collected and the collect animation plays over the whole window.
     */
    private fun collectSuccess() {
        if (viewModel.videoEntity.collect == 1) {
            viewModel.videoEntity.collect = 0
            binding.player.setCollectStatus(false)
        } else {
            viewModel.videoEntity.collect = 1
            binding.player.setCollectStatus(true)
            ViewAnimUtil.showCollectAnim(window.decorView)
        }
    }

    /**
     * The dialog opens pre-filled with viewModel.draft, and its second callback writes the text
     * back as the draft, so unsent text survives closing; submitting passes the dialog and text to
     * the view model.
     */
    private fun showCommentEditBox() {
        MissionDialogUtils.showCommentDialog(
            activity!!,
            viewModel.draft,
            { dialog, content ->
                viewModel.submitComment(dialog, content)
            }, {
                viewModel.draft = it
            }
        )
    }

    /**
     * Scrolls so the header's bottom edge sits headerComment.height pixels below the list top.
     * Position 0 is the header row added in initHeader.
     */
    private fun scrollToCommentTop() {
        val last = binding.rvList.getChildAt(0)
        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
        val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Long distances jump most of the way first, then smooth-scroll at most 1000px
        val v: Int =
            if (findFirstVisibleItemPosition == 0) {
                // Header reaching far below the screen: with bottom 2600 and headerComment 100,
                // diff is 2500, so the list jumps 1500 and smooth-scrolls the last 1000 forward.
                if (last.bottom - binding.rvList.height > headerBinding.headerComment.height) {
                    val afterLast = binding.rvList.getChildAt(0)
                    val diff = (afterLast.bottom - headerBinding.headerComment.height)
                    if (diff > 1000) {
                        binding.rvList.scrollBy(0, diff - 1000)
                        binding.rvList.smoothScrollBy(0, 1000)
                    } else {
                        binding.rvList.smoothScrollBy(0, diff)
                    }
                    return
                } else {
                    // Here v is zero or negative, so it never passes 1000. With header bottom 800
                    // and headerComment 100, v is -700 and the list smooth-scrolls 700 forward.
                    headerBinding.headerComment.height - last.bottom
                }
            } else {
                (findFirstVisibleItemPosition - 1) * last!!.height - last.top + headerBinding.headerComment.height
            }

        if (v > 1000) {
            binding.rvList.scrollBy(0, -(v - 1000))
            binding.rvList.smoothScrollBy(0, -1000)
        } else {
            binding.rvList.smoothScrollBy(0, -v)
        }
    }

    /**
     * Called through the navigator once the detail has loaded. It binds the entities to the
     * header, wires the controller callbacks, sets the controller's prize and collect state, and
     * then starts playback.
     */
    override fun setPlayer() {
        headerBinding.listItem = viewModel.videoEntity
        headerBinding.column = viewModel.columnEntity
        val playerView = binding.player
        playerView.setControllerViewClickListener(object : PolyVideoController.PolyControllerViewClickListener {
            override fun onClickShareButton(shareMediaType: SHARE_MEDIA) {
                val entity = viewModel.videoEntity
                ShareUtils.share(
                    shareMediaType, activity!!, entity.targetId, entity.columnId,
                    entity.name, getString(R.string.app_share_hint),
                    entity.imageUrl1, entity.type
                )
            }

            override fun onClickCollectButton() {
                userCaseVM.requestCollect(
                    viewModel.videoEntity.targetId,
                    viewModel.videoEntity.columnId,
                    viewModel.videoEntity.type,
                    viewModel.videoEntity.collect == 1
                ) {
                    collectSuccess()
                }
            }

            override fun onClickPrizeButton() {
                userCaseVM.requestContentPrize(
                    viewModel.videoEntity.targetId,
                    viewModel.videoEntity.columnId,
                    viewModel.videoEntity.type,
                    viewModel.videoEntity.prize == 1
                ) {
                    prizeContentSuccess(it)
                }
            }

            override fun onClickMenuButton() {
                showMenu()
            }

            // Reports the start to the view model and adds one to the local view count for every
            // start.
            override fun onPlayStart() {
                viewModel.videoPlayStart()
                viewModel.videoEntity.lookNum = viewModel.videoEntity.lookNum + 1
            }

            override fun onPlayAutoComplete() {
                viewModel.videoPlayAutoComplete()
            }

            override fun onModeChange(mode: String) {
            }

            override fun onPlayStatusChange(playing: Boolean) {
            }

        })

        // The controller's prize count and collect flag are set from the loaded entity before
        // play, so the overlay matches the header.
        playerView.controller.setPrizeStatus(viewModel.videoEntity.prize == 1, viewModel.videoEntity.prizeNum)
        playerView.controller.collect = viewModel.videoEntity.collect == 1
        playerView.setTimeTagText(viewModel.videoEntity.videoTime)

        // PolyvBitRate.ziDong.num is the bit rate requested for this video id.
        playerView.play(
            viewModel.videoEntity.targetId, viewModel.videoEntity.columnId,
            viewModel.videoEntity.vid, PolyvBitRate.ziDong.num, true, false,
            viewModel.videoEntity.name, viewModel.videoEntity.imageUrl1
        )
    }

    /**
     * An empty list hides the header's top section and divider; a non-empty list replaces the
     * adapter's data.
     */
    override fun updateRecommendList(data: MutableList<ListItemEntity>) {
        if (data.isEmpty()) {
            headerBinding.headerTop.visibility = View.GONE
            headerBinding.dividerUpper.visibility = View.GONE
        } else {
            recommendListAdapter.setNewData(data)
        }
    }

    /**
     * Page 1 tells the loader to replace rather than append, and a page of 10 or more items counts
     * as possibly having more. The two lambdas open the comment editor and request the page again.
     */
    override fun loadCommentData(data: MutableList<CommentEntity>, result: Boolean) {
        ListLoader.load(
            binding.rvList, listAdapter, data,
            result, viewModel.page == 1, data.size >= 10,
            { showCommentEditBox() },
            { viewModel.requestCommentListPage() })

        // The flag is cleared after scrolling, so later first-page loads do not jump back to the
        // comments unless it is set again.
        if (viewModel.refreshComment && viewModel.page == 1) {
            scrollToCommentTop()
            viewModel.refreshComment = false
        }
    }

    override fun prizeCommentSuccess() {
        MissionDialogUtils.showPrizeSuccess(activity!!)
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        // Shows the mission result inside the activity's root layout, whereas prizeContentSuccess
        // uses the window's decor view.
        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, entity)
    }

    /**
     * Handles a comma-separated bus payload whose second field "1" means followed and any other
     * value means not followed: "12,1" sets true, "12,0" sets false, and a payload with no comma
     * is ignored.
     */
    @Subscribe(tags = [Tag("updateFocusStatus")], thread = EventThread.MAIN_THREAD)
    fun updateFocusStatus(info: String) {
        val split = info.split(",")
        if (split.size > 1) {
            viewModel.columnEntity.concern = (split[1] == "1")
        }
    }

}
