/*
 * Plays a locally stored audio list and mirrors the current track in an ongoing custom
 * notification whose buttons drive the same player. init reads the starting targetId and asks the
 * view model to load the list. The list observer finds that track and calls skipToIndex, which
 * wraps the index, rewires the controller callbacks and starts playback. onPlayStart builds the
 * notification, and its buttons broadcast PLAYER_ACTION back to the inner receiver, which calls
 * skipToIndex or toggles play. The notification field is only assigned in showNotification, so
 * onPlayStatusChange relies on onPlayStart having run first.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.music

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityOfflineMusicBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyOfflineAudioController
import cn.com.zenvoto.zhenhaolife.kit.NotificationHelper
import cn.com.zenvoto.zhenhaolife.kt.util.CommonUtils
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OfflineMusicActivity : ZLiveActivity<AppActivityOfflineMusicBinding, OfflineMusicViewModel, LiveBaseNavigator>() {

    /**
     * Read once from the launch extra (default 0) and used only when the list first arrives, to
     * pick the starting track.
     */
    private var targetId:Long = 0

    override val layoutResId: Int = R.layout.app_activity_offline_music

    private val musicListAdapter: LocalMusicListAdapter = LocalMusicListAdapter()
    private lateinit var notification: Notification
    /**
     * Set to true when the system notification title colour is close to white; nothing here resets
     * it to false.
     */
    private var notifyTitleWhite:Boolean = false
    /**
     * The two layouts are created once and mutated in place on every update, so each notify
     * reposts whatever icons and texts were last set on them.
     */
    private val smallRemoteView:RemoteViews by lazy {
        RemoteViews(packageName, R.layout.layout_notification_video_background_play_normal)
    }
    private val bigRemoteViews:RemoteViews by lazy {
        RemoteViews(packageName, R.layout.layout_notification_video_background_play_big)
    }

    /**
     * Registered in init and unregistered exactly once, either in finish or in onDestroy when the
     * activity goes away without finishing.
     */
    private val playerNotifyReceiver = PlayerNotificationReceiver()
    companion object {
        // Every notification button broadcasts this action, and the BUTTON_TAG extra carries which
        // button was tapped.
        private const val PLAYER_ACTION =
            "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.OfflineMusicActivity.Notification"
        private const val BUTTON_TAG =
            "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.OfflineMusicActivity.Notification.buttonTag"
        private const val PLAYER_PLAY =
            "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.OfflineMusicActivity.Notification.play"
        private const val PLAYER_PREVIOUS =
            "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.OfflineMusicActivity.Notification.previous"
        private const val PLAYER_NEXT =
            "cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.OfflineMusicActivity.Notification.next"

        // A single fixed id, so each notify replaces the previous player notification and one
        // cancel removes it.
        private const val PLAYER_NOTIFY_ID = 100

        fun start(context: Context, targetId: Long) {
            val intent = Intent(context, OfflineMusicActivity::class.java)
            intent.putExtra("targetId", targetId)
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        targetId = intent.getLongExtra("targetId",0)
        // The view model is built with the application-scoped AndroidViewModelFactory.
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())).get(OfflineMusicViewModel::class.java)
        binding.viewModel = viewModel
        // Registered before any track plays, so the receiver is in place by the time the
        // notification and its buttons exist.
        registerReceiver(playerNotifyReceiver, IntentFilter(PLAYER_ACTION))
        viewModel.musicList.observe(this, Observer {
            initListAdapter(it)
            // indexOfFirst returns -1 when no entry matches; skipToIndex then wraps -1 to the last
            // track, so with 3 tracks and no match playback starts at index 2.
            viewModel.currentIndex = it.indexOfFirst { downloadInfoEntity -> downloadInfoEntity.targetId == targetId }
            skipToIndex(viewModel.currentIndex)
        })
        viewModel.fetchLocalMusicList()
    }

    /**
     * The isFinishing guard makes a second finish call a no-op, so the player is destroyed and the
     * receiver unregistered only once.
     */
    override fun finish() {
        if (isFinishing) return
        super.finish()
        binding.polyAudioController.destroyPlayer()
        NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
        unregisterReceiver(playerNotifyReceiver);
    }

    override fun onDestroy() {
        // When destroyed without finish(), the receiver and notification are released here.
        if (!isFinishing) {
            NotificationHelper.getNotificationManager().cancel(PLAYER_NOTIFY_ID)
            unregisterReceiver(playerNotifyReceiver)
        }
        super.onDestroy()
    }

    /**
     * Runs on every list emission, replacing the adapter data and its click listener.
     */
    private fun initListAdapter(list: List<DownloadInfoEntity>) {
        musicListAdapter.setNewData(list)
        musicListAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Tapping the track that is already current does not restart it.
                if (viewModel.currentIndex != position) {
                    skipToIndex(position)
                }
            }
        }
    }

    /**
     * Wraps out-of-range indexes: with 4 tracks, 4 becomes 0 and -1 becomes 3. Both checks test
     * the original index, and the chosen position is stored before the list highlight is moved to
     * the current track.
     */
    private fun skipToIndex(index: Int) {
        var position = index
        if (index >= viewModel.musicList.value!!.size)
            position = 0

        if (index < 0)
            position = viewModel.musicList.value!!.size - 1

        viewModel.currentIndex = position
        musicListAdapter.setCurrentTargetId(viewModel.currentMusic.targetId)

        // The listener is replaced on every skip; its methods read viewModel.currentIndex when
        // called, so they always act on the current track.
        binding.polyAudioController.controllerViewClickListener = object :
            PolyOfflineAudioController.PolyControllerViewClickListener {
            // Swaps the play button icon in both layouts and reposts the same notification object,
            // which carries those RemoteViews.
            override fun onPlayStatusChange(playing: Boolean) {
                if (playing) {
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
                NotificationHelper.getNotificationManager().notify(PLAYER_NOTIFY_ID, notification)
            }

            override fun onPlayStart() {
                showNotification()
            }

            // When playSequence equals 2 the next track plays, wrapping to the first after the
            // last; otherwise the current track is played again.
            override fun onPlayAutoComplete() {
                if (binding.polyAudioController.playSequence == 2) {
                    skipToIndex(viewModel.currentIndex + 1)
                } else {
                    binding.polyAudioController.play(
                        viewModel.currentMusic.vid,
                        viewModel.currentMusic.bitrate,
                        ""
                    )
                }
            }

            override fun onSkipToPrevious() {
                skipToIndex(viewModel.currentIndex - 1)
            }

            override fun onSkipToNext() {
                skipToIndex(viewModel.currentIndex + 1)
            }

            override fun onClickMenuButton() {
                showMenuDialog()
            }
        }
        // Artist text comes from the track name and author before playback starts.
        binding.polyAudioController.setArtist(
            viewModel.currentMusic.name,
            viewModel.currentMusic.author
        )
        binding.polyAudioController.play(
            viewModel.currentMusic.vid,
            viewModel.currentMusic.bitrate,
            ""
        )
    }

    /**
     * Refreshes the texts, samples the system notification title colour, sets button icons and
     * click intents by list size, then builds and posts the notification.
     */
    private fun showNotification() {
        updateRemoteViewInfo()
        // API 21 and later read the Material notification title style; older versions read the
        // compat style. Only the textColor attribute is requested.
        val array = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            obtainStyledAttributes(
                android.R.style.TextAppearance_Material_Notification_Title,
                intArrayOf(android.R.attr.textColor)
            )
        } else {
            obtainStyledAttributes(
                R.style.TextAppearance_Compat_Notification_Title,
                intArrayOf(android.R.attr.textColor)
            )
        }
        // The second argument is the colour returned when the style has no textColor.
        val color = array.getColor(0, -0x1000000)
        // The TypedArray must be recycled once the colour is read.
        array.recycle()
        if (CommonUtils.isColorSimilar(DensityUtil.getColor(R.color.app_color_white), color)) {
            notifyTitleWhite = true
        }
        smallRemoteView.setImageViewResource(
            R.id.iv_cover,
            R.drawable.app_ic_offline_music_disk
        )
        // With a single track, previous and next show disabled icons, and the block below clears
        // their click intents so tapping them does nothing.
        if (viewModel.musicList.value!!.size > 1) {
            smallRemoteView.setImageViewResource(
                R.id.iv_btn_previous,
                R.drawable.app_svg_notification_previous
            )
            smallRemoteView.setImageViewResource(
                R.id.iv_btn_next,
                R.drawable.app_svg_notification_next
            )
            bigRemoteViews.setImageViewResource(
                R.id.iv_btn_previous,
                R.drawable.app_svg_notification_previous
            )
            bigRemoteViews.setImageViewResource(
                R.id.iv_btn_next,
                R.drawable.app_svg_notification_next
            )
        } else {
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
        }
        if (viewModel.musicList.value!!.size > 1) {
            // Request codes 1, 2 and 3 keep the three broadcast PendingIntents apart, because
            // intents differing only in extras would otherwise resolve to the same PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes the extra.
            val intentPre = Intent(PLAYER_ACTION).putExtra(BUTTON_TAG, PLAYER_PREVIOUS)
            val pendingPrev =
                PendingIntent.getBroadcast(activity!!, 1, intentPre, PendingIntent.FLAG_UPDATE_CURRENT)
            smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_previous, pendingPrev)
            bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_previous, pendingPrev)
        } else {
            smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_previous, null)
            bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_previous, null)
        }

        // Play/pause is wired regardless of list size.
        val intentPlay = Intent(PLAYER_ACTION).putExtra(BUTTON_TAG, PLAYER_PLAY)
        val pendingPlay =
            PendingIntent.getBroadcast(activity!!, 2, intentPlay, PendingIntent.FLAG_UPDATE_CURRENT)
        smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_play, pendingPlay)
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_play, pendingPlay)

        if (viewModel.musicList.value!!.size > 1) {
            val intentNext = Intent(PLAYER_ACTION).putExtra(BUTTON_TAG, PLAYER_NEXT)
            val pendingNext =
                PendingIntent.getBroadcast(activity!!, 3, intentNext, PendingIntent.FLAG_UPDATE_CURRENT)
            smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_next, pendingNext)
            bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_next, pendingNext)
        } else {
            smallRemoteView.setOnClickPendingIntent(R.id.iv_btn_next, null)
            bigRemoteViews.setOnClickPendingIntent(R.id.iv_btn_next, null)
        }
        // Tapping the notification reopens this screen on the track it shows
        val notificationIntent = Intent(Intent.ACTION_MAIN)
        notificationIntent.putExtra("targetId", viewModel.currentMusic.targetId)
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        notificationIntent.component = ComponentName(activity!!, OfflineMusicActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // FLAG_UPDATE_CURRENT replaces the targetId extra with the current track each time the
        // notification is rebuilt.
        val intent = PendingIntent.getActivity(activity!!, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Posted on the "notify_player" channel as an ongoing notification; setOnlyAlertOnce stops
        // the repeated notify calls on track or state changes from alerting again.
        notification = NotificationCompat.Builder(activity!!, "notify_player")
            .setContent(smallRemoteView)
            .setCustomBigContentView(bigRemoteViews)
            .setSmallIcon(R.drawable.app_ic_notify)
            .setColor(DensityUtil.getColor(R.color.colorPrimary))
            .setAutoCancel(false)
            .setContentIntent(intent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
        // This keeps every flag the builder set and adds the ongoing flag.
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
        // The same id makes this replace any earlier player notification.
        NotificationHelper.getNotificationManager().notify(
            PLAYER_NOTIFY_ID,
            notification
        )
    }

    /**
     * Both layouts get identical title, source and duration text, so the collapsed and expanded
     * views always describe the same track.
     */
    private fun updateRemoteViewInfo() {
        smallRemoteView.apply {
            setTextViewText(R.id.tv_title, viewModel.currentMusic.name)
            setTextViewText(R.id.tv_source, "来源：${viewModel.currentMusic.author}")
            setTextViewText(R.id.tv_time, "时长：${viewModel.currentMusic.duration}")
        }
        bigRemoteViews.apply {
            setTextViewText(R.id.tv_title, viewModel.currentMusic.name)
            setTextViewText(R.id.tv_source, "来源：${viewModel.currentMusic.author}")
            setTextViewText(R.id.tv_time, "时长：${viewModel.currentMusic.duration}")
        }
    }

    /**
     * Holds the sheet while it is showing; the dismiss listener clears it.
     */
    private var dialog: BottomSheetDialog? = null

    /**
     * Builds a new bottom sheet on each call, reusing the same list adapter so the highlight and
     * click handling match the activity's list state.
     */
    private fun showMenuDialog() {
        val dialog = BottomSheetDialog(activity)
        dialog.window?.setDimAmount(0.4f)
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                this@OfflineMusicActivity.dialog = null
            }
        })
        val menuView = View.inflate(
            activity,
            R.layout.app_dialog_bottom_sheet_music_list, null
        )
        menuView.findViewById<View>(R.id.tv_close)
            .setOnClickListener(View.OnClickListener { dialog.dismiss() })
        val listView = menuView.findViewById<RecyclerView>(R.id.rv_list)
        listView.setHasFixedSize(true)
        listView.layoutManager = LinearLayoutManager(activity)
        listView.adapter = musicListAdapter
        // The sheet takes 70% of the screen height, e.g. 1400 px on a 2000 px screen.
        val menuHeight = (DensityUtil.screenHeight() * (1.0 - 0.3)).toInt()
        // -1 is MATCH_PARENT, so the list spans the full width.
        dialog.setContentView(menuView, ViewGroup.LayoutParams(-1, menuHeight))
        // After setContentView the content sits in the sheet's container, and the behaviour is
        // read from that parent.
        val parent = menuView.parent as View
        val mBehavior =
            BottomSheetBehavior.from(parent)
        // Peek height equal to the content height makes the sheet open fully expanded rather than
        // half-shown.
        mBehavior.peekHeight = menuHeight
        this.dialog = dialog
        this.dialog?.apply {
            show()
        }
    }

    /**
     * Notification 的消息接收
     */
    private inner class PlayerNotificationReceiver : BroadcastReceiver() {
        /**
         * Maps the button tag to the matching player action; broadcasts with any other tag or none
         * are ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra(BUTTON_TAG)) {
                PLAYER_PREVIOUS -> {
                    skipToIndex(viewModel.currentIndex - 1)
                }
                PLAYER_PLAY -> {
                    // Goes through the controller's own start button handling, the same path as
                    // tapping play on screen.
                    binding.polyAudioController.onClickStartButton()
                }
                PLAYER_NEXT -> {
                    skipToIndex(viewModel.currentIndex + 1)
                }
            }
        }
    }
}
