/*
 * Shows one article, with a header view and a paged list of comments in one RecyclerView. The
 * header holds a WebView with the article body, share buttons, tags and recommended items. init
 * reads the target id, column id and auto-speak flag from the Intent into InfoDetailViewModel,
 * wires the views, then asks the view model for the content. The view model answers through the
 * Navigator callbacks, such as loadPaper, updateRecommendList, loadCommentData and loadFailed. A
 * stored paper position in the view model lets the comment-type button jump between the article
 * and the comments and return to the same reading point. Text-to-speech uses a lazily created
 * PaperSynthesizer, downloading a voice package first when needed, with download progress arriving
 * on an RxBus tag.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.info

import android.content.Context
import android.content.Intent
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInfoDetailBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderInfoDetailBinding
import cn.com.zenvoto.zhenhaolife.databinding.AppItemInfoListTypeSinglePicBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InfoDetailEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.DetailCommentListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.TagAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.search.SearchActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.SimpleInfoWebView
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil
import cn.com.zenvoto.zhenhaolife.kit.dynamicload.ResDownloadLauncher
import cn.com.zenvoto.zhenhaolife.kt.util.bdtts.PaperSynthesizer
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import cn.com.zenvoto.zhenhaolife.ui.widget.numberprogressbar.NumberProgressBar
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder
import com.warkiz.widget.IndicatorSeekBar
import java.lang.ref.WeakReference
import xuqk.github.zlibrary.ZLibrary
import xuqk.github.zlibrary.basekit.utils.NetworkUtils

/**
 * Acts as its own Navigator, so the view model calls back into the methods marked override further
 * down.
 */
class InfoDetailActivity : ZActivity<AppActivityInfoDetailBinding, InfoDetailViewModel, InfoDetailViewModel.Navigator>(), InfoDetailViewModel.Navigator {
    override val layoutResId: Int = R.layout.app_activity_info_detail
    /**
     * Used by the collect, like and report actions in the menu, and built with the same
     * application-wide AndroidViewModelFactory as the main view model in init.
     */
    private val userCaseVM: UserCaseViewModel by lazy {
        ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())).get(UserCaseViewModel::class.java)
    }
    /**
     * Inflated with no parent on first use. initHeader attaches it as the adapter's header, so the
     * scroll code treats adapter position 0, and list child 0 while the header is on screen, as
     * this header.
     */
    private val headerBinding: AppHeaderInfoDetailBinding by lazy {
        DataBindingUtil.inflate<AppHeaderInfoDetailBinding>(LayoutInflater.from(activity!!), R.layout.app_header_info_detail, null, false)
    }
    private val listAdapter: DetailCommentListAdapter by lazy {
        DetailCommentListAdapter()
    }

    companion object {
        /**
         * 自动播报
         */
        const val AUTO_SPEAK = "autoSpeak"

        /**
         * The extras carry exactly the keys that init reads back; AUTO_SPEAK is not set here, so
         * init falls back to false.
         */
        fun start(context: Context, targetId: Long, columnId: String) {
            val intent = Intent(context, InfoDetailActivity::class.java)
            intent.putExtra("targetId", targetId)
            intent.putExtra("columnId", columnId)
            context.startActivity(intent)
        }

        /**
         * When the app is alive, the top activity starts the screen inside the existing task.
         * Otherwise FLAG_ACTIVITY_NEW_TASK is added, which Android requires when the starting
         * context is not an activity.
         */
        fun starFromNotification(context: Context, targetId: Long, columnId: String) {
            if (App.isAppAlive()) {
                val topActivity = App.getTopActivity()!!
                val intent = Intent(topActivity, InfoDetailActivity::class.java)
                intent.putExtra("targetId", targetId)
                intent.putExtra("columnId", columnId)
                topActivity.startActivity(intent)
            } else {
                val intent = Intent(context, InfoDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("targetId", targetId)
                intent.putExtra("columnId", columnId)
                context.startActivity(intent)
            }
        }
    }

    override val useRxBus = true

    /**
     * True from the moment a voice-package download is launched until the progress handler sees
     * completion or failure. speakerStart checks it to reopen the progress dialog instead of
     * launching a second download.
     */
    private var ttsResDownloading: Boolean = false
    /**
     * Progress updates write into this dialog's NumberProgressBar. speakerStart replaces it each
     * time it shows a new progress dialog.
     */
    private var ttsResDownloadProgressDialog: BaseNiceDialog? = null
    /**
     * Created on the first speak tap that finds non-empty text, and kept until finish or onDestroy
     * releases it.
     */
    private var paperSynthesizer: PaperSynthesizer? = null
    private var enterTime: Long = 0L

    override fun init(savedInstanceState: Bundle?) {
        // The view model and its navigator are set before the binding and before any request,
        // because every later step reads them. Missing extras default to 0, null and false.
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())).get(InfoDetailViewModel::class.java)
        viewModel.setNavigator(this)

        binding.viewModel = viewModel
        viewModel.setTargetId(intent.getLongExtra("targetId", 0L))
        viewModel.setColumnId(intent.getStringExtra("columnId"))
        viewModel.setAutoPlay(intent.getBooleanExtra(AUTO_SPEAK, false))
        // The overlay is hidden by the WebView client set up in initHeader, once the page finishes
        // or reports a load error.
        DensityUtil.showLoading(binding.root as ConstraintLayout, R.id.toolbar)
        initToolbar()
        initList()
        initHeader()
        initCommentBox()
        // Requested last, so the list, the header and its WebView client already exist when the
        // result arrives through loadPaper.
        viewModel.requestPaperContent()
    }

    override fun onResume() {
        super.onResume()
        enterTime = System.currentTimeMillis()
        // The header WebView is resumed together with the activity; onPause pauses it again.
        headerBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.webView.onPause()
        //监控阅读进度
        val webHeaderContainer = headerBinding.webView
        if (webHeaderContainer.height == 0) {
            return
        }

        val recyclerViewManager = binding.rvList.layoutManager as LinearLayoutManager

        if (recyclerViewManager.findFirstVisibleItemPosition() == 0) {
            val layoutTop = binding.rvList.getChildAt(0)
            val webTopProgress = - layoutTop.top * 100 / headerBinding.webView.height
        }
    }

    override fun finish() {
        super.finish()
        // Speech stops and is released as soon as the screen closes. The field is nulled, so the
        // same safe calls in onDestroy then do nothing.
        paperSynthesizer?.stop()
        paperSynthesizer?.release()
        paperSynthesizer = null
        // When App.isAppAlive() is false, MainActivity is started after closing, so leaving this
        // screen lands in the main screen.
        if (!App.isAppAlive()) {
            val context = activity!!
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers the case where onDestroy runs without finish having released the synthesizer
        // first.
        paperSynthesizer?.stop()
        paperSynthesizer?.release()
        paperSynthesizer = null
        //移除掉WebView
        val webView = headerBinding.webView
        // The WebView is stopped, emptied and destroyed before it is detached from its parent
        // inside the header.
        webView.stopLoading()
        webView.removeAllViews()
        webView.destroy()
        val parent = webView.parent
        (parent as ViewGroup).removeView(webView)
    }

    /**
     * 初始化Toolbar，设置字体大小
     */
    private fun initToolbar() {
        binding.toolbar.divider.visibility = View.GONE
        binding.menuIcon.setOnClickListener {
            showMenu()
        }
        binding.listenButtonLayout.setOnClickListener { v ->
            speakerStart(v)
        }

        // Maps the stored size level to sp: 1 gives 26, 2 gives 31, and any other value, such as
        // 0, gives 21. resizeFont repeats the same table, so the two must change together.
        when (viewModel.getFontSize()) {
            1 -> headerBinding.infoTextSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26.0f)
            2 -> headerBinding.infoTextSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 31.0f)
            else -> headerBinding.infoTextSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0f)
        }
    }

    /**
     * 初始化评论列表，由于有HeaderView，Adapter需要新写
     */
    private fun initList() {
        // Loading more asks the view model for the next page; the rows come back through
        // loadCommentData.
        listAdapter.setOnLoadMoreListener({
            viewModel.requestCommentListPage()
        }, binding.rvList)
        listAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_like_button -> {
                    // The safe cast skips items that are not a CommentEntity, so only comment rows
                    // can trigger a like request.
                    val entity = listAdapter.getItem(position) as? CommentEntity
                    entity?.let {
                        viewModel.requestPrizeComment(it)
                    }
                }
            }
        }
        with(binding.rvList) {
            setHasFixedSize(true)
            //设置布局管理器
            layoutManager = LinearLayoutManager(activity!!)
            //设置适配器
            adapter = listAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Position 0 is the header, so the flag turns true as soon as any comment row
                    // is visible. For example, last visible position 0 gives false and 2 gives
                    // true.
                    viewModel.isInCommentBlock().set(layoutManager.findLastVisibleItemPosition() > 0)
                }
            })
        }
    }

    /**
     * 初始化Header的Header View
     */
    private fun initHeader() {
        // Makes the article view the list's first row; every scroll calculation below relies on
        // the header being adapter position 0.
        listAdapter.addHeaderView(headerBinding.root)
        headerBinding.viewModel = viewModel
        headerBinding.infoTextFirst.setOnClickListener {
            scrollToCommentArea()
        }
        headerBinding.webView.let {
            it.webViewClient = object : WebViewClient() {
                // Loading ends here. Network images and automatic image loading are switched on
                // after the page has loaded, and a SimpleInfoWebView is told the page is loaded.
                override fun onPageFinished(view: WebView?, p1: String?) {
                    DensityUtil.hideLoading(binding.root as ConstraintLayout)
                    if (view?.settings != null) {
                        view.settings?.blockNetworkImage = false
                    }
                    if (view?.settings != null && !view.settings.loadsImagesAutomatically) {
                        view.settings?.loadsImagesAutomatically = true
                    }
                    (view as? SimpleInfoWebView)?.onPageLoaded()
                    super.onPageFinished(view, p1)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // On a load error only the overlay is removed; nothing here retries.
                    DensityUtil.hideLoading(binding.root as ConstraintLayout)
                }
            }
        }
        headerBinding.infoVectorTextThird.setOnClickListener {
            // The three share buttons pass identical arguments and differ only in the share
            // target; a null title becomes an empty string.
            ShareUtils.shareToQQ(activity!!, viewModel.getTargetId(), viewModel.getColumnId(),
                    viewModel.title.get() ?: "", getString(R.string.app_share_hint),
                    viewModel.getShareImageUrl(), 1)
        }
        headerBinding.infoVectorTextFirst.setOnClickListener {
            ShareUtils.shareToWx(activity!!, viewModel.getTargetId(), viewModel.getColumnId(),
                    viewModel.title.get() ?: "", getString(R.string.app_share_hint),
                    viewModel.getShareImageUrl(), 1)
        }
        headerBinding.infoVectorTextSecond.setOnClickListener {
            ShareUtils.shareToWxCircle(activity!!, viewModel.getTargetId(), viewModel.getColumnId(),
                    viewModel.title.get() ?: "", getString(R.string.app_share_hint),
                    viewModel.getShareImageUrl(), 1)
        }
    }

    /**
     * 初始化评论框
     */
    private fun initCommentBox() {
        binding.shareButton.setOnClickListener {
            ShareUtils.showShareDialog(activity!!, viewModel.getTargetId(), viewModel.getColumnId(),
                    viewModel.title.get() ?: "", "",
                    viewModel.getShareImageUrl(), 1)
        }
        binding.commentTypeText.setOnClickListener {
            val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
            // Toggles between the article and the comments. While the header is the first visible
            // row, scrollY is how far its bottom lies below the list's bottom edge. If that is no
            // more than the comment heading's height, the comments are already in view, so the tap
            // returns to the article; otherwise it goes to the comments. Example: header bottom
            // 2400, list height 1800 and heading 150 give 600, so it scrolls to the comments. Once
            // the header has scrolled away, a tap always goes back.
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                val layoutTop = binding.rvList.getChildAt(0)
                val scrollY = layoutTop.bottom - binding.rvList.height
                if (scrollY <= headerBinding.headerComment.height) {
                    scrollBackPaperArea()
                } else {
                    scrollToCommentArea()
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
     * 跳至评论区
     */
    private fun scrollToCommentArea() {
        // scrollY is the distance that brings the comment heading, the last part of the header, to
        // the top of the list. Child 0 is assumed to be the header.
        val layoutTop = binding.rvList.getChildAt(0)
        //页面底部距离顶部的距离
        val scrollY = layoutTop.bottom - headerBinding.headerComment.height
        // The paper position is stored only while the header's top has not scrolled past the
        // bottom of infoDividerBottomView.
        if (- binding.rvList.getChildAt(0).top < headerBinding.infoDividerBottomView.bottom) {
            // Saved so scrollBackPaperArea can later scroll back by the same distance.
            viewModel.setStoredPaperPosition(scrollY)
        }
        // Long distances jump most of the way at once and animate only the last 1000 pixels.
        // Example: 2250 jumps 1250 and then smooth-scrolls 1000, while 600 simply smooth-scrolls
        // 600.
        if (scrollY > 1000) {
            binding.rvList.scrollBy(0, scrollY - 1000)
            binding.rvList.smoothScrollBy(0, 1000)
        } else {
            binding.rvList.smoothScrollBy(0, scrollY)
        }
    }

    /**
     * 跳至文章区
     */
    private fun scrollBackPaperArea() {
        var yScroll = 0
        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
        var scrollIndex = layoutManager.findFirstVisibleItemPosition()
        val layoutTop = binding.rvList.getChildAt(0)
        // With the header still visible and nothing stored, it scrolls up by how far the header's
        // top sits above the list. With a stored value, it adds how far the heading sits above its
        // resting place. Example: stored 2250, heading 150 and header bottom 150 give 2250.
        if (scrollIndex == 0) {
            if (viewModel.getStoredPaperPosition() == 0) {
                //还没有跳过，
                yScroll = -layoutTop.top
            } else {
                //之前来过评论区，需要从保存的那个位置开始
                yScroll = viewModel.getStoredPaperPosition() + (headerBinding.headerComment.height - layoutTop.bottom)
            }
        } else {
            // With the header scrolled away and nothing stored yet, the header height minus the
            // heading height is stored as the distance from the article's top to the comment
            // heading.
            if (viewModel.getStoredPaperPosition() == 0) {
                //标记去评论区时的底部
                viewModel.setStoredPaperPosition(headerBinding.root.height - headerBinding.headerComment.height)
            }

            // Estimates the way back by counting the comment rows above the first visible one at
            // that row's height. It then adds how far that row is scrolled, the stored distance
            // and the heading. Example: index 3, row height 200, top -50, stored 2250 and heading
            // 150 give 2*200+50+2250+150 = 2850.
            scrollIndex -= 1
            yScroll = (scrollIndex * layoutTop.height - layoutTop.top) + viewModel.getStoredPaperPosition() + headerBinding.headerComment.height
        }

        // The same split as in scrollToCommentArea, but upward: 2850 jumps 1850 up at once and
        // animates the last 1000.
        if (yScroll > 1000) {
            binding.rvList.scrollBy(0, -(yScroll - 1000))
            binding.rvList.smoothScrollBy(0, -1000)
        } else {
            binding.rvList.smoothScrollBy(0, -yScroll)
        }
    }

    /**
     * 跳至评论区的开始处
     */
    private fun scrollToCommentTop() {
        (binding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        // Position 1, the first comment, is placed at the top. The upward scroll by the heading's
        // height then brings the comment heading at the end of the header back into view above it.
        binding.rvList.smoothScrollBy(0, -headerBinding.headerComment.height)
    }

    /**
     * 语音按钮点击
     */
    private fun speakerStart(v: View) {
        // With the voice package present, a tap starts or toggles reading. Otherwise, a running
        // download only reopens the progress dialog. On Wi-Fi a download starts at once; off Wi-Fi
        // the user must first confirm a dialog warning about data charges.
        if (UserSession.canSpeak()) {
            //已经有语音资源，开始朗读
            changeSpeakerStatus()
        } else {
            if (ttsResDownloading) {
                //正在下载窗口
                ttsResDownloadProgressDialog = DialogBuilder.downloadDialog().show(activity!!.supportFragmentManager)
            } else {
                //没有语音资源
                if (NetworkUtils.isWifi(ZLibrary.getApplicationContext())) {
                    ResDownloadLauncher(WeakReference(activity!!)).startResDownload()
                    // The flag is set together with the dialog, so progress events have a dialog
                    // to update and another tap doesn't launch a second download.
                    ttsResDownloading = true
                    ttsResDownloadProgressDialog = DialogBuilder.downloadDialog().show(activity!!.supportFragmentManager)
                } else {
                    DialogBuilder.create(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.setText(R.id.tv_content, "当前非WIFI，播报需要语音包，下载可能产生相关费用")
                            holder.setText(R.id.tv_confirm, "开始下载")
                            holder.setText(R.id.tv_cancel, "取消下载")
                            holder.setOnClickListener(R.id.tv_cancel) {
                                dialog.dismiss()
                            }
                            holder.setOnClickListener(R.id.tv_confirm) {
                                dialog.dismiss()
                                ResDownloadLauncher(WeakReference(activity!!)).startResDownload()
                                ttsResDownloading = true
                                ttsResDownloadProgressDialog = DialogBuilder.downloadDialog().show(activity!!.supportFragmentManager)
                            }
                        }
                    }).show(activity!!.supportFragmentManager)
                }
            }
        }
    }

    private fun changeSpeakerStatus() {
        if (paperSynthesizer == null) {
            // Markup tags and entity references are stripped from the HTML and the result is
            // trimmed. Empty text creates no synthesizer, so the tap does nothing and a later tap
            // tries again.
            val content = viewModel.getWebContent().replace("(<.*?>|\\\\s+|&.*?;)".toRegex(), "")
                    .trim()
            if (content.isEmpty()) {
                return
            }
            // The listener drives the speaker animation: start runs it directly, while pause and
            // stop post stopAnim to the view's message queue.
            paperSynthesizer = PaperSynthesizer(content, object : PaperSynthesizer.PaperSynthesizerListener() {
                override fun start() {
                    binding.speakerTrumpView.startAnim()
                }

                override fun pause() {
                    binding.speakerTrumpView.post {
                        binding.speakerTrumpView.stopAnim()
                    }
                }

                override fun stop() {
                    binding.speakerTrumpView.post {
                        binding.speakerTrumpView.stopAnim()
                    }
                }

            })
        }
        paperSynthesizer?.toggle()
    }

    /**
     * 设置Menu
     */
    private fun showMenu() {
        NiceDialog.newInstance().setLayoutId(R.layout.app_dialog_menu_info_detail)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val isbSeletor = holder.getView<IndicatorSeekBar>(R.id.isb_font_selector)
                        // The seek bar's tick positions are the same size levels that resizeFont
                        // maps to text sizes.
                        isbSeletor.setProgress(viewModel.getFontSize())

                        isbSeletor.setOnSeekChangeListener(object : IndicatorSeekBar.OnSeekBarChangeListener {
                            override fun onSectionChanged(seekBar: IndicatorSeekBar?, thumbPosOnTick: Int, textBelowTick: String?, fromUserTouch: Boolean) {
                                // Each tick change resizes the text at once, but only in the view
                                // model. The chosen level is uploaded once, when dragging stops.
                                viewModel.setFontSize(thumbPosOnTick)
                                resizeFont()
                            }

                            //停止拖动
                            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                                viewModel.uploadFontSize(seekBar.thumbPosOnTick)
                            }

                            //开始拖动
                            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?, thumbPosOnTick: Int) {
                            }

                            override fun onProgressChanged(seekBar: IndicatorSeekBar?, progress: Int, progressFloat: Float, fromUserTouch: Boolean) {
                            }

                        })

                        //已经收藏状态下
                        if (viewModel.getCollect().get()) {
                            holder.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable
                                    .app_svg_share_dialog_collect_red)
                            holder.getView<TextView>(R.id.tv_collect).setText(R.string.app_collected)
                            holder.getView<TextView>(R.id.tv_collect).setTextColor(DensityUtil.getColor(R.color.colorPrimary))
                        }
                        holder.getView<View>(R.id.ll_collect).setOnClickListener {
                            // Collecting needs a logged-in user; otherwise the login screen opens
                            // and the menu stays open. The current collect state is passed with
                            // the request, and collectSuccess flips the local flag when the
                            // callback runs.
                            if (UserSession.isLoggedIn()) {
                                userCaseVM.requestCollect(viewModel.getTargetId(), viewModel.getColumnId(), 1, viewModel.getCollect().get()) {
                                    collectSuccess()
                                }
                                // The menu closes right after the request is sent; the result is
                                // handled later in the callback.
                                dialog.dismiss()
                            } else {
                                val context = activity!!
                                context.startActivity(Intent(context, LoginActivity::class.java))
                            }
                        }
                        if (viewModel.getPrize().get()) {
                            holder.getView<ImageView>(R.id.iv_like).setImageResource(R.drawable.app_svg_share_dialog_like_red)
                            holder.getView<TextView>(R.id.tv_like).setText(R.string.app_liked)
                            holder.getView<TextView>(R.id.tv_like).setTextColor(DensityUtil.getColor(R.color.colorPrimary))
                        }
                        holder.getView<View>(R.id.ll_like).setOnClickListener {
                            // Liking has no login check. When the callback runs, the mission
                            // result is shown and the content is marked as liked.
                            userCaseVM.requestContentPrize(viewModel.getTargetId(), viewModel.getColumnId(), 1, viewModel.getPrize().get()) {
                                //点赞积分
                                MissionDialogUtils.showMissionResult(binding.root as ViewGroup, it)
                                prizeContentSuccess()
                            }
                            dialog.dismiss()
                        }
                        holder.getView<View>(R.id.ll_report).setOnClickListener {
                            MissionDialogUtils.showReportDialog(activity!!, userCaseVM, viewModel.getTargetId())
                            dialog.dismiss()
                        }
                        holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                }).setOutCancel(true)
                .setDimAmount(0.4f)
                .setAnimStyle(R.style.DialogBottomAnim)
                .show(supportFragmentManager)
    }

    /**
     * Header text follows the same size table as initToolbar. The WebView is also given the level,
     * so the article body changes too.
     */
    private fun resizeFont() {
        when (viewModel.getFontSize()) {
            1 -> headerBinding.infoTextSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26.0f)
            2 -> headerBinding.infoTextSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 31.0f)
            else -> headerBinding.infoTextSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0f)
        }
        headerBinding.webView.changeFontSize(viewModel.getFontSize())
    }

    /**
     * Only ever sets the liked flag to true; nothing in this class clears it.
     */
    private fun prizeContentSuccess() {
        viewModel.getPrize().set(true)
        MissionDialogUtils.showPrizeSuccess(activity!!)
    }

    /**
     * Flips the collect flag, playing the animation only when the article becomes collected.
     */
    private fun collectSuccess() {
        if (viewModel.getCollect().get()) {
            viewModel.getCollect().set(false)
        } else {
            viewModel.getCollect().set(true)
            ViewAnimUtil.showCollectAnim(binding.root)
        }
    }

    private fun showCommentEditBox() {
        // Submitting hands the dialog and the text to the view model. The second callback stores
        // the text as a draft, which the next open of the dialog starts from.
        MissionDialogUtils.showCommentDialog(activity!!, viewModel.getDraft(), { commentDialog, comment ->
            viewModel.submitComment(commentDialog, comment)
        }, { draft ->
            viewModel.setDraft(draft)
        })
    }

    override fun loadPaper(data: InfoDetailEntity.ArticleDetail) {
        // The body font size is given in rem against the 26px root font size set on the html
        // element.
        val currentFontSize = headerBinding.webView.getFontSizeRem(viewModel.getFontSize())
        // The article HTML is inserted into the body as is. The page script defines reformatImg,
        // which, when run, resets the image list in window.jsListener and adds each img src to it.
        // It also makes a tap on an image call startShowImageActivity with that image's src.
        headerBinding.webView.loadDataWithBaseURL(null, "<html lang=\"en\" " +
                "style=\"font-size:26px\"><head><meta charset=\"UTF-8\">" +
                "<meta name=\"viewport\" liveInfoDetail=\"width=device-width, initial-scale=1, shrink-to-fit=no\">" +
                "<style>*{overflow-x: hidden;margin: 0;}body {font-size: " + currentFontSize + "rem;text-align: " +
                "justify;}p {line-height: 160%;padding-bottom: 1.2rem}" +
                "img{width:auto;max-width:100%}</style><script>function reformatImg(){" +
                "window.jsListener.initialImgUrls();var b=document.getElementsByTagName(\"img\");" +
                "for(var a=0;a<b.length;a++){window.jsListener.addImgUrl(b[a].getAttribute(\"src\"));" +
                "b[a].onclick=function(){window.jsListener.startShowImageActivity(this.src)}}} </script></head><body>" + data.content + "</body></html>", "text/html", "UTF-8", null)

        if (data.labelsname.isNullOrEmpty()) {
            headerBinding.infoRecyclerView.visibility = View.GONE
        } else {
            // Labels come as one comma-separated string; for example, a,b gives two tags, and
            // tapping one opens search with that tag's text.
            val labels = data.labelsname!!.split(",")
            with(headerBinding.infoRecyclerView) {
                setHasFixedSize(true)
                //设置嵌套滚动
                isNestedScrollingEnabled = false
                layoutManager = FlexboxLayoutManager(activity!!, FlexDirection.ROW, FlexWrap.WRAP).apply {
                    justifyContent = JustifyContent.FLEX_START
                }
                adapter = TagAdapter(R.layout.app_item_info_tag, labels).apply {
                    setOnItemClickListener { _, _, position ->
                        SearchActivity.start(activity!!, labels[position])
                    }
                }
            }

        }
    }

    override fun updateRecommendList(data: List<ListItemEntity>) {
        val innerContainer = headerBinding.infoLinearLayout
        // One single-picture row is inflated per item and appended, in list order, after whatever
        // infoLinearLayout already holds. Only the first row hides its top divider.
        data.forEachIndexed { index, infosEntity ->
            val binding = DataBindingUtil.inflate<AppItemInfoListTypeSinglePicBinding>(LayoutInflater.from(activity!!), R.layout.app_item_info_list_type_single_pic, headerBinding.infoLinearLayout, false)
            binding.item = infosEntity
            if (index == 0) {
                binding.dividerTop.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                ItemNavigator.open(this, infosEntity)
            }
            innerContainer.addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun loadCommentData(data: List<CommentEntity>, result: Boolean) {
        // The first-page flag is page == 1, and more pages are expected when at least 10 comments
        // came back, so 7 comments mark the last page. The two lambdas give ListLoader access to
        // showCommentEditBox and requestCommentListPage.
        ListLoader.load(binding.rvList, listAdapter, data, result,
                viewModel.getPage() == 1, data.size >= 10, {
            showCommentEditBox()
        }, {
            viewModel.requestCommentListPage()
        })

        // The jump to the first comment happens once per comment refresh, and only on the first
        // page. Resetting the flag stops later pages from scrolling again.
        if (viewModel.refreshComment && viewModel.getPage() == 1) {
            //刚刚从文章区滑至评论区，滑至评论列表的开头
            scrollToCommentTop()
            viewModel.refreshComment = false
        }
    }

    override fun prizeCommentSuccess() {
        MissionDialogUtils.showPrizeSuccess(activity!!)
    }

    override fun loadFailed() {
        //页面调整
        DensityUtil.showLoadFailed(binding.root as ConstraintLayout, R.id.toolbar) {
            viewModel.requestPaperContent()
        }
    }

    override fun commentMissionComplete(entity: MissionResultEntity?) {
        MissionDialogUtils.showMissionResult(binding.root as ViewGroup, entity)
    }

    /**
     * Receives download progress on the main thread and forwards it as text to the String overload
     * below.
     */
    @Subscribe(tags = [Tag("extraResDownloadProgressUpdate")], thread = EventThread.MAIN_THREAD)
    fun updateTtsResDownloadProgress(progress: Int?) = updateTtsResDownloadProgress(progress.toString())

    fun updateTtsResDownloadProgress(progress: String) {
        // -1 and -2 end the download. Any other value is parsed into the progress bar; for
        // example, 45 sets the bar to 45 and keeps ttsResDownloading true.
        when (progress) {
            "-1" -> {//下载完成
                ToastUtils.showShort("语音数据包下载完成，可以进行语音播报了")
                ttsResDownloadProgressDialog?.dismiss()
                ttsResDownloading = false
            }
            "-2" -> {//下载失败，提示重下载
                // The dialog is dismissed only if it is showing. The flag is cleared so the next
                // speak tap can start a new download.
                if (MissionDialogUtils.isDialogShowing(ttsResDownloadProgressDialog)) {
                    ttsResDownloadProgressDialog?.dismiss()
                }
                ttsResDownloading = false
                ToastUtils.showShort("下载失败，请重试")
            }
            else -> {
                ttsResDownloadProgressDialog?.view?.findViewById<NumberProgressBar>(R.id.progress_bar_number)?.setProgress(StringParseUtils.toInt(progress))
                ttsResDownloading = true
            }
        }
    }
}
