/*
 * Plays an album of audio tracks on one screen, with a list of the album's tracks, a comment list,
 * download, share, like and collect actions, and a matching media notification. The view model
 * loads the album and comments and calls back through the Navigator methods. skipToIndex is the
 * one path that changes the current track: it wraps the index, restarts the player through
 * setPlayer and reloads the comments. Playback start rebuilds the notification from two shared
 * RemoteViews. The buttons on those views send broadcasts back to PlayerNotificationReceiver,
 * which calls the same skip and play paths, until finish() cancels the notification and
 * unregisters the receiver.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.music

import android.annotation.SuppressLint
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
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMusicSubjectBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderMusicSubjectBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.DetailCommentListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.MenuGridAdapter.MenuElement
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.DeviceCompat
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyAudioController
import cn.com.zenvoto.zhenhaolife.kit.NotificationHelper
import cn.com.zenvoto.zhenhaolife.kt.util.CommonUtils
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.ImageDownloader
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil
import cn.com.zenvoto.zhenhaolife.kit.AppDirs
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easefun.polyvsdk.PolyvBitRate
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.util.concurrent.TimeUnit
import xuqk.github.zlibrary.ZLibrary
import xuqk.github.zlibrary.basekit.utils.NetworkUtils

/**
 * Acts as its own Navigator, so the view model calls back into this activity once init() has
 * called setNavigator(this).
 */
class MusicSubjectActivity : ZLiveActivity<AppActivityMusicSubjectBinding, MusicSubjectViewModel, MusicSubjectViewModel.Navigator>(),
                              MusicSubjectViewModel.Navigator {

    override val layoutResId: Int = R.layout.app_activity_music_subject

    /**
     * Inflated with no parent because initHeader() adds it to the comment adapter as a header
     * view, so it scrolls with the comments and sits at adapter position 0.
     */
    private val headerBinding: AppHeaderMusicSubjectBinding by lazy {
        DataBindingUtil.inflate<AppHeaderMusicSubjectBinding>(LayoutInflater.from(this), R.layout.app_header_music_subject, null, false)
    }

    private val listAdapter: DetailCommentListAdapter by lazy { DetailCommentListAdapter() }

    /**
     * Shows the album's tracks inside the header; its positions match indices in
     * viewModel.musicList() because updateRecommendList() hands it that same list.
     */
    private val musicListAdapter: XMusicListAdapter by lazy { XMusicListAdapter() }
    /**
     * Scoped to this activity through the application-level AndroidViewModelFactory and used only
     * for the collect, like and report requests.
     */
    private val userCaseVM: UserCaseViewModel by lazy {
        ViewModelProviders
                .of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))[UserCaseViewModel::class.java]
    }

    /**
     * The small and big notification layouts are built once and changed in place; every update
     * edits these objects and posts the notification again under PLAYER_NOTIFY_ID.
     */
    private val smallRemoteView by lazy {
        RemoteViews(packageName, R.layout.layout_notification_video_background_play_normal)
    }
    private val bigRemoteViews by lazy {
        RemoteViews(packageName, R.layout.layout_notification_video_background_play_big)
    }
    /**
     * Assigned only in showNotification(), so the paths that repost it expect playback to have
     * started at least once.
     */
    private lateinit var notification: Notification
    private var notifyTitleWhite = false
    private var iconBitmap: Bitmap? = null

    /**
     * Registered in init() and unregistered in finish(), which means the notification buttons work
     * only while this activity is alive.
     */
    private val playerNotifyReceiver = PlayerNotificationReceiver()

    companion object {
        // BUTTON_TAG is the extra key that carries one of the three PLAYER_* values, and
        // PLAYER_ACTION is the broadcast action that the receiver filters on.
        private const val BUTTON_TAG = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectActivity.Notification.buttonTag"
        private const val PLAYER_PLAY = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectActivity.Notification.play"
        private const val PLAYER_PREVIOUS = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectActivity.Notification.previous"
        private const val PLAYER_NEXT = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectActivity.Notification.next"
        private const val PLAYER_ACTION = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectActivity.Notification"

        // One ID is shared by every notify() call and by the cancel() call in finish(), so each
        // post replaces the one before it.
        private const val PLAYER_NOTIFY_ID = 100
        private const val TYPE = "type"

        /**
         * 跳转到当前页面
         * @param  context 上下文对象
         */
        fun start(context: Context, targetId: Long, type: Int) =
                context.startActivity(Intent(context, MusicSubjectActivity::class.java).putExtra("targetId", targetId).putExtra(TYPE, type))

        // When the app is alive, the top activity starts the screen, so no new-task flag is
        // needed; otherwise the given context may not be an activity, and FLAG_ACTIVITY_NEW_TASK
        // is required to start one from it.
        fun starFromNotification(context: Context, targetId: Long, type: Int) {
            if (App.isAppAlive()) {
                val activity = App.getTopActivity()!!
                activity.startActivity(Intent(activity, MusicSubjectActivity::class.java).putExtra("targetId", targetId).putExtra(TYPE, type))
            } else {
                context.startActivity(Intent(context, MusicSubjectActivity::class.java).putExtra("targetId", targetId).putExtra(TYPE, type)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /**
     * Order matters here: the view model and its ids must be set before binding and before the
     * lists read them, and loadAlbumData() comes last so its callbacks find the adapters already
     * attached.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders
                .of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))[MusicSubjectViewModel::class.java]
        viewModel.setNavigator(this)
        // A missing "targetId" extra gives 0, and a missing type gives 10.
        viewModel.targetId = intent.getLongExtra("targetId", 0L)
        viewModel.type = intent.getIntExtra(TYPE, 10)
        binding.viewModel = viewModel

        // 注册播放器通知广播
        registerReceiver(playerNotifyReceiver, IntentFilter(PLAYER_ACTION))

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivMenu.setOnClickListener { showMenu() }

        initList()
        initHeader()
        initCommentBox()

        viewModel.loadAlbumData()
    }

    /**
     * The isFinishing guard makes a second call return at once, so the receiver is unregistered
     * only once; unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    override fun finish() {
        if (isFinishing) return
        super.finish()
        // Saves the album id and current track index so the position can be restored later.
        UserSession.saveAlbumProgress(viewModel.albumId, viewModel.currentIndex)
        NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
        unregisterReceiver(playerNotifyReceiver)
        binding.polyAudioController.destroyPlayer()
        // If the app is no longer considered alive, for example after a start from the
        // notification, MainActivity is opened so the user does not land outside the app.
        if (!App.isAppAlive())
            startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        // The adapter asks for the next comment page when the list nears its end, and
        // loadCommentData() passes the result back to it.
        listAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { viewModel.loadMoreComment() }, binding.rvList)
        listAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.ll_like_button) {
                // getItem may give null for a stale position; the like is then skipped.
                val entity = listAdapter.getItem(i) as CommentEntity?
                if (null != entity) viewModel.likeComment(entity)
            }
        }

        binding.rvList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MusicSubjectActivity)
            adapter = listAdapter
        }
    }

    /**
     * 初始化跟随滚动的头部
     */
    private fun initHeader() {
        // Attaching the header makes it item 0 of rvList, which scrollToCommentTop() relies on.
        listAdapter.addHeaderView(headerBinding.root)
        headerBinding.viewModel = viewModel
        headerBinding.clAboveList.setOnClickListener {
            // Ignored until the album data is ready; beginDelayedTransition animates the changes
            // in visibility and line mode that follow.
            if (!viewModel.isDataReady()) return@setOnClickListener
            TransitionManager.beginDelayedTransition(binding.root as ConstraintLayout)
            // A rotation of 0 means collapsed: the title expands, the hidden rows appear, and the
            // arrow turns from 0 to 180. Otherwise the reverse runs from 180 back to 0, so the
            // rotation decides the next state.
            if (headerBinding.ivArrow.rotation == 0f) {
                headerBinding.tvName.isSingleLine = false
                headerBinding.tvTitle.visibility = View.VISIBLE
                headerBinding.tvCopyright.visibility = View.VISIBLE
                headerBinding.tvBrowseNumber.visibility = View.VISIBLE
                headerBinding.ivBrowseNumber.visibility = View.VISIBLE
                headerBinding.ivArrow.rotation = 0f
                headerBinding.ivArrow.animate().rotationBy(180f)
            } else {
                headerBinding.tvName.isSingleLine = true
                headerBinding.tvTitle.visibility = View.GONE
                headerBinding.tvCopyright.visibility = View.GONE
                headerBinding.tvBrowseNumber.visibility = View.GONE
                headerBinding.ivBrowseNumber.visibility = View.GONE
                headerBinding.ivArrow.rotation = 180f
                headerBinding.ivArrow.animate().rotationBy(-180f)
            }
        }
        // The click listener is installed when subscribe runs, and throttleFirst lets through the
        // first click and drops any others within the next second, which stops repeated download
        // requests.
        Observable.create(ObservableOnSubscribe<Any> { emitter ->
            headerBinding.llDownloadBtn.setOnClickListener(View.OnClickListener { emitter.onNext(it) })
        }).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // On mobile data, the first download asks for confirmation; confirming stores
                    // the permission, so later downloads go ahead without the dialog.
                    if (!NetworkUtils.isWifi(ZLibrary.getApplicationContext()) && !DeviceCompat.isMobileDownloadAllowed()) {
                        DialogBuilder.create(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                holder.setText(R.id.tv_content, "正在使用移动网络，下载将产生流量费用")
                                        .setText(R.id.tv_confirm, "开始下载")
                                        .setText(R.id.tv_cancel, "取消下载")
                                        .setOnClickListener(R.id.tv_cancel, View.OnClickListener { dialog.dismiss() })
                                        .setOnClickListener(R.id.tv_confirm, View.OnClickListener {
                                            dialog.dismiss()
                                            DeviceCompat.setMobileDownloadAllowed(true)
                                            // Queues every track in the album, not just the
                                            // current one.
                                            viewModel.download(viewModel.musicList())
                                            showFirstDownloadDialog()
                                        })
                            }
                        }).show(supportFragmentManager)
                    } else {
                        viewModel.download(viewModel.musicList())
                        showFirstDownloadDialog()
                    }
                }
        headerBinding.llShareBtn.setOnClickListener {
            showShareDialog(viewModel.currentIndex)
        }
        headerBinding.llLikeBtn.setOnClickListener {
            if (!viewModel.isDataReady()) return@setOnClickListener
            // Likes the track at currentIndex, passing the current like state so the request knows
            // which way to go.
            val entity = viewModel.musicList()[viewModel.currentIndex]
            userCaseVM.requestContentPrize(entity.targetId, entity.columnId, entity.type, viewModel.prizeState().get()) { prizeContentSuccess(it) }
        }

        headerBinding.rvRecommendList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MusicSubjectActivity)

            // Download acts on the one tapped track with the same mobile-data check as the header
            // button; share passes the adapter position, which is also a musicList index.
            musicListAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_download -> {
                        val entity = adapter.getItem(position) as ListItemEntity
                        if (!NetworkUtils.isWifi(ZLibrary.getApplicationContext()) && !DeviceCompat.isMobileDownloadAllowed()) {
                            DialogBuilder.create(object : ViewConvertListener() {
                                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                    holder.setText(R.id.tv_content, "正在使用移动网络，下载将产生流量费用")
                                            .setText(R.id.tv_confirm, "开始下载")
                                            .setText(R.id.tv_cancel, "取消下载")
                                            .setOnClickListener(R.id.tv_cancel, View.OnClickListener { dialog.dismiss() })
                                            .setOnClickListener(R.id.tv_confirm, View.OnClickListener {
                                                DeviceCompat.setMobileDownloadAllowed(true)
                                                dialog.dismiss()
                                                viewModel.download(listOf(entity))
                                                showFirstDownloadDialog()
                                            })
                                }
                            }).show(supportFragmentManager)
                        } else {
                            viewModel.download(listOf(entity))
                            showFirstDownloadDialog()
                        }
                    }
                    R.id.iv_share -> showShareDialog(position)
                }
            }

            // Tapping the track that is already current does nothing, so playback is not
            // restarted.
            musicListAdapter.setOnItemClickListener { _, _, position ->
                if (viewModel.currentIndex != position) {
                    skipToIndex(position)
                }
            }

            adapter = musicListAdapter
        }
    }

    /**
     * 显示准备下载对话框
     */
    private fun showFirstDownloadDialog() {
        // The flag is stored before the dialog shows, so the hint appears only once per stored
        // session state.
        if (!UserSession.isDownloadHintShown()) {
            UserSession.setDownloadHintShown(true)
            NiceDialog.newInstance()
                    .setLayoutId(R.layout.app_dialog_download_hint)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.setOnClickListener(R.id.tv_confirm, View.OnClickListener { dialog.dismiss() })
                        }
                    })
                    .setDimAmount(0.4f)
                    .setAnimStyle(R.style.DialogCenterAnim)
                    .setMargin(12)
                    .show(supportFragmentManager)
        }
    }

    /**
     * 初始化评论转发框
     */
    private fun initCommentBox() {
        binding.tvShareButton.setOnClickListener {
            showShareDialog(viewModel.currentIndex)
        }
        binding.tvCommentButton.setOnClickListener { showCommentEditBox() }
        binding.tvFakeCommentInputBox.setOnClickListener { showCommentEditBox() }
    }

    /**
     * Does nothing until the data is ready; the index must be valid for musicList().
     */
    private fun showShareDialog(index: Int) {
        if (!viewModel.isDataReady()) return
        val entity = viewModel.musicList()[index]

        ShareUtils.showShareDialog(this, entity.targetId, entity.columnId, entity.name, "",
                entity.imageUrl1, entity.type)
    }

    //region 顶部菜单按钮
    private fun showMenu() {
        // The order of this list fixes the order of the menu entries.
        val menuList = listOf(MenuElement.WX, MenuElement.WX_CIRCLE, MenuElement.QQ, MenuElement.COPY_LINK,
                MenuElement.COLLECT, MenuElement.PRIZE, MenuElement.REPORT)
        if (!viewModel.isDataReady()) return
        val entity = viewModel.musicList()[viewModel.currentIndex]
        // Passes whether the current track is collected and whether it is already liked, so the
        // dialog can show those states.
        MissionDialogUtils.showMenuDialog(this, menuList, entity.collect == 1, viewModel.prizeState().get(), false) { element, dialog ->
            when (element) {
                MenuElement.WX -> ShareUtils.shareToWx(this, entity.targetId, entity.columnId, entity.name,
                        getString(R.string.app_share_hint), entity.imageUrl1, entity.type)
                MenuElement.WX_CIRCLE -> ShareUtils.shareToWxCircle(this, entity.targetId, entity.columnId, entity.name,
                        getString(R.string.app_share_hint), entity.imageUrl1, entity.type)
                MenuElement.QQ -> ShareUtils.shareToQQ(this, entity.targetId, entity.columnId, entity.name,
                        getString(R.string.app_share_hint), entity.imageUrl1, entity.type)
                MenuElement.COPY_LINK -> ShareUtils.copyLink(ShareUtils.getShareUrl(entity.targetId, entity.type), entity.type)
                MenuElement.COLLECT -> {
                    // Collecting needs a login; without one, the login screen opens and the
                    // request is not sent.
                    if (!UserSession.isLoggedIn()) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        userCaseVM.requestCollect(entity.targetId, entity.columnId, entity.type, entity.collect == 1) { collectSuccess() }
                    }
                }
                MenuElement.PRIZE -> userCaseVM.requestContentPrize(entity.targetId, entity.columnId, entity.type, viewModel.prizeState().get()) {
                    prizeContentSuccess(it)
                }
                MenuElement.REPORT -> MissionDialogUtils.showReportDialog(this, userCaseVM, entity.targetId)
                else -> {
                }
            }
            // Every entry, including any not handled here, closes the menu after its action.
            dialog.dismiss()
        }.show(supportFragmentManager)
    }

    //endregion

    private fun showNotification() {
        // Writes the title, source and duration into both layouts before the notification is
        // built.
        updateRemoteViewInfo()

        val isLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        // Reads the text color of the platform's notification title style, Material on Lollipop
        // and later and the compat style before that, with black as the fallback; the TypedArray
        // is recycled right after.
        val ta = if (isLollipop) obtainStyledAttributes(android.R.style.TextAppearance_Material_Notification_Title, intArrayOf(android.R.attr.textColor))
        else obtainStyledAttributes(R.style.TextAppearance_Compat_Notification_Title, intArrayOf(android.R.attr.textColor))
        val systemTextColor = ta.getColor(0, Color.BLACK)
        ta.recycle()

        // 通知栏适配
        if (CommonUtils.isColorSimilar(DensityUtil.getColor(R.color.app_color_white), systemTextColor)) {
            notifyTitleWhite = true
        }

        // With one track, previous and next get disabled icons here and no click intents below,
        // since wrapping would only replay the same track.
        if (viewModel.musicList().size > 1) {
            bigRemoteViews.setImageViewResource(R.id.iv_btn_previous, R.drawable.app_svg_notification_previous)
            smallRemoteView.setImageViewResource(R.id.iv_btn_previous, R.drawable.app_svg_notification_previous)
            bigRemoteViews.setImageViewResource(R.id.iv_btn_next, R.drawable.app_svg_notification_next)
            smallRemoteView.setImageViewResource(R.id.iv_btn_next, R.drawable.app_svg_notification_next)
        } else {
            bigRemoteViews.setImageViewResource(R.id.iv_btn_previous, R.drawable.app_svg_notification_previous_disable)
            smallRemoteView.setImageViewResource(R.id.iv_btn_previous, R.drawable.app_svg_notification_previous_disable)
            bigRemoteViews.setImageViewResource(R.id.iv_btn_next, R.drawable.app_svg_notification_next_disable)
            smallRemoteView.setImageViewResource(R.id.iv_btn_next, R.drawable.app_svg_notification_next_disable)
        }

        // 上一曲按钮
        if (viewModel.musicList().size > 1) {
            val btnIntent = Intent(PLAYER_ACTION).putExtra(BUTTON_TAG, PLAYER_PREVIOUS)
            // Each button uses its own request code (1, 2, 3). The three intents share an action
            // and differ only in extras, which PendingIntent does not compare, so with one code
            // FLAG_UPDATE_CURRENT would give every button the same extra.
            val pendingBtnIntent = PendingIntent.getBroadcast(this, 1, btnIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_previous, pendingBtnIntent)
            bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_previous, pendingBtnIntent)
        } else {
            // Clearing the intent stops a button from acting after the list has shrunk to one
            // track.
            smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_previous, null)
            bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_previous, null)
        }

        // 暂停播放按钮
        val btnIntent = Intent(PLAYER_ACTION).putExtra(BUTTON_TAG, PLAYER_PLAY)
        val pendingBtnIntent = PendingIntent.getBroadcast(this, 2, btnIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_play, pendingBtnIntent)
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_play, pendingBtnIntent)

        // 下一曲按钮
        if (viewModel.musicList().size > 1) {
            val nextBtnIntent = Intent(PLAYER_ACTION).putExtra(BUTTON_TAG, PLAYER_NEXT)
            val nextPendingBtnIntent = PendingIntent.getBroadcast(this, 3, nextBtnIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_next, nextPendingBtnIntent)
            bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_next, nextPendingBtnIntent)
        } else {
            smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_next, null)
            bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_next, null)
        }

        // A launcher-style MAIN intent aimed at this activity. Tapping the notification brings the
        // task forward with a fresh copy on top, so it carries the "targetId" and type extras.
        val back = Intent(Intent.ACTION_MAIN)
        back.putExtra("targetId", viewModel.targetId).putExtra(TYPE, viewModel.type)
        back.addCategory(Intent.CATEGORY_LAUNCHER)
        val componentName = ComponentName(this, MusicSubjectActivity::class.java)
        back.component = componentName
        back.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // Request code 0 belongs to the content intent, and FLAG_UPDATE_CURRENT updates its track
        // extras on each rebuild.
        val backPending = PendingIntent.getActivity(this, 0, back, PendingIntent.FLAG_UPDATE_CURRENT)

        // Ongoing with auto-cancel off, so a swipe cannot remove it while playing;
        // setOnlyAlertOnce keeps the frequent reposts from alerting again.
        notification = NotificationCompat.Builder(this, "notify_player")
                .setContent(smallRemoteView)
                .setCustomBigContentView(bigRemoteViews)
                .setSmallIcon(R.drawable.app_ic_notify)
                .setColor(DensityUtil.getColor(R.color.colorPrimary))
                .setAutoCancel(false)
                .setContentIntent(backPending)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()
        // This keeps every flag the builder set and adds FLAG_ONGOING_EVENT.
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
        // Posted first without a cover; updateRemoteViewCover() then fetches the image and posts
        // again with it.
        NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notification)
        updateRemoteViewCover()
    }

    /**
     * Both layouts get the same three texts, each taken from the current track.
     */
    private fun updateRemoteViewInfo() {
        smallRemoteView.run {
            setTextViewText(R.id.tv_title, viewModel.currentMusic().name)
            setTextViewText(R.id.tv_source, "来源：${viewModel.currentMusic().androidSource}")
            setTextViewText(R.id.tv_time, "时长：${viewModel.currentMusic().videoTime}")
        }
        bigRemoteViews.run {
            setTextViewText(R.id.tv_title, viewModel.currentMusic().name)
            setTextViewText(R.id.tv_source, "来源：${viewModel.currentMusic().androidSource}")
            setTextViewText(R.id.tv_time, "时长：${viewModel.currentMusic().videoTime}")
        }
    }

    private fun updateRemoteViewCover() {
        // The cache file is named after the last path segment of the track's media URL; when that
        // is null, a timestamp name ending in .jpg is used.
        ImageDownloader.download(viewModel.currentMusic().imageUrl1,
                AppDirs.getCacheStorage(),
                Uri.parse(viewModel.currentMusic().videoUrl).lastPathSegment
                        ?: "${System.currentTimeMillis()}.jpg") {

            // 1、解码获取icon
            if (null != it && !isFinishing) {
                // The callback may arrive after the activity has started finishing, which the
                // check above covers, so a cover is not posted for a cancelled notification. A
                // file that fails to decode leaves the cover unchanged but still reposts.
                iconBitmap = BitmapFactory.decodeFile(it.absolutePath)

                // 2、绑定到views上
                iconBitmap?.let { icon ->
                    bigRemoteViews.setImageViewBitmap(R.id.iv_cover, icon)
                    smallRemoteView.setImageViewBitmap(R.id.iv_cover, icon)
                }

                // 3、发送到通知栏
                NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notification)
            }
        }
    }

    /**
     * Updates the local state to match a successful like: the flag turns on, the count goes up by
     * 1 (for example 7 to 8), and the current track's prize and prizeNum are updated.
     */
    private fun prizeContentSuccess(missionEntity: MissionResultEntity?) {
        viewModel.prizeState().set(true)
        viewModel.prizeCount().set(viewModel.prizeCount().get() + 1)
        viewModel.musicList()[viewModel.currentIndex].prize = 1
        viewModel.musicList()[viewModel.currentIndex].prizeNum = viewModel.prizeCount().get()
        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, missionEntity)
        MissionDialogUtils.showPrizeSuccess(this)
    }

    /**
     * Flips the collected flag of the current track; the animation plays only when it turns from 0
     * to 1.
     */
    private fun collectSuccess() {
        val entity = viewModel.musicList()[viewModel.currentIndex]
        if (entity.collect == 1) entity.collect = 0
        else {
            entity.collect = 1
            ViewAnimUtil.showCollectAnim(binding.root)
        }
    }

    /**
     * 显示评论编辑框
     */
    private fun showCommentEditBox() {
        // The first callback sends the text, and the second saves it as a draft, which
        // commentDraft() fills in next time.
        MissionDialogUtils.showCommentDialog(this, viewModel.commentDraft(), { dialog, content -> viewModel.sendComment(dialog, content) },
                { viewModel.saveCommentDraft(it) })
    }

    /**
     * 跳转到评论处
     */
    private fun scrollToCommentTop() {
        // Works out how far to scroll so the comment header reaches the top, jumping any distance
        // beyond 1000 px at once and smooth-scrolling only the last 1000 px.
        val mLayoutManager = binding.rvList.layoutManager as LinearLayoutManager
        val firstItem = mLayoutManager.findFirstVisibleItemPosition()
        // With the header at the top, its bottom minus the list height is how far it reaches below
        // the screen. For example, with a bottom of 2500, a height of 1200 and a comment header of
        // 300: 1300 > 300, so top = 2200, the list jumps 1200 and then glides 1000 downward.
        if (firstItem == 0) {
            val targetView = binding.rvList.getChildAt(0)
            var top = targetView.bottom - binding.rvList.height
            if (top > headerBinding.headerComment.height) {
                top = targetView.bottom - headerBinding.headerComment.height
                if (top > 1000) {
                    binding.rvList.scrollBy(0, top - 1000)
                    binding.rvList.smoothScrollBy(0, 1000)
                } else {
                    binding.rvList.smoothScrollBy(0, top)
                }
                return
            }
        }
        // Otherwise the list scrolls upward. With the header visible, the distance is the comment
        // header height minus the header's bottom. Else it is estimated from rows above the first
        // visible one, each taken as the height of that child, and adjusted by its top offset and
        // the comment header height.
        val targetView = binding.rvList.getChildAt(0)
        val top = if (firstItem == 0) headerBinding.headerComment.height - targetView.bottom
        else (firstItem - 1) * targetView.height - targetView.top + headerBinding.headerComment.height
        if (top > 1000) {
            binding.rvList.scrollBy(0, -(top - 1000))
            binding.rvList.smoothScrollBy(0, -1000)
        } else {
            binding.rvList.smoothScrollBy(0, -top)
        }
    }

    //region 导航接口
    @SuppressLint("SetTextI18n")
    override fun updateRecommendList() {
        // Adds the track count to the label, so 8 tracks show "（共8个）" after the album-list string.
        headerBinding.tvHeaderContentList.text = getString(R.string.app_album_list) + "（共${viewModel.musicList().size}个）"
        musicListAdapter.setNewData(viewModel.musicList())
    }

    override fun loadCommentData(data: MutableList<CommentEntity>, result: Boolean) {
        // Page 1 replaces the list and later pages append; it also passes whether this page held
        // at least 10 comments, plus the edit-box and load-more callbacks.
        ListLoader.load(binding.rvList, listAdapter, data, result, viewModel.page == 1,
                data.size >= 10, { showCommentEditBox() }) { viewModel.loadMoreComment() }

        // Jumps to the comments only on the first page, and only when the view model asks for it.
        if (viewModel.needScrollToComment() && viewModel.page == 1) scrollToCommentTop()

        // Marks comments as loaded; skipToIndex() clears this before it refreshes them.
        viewModel.setCommentLoaded(true)
    }

    /**
     * No action is taken on focus changes.
     */
    override fun focusStateChange(focusStatus: Boolean) {
    }

    /**
     * Installs a fresh listener and then starts the current track; skipToIndex() calls this on
     * each track change.
     */
    private fun setPlayer() {
        binding.polyAudioController.controllerViewClickListener = object : PolyAudioController.PolyControllerViewClickListener {
            override fun onPlayStatusChange(isPlay: Boolean) {
                if (isPlay) {
                    // Swaps the play/pause icon in both layouts and reposts, which expects the
                    // notification to have been built by an earlier onPlayStart.
                    bigRemoteViews.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_pause)
                    smallRemoteView.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_pause)
                } else {
                    bigRemoteViews.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_play)
                    smallRemoteView.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_play)
                }

                // 3、发送到通知栏
                NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notification)
            }

            override fun onPlayStart() {
                // Each start rebuilds the whole notification, so the texts, buttons and cover
                // follow the new track.
                viewModel.onPlayStart()
                showNotification()
            }

            override fun onPlayAutoComplete() {
                // The end of a track moves to the next one, and past the last it wraps to the
                // first.
                skipToIndex(viewModel.currentIndex + 1)
            }

            override fun onSkipToPrevious() {
                skipToIndex(viewModel.currentIndex - 1)
            }

            override fun onSkipToNext() {
                skipToIndex(viewModel.currentIndex + 1)
            }
        }
        // Plays the track's vid at the automatic bitrate, with the track image as the cover.
        binding.polyAudioController.play(viewModel.currentMusic().targetId, viewModel.currentMusic().columnId, viewModel.currentMusic().vid,
                PolyvBitRate.ziDong.num, viewModel.currentMusic().imageUrl1)
    }

    /**
     * Wraps at both ends: with 5 tracks, index 5 becomes 0 and index -1 becomes 4, so previous and
     * next loop around the album.
     */
    override fun skipToIndex(index: Int) {
        val wrappedIndex = if (index >= viewModel.musicList().size) 0 else index
        viewModel.currentIndex = if (index < 0) viewModel.musicList().size - 1 else wrappedIndex
        // Marks the new current row in the track list.
        musicListAdapter.setSort(viewModel.currentIndex)

        // The current music must be updated before setPlayer() reads it, and the comment flag must
        // be cleared before refreshComment() loads the new track's comments.
        viewModel.updateCurrentMusic()
        setPlayer()
        viewModel.setCommentLoaded(false)
        viewModel.refreshComment()
    }

    /**
     * Called by the view model after a comment like succeeds.
     */
    override fun prizeCommentSuccess() = MissionDialogUtils.showPrizeSuccess(this)

    /**
     * Shows the mission result as an overlay on the activity's root view.
     */
    override fun missionComplete(entity: MissionResultEntity?) = MissionDialogUtils.showMissionResult(binding.root as ViewGroup, entity)
    //endregion

    private inner class PlayerNotificationReceiver : BroadcastReceiver() {
        // Receives the broadcasts from the notification buttons; previous and next take the same
        // wrapping path as the in-app controls, and play toggles the player as if its button had
        // been tapped.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra(BUTTON_TAG)) {
                PLAYER_PREVIOUS -> skipToIndex(viewModel.currentIndex - 1)
                PLAYER_NEXT -> skipToIndex(viewModel.currentIndex + 1)
                PLAYER_PLAY -> binding.polyAudioController.onClickStartButton()
            }
        }
    }
}
