/*
 * Shows an article that has an audio track. A data-bound header holding the audio player, an HTML
 * body in a WebView, tags, recommended items and share buttons sits as header view 0 of a
 * RecyclerView, and the rows after it are comments. init wires the views, registers the
 * notification receiver and asks InfoDetailWithAudioViewModel for the content, which reports back
 * through the Navigator methods at the end of the class, such as loadPaper, updateRecommendList
 * and loadCommentData. When playback starts, a custom notification is posted whose buttons send
 * broadcasts to an inner receiver that drives the header's player. The scroll helpers share
 * viewModel.storedPaperPosition so a jump to the comments can be undone, and finish removes the
 * receiver, notification and player together.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.info

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInfoDetailWithAudioBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderInfoDetailWithAudioBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppItemInfoListTypeSinglePicBinding
import cn.com.zenvoto.zhenhaolife.kit.AppDirs
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InfoDetailEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.DetailCommentListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.TagAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.search.SearchActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.SimpleInfoWebView
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyInfoAudioController
import cn.com.zenvoto.zhenhaolife.kit.NotificationHelper
import cn.com.zenvoto.zhenhaolife.kt.util.CommonUtils
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.ImageDownloader
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity

import com.easefun.polyvsdk.PolyvBitRate
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder
import com.warkiz.widget.IndicatorSeekBar
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

/**
 * 带音频的资讯详情页
 */
class InfoDetailWithAudioActivity : ZLiveActivity<
        AppActivityInfoDetailWithAudioBinding,
        InfoDetailWithAudioViewModel, InfoDetailWithAudioViewModel.Navigator>(),
        InfoDetailWithAudioViewModel.Navigator {

    /**
     * The broadcast action, its extra key and the extra values all derive from one prefix, so the
     * broadcasts built in showNotification match the IntentFilter registered in init.
     */
    companion object {

        private const val PLAYER_ACTION =
            "cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailWithAudioActivity.Notification"
        /**
         * Extra key under which each notification button's broadcast carries PLAYER_PLAY,
         * PLAYER_PREVIOUS or PLAYER_NEXT; PlayerNotificationReceiver switches on it.
         */
        private const val BUTTON_TAG = "$PLAYER_ACTION.buttonTag"
        private const val PLAYER_PLAY = "$PLAYER_ACTION.play"
        private const val PLAYER_PREVIOUS = "$PLAYER_ACTION.previous"
        private const val PLAYER_NEXT = "$PLAYER_ACTION.next"
        /**
         * Every notify and cancel call below uses this id, so a re-post replaces the one player
         * notification instead of adding a second.
         */
        private const val PLAYER_NOTIFY_ID = 100

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK only when the caller is not an Activity, because Android
         * needs that flag to start an activity from a non-activity context.
         */
        fun starFromNotification(context: Context, targetId: Long, columnId: String) {
            context.startActivity(context.intentFor<InfoDetailWithAudioActivity>(
                "targetId" to targetId,
                "columnId" to columnId
            ).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }

        /**
         * When the app is running, the launch goes through the current activity so the page joins
         * the existing task. Otherwise the given context may not be an activity, so
         * FLAG_ACTIVITY_NEW_TASK is added. This relies on App.getTopActivity() being non-null
         * whenever App.isAppAlive() is true.
         */
        fun start(context: Context, targetId: Long, columnId: String) {
            if (App.isAppAlive()) {
                App.getTopActivity()!!.startActivity<InfoDetailWithAudioActivity>(
                    "targetId" to targetId,
                    "columnId" to columnId
                )
            } else {
                context.startActivity(context.intentFor<InfoDetailWithAudioActivity>(
                    "targetId" to targetId,
                    "columnId" to columnId
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /** 进场时间 */
    private var enterTime: Long = 0

    /**
     * Assigned only in showNotification; the re-posts in onPlayStatusChange and
     * updateRemoteViewCover use it, so those paths depend on that call having run.
     */
    private lateinit var notification: Notification

    /**
     * Built lazily with the application-scoped AndroidViewModelFactory and used by the menu's
     * collect, like and report actions.
     */
    private val userCaseVM by lazy {
        ViewModelProviders.of(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(UserCaseViewModel::class.java)
    }

    override val layoutResId = R.layout.app_activity_info_detail_with_audio

    override val useRxBus = true

    /**
     * Inflated with no parent because initHeader hands it to listAdapter as a header view; being
     * lazy, its first access creates the single instance that every method here shares.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<AppHeaderInfoDetailWithAudioBinding>(
            LayoutInflater.from(activity),
            R.layout.app_header_info_detail_with_audio,
            null,
            false
        )
    }

    private val listAdapter by lazy { DetailCommentListAdapter() }

    /**
     * Collapsed and expanded layouts of the player notification. Each change to icons, text or
     * cover is applied to both before the notification is posted again under PLAYER_NOTIFY_ID.
     */
    private val smallRemoteView by lazy {
        RemoteViews(packageName, R.layout.layout_notification_video_background_play_normal)
    }

    private val bigRemoteViews by lazy {
        RemoteViews(packageName, R.layout.layout_notification_audio_info_play_big)
    }

    private var notifyTitleWhite = false
    private var iconBitmap: Bitmap? = null

    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                App.getInstance()
            )
        ).get(InfoDetailWithAudioViewModel::class.java)
        // The navigator is set before any request is made, so results of requestPaperContent below
        // can reach this activity.
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        // Registered here and unregistered only in finish, so the notification buttons work for as
        // long as the page is open.
        registerReceiver(playerNotifyReceiver, IntentFilter(PLAYER_ACTION))
        // A missing extra leaves targetId at 0 and columnId null; both go unchanged into the
        // content requests and share calls.
        viewModel.targetId = intent.getLongExtra("targetId", 0)
        viewModel.columnId = intent.getStringExtra("columnId")
        // The loading overlay stays until onPageFinished or onReceivedError in initHeader hides
        // it, or loadFailed swaps it for a failure view.
        DensityUtil.showLoading(binding.root as ConstraintLayout, R.id.toolbar)
        initToolbar()
        initList()
        initHeader()
        initCommentBox()
        // Runs last, once the list, header and comment box are wired, so the results have views to
        // fill.
        viewModel.requestPaperContent()
    }

    override fun onResume() {
        super.onResume()
        enterTime = System.currentTimeMillis()
        // The WebView is resumed and paused together with the activity so its processing follows
        // the page's visibility.
        headerBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.webView.onPause()
        if (headerBinding.webView.height == 0) return
        val linearLayoutManager = binding.rvList.layoutManager as LinearLayoutManager
        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
            val view = binding.rvList.getChildAt(0)
            val percent = (-view.top * 100 / headerBinding.webView.height)
        }
    }

    /**
     * finish can be called more than once; the isFinishing guard keeps the teardown to one run,
     * which matters because unregisterReceiver throws for a receiver that is no longer registered.
     */
    override fun finish() {
        if (isFinishing) return
        super.finish()
        unregisterReceiver(playerNotifyReceiver)
        // Removes the player notification as soon as the page closes; updateRemoteViewCover checks
        // isFinishing so a cover download that completes later does not post it again.
        NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
        headerBinding.audioPlayer.release()
        // When App.isAppAlive() reports false, MainActivity is started from the activity that is
        // finishing.
        if (!App.isAppAlive())
            activity.startActivity<MainActivity>()
    }

    override fun onDestroy() {
        super.onDestroy()
        val webView = headerBinding.webView
        // Loading stops and child views are cleared before destroy(), then the destroyed view is
        // taken out of the header layout so the header no longer holds it.
        webView.stopLoading()
        webView.removeAllViews()
        webView.destroy()
        val parent = webView.parent
        (parent as ViewGroup).removeView(webView)
    }

    private fun initToolbar() {
        binding.toolbar.divider.visibility = View.GONE
        binding.menuIcon.setOnClickListener {
            showMenu()
        }
        // Author text size follows viewModel.fontSize: 1 gives 26sp, 2 gives 31sp and any other
        // value, 0 included, gives 21sp. resizeFont repeats this table, so both must change
        // together.
        headerBinding.authorView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            when (viewModel.fontSize) {
                1 -> {
                    26F
                }
                2 -> {
                    31F
                }
                else -> {
                    21F
                }
            }
        )
    }

    private fun initList() {
        // Reaching the end of the list requests the next comment page; its rows arrive through
        // loadCommentData.
        listAdapter.setOnLoadMoreListener(
            {
                viewModel.requestCommentListPage()
            },
            binding.rvList
        )

        // Only the like button of a comment row is handled, and a position with no item is skipped
        // by the let.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_like_button -> {
                    listAdapter.getItem(position)?.let {
                        viewModel.requestPrizeComment(it)
                    }
                }
            }
        }

        binding.rvList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = listAdapter
            // The header is adapter position 0, so a last visible position above 0 means some row
            // after the header is on screen. With only the article showing the flag is false; once
            // the first comment row appears it turns true.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    viewModel.isInCommentBlock.set(
                        linearLayoutManager.findLastVisibleItemPosition() > 0
                    )
                }
            })
        }

    }

    private fun initHeader() {
        // Adding the page header as a list header makes it position 0; the onScrolled check and
        // the scroll helpers below rely on that.
        listAdapter.addHeaderView(headerBinding.root)
        headerBinding.viewModel = viewModel

        headerBinding.commentCountView.setOnClickListener {
            scrollToCommentArea()
        }

        // Both callbacks hide the loading overlay shown in init, so a failed load does not leave
        // it on screen.
        headerBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                DensityUtil.hideLoading(binding.root as ConstraintLayout)
                // Network images are unblocked and automatic image loading switched on only after
                // the page has finished, and then SimpleInfoWebView's page-loaded hook runs.
                view?.settings?.blockNetworkImage = false
                view?.settings?.run {
                    if (!loadsImagesAutomatically) {
                        loadsImagesAutomatically = true
                    }
                }
                (view as? SimpleInfoWebView)?.onPageLoaded()
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                DensityUtil.hideLoading(binding.root as ConstraintLayout)
            }
        }

        // The three header share buttons pass the same arguments and differ only in the ShareUtils
        // method; a null title is sent as an empty string.
        headerBinding.forwardQqView.setOnClickListener {
            ShareUtils.shareToQQ(
                activity as AppCompatActivity,
                viewModel.targetId,
                viewModel.columnId,
                viewModel.title.get() ?: "",
                getString(R.string.app_share_hint),
                viewModel.shareImageUrl,
                12
            )
        }

        headerBinding.forwardWeixinView.setOnClickListener {
            ShareUtils.shareToWx(
                activity as AppCompatActivity,
                viewModel.targetId,
                viewModel.columnId,
                viewModel.title.get() ?: "",
                getString(R.string.app_share_hint),
                viewModel.shareImageUrl,
                12
            )
        }

        headerBinding.forwardPengyouquanView.setOnClickListener {
            ShareUtils.shareToWxCircle(
                activity as AppCompatActivity,
                viewModel.targetId,
                viewModel.columnId,
                viewModel.title.get() ?: "",
                getString(R.string.app_share_hint),
                viewModel.shareImageUrl,
                12
            )
        }
    }

    private fun initCommentBox() {

        // Unlike the header buttons, the share dialog gets an empty description instead of
        // app_share_hint.
        binding.shareButton.setOnClickListener {
            ShareUtils.showShareDialog(
                activity as AppCompatActivity,
                viewModel.targetId,
                viewModel.columnId,
                viewModel.title.get() ?: "",
                "",
                viewModel.shareImageUrl,
                12
            )
        }

        // 上下跳转按钮。点击时需判断当前位置，是处于文内还是评论区。判断逻辑是看是否完全滚到评论区域
        binding.commentTypeText.setOnClickListener {

            // 这个条件是 如果当前列表处于最初位置，文末到列表末尾的距离 大于 评论区的高度
            // 说明在文内 进入评论区即可
            // 否则直接回到文首
            val linearLayoutManager = binding.rvList.layoutManager as LinearLayoutManager
            if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                val view = binding.rvList.getChildAt(0)
                // Example: with the header's bottom at 3000 px, an 1800 px list and a 400 px
                // comment header, 3000 - 1800 = 1200 exceeds 400, so it jumps to the comments;
                // with the bottom at 2000, 200 does not, so it goes back to the article.
                if ((view.bottom - binding.rvList.height) > headerBinding.headerComment.height) {
                    scrollToCommentArea()
                } else {
                    scrollBackPaperArea()
                }
            } else {
                scrollBackPaperArea()
            }
        }

        binding.fakeCommentInputBox.setOnClickListener {
            showCommentEditBox()
        }
    }

    /**
     * 跳转至评论区
     */
    private fun scrollToCommentArea() {
        var scrollY: Int
        val view = binding.rvList.getChildAt(0)
        // The distance that brings the header's bottom to headerComment.height below the list top,
        // read from the first attached child. Example: a 3000 px header at top 0 with a 400 px
        // comment header gives 2600.
        scrollY = view.bottom - headerBinding.headerComment.height
        val topView = binding.rvList.getChildAt(0)
        val scrollY1 = -topView.top
        // The start point is stored only while the amount scrolled is still above the bottom of
        // recommendDividerView; scrollBackPaperArea reads it to return to that spot.
        if (scrollY1 < headerBinding.recommendDividerView.bottom) {
            viewModel.storedPaperPosition = scrollY
        }

        // Long jumps are split: a scrollY of 4200 moves 3200 px at once, then animates the last
        // 1000 px, so the animation stays short.
        if (scrollY > 1000) {
            //先通过scrollBy方法（这个方法没有动画）滚动到 距离目标 1000 的位置，
            //然后再调用smoothScrollBy方法，有一个滚动效果
            binding.rvList.scrollBy(0, scrollY - 1000)
            binding.rvList.smoothScrollBy(0, 1000)
        } else {
            binding.rvList.smoothScrollBy(0, scrollY)
        }
    }

    /**
     * 返回文内区域
     */
    private fun scrollBackPaperArea() {
        var scrollY: Int
        val linearLayoutManager = binding.rvList.layoutManager as LinearLayoutManager
        val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val view = binding.rvList.getChildAt(0)
        // With the header attached and nothing stored, the list scrolls back by -view.top to the
        // very top. Otherwise the stored offset is restored. Example: a jump stored 2100 (header
        // top was -500); now the header's bottom is at 400 with a 400 px comment header, so 2100 +
        // 400 - 400 = 2100 px up puts the header top back at -500.
        scrollY = if (firstPosition == 0) {
            if (viewModel.storedPaperPosition == 0)
                -view.top
            else viewModel.storedPaperPosition + (headerBinding.headerComment.height - view.bottom)
        } else {
            // Header scrolled away with nothing stored: the target becomes what
            // scrollToCommentArea would measure from the top, header height minus comment header
            // height.
            if (viewModel.storedPaperPosition == 0) {
                viewModel.storedPaperPosition = headerBinding.root.height - headerBinding.headerComment.height
            }
            // Rows above the first visible one are taken to share its height. Example: first
            // position 3, rows 200 px tall, top -50, stored 2100, comment header 400 gives 400 +
            // 2100 + 50 + 400 = 2950 px upward.
            view.height * (firstPosition - 1) + viewModel.storedPaperPosition - view.top + headerBinding.headerComment.height
        }

        // Same split as in scrollToCommentArea, with negated distances to move upward.
        if (scrollY > 1000) {
            binding.rvList.scrollBy(0, -(scrollY - 1000))
            binding.rvList.smoothScrollBy(0, -1000)
        } else {
            binding.rvList.smoothScrollBy(0, -scrollY)
        }
    }

    private fun scrollToCommentTop() {
        val linearLayoutManager = binding.rvList.layoutManager as LinearLayoutManager
        // Puts the first comment row, position 1, at the top without animation, then animates
        // upward so the last headerComment.height pixels of the header come back into view above
        // it.
        linearLayoutManager.scrollToPositionWithOffset(1, 0)
        binding.rvList.smoothScrollBy(0, -headerBinding.headerComment.height)
    }

    private fun showMenu() {
        NiceDialog.newInstance()
            .setLayoutId(R.layout.app_dialog_menu_info_detail)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<IndicatorSeekBar>(R.id.isb_font_selector)
                        .run {
                            // The seek bar's ticks are the fontSize values read by the size table
                            // in resizeFont; the thumb starts at the current one.
                            setProgress(viewModel.fontSize.toFloat())
                            setOnSeekChangeListener(object :
                                IndicatorSeekBar.OnSeekBarChangeListener {
                                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?, thumbPosOnTick: Int) {
                                }

                                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                                    viewModel.uploadFontSize(seekBar.thumbPosOnTick)
                                }

                                override fun onProgressChanged(
                                    seekBar: IndicatorSeekBar?,
                                    progress: Int,
                                    progressFloat: Float,
                                    fromUserTouch: Boolean
                                ) {
                                }

                                // Each tick change applies the size at once to the author line and
                                // the WebView; the value is uploaded only when the finger lifts,
                                // in onStopTrackingTouch.
                                override fun onSectionChanged(
                                    seekBar: IndicatorSeekBar?,
                                    thumbPosOnTick: Int,
                                    textBelowTick: String?,
                                    fromUserTouch: Boolean
                                ) {
                                    viewModel.fontSize = thumbPosOnTick
                                    resizeFont()
                                }
                            })
                        }

                    // Icon, label and colour switch to the collected state only when collect is
                    // already set; otherwise the layout's defaults remain.
                    if (viewModel.collect.get()) {
                        holder.getView<ImageView>(R.id.iv_collect)
                            .setImageResource(R.drawable.app_svg_share_dialog_collect_red)
                        holder.getView<TextView>(R.id.tv_collect)
                            .setText(R.string.app_collected)
                        holder.getView<TextView>(R.id.tv_collect)
                            .setTextColor(DensityUtil.getColor(R.color.colorPrimary))
                    }

                    holder.getView<View>(R.id.ll_collect).setOnClickListener {
                        // A logged-out tap opens LoginActivity and leaves the dialog open. A
                        // logged-in tap sends the current collect state, closes the dialog, and
                        // the callback flips the state through collectSuccess.
                        if (!UserSession.isLoggedIn()) {
                            activity.startActivity(activity.intentFor<LoginActivity>())
                        } else {
                            userCaseVM.requestCollect(
                                viewModel.targetId,
                                viewModel.columnId,
                                1,
                                viewModel.collect.get()
                            ) {
                                collectSuccess()
                            }
                            dialog.dismiss()
                        }
                    }

                    if (viewModel.prize.get()) {
                        holder.getView<ImageView>(R.id.iv_like)
                            .setImageResource(R.drawable.app_svg_share_dialog_like_red)
                        holder.getView<TextView>(R.id.tv_like).setText(R.string.app_liked)
                        holder.getView<TextView>(R.id.tv_like)
                            .setTextColor(DensityUtil.getColor(R.color.colorPrimary))
                    }

                    // The current prize flag goes with the request; its callback shows the
                    // returned result over the root view and marks prize as set. The dialog is
                    // dismissed right after the request is made.
                    holder.getView<View>(R.id.ll_like).setOnClickListener {
                        userCaseVM.requestContentPrize(
                            viewModel.targetId,
                            viewModel.columnId,
                            1,
                            viewModel.prize.get()
                        ) {
                            MissionDialogUtils.showMissionResult(binding.root as ViewGroup, it)
                            prizeContentSuccess()
                        }
                        dialog.dismiss()
                    }

                    // The report dialog gets userCaseVM and the article id, and the menu closes at
                    // once.
                    holder.getView<View>(R.id.ll_report).setOnClickListener {
                        MissionDialogUtils.showReportDialog(activity as AppCompatActivity, userCaseVM, viewModel.targetId)
                        dialog.dismiss()
                    }

                    holder.getView<View>(R.id.tv_cancel)
                        .setOnClickListener { dialog.dismiss() }
                }
            })
            .setShowBottom(true)
            .setDimAmount(0.4F)
            .setAnimStyle(R.style.DialogBottomAnim)
            .show(supportFragmentManager)
    }

    //region 气泡通知

    private fun showNotification() {
        //title 是否为白色。小于API 21
        //5.0 及以上

        val attrs = intArrayOf(android.R.attr.textColor)
        // Reads the text colour of the notification title style, the platform Material one on
        // Lollipop and later and the compat one before. Black is the fallback when the attribute
        // is missing, and the TypedArray is recycled once the colour is read.
        val ta: TypedArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            obtainStyledAttributes(android.R.style.TextAppearance_Material_Notification_Title, attrs)
        } else {
            obtainStyledAttributes(R.style.TextAppearance_Compat_Notification_Title, attrs)
        }
        val systemTextColor = ta.getColor(0, Color.BLACK)
        ta.recycle()

        if (CommonUtils.isColorSimilar(DensityUtil.getColor(R.color.app_color_white), systemTextColor)) {
            notifyTitleWhite = true
        }
        // Both layouts get the same icons, click intents and title, so the collapsed and expanded
        // views act alike.
        smallRemoteView.setImageViewResource(R.id.iv_btn_previous, R.drawable.app_svg_notification_previous)
        smallRemoteView.setImageViewResource(R.id.iv_btn_next, R.drawable.app_svg_notification_next)
        bigRemoteViews.setImageViewResource(R.id.iv_btn_previous, R.drawable.app_svg_notification_previous)
        bigRemoteViews.setImageViewResource(R.id.iv_btn_next, R.drawable.app_svg_notification_next)
        //点击的事件处理
        var buttonPendingIntent: PendingIntent = PendingIntent.getBroadcast(
            activity, 1, Intent(PLAYER_ACTION)
                .putExtra(BUTTON_TAG, PLAYER_PREVIOUS), PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Each button has its own request code, 1, 2 or 3. Extras are ignored when PendingIntents
        // are compared, so with one shared code FLAG_UPDATE_CURRENT would overwrite the extra and
        // every button would send the last tag.
        smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_previous, buttonPendingIntent)
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_previous, buttonPendingIntent)

        buttonPendingIntent = PendingIntent.getBroadcast(
            activity, 2, Intent(PLAYER_ACTION)
                .putExtra(BUTTON_TAG, PLAYER_PLAY), PendingIntent.FLAG_UPDATE_CURRENT
        )
        smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_play, buttonPendingIntent)
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_play, buttonPendingIntent)

        buttonPendingIntent = PendingIntent.getBroadcast(
            activity, 3, Intent(PLAYER_ACTION)
                .putExtra(BUTTON_TAG, PLAYER_NEXT), PendingIntent.FLAG_UPDATE_CURRENT
        )
        smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_next, buttonPendingIntent)
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_next, buttonPendingIntent)
        smallRemoteView.setTextViewText(R.id.tv_title, viewModel.title.get())
        bigRemoteViews.setTextViewText(R.id.tv_title, viewModel.title.get())

        // A launcher-style intent aimed at this activity class. Tapping the notification body
        // brings the task forward with a new copy of this page, so it carries the ids init reads.
        val closeIntent = Intent(Intent.ACTION_MAIN)
        closeIntent.putExtra("targetId", viewModel.targetId).putExtra("columnId", viewModel.columnId)
        closeIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        closeIntent.component = ComponentName(activity, InfoDetailWithAudioActivity::class.java)
        closeIntent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // FLAG_UPDATE_CURRENT refreshes the ids in an existing content PendingIntent with request
        // code 0 instead of keeping old ones.
        val closePI = PendingIntent.getActivity(activity, 0, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Ongoing and not auto-cancelled, so it stays until finish or onPlayAutoComplete cancels
        // PLAYER_NOTIFY_ID; setOnlyAlertOnce keeps the repeated notify calls from alerting again.
        notification = NotificationCompat.Builder(activity, "notify_player")
            .setContent(smallRemoteView)
            .setCustomBigContentView(bigRemoteViews)
            .setSmallIcon(R.drawable.app_ic_notify)
            .setColor(DensityUtil.getColor(R.color.colorPrimary))
            .setAutoCancel(false)
            .setContentIntent(closePI)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .build()
        // This adds FLAG_ONGOING_EVENT to the flags the builder set.
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT

        val mNotificationManager = NotificationHelper.getNotificationManager()
        mNotificationManager.notify(PLAYER_NOTIFY_ID, notification)
        // Posting first and fetching the cover afterwards lets the notification appear at once;
        // the cover is added when the download completes.
        updateRemoteViewCover()
    }

    /**接收广播*/
    private val playerNotifyReceiver = PlayerNotificationReceiver()

    /**
     * Inner so it can reach headerBinding; it receives the PLAYER_ACTION broadcasts through the
     * registration in init.
     */
    private inner class PlayerNotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Previous and next map to rewind and fast forward within the current audio; a missing
            // or unknown tag does nothing.
            when (intent.getStringExtra(BUTTON_TAG)) {
                PLAYER_PLAY -> {
                    headerBinding.audioPlayer.onClickStartButton()
                }
                PLAYER_PREVIOUS -> {
                    headerBinding.audioPlayer.rewind()
                }
                PLAYER_NEXT -> {
                    headerBinding.audioPlayer.fastForward()
                }
            }
        }
    }

    private fun updateRemoteViewCover() {
        // The cache file is named after the last segment of the share image URL, or the current
        // time plus .jpg when the URL has no path segment.
        ImageDownloader.download(
            viewModel.shareImageUrl,
            AppDirs.getCacheStorage(),
            Uri.parse(viewModel.shareImageUrl).lastPathSegment
                ?: (System.currentTimeMillis().toString() + ".jpg")
        ) {
            // A null file leaves the notification as it is. A file that fails to decode keeps the
            // old cover, yet the notification is still posted again.
            if (it != null) {
                iconBitmap = BitmapFactory.decodeFile(it.absolutePath)
                if (iconBitmap != null) {
                    smallRemoteView.setImageViewBitmap(R.id.iv_cover, iconBitmap)
                    bigRemoteViews.setImageViewBitmap(R.id.iv_cover, iconBitmap)
                }
                // Skipped once finishing, because finish has already cancelled the notification
                // and posting would bring it back.
                if (!isFinishing) {
                    NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notification)
                }
            }
        }

    }
    //endregion

    private fun resizeFont() {
        when (viewModel.fontSize) {
            1 -> {
                headerBinding.authorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26F)
            }
            2 -> {
                headerBinding.authorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 31F)
            }
            else -> {
                headerBinding.authorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21F)
            }
        }
        // The WebView gets the same fontSize value through changeFontSize, after the author line
        // is sized by the table above.
        headerBinding.webView.changeFontSize(viewModel.fontSize)
    }

    private fun prizeContentSuccess() {
        // Only sets prize to true; this path never clears it.
        viewModel.prize.set(true)
        MissionDialogUtils.showPrizeSuccess(activity as AppCompatActivity)
    }

    private fun collectSuccess() {
        // Toggles collect; the animation plays only when the article becomes collected.
        if (viewModel.collect.get()) {
            viewModel.collect.set(false)
        } else {
            viewModel.collect.set(true)
            ViewAnimUtil.showCollectAnim(binding.root)
        }
    }

    private fun showCommentEditBox() {
        // The dialog starts from the saved draft and submits through viewModel.submitComment; its
        // last callback writes the text back to viewModel.draft so an unsent comment is kept for
        // the next opening.
        MissionDialogUtils.showCommentDialog(
            activity as AppCompatActivity,
            viewModel.draft,
            { dialog, draft ->
                viewModel.submitComment(
                    dialog,
                    draft
                )
            },
            { viewModel.draft = it })
    }

    override fun loadPaper(data: InfoDetailEntity.ArticleDetail) {


        // Playback starts as soon as the article arrives, before the HTML is loaded, with the
        // article's id, name, source and duration and PolyvBitRate.ziDong.num as the bit rate.
        headerBinding.audioPlayer.play(
            data.polyvId,
            PolyvBitRate.ziDong.num,
            data.name,
            data.androidSource,
            data.audioTime
        )
        // The notification follows this listener: onPlayStart builds and posts it,
        // onPlayStatusChange updates and re-posts it, and onPlayAutoComplete removes it.
        headerBinding.audioPlayer.controllerViewClickListener = object :
            PolyInfoAudioController.PolyControllerViewClickListener {
            override fun onPlayStatusChange(isPlay: Boolean) {
                //update notification
                if (isPlay) {
                    smallRemoteView.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_pause)
                    bigRemoteViews.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_pause)
                } else {
                    smallRemoteView.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_play)
                    bigRemoteViews.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_play)
                }
                // The duration text goes into tv_source in the small layout but tv_time in the big
                // one.
                smallRemoteView.setTextViewText(
                    R.id.tv_source,
                    "时长：${headerBinding.audioPlayer.getFormattedDuration()}"
                )
                bigRemoteViews.setTextViewText(
                    R.id.tv_time,
                    "时长：${headerBinding.audioPlayer.getFormattedDuration()}"
                )
                // Re-posting under the same id updates the shown notification in place.
                NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notification)
            }

            override fun onPlayStart() {
                // Each start rebuilds the whole notification, intents included, and starts a fresh
                // cover download.
                showNotification()
            }

            override fun onPlayAutoComplete() {
                NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
            }
        }

        // 载入正文
        val size = headerBinding.webView.getFontSizeRem(viewModel.fontSize)
        // The root font size is 26px, so the body size in rem scales from it. reformatImg
        // registers each image URL with window.jsListener and makes taps open the image viewer. It
        // runs once the page has finished, from SimpleInfoWebView.onPageLoaded.
        headerBinding.webView.loadDataWithBaseURL(
            null,
            "<html lang=\"en\" style=\"font-size:26px\">"
                    + "<head><meta charset=\"UTF-8\">"
                    + "<meta name=\"viewport\" liveInfoDetail=\"width=device-width, initial-scale=1, shrink-to-fit=no\">"
                    + "<style>*{overflow-x: hidden;margin: 0;}"
                    + "body {font-size: $size" + "rem;"
                    + "text-align: justify;}"
                    + "p {line-height: 160%;padding-bottom: 1.2rem}"
                    + "img{width:auto;max-width:100%}</style>"
                    + "<script>function reformatImg(){window.jsListener.initialImgUrls();var b="
                    + "document.getElementsByTagName(\"img\");for(var a=0;a<b.length;a++)"
                    + "{window.jsListener.addImgUrl(b[a].getAttribute(\"src\"));"
                    + "b[a].onclick=function(){window.jsListener.startShowImageActivity(this.src)}}"
                    + "} </script></head>"
                    + "<body>${data.content}</body></html>", "text/html", "UTF-8", null
        )

        if (data.labelsname.isNullOrEmpty()) {
            headerBinding.labelRecyclerView.visibility = View.GONE
        } else {
            // Labels come as one comma-separated string, so "a,b" gives two tags and a trailing
            // comma gives an empty last tag; tapping a tag opens SearchActivity with its text.
            val list = data.labelsname!!.split(",")
            headerBinding.labelRecyclerView.run {
                setHasFixedSize(true)
                // Nested scrolling is off so this tag list, inside the outer list's header, leaves
                // scrolling to the outer list.
                isNestedScrollingEnabled = false
                layoutManager =
                    FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.WRAP).apply {
                        justifyContent = JustifyContent.FLEX_START
                    }
                val adapter = TagAdapter(R.layout.app_item_info_tag, list)
                adapter.setOnItemClickListener { _, _, position ->
                    SearchActivity.start(activity, list[position])
                }
                setAdapter(adapter)
            }
        }
    }

    override fun updateRecommendList(data: MutableList<ListItemEntity>) {
        var i = 0
        val layout = headerBinding.recommendLayout
        // Rows are appended to whatever recommendLayout already holds, with nothing cleared first.
        // The parent is passed only for layout params, and each row is added with MATCH_PARENT
        // width (-1) and WRAP_CONTENT height (-2).
        data.forEach { entity ->
            val recomendBinding =
                DataBindingUtil.inflate<AppItemInfoListTypeSinglePicBinding>(
                    LayoutInflater.from(activity),
                    R.layout.app_item_info_list_type_single_pic,
                    headerBinding.recommendLayout,
                    false
                )
            recomendBinding.item = entity
            // Only the first row hides its top divider, so the block does not start with a line.
            if (i == 0) {
                recomendBinding.dividerTop.visibility = View.GONE
            }
            // Each row opens its own entity through ItemNavigator.
            recomendBinding.root.setOnClickListener {
                ItemNavigator.open(activity, entity)
            }

            layout.addView(recomendBinding.root, LinearLayout.LayoutParams(-1, -2))
            i++
        }
    }

    /**
     * 加载评论
     */
    override fun loadCommentData(data: List<CommentEntity>, lazyLoadMode: Boolean) {
        // The two flags are page == 1 and data.size >= 10, so a first batch of 7 passes true and
        // false; the two lambdas open the comment box and request the next page.
        ListLoader.load(
            binding.rvList,
            listAdapter,
            data,
            lazyLoadMode,
            viewModel.page == 1,
            data.size >= 10,
            {
                showCommentEditBox()
            },
            {
                viewModel.requestCommentListPage()
            }
        )

        // After a refresh, page 1 also scrolls to the start of the comments; clearing
        // refreshComment keeps later first-page loads where they are.
        if (viewModel.refreshComment && viewModel.page == 1) {
            scrollToCommentTop()
            viewModel.refreshComment = false
        }
    }

    override fun prizeCommentSuccess() {
        MissionDialogUtils.showPrizeSuccess(activity as AppCompatActivity)
    }

    override fun loadFailed() {
        // Swaps the loading view for a failure view whose retry reruns requestPaperContent, the
        // same request init makes.
        DensityUtil.showLoadFailed(binding.root as ConstraintLayout, R.id.toolbar) {
            viewModel.requestPaperContent()
        }
    }

    /**
     * 评论成功后, 显示这篇文章的各种奖励解锁弹框
     */
    override fun commentMissionComplete(entity: MissionResultEntity?) {
        // Shown over the root view, the same way the like action in showMenu shows its result.
        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, entity)
    }

}
