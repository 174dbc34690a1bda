/*
 * Shows one audio item: it loads the item through SingleMusicViewModel, plays it in the
 * PolyAudioController, lists its comments under a header that can be collapsed, and mirrors
 * playback in an ongoing notification. Control runs from init to viewModel.loadData, back through
 * the navigator's setPlayer, which starts playback and then asks for comments that arrive in
 * loadCommentData. The notification is built when play first starts, and its play button sends a
 * PLAYER_ACTION broadcast back to the inner receiver, which toggles the player. The shared flags
 * receiverRegistered and shouldNotify, together with both RemoteViews, tie the lifecycle methods,
 * the player callbacks and the teardown in finish and onDestroy together.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.music

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder
import cn.com.zenvoto.zhenhaolife.databinding.AppActivitySingleMusicBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderSingleMusicBinding
import cn.com.zenvoto.zhenhaolife.kit.AppDirs
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.DetailCommentListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.MenuGridAdapter.MenuElement
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.DeviceCompat
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyAudioController
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.download.PolyvDownloadManager
import cn.com.zenvoto.zhenhaolife.kit.NotificationHelper
import cn.com.zenvoto.zhenhaolife.kt.util.CommonUtils
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.ImageDownloader
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import com.easefun.polyvsdk.PolyvBitRate
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import xuqk.github.zlibrary.ZLibrary
import xuqk.github.zlibrary.basekit.utils.NetworkUtils

/**
 * The activity is its own ViewModel navigator, so SingleMusicViewModel reports loaded data,
 * comments and results by calling the override methods below.
 */
class SingleMusicActivity : ZActivity<AppActivitySingleMusicBinding, SingleMusicViewModel,
        SingleMusicViewModel.Navigator>(), SingleMusicViewModel.Navigator {

    override val layoutResId: Int = R.layout.app_activity_single_music
    override val useRxBus = true
    /**
     * The header is inflated with no parent and attached later as the list adapter's header view
     * in initHeader, so it scrolls with the comments.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<AppHeaderSingleMusicBinding>(
            LayoutInflater.from(activity!!),
            R.layout.app_header_single_music,
            null,
            false
        )
    }
    private val listAdapter: DetailCommentListAdapter by lazy { DetailCommentListAdapter() }
    /**
     * It is scoped to this activity through the application-wide AndroidViewModelFactory, and it
     * handles the collect, prize and report requests started from the header and the menu.
     */
    private val userCaseVM by lazy {
        ViewModelProviders.of(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )
            .get(UserCaseViewModel::class.java)
    }
    /**
     * This is the collapsed notification layout and bigRemoteViews is the expanded one. Both are
     * changed in place and take effect only when the notification is posted again with notify.
     */
    private val smallRemoteView by lazy {
        RemoteViews(
            packageName,
            R.layout.layout_notification_video_background_play_normal
        )
    }
    private val bigRemoteViews by lazy {
        RemoteViews(
            packageName,
            R.layout.layout_notification_video_background_play_big
        )
    }
    /**
     * Registered in onResume. Unregistered in finish or onDestroy, or earlier when the user leaves
     * for the column page while audio plays.
     */
    private val playerNotifyReceiver = PlayerNotificationReceiver()
    /**
     * This flag guards both registerReceiver and unregisterReceiver. Each of onResume, finish,
     * onDestroy and the column-page click checks or resets it, so the receiver is registered at
     * most once.
     */
    private var receiverRegistered = false
    /**
     * It is assigned only in showNotification, which runs from onPlayStart. onPlayStatusChange and
     * updateRemoteViewCover read it, so they rely on onPlayStart having run first.
     */
    private lateinit var notification: Notification
    /**
     * It is set to true when the system's notification title color is close to white, and it is
     * never set back to false in this class.
     */
    private var notifyTitleWhite = false
    private var iconBitmap: Bitmap? = null

    /**
     * The navigator is set before loadData, so the view model's callbacks can reach this activity.
     * If the intent has no "targetId" extra, the id falls back to 0.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )
            .get(SingleMusicViewModel::class.java)
        viewModel.navigator = this
        viewModel.targetId = intent.getLongExtra("targetId", 0)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.menuButton.setOnClickListener { showMenu() }
        initList()
        initHeader()
        initCommentBox()
        viewModel.loadData()
    }

    /**
     * The receiver is registered again here after leaving for the column page unregistered it.
     * shouldNotify is turned back on so that play-state changes post the notification again.
     */
    override fun onResume() {
        super.onResume()
        if (!receiverRegistered) {
            registerReceiver(playerNotifyReceiver, IntentFilter(PLAYER_ACTION))
            receiverRegistered = true
        }
        shouldNotify = true
    }

    /**
     * Tears down the player, notification and receiver, in that order. When App.isAppAlive() is
     * false, MainActivity is started so closing this screen lands on the main screen.
     */
    override fun finish() {
        super.finish()
        binding.polyAudioController.destroyPlayer()
        NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
        if (receiverRegistered) {
            unregisterReceiver(playerNotifyReceiver)
            receiverRegistered = false
        }
        if (!App.isAppAlive()) {
            val context: Context = activity!!
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * This repeats the receiver and notification cleanup for the case where the activity is
     * destroyed without going through finish. The flag stops a second unregister.
     */
    override fun onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(playerNotifyReceiver)
            receiverRegistered = false
        }
        NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
        super.onDestroy()
    }

    /**
     * Scrolling near the end asks the view model for the next comment page. A tap on a comment's
     * like button passes that comment to likeComment, and nothing happens if getItem returns null.
     */
    private fun initList() {
        listAdapter.setOnLoadMoreListener(
            { viewModel.loadMoreComments() },
            binding.rvList
        )
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_like_button) {
                listAdapter.getItem(position)?.let {
                    viewModel.likeComment(it)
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
     * The header's click handlers are wired here. Most of them do nothing until isDataLoaded()
     * reports that the view model has the item.
     */
    private fun initHeader() {
        listAdapter.addHeaderView(headerBinding.root)
        // This toggles the header between collapsed and expanded, with the arrow's rotation
        // serving as the state. At 0 the header expands and the arrow turns to 180, and at 180 it
        // collapses and turns back to 0. A tap during the animation finds neither value, so it
        // takes the collapse branch: the arrow snaps to 180 and turns back to 0.
        headerBinding.tvFakeTitle.setOnClickListener {
            if (!viewModel.isDataLoaded()) return@setOnClickListener
            // The delayed transition animates the visibility and line changes that follow within
            // the root ConstraintLayout.
            TransitionManager.beginDelayedTransition(binding.root as ConstraintLayout)
            if (headerBinding.ivArrow.rotation == 0f) {
                headerBinding.tvName.setSingleLine(false)
                headerBinding.tvCopyright.visibility = View.VISIBLE
                headerBinding.tvBrowseNumber.visibility = View.VISIBLE
                headerBinding.ivBrowseNumber.visibility = View.VISIBLE
                headerBinding.ivArrow.rotation = 0f
                headerBinding.ivArrow.animate().rotationBy(180f)
            } else {
                headerBinding.tvName.setSingleLine(true)
                headerBinding.tvCopyright.visibility = View.GONE
                headerBinding.tvBrowseNumber.visibility = View.GONE
                headerBinding.ivBrowseNumber.visibility = View.GONE
                headerBinding.ivArrow.rotation = 180f
                headerBinding.ivArrow.animate().rotationBy(-180f)
            }
        }
        // Download clicks are throttled to one per second
        Observable.create(ObservableOnSubscribe<Any> {
            headerBinding.llDownloadBtn.setOnClickListener { view -> it.onNext(view) }
        })
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<Any> {
                // The confirmation appears only off Wi-Fi and only while mobile downloads are not
                // yet allowed. Confirming sets the mobile download permission, so later downloads skip the
                // dialog.
                if (!NetworkUtils.isWifi(ZLibrary.getApplicationContext()) && !DeviceCompat.isMobileDownloadAllowed()) {
                    val dialog = DialogBuilder.create(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.setText(R.id.tv_content, "正在使用移动网络，下载将产生流量费用")
                            holder.setText(R.id.tv_confirm, "开始下载")
                            holder.setText(R.id.tv_cancel, "取消下载")
                            holder.setOnClickListener(R.id.tv_cancel, View.OnClickListener { dialog.dismiss() })
                            holder.setOnClickListener(R.id.tv_confirm, View.OnClickListener {
                                dialog.dismiss()
                                DeviceCompat.setMobileDownloadAllowed(true)
                                // The selected item is wrapped as a single DownloadInfoEntity and
                                // passed as an array of one.
                                PolyvDownloadManager.startDownload(arrayOf(DownloadInfoEntity(viewModel.musicEntity)), true)
                                showFirstDownloadDialog()
                            })
                        }
                    })
                    dialog.show(activity!!.supportFragmentManager)
                } else {
                    PolyvDownloadManager.startDownload(arrayOf(DownloadInfoEntity(viewModel.musicEntity)), true)
                    showFirstDownloadDialog()
                }
            })
        // The current prize state is sent as a boolean (prize == 1), and prizeContentSuccess
        // updates the local entity when the request succeeds.
        headerBinding.llLikeBtn.setOnClickListener {
            if (!viewModel.isDataLoaded()) return@setOnClickListener
            userCaseVM.requestContentPrize(
                viewModel.musicEntity.targetId, viewModel.musicEntity.columnId, viewModel.musicEntity.type,
                viewModel.musicEntity.prize == 1,
                { prizeContentSuccess(it) }
            )
        }
        headerBinding.llShareBtn.setOnClickListener {
            showShareDialog()
        }
        headerBinding.ctvFocus.setOnClickListener {
            if (viewModel.isDataLoaded()) viewModel.toggleFocus()
        }
        // Opens the column page. If audio is playing, it first pauses it, removes the notification
        // and unregisters the receiver, and onResume undoes all of this on return.
        headerBinding.clAboveList.setOnClickListener {
            if (viewModel.isDataLoaded()) {
                if (binding.polyAudioController.isPlaying()) {
                    // It has to be turned off before the pause, so that the onPlayStatusChange
                    // caused by the pause does not post the notification again just before it is
                    // cancelled.
                    shouldNotify = false
                    binding.polyAudioController.onClickStartButton()
                    NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
                    try {
                        unregisterReceiver(playerNotifyReceiver)
                        receiverRegistered = false
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
                ItemNavigator.open(activity!!, viewModel.columnEntity)
            }
        }
    }

    /**
     * The hint is shown only once. The flag is saved before the dialog appears, so later downloads
     * skip it even if this dialog is dismissed at once.
     */
    private fun showFirstDownloadDialog() {
        if (!UserSession.isDownloadHintShown()) {
            UserSession.setDownloadHintShown(true)
            val dialog = NiceDialog.newInstance().setLayoutId(R.layout.app_dialog_download_hint)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setOnClickListener(R.id.tv_confirm, View.OnClickListener { dialog.dismiss() })
                    }
                })
                .setDimAmount(0.4f)
                .setAnimStyle(R.style.DialogCenterAnim)
                .setMargin(12)
            dialog.show(activity!!.supportFragmentManager)
        }
    }

    private fun initCommentBox() {
        binding.shareButton.setOnClickListener { showShareDialog() }
        binding.commentButton.setOnClickListener { showCommentEditBox() }
        binding.fakeCommentInput.setOnClickListener { showCommentEditBox() }
    }

    /**
     * It fills in the text, reads the platform title color, wires only the play button, builds the
     * ongoing notification on channel "notify_player" and posts it, then loads the cover in the
     * background.
     */
    private fun showNotification() {
        updateRemoteViewInfo()
        val attrs = intArrayOf(android.R.attr.textColor)
        // The title text color comes from the platform Material notification style on Lollipop and
        // later, and from the compat style before that. Black is used when the attribute cannot be
        // resolved.
        val ta = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP))
            obtainStyledAttributes(android.R.style.TextAppearance_Material_Notification_Title, attrs)
        else
            obtainStyledAttributes(R.style.TextAppearance_Compat_Notification_Title, attrs)
        val color = ta.getColor(0, Color.BLACK)
        ta.recycle()
        if (CommonUtils.isColorSimilar(DensityUtil.getColor(R.color.app_color_white), color)) {
            notifyTitleWhite = true
        }
        // Previous and next get disabled icons and null click intents on both layouts, so play is
        // the only working button.
        smallRemoteView.setImageViewResource(
            R.id.iv_btn_previous,
            R.drawable.app_svg_notification_previous_disable
        )
        smallRemoteView.setImageViewResource(
            R.id.iv_btn_next,
            R.drawable.app_svg_notification_next_disable
        )
        bigRemoteViews.setImageViewResource(
            R.id.iv_btn_previous,
            R.drawable.app_svg_notification_previous_disable
        )
        bigRemoteViews.setImageViewResource(
            R.id.iv_btn_next,
            R.drawable.app_svg_notification_next_disable
        )
        smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_previous, null)
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_previous, null)
        // The play button sends a broadcast with PLAYER_ACTION, and the receiver registered for
        // that action turns it into a player toggle. Request code 2 keeps this PendingIntent apart
        // from the content intent, which uses 0.
        val playIntent = Intent(PLAYER_ACTION).putExtra(BUTTON_TAG, PLAYER_PLAY)
        val playPendingIntent = PendingIntent.getBroadcast(
            activity!!,
            2,
            playIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_play, playPendingIntent)
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_play, playPendingIntent)
        smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_next, null)
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_next, null)
        // A launcher-style intent aimed at this activity. It carries the "targetId" extra.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.putExtra("targetId", viewModel.targetId)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = ComponentName(activity!!, SingleMusicActivity::class.java)
        // With FLAG_UPDATE_CURRENT, reposting replaces the extras of an existing matching
        // PendingIntent, so the targetId stays current.
        intent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        val pendingIntent = PendingIntent.getActivity(activity!!, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        notification = NotificationCompat.Builder(activity!!, "notify_player")
            .setContent(smallRemoteView)
            .setCustomBigContentView(bigRemoteViews)
            .setSmallIcon(R.drawable.app_ic_notify)
            .setColor(DensityUtil.getColor(R.color.colorPrimary))
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
        // This keeps every flag the builder set and adds FLAG_ONGOING_EVENT.
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
        val nm = NotificationHelper.getNotificationManager()
        // PLAYER_NOTIFY_ID (100) is the one id shared by every notify and cancel call in this
        // class, so a repost replaces the same notification.
        nm.notify(PLAYER_NOTIFY_ID, notification)
        updateRemoteViewCover()
    }

    /**
     * Both layouts get the same three values, and the source and duration each carry a fixed label
     * prefix.
     */
    private fun updateRemoteViewInfo() {
        smallRemoteView.apply {
            setTextViewText(R.id.tv_title, viewModel.musicEntity.name)
            setTextViewText(R.id.tv_source, "来源：" + viewModel.musicEntity.androidSource)
            setTextViewText(R.id.tv_time, "时长：" + viewModel.musicEntity.videoTime)
        }
        bigRemoteViews.apply {
            setTextViewText(R.id.tv_title, viewModel.musicEntity.name)
            setTextViewText(R.id.tv_source, "来源：" + viewModel.musicEntity.androidSource)
            setTextViewText(R.id.tv_time, "时长：" + viewModel.musicEntity.videoTime)
        }
    }

    private fun updateRemoteViewCover() {
        val coverUrl = viewModel.musicEntity.imageUrl1
        val folder = AppDirs.getCacheStorage()
        // The cache file is named after the last path segment of the audio URL, so a path ending
        // in track.mp3 gives "track.mp3". If the URL has no segment, the name is the current time
        // in milliseconds followed by ".jpg", because the elvis operator binds more loosely than
        // the string concatenation.
        val filename =
            Uri.parse(viewModel.musicEntity.videoUrl).lastPathSegment ?: System.currentTimeMillis().toString() + ".jpg"
        ImageDownloader.download(coverUrl, folder, filename) { file ->
            if (file != null && !isFinishing) {
                iconBitmap = BitmapFactory.decodeFile(file.absolutePath)
                if (iconBitmap != null) {
                    bigRemoteViews.setImageViewBitmap(R.id.iv_cover, iconBitmap)
                    smallRemoteView.setImageViewBitmap(R.id.iv_cover, iconBitmap)
                }
                NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notification)
            }
        }
    }

    private fun showShareDialog() {
        ShareUtils.showShareDialog(
            activity!!,
            viewModel.musicEntity.targetId,
            viewModel.musicEntity.columnId,
            viewModel.musicEntity.name,
            "",
            viewModel.musicEntity.imageUrl1,
            viewModel.musicEntity.type
        )
    }

    /**
     * The menu offers seven entries. The listener handles the chosen one and then always dismisses
     * the dialog, whichever branch ran.
     */
    private fun showMenu() {
        val menus = listOf(
            MenuElement.WX,
            MenuElement.WX_CIRCLE,
            MenuElement.QQ,
            MenuElement.COPY_LINK,
            MenuElement.COLLECT,
            MenuElement.PRIZE,
            MenuElement.REPORT
        )
        MissionDialogUtils.showMenuDialog(
            context = activity!!,
            menus = menus,
            hasCollect = viewModel.musicEntity.collect == 1,
            hasPrize = viewModel.musicEntity.prize == 1,
            needComment = false,
            listener = { element, dialog ->
                when (element) {
                    MenuElement.WX ->
                        ShareUtils.shareToWx(
                            activity!!, viewModel.musicEntity.targetId, viewModel.musicEntity.columnId,
                            viewModel.musicEntity.name, getString(R.string.app_share_hint),
                            viewModel.musicEntity.imageUrl1, viewModel.musicEntity.type
                        )
                    MenuElement.WX_CIRCLE ->
                        ShareUtils.shareToWxCircle(
                            activity!!, viewModel.musicEntity.targetId, viewModel.musicEntity.columnId,
                            viewModel.musicEntity.name, getString(R.string.app_share_hint),
                            viewModel.musicEntity.imageUrl1, viewModel.musicEntity.type
                        )
                    MenuElement.QQ ->
                        ShareUtils.shareToQQ(
                            activity!!, viewModel.musicEntity.targetId, viewModel.musicEntity.columnId,
                            viewModel.musicEntity.name, getString(R.string.app_share_hint),
                            viewModel.musicEntity.imageUrl1, viewModel.musicEntity.type
                        )
                    MenuElement.COPY_LINK -> {
                        val url = ShareUtils.getShareUrl(viewModel.musicEntity.targetId, viewModel.musicEntity.type)
                        ShareUtils.copyLink(url, viewModel.musicEntity.type)
                    }
                    // Collecting requires login and opens LoginActivity otherwise. The request
                    // sends the current collect state, and collectSuccess flips it locally.
                    MenuElement.COLLECT -> if (!UserSession.isLoggedIn()) {
                        val context: Context = activity!!
                        context.startActivity(Intent(context, LoginActivity::class.java))
                    } else {
                        userCaseVM.requestCollect(
                            viewModel.musicEntity.targetId, viewModel.musicEntity.columnId, viewModel.musicEntity.type,
                            viewModel.musicEntity.collect == 1,
                            { collectSuccess() }
                        )
                    }
                    // Prize from the menu uses the same request and success handler as the header
                    // like button.
                    MenuElement.PRIZE -> userCaseVM.requestContentPrize(
                        viewModel.musicEntity.targetId, viewModel.musicEntity.columnId, viewModel.musicEntity.type,
                        viewModel.musicEntity.prize == 1
                    ) { result: MissionResultEntity? -> prizeContentSuccess(result) }
                    MenuElement.REPORT ->
                        MissionDialogUtils.showReportDialog(activity!!, userCaseVM, viewModel.musicEntity.targetId)
                }
                dialog.dismiss()
            }).show(supportFragmentManager)
    }

    /**
     * It marks the item as prized and adds one to its count. Here, for example, a prizeNum of 5
     * becomes 6.
     */
    private fun prizeContentSuccess(missionEntity: MissionResultEntity?) {
        viewModel.musicEntity.prize = 1
        viewModel.musicEntity.prizeNum++
        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, missionEntity)
        MissionDialogUtils.showPrizeSuccess(activity!!)
    }

    /**
     * It flips collect between 0 and 1, and the animation plays only when the item becomes
     * collected.
     */
    private fun collectSuccess() {
        if (viewModel.musicEntity.collect == 1) {
            viewModel.musicEntity.collect = 0
        } else {
            viewModel.musicEntity.collect = 1
            ViewAnimUtil.showCollectAnim(binding.root)
        }
    }

    /**
     * The dialog opens with the saved draft. Sending goes to sendComment with the dialog, and the
     * draft callback keeps unsent text for the next time.
     */
    private fun showCommentEditBox() {
        MissionDialogUtils.showCommentDialog(
            activity!!, viewModel.commentDraft,
            { dialog, content -> viewModel.sendComment(dialog, content) },
            { viewModel.saveCommentDraft(it) })
    }

    /**
     * The view model calls this once the item is loaded. The entity and column are bound to both
     * layouts, and the player listener is installed before play(), so the onPlayStart that play
     * causes is not missed. Comments load only after that.
     */
    override fun setPlayer() {
        binding.listItem = viewModel.musicEntity
        headerBinding.listItem = viewModel.musicEntity
        headerBinding.column = viewModel.columnEntity
        binding.polyAudioController.controllerViewClickListener = object :
            PolyAudioController.PolyControllerViewClickListener {
            override fun onPlayStart() {
                showNotification()
                viewModel.recordPlay()
            }

            override fun onPlayAutoComplete() {
            }

            override fun onSkipToPrevious() {
            }

            override fun onSkipToNext() {
            }

            // The play and pause icon is swapped on both layouts to match the player. A repost
            // happens only while shouldNotify is true, so the icons still change when it is false,
            // but the shown notification is not updated.
            override fun onPlayStatusChange(isPlaying: Boolean) {
                if (isPlaying) {
                    smallRemoteView.setImageViewResource(
                        R.id.iv_btn_play,
                        R.drawable.app_ic_notification_pause
                    )
                    bigRemoteViews.setImageViewResource(
                        R.id.iv_btn_play,
                        R.drawable.app_ic_notification_pause
                    )
                } else {
                    smallRemoteView.setImageViewResource(
                        R.id.iv_btn_play,
                        R.drawable.app_ic_notification_play
                    )
                    bigRemoteViews.setImageViewResource(
                        R.id.iv_btn_play,
                        R.drawable.app_ic_notification_play
                    )
                }
                if (shouldNotify)
                    NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notification)
            }
        }
        // PolyvBitRate.ziDong.num is passed as the bitrate, and the cover image URL goes along
        // with the ids and vid.
        binding.polyAudioController.play(
            viewModel.targetId,
            viewModel.columnId,
            viewModel.musicEntity.vid,
            PolyvBitRate.ziDong.num,
            viewModel.musicEntity.imageUrl1
        )
        binding.polyAudioController.setSkipButtonsDisabled()
        viewModel.loadComments()
    }

    /**
     * When result is true, the list is replaced instead of appended to. A page of 10 or more
     * comments sets commentExist to true, and 9 sets it to false. An empty list opens the comment
     * box through emptyCallback.
     */
    override fun loadCommentData(data: List<CommentEntity>, result: Boolean) {
        ListLoader.load(
            recyclerView = binding.rvList,
            adapter = listAdapter,
            data = data,
            clear = result,
            isFirstPage = viewModel.page == 1,
            commentExist = data.size >= 10,
            emptyCallback = { showCommentEditBox() },
            loadMoreCallback = { viewModel.loadMoreComments() })
    }

    override fun prizeCommentSuccess() {
        MissionDialogUtils.showPrizeSuccess(activity!!)
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, entity)
    }

    /**
     * Handles the "updateFocusStatus" RxBus event on the main thread. The payload is
     * comma-separated and its second field sets concern: "12,1" gives true, "12,0" gives false,
     * and "12" alone leaves concern unchanged.
     */
    @Subscribe(tags = [Tag("updateFocusStatus")], thread = EventThread.MAIN_THREAD)
    fun updateFocusStatus(info: String) {
        val data = info.split(",")
        if (data.size > 1) {
            viewModel.columnEntity.concern = data[1] == "1"
        }
    }

    override fun focusStateChange(focusStatus: Boolean) {
    }

    /**
     * It defaults to true and is reset in onResume. It is false only after the column-page click
     * has paused playback, and it controls whether play-state changes post the notification again.
     */
    private var shouldNotify = true

    /**
     * As an inner class, it reaches the activity's binding directly. Only the PLAYER_PLAY tag is
     * handled, and any other tag or a missing one is ignored.
     */
    private inner class PlayerNotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra(BUTTON_TAG)) {
                PLAYER_PLAY -> {
                    // The start button acts as a toggle, so one notification action both pauses
                    // and resumes playback.
                    binding.polyAudioController.onClickStartButton()
                }
            }
        }
    }

    companion object {
        /**
         * The action string must match both the IntentFilter in onResume and the play
         * PendingIntent, or notification taps will never reach the receiver.
         */
        private const val PLAYER_ACTION = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.SingleMusicActivity.Notification"
        private const val BUTTON_TAG = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.SingleMusicActivity.Notification.buttonTag"
        private const val PLAYER_PLAY = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.SingleMusicActivity.Notification.play"
        private const val PLAYER_PREVIOUS = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.SingleMusicActivity.Notification.previous"
        private const val PLAYER_NEXT = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.SingleMusicActivity.Notification.next"
        private const val PLAYER_NOTIFY_ID = 100

        /**
         * This is a plain launch that carries the item id in the "targetId" extra, which init
         * reads.
         */
        fun start(context: Context, targetId: Long) {
            context.startActivity(
                Intent(context, SingleMusicActivity::class.java)
                    .putExtra("targetId", targetId)
            )
        }

        /**
         * When the app is not running, the context may not be an activity, so
         * FLAG_ACTIVITY_NEW_TASK is added. Otherwise the screen starts from App.getTopActivity(),
         * which must be non-null here.
         */
        fun starFromNotification(context: Context, targetId: Long) {
            if (!App.isAppAlive()) {
                context.startActivity(Intent(context, SingleMusicActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("targetId", targetId))
            } else {
                val activity = App.getTopActivity()!!
                activity.startActivity(
                    Intent(activity, SingleMusicActivity::class.java)
                        .putExtra("targetId", targetId)
                )
            }
        }
    }
}
