/*
 * Runs a third-level channel screen: a tab pager of list pages for one column, plus a side drawer
 * that lists the user's collection or browse history. init reads the column id and name from the
 * launching intent and builds the tab titles and types. It then creates one CompleteListFragment
 * per type and wires the drawer list to the view model. The view model calls back through the
 * Navigator methods below with drawer list results and mission results. One lazily built
 * PolyVideoPlayer is shared by every page and follows the activity's pause, resume, back and
 * finish events.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel3Binding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.TabNavigatorAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ChannelLevel3Activity :
        ZActivity<AppActivityChannelLevel3Binding, ChannelLevel3ViewModel, ChannelLevel3ViewModel.Navigator>(),
        ChannelLevel3ViewModel.Navigator {

	override val useRxBus: Boolean
		get() = true

	override val immersiveStatusBar: Boolean
		get() = true

	override val layoutResId: Int
		get() = R.layout.app_activity_channel_level_3

	/**
	 * Adapter for the drawer list; the same instance serves both the collection list and the
	 * history list, chosen by viewModel.listType.
	 */
	private val listAdapter = SimpleCollectOrHistoryListAdapter()
	//PolyVideoPlayer 延迟初始化
	private val playerDelegate = lazy { PolyVideoPlayer(this@ChannelLevel3Activity) }
	/**
	 * Assigned only in initPager, so it must not be read before init has run.
	 */
	private lateinit var pagerAdapter: FragmentPagerAdapter
	/**
	 * 在 onPause() 中停止播放时记录，返回页面后在 onResume() 中恢复播放。
	 */
	private var isPlayAfterResume = false

	/**
	 * The first read forces the lazy delegate; initPager already reads it when handing the player
	 * to each fragment, so later lifecycle calls find it built.
	 */
	private val player: PolyVideoPlayer
		get() = playerDelegate.value

	/**
	 * On API 21 to 23 the translucent status bar colour is applied again whenever focus changes,
	 * matching the value set in init.
	 */
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (Build.VERSION.SDK_INT in 21..23) {
			window.statusBarColor = DensityUtil.getColor(R.color.app_color_status_bar_alpha)
		}
	}

	/**
	 * Order matters: the view model must exist before initToolbar writes tabTitles and tabTypes,
	 * and initPager reads those lists to build one page per type.
	 */
	override fun init(savedInstanceState: Bundle?) {
		// With an immersive status bar the content would sit under it, so the spacer, the app bar
		// margin and the pager's bottom padding each take the status bar height.
		if (Build.VERSION.SDK_INT >= 21) {
			val statusBarHeight = DensityUtil.getStatusBarHeight()
			binding.viewRightSpacer.layoutParams.height = statusBarHeight
			(binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).topMargin = statusBarHeight
			binding.vp.setPadding(0, 0, 0, statusBarHeight)
			if (Build.VERSION.SDK_INT <= 23) {
				window.statusBarColor = DensityUtil.getColor(R.color.app_color_status_bar_alpha)
			}
		}

		viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory
				.getInstance(App.getInstance())).get<ChannelLevel3ViewModel>(ChannelLevel3ViewModel::class.java)
		viewModel.setNavigator(this)
		binding.viewModel = viewModel
		// These extras come from start() below; columnId is also the key that updateFocusStatus
		// compares against.
		viewModel.columnId = intent.getStringExtra("columnId")
		viewModel.columnName = intent.getStringExtra("columnName")
		initToolbar()
		initPager()
		initDrawerLayout()
	}

	override fun onResume() {
		super.onResume()

		//判断是否由于上个页面的跳转而onPause(),若是恢复播放；
		if (isPlayAfterResume) {
			isPlayAfterResume = false
			player.onActivityResume()
		}
	}

	override fun onPause() {
		super.onPause()

		// Stores the player's answer so onResume can resume playback only when this pause actually
		// stopped it.
		isPlayAfterResume = player.onActivityStop()
	}

	/**
	 * Back is consumed in order: first leaving full screen, then closing the drawer, and only then
	 * the normal finish.
	 */
	override fun onBackPressed() {
		//先通过播放器，用户是否退出了全屏
		if (player.exitFullScreen()) {
			//如果成功退出全屏拦截backPressed()事件
			return
		}
		//判断筛选DrawGravity
		if (binding.drawerLayout.isDrawerOpen(binding.clSlideLayout)) {
			binding.drawerLayout.closeDrawer(binding.clSlideLayout)
			return
		}
		super.onBackPressed()
	}

	/**
	 * The shared player is destroyed after finishing, so no page can use it once the activity is
	 * gone.
	 */
	override fun finish() {
		super.finish()
		player.destroy()
	}

	private fun initToolbar() {
		// tabTitles and tabTypes stay aligned by index: with the flag set there are three tabs
		// with types 3, 2 and 1; otherwise there are four with types 3, 4, 2 and 1.
		if (intent.getBooleanExtra(TAG_NOT_SHOW_ARTICLE, false)) {
			viewModel.tabTitles = arrayListOf("专题", "视频", "全部")
			viewModel.tabTypes = arrayListOf(3, 2, 1)
		} else {
			viewModel.tabTitles = arrayListOf("专题", "图文", "视频", "全部")
			viewModel.tabTypes = arrayListOf(3, 4, 2, 1)
		}
		binding.toolbar.getDivider().setVisibility(View.GONE)
		// Collection needs a login: when logged out this opens LoginActivity instead of the
		// drawer. When logged in it sets listType 0, shows the loading view and opens the drawer,
		// whose open listener then makes the first request.
		binding.ivSearch.setOnClickListener {
			if (UserSession.isLoggedIn()) {
				viewModel.listType = 0
				binding.tvSubtitle.setText(R.string.app_my_collection)
				binding.rvListDrawer.setPadding(0, DensityUtil.dp2px(4), 0, DensityUtil.dp2px(4))
				DensityUtil.showLoading(binding.clSlideLayout, R.id.divider_drawer)
				binding.drawerLayout.openDrawer(binding.clSlideLayout)
			} else {
				activity!!.startActivity(Intent(activity, LoginActivity::class.java))
			}
		}

		// History opens without a login check and uses listType 1; its top padding is 0 where the
		// collection list uses 4dp.
		binding.tvTitle.setOnClickListener {
			viewModel.listType = 1
			binding.tvSubtitle.setText(R.string.app_browse_history)
			binding.rvListDrawer.setPadding(0, 0, 0, DensityUtil.dp2px(4))
			DensityUtil.showLoading(binding.clSlideLayout, R.id.divider_drawer)
			binding.drawerLayout.openDrawer(binding.clSlideLayout)
		}

		// 排序按钮：记录当前页的排序索引并通知当前页的列表按对应排序刷新
		binding.tvAction.setOnClickListener {
			// Each sort button does nothing if its index is already current. Otherwise it stores
			// the index for the visible page and refreshes only that page. The stored index and
			// the sort argument differ: index 1 sends 2 and index 2 sends 1.
			if (viewModel.currentSortIndex.get() != 0) {
				viewModel.sortIndexList[binding.vp.currentItem] = 0
				viewModel.currentSortIndex.set(0)
				viewModel.fragments[binding.vp.currentItem].updateListFromSort(0)
			}
		}
		binding.tvHint.setOnClickListener {
			if (viewModel.currentSortIndex.get() != 1) {
				viewModel.sortIndexList[binding.vp.currentItem] = 1
				viewModel.currentSortIndex.set(1)
				viewModel.fragments[binding.vp.currentItem].updateListFromSort(2)
			}
		}
		binding.tvTabLabel.setOnClickListener {
			if (viewModel.currentSortIndex.get() != 2) {
				viewModel.sortIndexList[binding.vp.currentItem] = 2
				viewModel.currentSortIndex.set(2)
				viewModel.fragments[binding.vp.currentItem].updateListFromSort(1)
			}
		}
	}

	private fun initPager() {
		viewModel.fragments.clear()
		(0 until viewModel.tabTypes.size).forEach { i ->
			val fragment = CompleteListFragment.newInstance(viewModel.columnId, viewModel.columnName, viewModel.tabTypes[i])
			// Lets a page push its focus state into the view model shared with the toolbar.
			fragment.focusStatusChange = { viewModel.focus.set(it) }
			viewModel.fragments.add(fragment)

			fragment.player = player
		}

		// 初始化ViewPager
		pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
			override fun getItem(position: Int): Fragment {
				return viewModel.fragments[position]
			}

			override fun instantiateItem(container: ViewGroup, position: Int): Any {
				// The fragment manager may hand back a restored page instead of the one built
				// above, so the sort buttons, the focus state and the player follow the page actually shown.
				val fragment = super.instantiateItem(container, position) as CompleteListFragment
				fragment.focusStatusChange = { viewModel.focus.set(it) }
				fragment.player = player
				// Replacing the list entry keeps viewModel.fragments pointing at the instance on
				// screen, which the sort buttons index by vp.currentItem.
				viewModel.fragments[position] = fragment
				return fragment
			}

			override fun getPageTitle(position: Int): CharSequence? {
				return viewModel.tabTitles[position]
			}

			override fun getCount(): Int {
				return viewModel.tabTitles.size
			}
		}

		binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

			}

			// Releasing the player holder when the page changes stops a video from staying
			// attached to a page that is leaving. The sort buttons then show the index that was
			// stored for the new page.
			override fun onPageSelected(position: Int) {
				player.release(R.id.poly_video_player_holder)
				viewModel.currentSortIndex.set(viewModel.sortIndexList[position])
			}

			override fun onPageScrollStateChanged(state: Int) {

			}
		})
		// Keeps every page alive, e.g. 4 tabs gives a limit of 3, so no page is destroyed and
		// rebuilt while the user swipes.
		binding.vp.offscreenPageLimit = viewModel.tabTitles.size - 1
		binding.vp.adapter = pagerAdapter


		val magicIndicator = binding.tabLayout
		val commonNavigator = CommonNavigator(activity!!)
		commonNavigator.isAdjustMode = true
		// Tapping a tab title moves the pager, and ViewPagerHelper.bind below moves the indicator
		// back in step when the user swipes.
		commonNavigator.adapter = TabNavigatorAdapter(viewModel.tabTitles,
				R.color.app_color_text_black, R.color.colorPrimary) { position -> binding.vp.currentItem = position }

		magicIndicator.navigator = commonNavigator

		ViewPagerHelper.bind(binding.tabLayout, binding.vp)
	}

	private fun initDrawerLayout() {
		binding.drawerLayout.setStatusBarBackgroundColor(Color.RED)
		binding.drawerLayout.setScrimColor(0x66000000)
		// Locked closed, so the drawer can only be opened by the toolbar clicks; it is unlocked
		// while open so it can be swiped shut.
		binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
		binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
			override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

			}

			override fun onDrawerOpened(drawerView: View) {
				// currentPage 1 means nothing is loaded yet, so opening the drawer starts the
				// first page; further pages come from load-more.
				if (viewModel.currentPage == 1) {
					viewModel.requestNextPage()
				}
				binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
			}

			// Resetting the page to 1 and clearing the section header makes the next opening
			// reload from the start, even if it switches between collection and history.
			override fun onDrawerClosed(drawerView: View) {
				viewModel.currentPage = 1
				viewModel.lastSectionHeaderText = ""
				binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
			}

			override fun onDrawerStateChanged(newState: Int) {

			}
		})

		listAdapter.setOnLoadMoreListener({ viewModel.requestNextPage() }, binding.rvListDrawer)
		listAdapter.setOnItemClickListener { adapter, view, position ->
			ItemNavigator.open(activity!!, adapter.getItem(position) as ListItemEntity)
		}
		binding.rvListDrawer.setHasFixedSize(true)
		binding.rvListDrawer.setLayoutManager(LinearLayoutManager(activity!!))
		binding.rvListDrawer.setAdapter(listAdapter)
	}

	/**
	 * Navigator callback from the view model that appends a later page to the drawer list.
	 */
	override fun loadMore(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
		ListLoader.loadMore(listAdapter, list, result, hasMore)
	}

	/**
	 * Hides the loading view shown when the drawer opened. It then refreshes the list with the
	 * empty view for the current list type, and the retry action requests the page again. Any
	 * other listType leaves the list unchanged.
	 */
	override fun refreshComplete(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
		DensityUtil.hideLoading(binding.clSlideLayout)
		when (viewModel.listType) {
			0 -> ListLoader.refresh(null, binding.rvListDrawer, listAdapter, list, result, hasMore, R.layout.app_holder_empty_view,
					R.drawable.app_ic_empty_collect_list, R.string.app_empty_collect_list
			) { viewModel.requestNextPage() }
			1 -> ListLoader.refresh(null, binding.rvListDrawer, listAdapter, list, result, hasMore, R.layout.app_holder_empty_view,
					R.drawable.app_ic_empty_browse_history, R.string.app_empty_history_list) { viewModel.requestNextPage() }
			else -> {
			}
		}
	}

	/**
	 * Shows the mission result from the view model as a message anchored to the coordinator
	 * layout.
	 */
	override fun missionComplete(entity: MissionResultEntity?) {
		MissionDialogUtils.showMissionResult(binding.coordinator, entity)
	}

	@Subscribe(tags = [(Tag("updateFocusStatus"))], thread = EventThread.MAIN_THREAD)
	fun updateFocusStatus(info: String) {
		// The payload is "columnId,flag", e.g. "42,1" sets focus to true on this screen only when
		// its columnId is "42"; any other flag sets it to false.
		val items = info.split(",")
		if (viewModel.columnId == items[0]) {
			// id相同说明分类id相同
			viewModel.focus.set(items[1] == "1")
		}
	}

	companion object {
		private const val TAG_NOT_SHOW_ARTICLE = "tagNotShowArticle"

		/**
		 * Builds the intent with the extras that init and initToolbar read back: column id, column
		 * name and whether the article tab is hidden.
		 */
		fun start(context: Context, columnId: String, columnName: String, notShowArticle: Boolean) {
			val intent = Intent(context, ChannelLevel3Activity::class.java)
			intent.putExtra("columnId", columnId)
			intent.putExtra("columnName", columnName)
			intent.putExtra(TAG_NOT_SHOW_ARTICLE, notShowArticle)
			context.startActivity(intent)
		}
	}

}
