/*
 * Runs a detail screen that plays a list of items one at a time, with a header of details and a
 * horizontal episode strip, a comment list under it, and a sliding two-column episode grid. init
 * reads "targetId" and type from the intent, wires the view model, the lists and the notification
 * receiver, and then calls loadData. The view model calls back through the Navigator overrides
 * (skipToIndex, updateRecommendList, loadCommentData and the success hooks). skipToIndex is the
 * path for switching items: it moves currentIndex, restarts the player through setPlayer and
 * refreshes the comments. In audio mode it also refreshes the two RemoteViews and the notify
 * field, which several methods change in place and re-post under PLAYER_NOTIFY_ID.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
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
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RemoteViews
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityVideoSubjectBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderVideoSubjectBinding
import cn.com.zenvoto.zhenhaolife.kit.AppDirs
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.DetailCommentListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.MenuGridAdapter.MenuElement
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.DeviceCompat
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoController
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.easefun.polyvsdk.PolyvBitRate
import com.umeng.socialize.bean.SHARE_MEDIA
import cn.com.zenvoto.zhenhaolife.kit.NotificationHelper
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.util.CommonUtils
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.ImageDownloader
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil

class VideoSubjectActivity : ZActivity<AppActivityVideoSubjectBinding, VideoSubjectViewModel, VideoSubjectViewModel.Navigator>(), VideoSubjectViewModel.Navigator {
  override val layoutResId = R.layout.app_activity_video_subject

  /**
   * Set in onPause from the return value of onActivityStop. onResume resumes the player only while
   * this is true and the screen is not in audio mode, then clears it.
   */
  private var isPlayAfterResume = false

  private var enterTime = 0L

  /**
   * Becomes true when the system notification title colour is close to white. Nothing here resets
   * it, so once set it picks the white focus icon for the rest of the activity's life.
   */
  private var notifyTitleWhite = false

  /**
   * Holds the last cover decoded for the notification. It is replaced on each successful download.
   */
  private var iconBitmap: Bitmap? = null

  /**
   * Stays null until showNotification first builds it. onPlayStatusChange and skipToIndex check it
   * before updating or re-posting.
   */
  private var notify: Notification? = null

  /**
   * The system UI flags can be lost while the window has no focus, so they are applied again each
   * time focus returns.
   */
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    if (hasFocus) {
      handleStatsBarAndNotch()
    }
  }

  /**
   * Requests fullscreen immersive-sticky flags together with layout-stable and layout-fullscreen,
   * so content is laid out under the status bar area and does not shift when the bar briefly
   * appears. statusBarColor needs API 21, and handleStatsBarAndNotch checks for that before
   * calling this.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private fun hideStatusBar() {
    val decorView = window.decorView
    decorView.systemUiVisibility = (
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )

    window.statusBarColor = Color.TRANSPARENT
  }

  /**
   * On notch devices at API 23 and above, this replaces all the visibility flags with
   * SYSTEM_UI_FLAG_VISIBLE and paints the bar black, so the status bar stays shown.
   */
  private fun handleNotch() {
    if (DeviceCompat.hasNotch()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        window.statusBarColor = Color.BLACK
      }
    }
  }

  /**
   * Outcomes by case: no notch on API 21 or later gives fullscreen. A notch on API 23 or later
   * gives a visible black bar. A notch on API 21 or 22, or any device below 21, leaves the window
   * as it was.
   */
  private fun handleStatsBarAndNotch() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (!DeviceCompat.hasNotch()) {
        hideStatusBar()
      }
    }
    handleNotch()
  }

  override fun init(bundle: Bundle?) {
    handleStatsBarAndNotch()
    // The view model comes from the application-wide AndroidViewModelFactory but is scoped to this
    // activity.
    viewModel = ViewModelProviders.of(
        this,
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance() as Application)
    )[VideoSubjectViewModel::class.java]
    viewModel.setNavigator(this)
    // A missing "targetId" extra gives 0, and a missing type extra gives 6.
    viewModel.targetId = intent.getLongExtra("targetId", 0L)
    viewModel.type = intent.getIntExtra(TYPE, 6)
    binding.viewModel = viewModel
    // The notification intents set the package explicitly. finish() unregisters it and cancels
    // the notification.
    registerReceiver(playerNotifyReceiver, IntentFilter(PLAYER_ACTION))
    // The adapters and the header are wired before loadData, so the Navigator callbacks that come
    // back from loading find the views ready.
    initList()
    initHeader()
    initCommentBox()
    viewModel.loadData()
  }

  override fun onResume() {
    super.onResume()
    enterTime = System.currentTimeMillis()
    // Only video mode pauses and resumes with the activity. In audio mode onPause did not stop the
    // player, so playback continues while the screen is hidden.
    if (isPlayAfterResume) {
      if (!viewModel.isAudioMode().get()) {
        isPlayAfterResume = false
        binding.player.onActivityResume()
      }
    }
  }

  @Override
  override fun onPause() {
    super.onPause()
    // The player's return value from onActivityStop decides whether onResume restarts it.
    if (!viewModel.isAudioMode().get()) {
      isPlayAfterResume = binding.player.onActivityStop()
    }
  }

  @Override
  override fun onBackPressed() {
    // Back is offered first to the player, then to the episode grid if it is open, and only then
    // finishes the activity.
    if (binding.player.onBackPressed()) {
      return
    }

    if (closeGridSetView()) {
      return
    }
    super.onBackPressed()
  }

  @Override
  override fun finish() {
    // finish can be reached more than once, for example from the cover disk's back button and the
    // system back key. Without this guard, the second unregisterReceiver call would throw
    // IllegalArgumentException.
    if (isFinishing) return
    super.finish()
    // Progress is saved as the album id together with the current index.
    UserSession.saveAlbumProgress(viewModel.albumId, viewModel.currentIndex)
    binding.coverDisk.release()
    binding.player.destroy()
    NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
    unregisterReceiver(playerNotifyReceiver)
    // When the main screen is not alive, for example after arriving from starFromNotification, it
    // is started so that leaving this screen lands on it.
    if (!App.isMainAlive()) {
      val context: Context = activity!!
      context.startActivity(Intent(context, MainActivity::class.java))
    }
  }

  /**
   * Inflated with no parent, and on first use only, because it needs the activity. initHeader adds
   * it to the comment list as a header.
   */
  private val headerBinding: AppHeaderVideoSubjectBinding by lazy {
    DataBindingUtil.inflate<AppHeaderVideoSubjectBinding>(
        LayoutInflater.from(activity!!),
        R.layout.app_header_video_subject, null, false
    )
  }

  private val listAdapter: DetailCommentListAdapter by lazy { DetailCommentListAdapter() }

  /**
   * Built with false for the horizontal strip. The grid in updateRecommendList builds its own
   * instance with true.
   */
  private val albumListAdapter: AlbumListAdapter by lazy { AlbumListAdapter(false) }

  /**
   * Handles the prize and collect requests for the current album, using the same application
   * factory as the main view model.
   */
  private val userCaseVM: UserCaseViewModel by lazy {
    ViewModelProviders.of(
        this,
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance() as Application)
    )[UserCaseViewModel::class.java]
  }

  private fun initList() {
    listAdapter.run {
      // Load-more is bound to rvList and asks the view model for the next comment page.
      setOnLoadMoreListener({
        viewModel.loadMoreComments()
      }, binding.rvList)
      // Only clicks on the like button inside a row are handled. getItem can return null for an
      // out-of-range position, which is why let is used.
      setOnItemChildClickListener { adapter, view, position ->
        if (view.id == R.id.ll_like_button) {
          listAdapter.getItem(position)?.let {
            viewModel.likeComment(it)
          }
        }
      }
    }
    binding.rvList.run {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(activity!!)
      adapter = listAdapter
    }
  }

  private fun initHeader() {
    listAdapter.addHeaderView(headerBinding.root)
    headerBinding.viewModel = viewModel

    // A rotation of 0 on the arrow means collapsed. Tapping expands the name to several lines and
    // shows the source, and tapping again reverses it.
    headerBinding.likeText.setOnClickListener {
      // Taps are ignored until the view model reports that its data is ready.
      if (!viewModel.isReady()) return@setOnClickListener
      // beginDelayedTransition animates the line-count and visibility changes that follow on the
      // root layout.
      TransitionManager.beginDelayedTransition(binding.root as ConstraintLayout)
      if (headerBinding.ivArrow.rotation == 0f) {
        headerBinding.nameText.isSingleLine = false
        headerBinding.sourceText.visibility = View.VISIBLE
        // The rotation is set before rotationBy so each animation starts from a known angle: 0→180
        // to expand, 180→0 to collapse. A tap during an animation sees a value that is not 0,
        // takes the collapse branch, snaps to 180 and animates back to 0.
        headerBinding.ivArrow.rotation = 0f
        headerBinding.ivArrow.animate().rotationBy(180f)
      } else {
        headerBinding.nameText.isSingleLine = true
        headerBinding.sourceText.visibility = View.GONE
        headerBinding.ivArrow.rotation = 180f
        headerBinding.ivArrow.animate().rotationBy(-180f)
      }
    }

    headerBinding.shareButton.setOnClickListener {
      // Toggles between audio and video mode. The modeChanging check drops taps while the player
      // is still switching.
      if (!viewModel.isReady() || binding.player.modeChanging) return@setOnClickListener
      // The flag is flipped first, and everything below branches on its new value.
      viewModel.isAudioMode().set(!viewModel.isAudioMode().get())
      if (viewModel.isAudioMode().get()) {
        binding.player.changeMode("audio")
        binding.coverDisk.cover = viewModel.currentCover()
        binding.coverDisk.visibility = View.VISIBLE
        binding.coverDisk.play()
        // The notification is posted on entering audio mode and cancelled on leaving it.
        showNotification()
      } else {
        binding.player.changeMode("video")
        binding.coverDisk.stop()
        binding.coverDisk.visibility = View.GONE
        NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
      }
    }

    binding.coverDisk.run {
      // The play icon sends a start-button click to the player and starts the disk spinning.
      setOnClickPlayIcon {
        binding.player.onClickStartButton()
        binding.coverDisk.play()
      }
      // Tapping the cover pauses only while playing. When paused it does nothing, and the play
      // icon is the way to resume.
      setOnClickCover {
        if (binding.player.isPlaying()) {
          binding.player.onClickStartButton()
          binding.coverDisk.stop()
        }
      }
      setOnBackPress { onBackPressed() }
      setOnMenuPress {
        showMenu()
      }
    }

    headerBinding.collectButton.setOnClickListener {
      showShareDialog()
    }

    headerBinding.likeButton.setOnClickListener {
      if (!viewModel.isReady()) return@setOnClickListener
      // The current isPrized value goes with the request, and missionComplete updates the local
      // state from the result.
      userCaseVM.requestContentPrize(
          viewModel.currentAlbum().targetId,
          viewModel.currentAlbum().columnId,
          viewModel.currentAlbum().type,
          viewModel.isPrized().get()
      ) { missionComplete(it) }
    }

    headerBinding.recommendList.run {
      addItemDecoration(
          object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
              outRect: Rect,
              view: View,
              parent: RecyclerView,
              state: RecyclerView.State
            ) {
              // Every item gets an x16 left gap. The last item also gets an x16 right gap so the
              // strip ends with a margin.
              val px16 = resources.getDimensionPixelSize(R.dimen.x16)
              outRect.left = px16
              if (parent.getChildAdapterPosition(view) == albumListAdapter.data.size - 1) {
                outRect.right = px16
              }
            }
          }
      )
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(activity!!, RecyclerView.HORIZONTAL, false)
      albumListAdapter.run {
        onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
              override
              fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
              ) {
                // Tapping the item already playing is ignored, so playback is not restarted.
                if (i != viewModel.currentIndex) {
                  skipToIndex(i)
                }
              }
            }
      }
      adapter = albumListAdapter
    }
    headerBinding.tvAllSet.setOnClickListener {
      showGridSetView()
    }
  }

  /**
   * Sizes the grid panel to the space between the player's bottom and the container's bottom, then
   * slides it up by that amount. For example, a container bottom of 2000 and a player bottom of
   * 700 give a height of 1300 and a translationY of -1300 over 300 ms.
   */
  private fun showGridSetView() {
    // The height is only set when it differs, which avoids an extra layout pass.
    if (binding.clSetGrid.height != binding.container.bottom - binding.player.bottom) {
      binding.clSetGrid.layoutParams.height = binding.container.bottom - binding.player.bottom
      binding.clSetGrid.requestLayout()
    }

    binding.clSetGrid.run {
      visibility = View.VISIBLE
      animate()
          .translationY((binding.player.bottom - binding.container.bottom).toFloat())
          .setDuration(300)
          .setInterpolator(DecelerateInterpolator())
          .start()
    }
  }

  /**
   * Any translationY other than 0, including a panel still animating, counts as open. In that case
   * the panel animates back to 0 and the method returns true, which consumes the back press.
   * Otherwise it returns false.
   */
  private fun closeGridSetView() = if (binding.clSetGrid.translationY != 0f) {
    binding.clSetGrid.visibility = View.VISIBLE
    binding.clSetGrid.animate()
        .translationY(0f)
        .setDuration(300)
        .setInterpolator(AccelerateInterpolator())
        .start()
    true
  } else {
    false
  }

  private fun initCommentBox() {
    binding.shareButton.setOnClickListener {
      showShareDialog()
    }
    binding.commentButton.setOnClickListener { showCommentEditBox() }
    binding.fakeCommentInputBox.setOnClickListener { showCommentEditBox() }
  }

  /**
   * Shares the current album's id, column, name, image and type.
   */
  private fun showShareDialog() {
    ShareUtils.showShareDialog(
        activity!!,
        viewModel.currentAlbum().targetId,
        viewModel.currentAlbum().columnId,
        viewModel.currentAlbum().name,
        "",
        viewModel.currentAlbum().imageUrl1,
        viewModel.currentAlbum().type
    )
  }

  private fun showMenu() {
    // The album is captured once when the menu opens. Share, copy, collect and report use this
    // snapshot, while PRIZE reads currentAlbum() again when tapped.
    val album = viewModel.currentAlbum()
    MissionDialogUtils.showMenuDialog(
        activity!!,
        listOf(
            MenuElement.WX,
            MenuElement.WX_CIRCLE,
            MenuElement.QQ,
            MenuElement.COPY_LINK,
            MenuElement.COLLECT,
            MenuElement.PRIZE,
            MenuElement.REPORT
        ),
        album.collect == 1,
        viewModel.isPrized().get(),
        false,
        { menuElement, dialog ->
          with(album) {
            when (menuElement) {
              MenuElement.WX -> ShareUtils.shareToWx(activity!!, targetId, columnId, name, getString(R.string.app_share_hint), imageUrl1, type)
              MenuElement.WX_CIRCLE -> ShareUtils.shareToWxCircle(activity!!, targetId, columnId, name, getString(R.string.app_share_hint), imageUrl1, type)
              MenuElement.QQ -> ShareUtils.shareToQQ(activity!!, targetId, columnId, name, getString(R.string.app_share_hint), imageUrl1, type)
              MenuElement.COPY_LINK -> ShareUtils.copyLink(ShareUtils.getShareUrl(targetId, type), type)
              // Collecting needs a logged-in user. Otherwise LoginActivity opens and no request is
              // sent. The current collect state goes with the request, and collectSuccess flips it
              // locally.
              MenuElement.COLLECT -> if (UserSession.isLoggedIn()) {
                userCaseVM.requestCollect(targetId, columnId, type, collect == 1) {
                  collectSuccess()
                }
              } else {
                val context: Context = activity!!
                context.startActivity(Intent(context, LoginActivity::class.java))
              }
              MenuElement.PRIZE -> userCaseVM.requestContentPrize(
                  viewModel.currentAlbum().targetId,
                  viewModel.currentAlbum().columnId,
                  viewModel.currentAlbum().type,
                  viewModel.isPrized().get()
              ) { missionComplete(it) }
              MenuElement.REPORT -> MissionDialogUtils.showReportDialog(activity!!, userCaseVM, targetId)
              else -> {
              }
            }
            // The dialog is dismissed after every choice, including the login redirect.
            dialog.dismiss()
          }
        }
    ).show(supportFragmentManager)
  }

  /**
   * Both layouts are built when the activity is constructed and shared by the notification
   * methods. They are changed in place, and a change only shows after notify(PLAYER_NOTIFY_ID,
   * notify) runs again.
   */
  private val smallRemoteView: RemoteViews = RemoteViews(
      App.getInstance().packageName,
      R.layout.layout_notification_video_background_play_normal
  )

  private val bigRemoteViews: RemoteViews = RemoteViews(
      App.getInstance().packageName,
      R.layout.layout_notification_video_background_play_big
  )

  /**
   * Order: text, a play icon matching the player state, detection of the title colour, icons,
   * button intents, build and post, and then an asynchronous cover load that posts again.
   */
  private fun showNotification() {
    updateRemoteViewInfo()
    smallRemoteView.setImageViewResource(
        R.id.iv_btn_play,
        if (binding.player.isPlaying()) R.drawable.app_ic_notification_pause else R.drawable.app_ic_notification_play
    )
    bigRemoteViews.setImageViewResource(
        R.id.iv_btn_play,
        if (binding.player.isPlaying()) R.drawable.app_ic_notification_pause else R.drawable.app_ic_notification_play
    )
    // Reads the platform notification title colour, using the Material style from API 21 and the
    // compat style below that, with black as the default. The TypedArray must be recycled after
    // reading.
    val textStyle = intArrayOf(android.R.attr.textColor)
    val textStyleAttrs = if (Build.VERSION.SDK_INT >= 21) {
      obtainStyledAttributes(android.R.style.TextAppearance_Material_Notification_Title, textStyle)
    } else {
      obtainStyledAttributes(R.style.TextAppearance_Compat_Notification_Title, textStyle)
    }
    val textColor = textStyleAttrs.getColor(0, Color.BLACK)
    textStyleAttrs.recycle()
    if (CommonUtils.isColorSimilar(DensityUtil.getColor(R.color.app_color_white), textColor)) {
      notifyTitleWhite = true
    }
    //通知栏点击上一集下一集
    bigRemoteViews.setImageViewResource(R.id.iv_btn_previous, R.drawable.app_svg_notification_previous)
    bigRemoteViews.setImageViewResource(R.id.iv_btn_next, R.drawable.app_svg_notification_next)
    bigRemoteViews.setImageViewResource(R.id.iv_btn_focus, if (notifyTitleWhite) R.drawable.app_svg_notification_focus_white else R.drawable.app_svg_notification_focus)
    smallRemoteView.setImageViewResource(R.id.iv_btn_previous, R.drawable.app_svg_notification_previous)
    smallRemoteView.setImageViewResource(R.id.iv_btn_next, R.drawable.app_svg_notification_next)
    smallRemoteView.setImageViewResource(R.id.iv_btn_focus, if (notifyTitleWhite) R.drawable.app_svg_notification_focus_white else R.drawable.app_svg_notification_focus)
    //上一集
    val previousIntent = Intent(PLAYER_ACTION).setPackage(packageName).putExtra(BUTTON_TAG, PLAYER_PREVIOUS)
    // Request codes 1–4 keep the four broadcasts as separate PendingIntents. Intent equality
    // ignores extras, so with one shared code FLAG_UPDATE_CURRENT would give every button the last
    // BUTTON_TAG.
    val previousPendingIntent = PendingIntent.getBroadcast(activity!!, 1, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_previous, previousPendingIntent)
    bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_previous, previousPendingIntent)
    //播放暂停
    val playIntent = Intent(PLAYER_ACTION).setPackage(packageName).putExtra(BUTTON_TAG, PLAYER_PLAY)
    val playPendingIntent = PendingIntent.getBroadcast(activity!!, 2, playIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_play, playPendingIntent)
    bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_play, playPendingIntent)
    //下一集
    val nextIntent = Intent(PLAYER_ACTION).setPackage(packageName).putExtra(BUTTON_TAG, PLAYER_NEXT)
    val nextPendingIntent = PendingIntent.getBroadcast(activity!!, 3, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_next, nextPendingIntent)
    bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_next, nextPendingIntent)
    //关注
    val focusIntent = Intent(PLAYER_ACTION).setPackage(packageName).putExtra(BUTTON_TAG, PLAYER_FOCUS)
    val focusPendingIntent = PendingIntent.getBroadcast(activity!!, 4, focusIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_focus, focusPendingIntent)
    bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_focus, focusPendingIntent)

    // Targets this activity as a launcher MAIN intent. Tapping the notification brings the task
    // forward with a new copy on top, so it carries the "targetId" and type extras.
    val intent = Intent(Intent.ACTION_MAIN).apply {
      putExtra("targetId", viewModel.targetId)
      putExtra(TYPE, viewModel.type)
      addCategory(Intent.CATEGORY_LAUNCHER)
      component = ComponentName(activity!!, VideoSubjectActivity::class.java)
      flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
    }
    // FLAG_UPDATE_CURRENT refreshes the extras, so a tap opens the item that is current when the
    // notification was last built.
    val pendingIntent = PendingIntent.getActivity(activity!!, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

    // Ongoing and alert-once, so the many re-posts that follow updates change the views without
    // alerting again.
    notify = NotificationCompat.Builder(activity!!, "notify_player")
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
    notify!!.flags = notify!!.flags or Notification.FLAG_ONGOING_EVENT
    NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notify)
    // The cover is loaded after the first post, and its download callback posts again with the
    // image.
    updateRemoteViewCover()
  }

  /**
   * Writes the current album's title, source and duration into both layouts. It does not post
   * anything itself: showNotification posts, and skipToIndex relies on the callback in
   * updateRemoteViewCover.
   */
  private fun updateRemoteViewInfo() {
    smallRemoteView.setTextViewText(R.id.tv_title, viewModel.currentAlbum().name)
    smallRemoteView.setTextViewText(R.id.tv_source, "来源：${viewModel.currentAlbum().androidSource}")
    smallRemoteView.setTextViewText(R.id.tv_time, "时长：${viewModel.currentAlbum().videoTime}")
    bigRemoteViews.setTextViewText(R.id.tv_title, viewModel.currentAlbum().name)
    bigRemoteViews.setTextViewText(R.id.tv_source, "来源：${viewModel.currentAlbum().androidSource}")
    bigRemoteViews.setTextViewText(R.id.tv_time, "时长：${viewModel.currentAlbum().videoTime}")
  }

  private fun updateRemoteViewCover() {
    val imageUrl = viewModel.currentAlbum().imageUrl1
    val cachePathDirectory = AppDirs.getCacheStorage()
    // The cached cover file is named after the last path segment of videoUrl, not of the image
    // URL. For example, ".../abc.mp4" stores the cover as "abc.mp4". A timestamp-based ".jpg" name
    // is used only when videoUrl has no path segment.
    val fileName = Uri.parse(viewModel.currentAlbum().videoUrl).lastPathSegment ?: "${System.currentTimeMillis()}.jpg"
    ImageDownloader.download(imageUrl, cachePathDirectory, fileName) {
      // A null file means the download gave nothing, so neither the views nor the notification
      // change.
      it?.let {
        iconBitmap = BitmapFactory.decodeFile(it.absolutePath)
        // decodeFile returns null for an unreadable file. In that case the old cover stays, but
        // the notification is still re-posted.
        iconBitmap?.let {
          smallRemoteView.setImageViewBitmap(R.id.iv_cover, iconBitmap)
          bigRemoteViews.setImageViewBitmap(R.id.iv_cover, iconBitmap)
        }
        // The download can finish after audio mode was left or finish cancelled the notification.
        // Posting then would bring it back, so it is skipped.
        if (viewModel.isAudioMode().get() && !isFinishing) {
          NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notify)
        }
      }
    }
  }

  /**
   * Marks the item as prized and increases the count locally instead of reloading. For example,
   * prizeNum 41 becomes 42, and the value is mirrored into the current album and the player
   * overlay before the result and success dialogs are shown.
   */
  private fun missionComplete(it: MissionResultEntity?) {
    viewModel.isPrized().set(true)
    viewModel.prizeNum().set(viewModel.prizeNum().get() + 1)
    viewModel.currentAlbum().prize = 1
    viewModel.currentAlbum().prizeNum = viewModel.prizeNum().get()
    binding.player.setPrizeStatus(viewModel.currentAlbum().prize == 1, viewModel.currentAlbum().prizeNum)
    MissionDialogUtils.showMissionResult(binding.root as ViewGroup, it)
    MissionDialogUtils.showPrizeSuccess(activity!!)
  }

  /**
   * Flips the local collect flag between 1 and 0 to match the request that just succeeded. The
   * animation plays only when the item becomes collected.
   */
  private fun collectSuccess() {
    if (viewModel.currentAlbum().collect == 1) {
      viewModel.currentAlbum().collect = 0
      binding.player.setCollectStatus(false)
    } else {
      viewModel.currentAlbum().collect = 1
      ViewAnimUtil.showCollectAnim(binding.root)
      binding.player.setCollectStatus(true)
    }
  }

  private fun showCommentEditBox() {
    // The dialog opens with the saved draft. The second lambda receives text to store back as the
    // draft.
    MissionDialogUtils.showCommentDialog(
        activity!!,
        viewModel.commentDraft(),
        { dialog, content ->
          viewModel.sendComment(dialog, content)
        },
        {
          viewModel.saveCommentDraft(it)
        }
    )
  }

  /**
   * Scrolls the list so the comment title at the bottom of the header reaches the top. The code
   * treats headerComment as the last part of the header item at position 0.
   */
  private fun scrollToCommentTop() {
    var firstVisibleItemPosition = (binding.rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    // The header is first, and its bottom sits more than headerComment's height below the list's
    // bottom edge, so the comment title is below the visible area.
    if (firstVisibleItemPosition == 0 &&
        binding.rvList.getChildAt(0).bottom - binding.rvList.height > headerBinding.headerComment.height
    ) {
      // 评论区在可见区域下方，向下滚动
      val downY = binding.rvList.getChildAt(0).bottom - headerBinding.headerComment.height
      // Long distances jump instantly and animate only the last 1000 px. For example, downY 1800
      // gives scrollBy 800 and then a smooth scroll of 1000.
      if (downY > 1000) {
        binding.rvList.scrollBy(0, downY - 1000)
        binding.rvList.smoothScrollBy(0, 1000)
      } else {
        binding.rvList.smoothScrollBy(0, downY)
      }
      return
    }
    val firstVisibleItemView = binding.rvList.getChildAt(0)
    // If the header is still first, the distance is headerComment's height minus the header's
    // bottom. Otherwise it is estimated by assuming every row has the first visible row's height.
    // For example, position 5, row height 200, top -50 and headerComment 120 give 4·200+50+120 =
    // 970.
    val totalY =
      if (firstVisibleItemPosition == 0) {
        headerBinding.headerComment.height - firstVisibleItemView.bottom
      } else {
        firstVisibleItemPosition--
        firstVisibleItemPosition * firstVisibleItemView.height -
            firstVisibleItemView.top +
            headerBinding.headerComment.height
      }
    // The scroll runs opposite to totalY. If the header is first with bottom 900 and headerComment
    // 120, totalY is -780, so the list scrolls down 780. The same 1000 px cap applies.
    if (totalY > 1000) {
      binding.rvList.scrollBy(0, -(totalY - 1000))
      binding.rvList.smoothScrollBy(0, -1000)
    } else {
      binding.rvList.smoothScrollBy(0, -totalY)
    }
  }

  private fun setPlayer() {
    // Each call installs a fresh listener for the current item, replacing the previous one.
    binding.player.setControllerViewClickListener(object : PolyVideoController.PolyControllerViewClickListener {
      override fun onPlayStatusChange(playStatus: Boolean) {
        //通知栏播放暂停
        if (viewModel.isAudioMode().get()) {
          if (notify != null) {
            if (playStatus) {
              bigRemoteViews.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_pause)
              smallRemoteView.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_pause)
            } else {
              bigRemoteViews.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_play)
              smallRemoteView.setImageViewResource(R.id.iv_btn_play, R.drawable.app_ic_notification_play)
            }
            NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notify)
          }
        }
      }

      override fun onPlayAutoComplete() {
        // The view count is raised locally before the view model is told that playback completed.
        viewModel.currentAlbum().lookNum++
        viewModel.onPlayComplete(binding.player.hasAudioPath())
      }

      override fun onPlayStart() {
        viewModel.recordPlay()
      }

      override fun onClickMenuButton() {
        showMenu()
      }

      override fun onClickPrizeButton() {
        // Unlike the header button, this sends the album's own prize field instead of isPrized.
        userCaseVM.requestContentPrize(
            viewModel.currentAlbum().targetId,
            viewModel.currentAlbum().columnId,
            viewModel.currentAlbum().type,
            viewModel.currentAlbum().prize == 1
        ) { missionComplete(it) }
      }

      override fun onClickCollectButton() {
        userCaseVM.requestCollect(
            viewModel.currentAlbum().targetId,
            viewModel.currentAlbum().columnId,
            viewModel.currentAlbum().type,
            viewModel.currentAlbum().collect == 1
        ) { collectSuccess() }
      }

      override fun onClickShareButton(shareMedia: SHARE_MEDIA) {
        with(viewModel.currentAlbum()) {
          ShareUtils.share(shareMedia, activity!!, targetId, columnId, name, getString(R.string.app_share_hint), imageUrl1, type)
        }
      }

      override fun onModeChange(mode: String) {
        if (mode == "audio") {
          binding.coverDisk.onAudioMode()
        }
      }
    })
    binding.player.controller.setPrizeStatus(viewModel.currentAlbum().prize == 1, viewModel.currentAlbum().prizeNum)
    binding.player.setCollectStatus(viewModel.currentAlbum().collect == 1)
    binding.player.setTimeTagText(viewModel.currentAlbum().videoTime)
    // Starts the current album's video with the current album's name and cover.
    binding.player.play(viewModel.currentAlbum().targetId, viewModel.currentAlbum().columnId,
        viewModel.currentAlbum().vid,
        PolyvBitRate.ziDong.num, true, false,
        viewModel.currentAlbum().name, viewModel.currentAlbum().imageUrl1
    )
    // Comments are marked unloaded before the refresh, and loadCommentData sets them back to
    // loaded.
    viewModel.setCommentsLoaded(false)
    viewModel.refreshComments()
  }

  override fun skipToIndex(i: Int): Boolean {
    // An index out of range returns false without changing anything. With 5 items and currentIndex
    // 4, "next" asks for 5 and gets false, and the receiver then shows a toast.
    if (i < 0 || i >= viewModel.albumList().size) return false
    viewModel.currentIndex = i
    albumListAdapter.setSort(viewModel.currentIndex)
    (headerBinding.recommendList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
        viewModel.currentIndex, 0
    )
    // beforeSwitchAlbum runs after the index moves and before the player restarts.
    // afterSwitchAlbum runs last.
    viewModel.beforeSwitchAlbum()
    setPlayer()
    if (viewModel.isAudioMode().get()) {
      // The layouts are updated only after a notification was built. The repost happens in the
      // cover download callback.
      if (notify != null) {
        updateRemoteViewInfo()
        updateRemoteViewCover()
      }
    }
    viewModel.afterSwitchAlbum()
    return true
  }

  @SuppressLint("SetTextI18n")
  override fun updateRecommendList() {
    // The header label and the grid title both show the current item count.
    headerBinding.tvAllSet.text = "共${viewModel.albumList().size}集"
    albumListAdapter.setNewData(viewModel.albumList())
    //更新下部选集布局
    binding.setGridTitle.text = "选集（${viewModel.albumList().size}）"
    binding.setGridCloseButton.setOnClickListener { closeGridSetView() }
    binding.setGridList.run {
      addItemDecoration(
          object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
              outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
              // Two-column spacing: the right column (odd positions) gets x6 on both sides, and
              // the left column gets x6 on the right. Every cell gets x6 on top. The bottom gap
              // goes to the last item and to the second-to-last item when it is even. With 6
              // items, 4 and 5 get it. With 5 items, only 4 does.
              val sixR = resources.getDimensionPixelSize(R.dimen.x6)
              outRect.top = sixR
              val adapterPosition = parent.getChildAdapterPosition(view)
              if (adapterPosition and 1 == 1) {
                outRect.left = sixR
                outRect.right = sixR
              } else {
                outRect.right = sixR
              }
              if (adapterPosition >= state.itemCount - 1 ||
                  adapterPosition >= state.itemCount - 2 &&
                  adapterPosition and 1 == 0
              ) {
                outRect.bottom = sixR
              }
            }
          }
      )
      setHasFixedSize(true)
      layoutManager = GridLayoutManager(activity!!, 2)
      // Built with true for the grid. Unlike the strip, tapping the current item here still calls
      // skipToIndex.
      adapter = AlbumListAdapter(true).apply {
        setNewData(viewModel.albumList())
        onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
              override
              fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
              ) {
                skipToIndex(i)
              }
            }
      }
    }
  }

  override fun loadCommentData(data: List<CommentEntity>, isLoadAdd: Boolean) {
    // The sixth argument is true only when at least 10 comments came back. page == 1 marks the
    // first page.
    ListLoader.load(binding.rvList, listAdapter, data, isLoadAdd, viewModel.page == 1, data.size >= 10, { showCommentEditBox() }) {
      viewModel.loadMoreComments()
    }
    // Scrolling happens only on the first page, and only when the view model asks for it.
    if (viewModel.needScrollToComment() && viewModel.page == 1) {
      scrollToCommentTop()
    }
    viewModel.setCommentsLoaded(true)
  }

  override fun prizeCommentSuccess() {
    MissionDialogUtils.showPrizeSuccess(activity!!)
  }

  /**
   * Runs only in audio mode. It shows a red focus icon when focused, and otherwise the icon
   * matching the title colour, then re-posts.
   */
  override fun focusStateChange(isFocus: Boolean) {
    if (viewModel.isAudioMode().get()) {
      if (isFocus) {
        if (viewModel.isAudioMode().get()) {
          smallRemoteView.setImageViewResource(R.id.iv_btn_focus, R.drawable.app_svg_notification_focus_red)
          bigRemoteViews.setImageViewResource(R.id.iv_btn_focus, R.drawable.app_svg_notification_focus_red)
        }
        NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notify)
      } else {
        if (viewModel.isAudioMode().get()) {
          smallRemoteView.setImageViewResource(R.id.iv_btn_focus, if (notifyTitleWhite) R.drawable.app_svg_notification_focus_white else R.drawable.app_svg_notification_focus)
          bigRemoteViews.setImageViewResource(R.id.iv_btn_focus, if (notifyTitleWhite) R.drawable.app_svg_notification_focus_white else R.drawable.app_svg_notification_focus)
        }
        NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notify)
      }
    }
  }

  override fun prizeContentSuccess(missionEntity: MissionResultEntity?) {
    MissionDialogUtils.showMissionResult(binding.root as ViewGroup, missionEntity)
  }

  companion object {
    /**
     * PLAYER_ACTION is the action for every notification button, and BUTTON_TAG is the extra that
     * says which button was pressed.
     */
    private const val PLAYER_ACTION = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity.Notification"
    private const val BUTTON_TAG = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity.Notification.buttonTag"
    //开始暂停播放
    private const val PLAYER_PLAY = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity.Notification.play"
    //上一集
    private const val PLAYER_PREVIOUS = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity.Notification.previous"
    //下一集
    private const val PLAYER_NEXT = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity.Notification.next"
    /**
     * One id is shared by every post and every cancel of the player notification.
     */
    private const val PLAYER_NOTIFY_ID = 100
    //关注
    private const val PLAYER_FOCUS = "cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity.Notification.focus"
    /**
     * Key for the type extra. "targetId" is written as a literal in every intent.
     */
    private const val TYPE = "type"

    /**
     * Adds no NEW_TASK flag, so it is a plain launch from the given context.
     */
    fun start(
      context: Context,
      targetId: Long,
      type: Int
    ) {
      context.startActivity(
          Intent(context, VideoSubjectActivity::class.java)
              .putExtra("targetId", targetId)
              .putExtra(TYPE, type)
      )
    }

    /**
     * If the main screen is alive, the caller's context is used directly, in a new task when it is
     * not an activity. Otherwise the current top activity starts the screen in a new task.
     */
    fun starFromNotification(
      context: Context,
      targetId: Long,
      type: Int
    ) {
      if (App.isMainAlive()) {
        context.startActivity(
            Intent(context, VideoSubjectActivity::class.java)
                .putExtra("targetId", targetId)
                .putExtra(TYPE, type)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
      } else {
        // If App reports no top activity, the !! throws.
        val topActivity: Context = App.getTopActivity()!!
        topActivity.startActivity(
            Intent(topActivity, VideoSubjectActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("targetId", targetId)
                .putExtra(TYPE, type)
        )
      }
    }
  }

  /**
   * An inner class, so it can reach binding, viewModel and headerBinding. It maps the BUTTON_TAG
   * extra to player actions, and an unknown or missing tag does nothing.
   */
  private inner class PlayerNotificationReceiver: BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      when (intent.getStringExtra(BUTTON_TAG)) {
        PLAYER_PLAY -> {
          // Sends a start-button click to the player. onPlayStatusChange then updates the
          // notification icon.
          binding.player.onClickStartButton()
        }
        PLAYER_FOCUS -> {
          // Passes the header's focus button to the view model.
          viewModel.onClickFocus(headerBinding.focusButton)
        }
        // At either end of the list, skipToIndex returns false, and a toast is shown instead of
        // switching.
        PLAYER_PREVIOUS -> if (!skipToIndex(viewModel.currentIndex - 1)) {
          ToastUtils.showShort("已经是第一个了呢")
        }
        PLAYER_NEXT -> if (!skipToIndex(viewModel.currentIndex + 1)) {
          ToastUtils.showShort("已经是最后一个啦")
        }
      }
    }
  }

  /**
   * Created when the activity is constructed, so it already exists when init registers it.
   */
  private val playerNotifyReceiver = PlayerNotificationReceiver()
}
