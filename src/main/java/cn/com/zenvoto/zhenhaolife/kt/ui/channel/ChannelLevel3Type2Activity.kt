/*
 * Runs a channel column screen: three MusicListFragment pages in a ViewPager with a tab indicator,
 * plus a side drawer that lists either the user's collection or browse history. The activity is
 * the view model's Navigator, so the view model's paging results come back through loadMore,
 * refreshComplete and missionComplete. init must set up the view model before the three init
 * helpers run, because they read tabTitles, tabTypes and fragments from it. Per-page sort choice
 * is kept in sortIndexList and currentSortIndex. Follow state reaches viewModel.focus both from
 * the fragments and from the "updateFocusStatus" RxBus event.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.content.Context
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
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel3Type2Binding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.TabNavigatorAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.jetbrains.anko.startActivity

class ChannelLevel3Type2Activity :
    ZActivity<AppActivityChannelLevel3Type2Binding, ChannelLevel3Type2ViewModel,
            ChannelLevel3Type2ViewModel.Navigator>(),
    ChannelLevel3Type2ViewModel.Navigator {

    companion object {

        /**
         * The extras are read back in init under the same "columnId" and "columnName" keys, so
         * both sides must change together.
         */
        fun start(context: Context, columnId: String, columnName: String) {
            context.startActivity<ChannelLevel3Type2Activity>(
                "columnId" to columnId,
                "columnName" to columnName
            )
        }

    }

    /**
     * Assigned in initPager; reading it earlier throws.
     */
    private lateinit var pagerAdapter: FragmentPagerAdapter
    /**
     * One adapter serves both drawer modes; refreshComplete replaces its contents according to
     * viewModel.listType.
     */
    private val listAdapter = SimpleCollectOrHistoryListAdapter()
    override val layoutResId: Int = R.layout.app_activity_channel_level_3_type_2
    override val useRxBus: Boolean = true
    override val immersiveStatusBar: Boolean = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the translucent status bar colour on API 21–23. These are the same versions
        // init colours, since its checks combine into 21..23.
        if (Build.VERSION.SDK_INT in 21..23) {
            window.statusBarColor = DensityUtil.getColor(R.color.app_color_status_bar_alpha)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // From API 21 the layout is shifted by the status bar height. The fake top view takes that
        // height, the app bar gets it as top margin, and the pager gets it as bottom padding to
        // balance the shift.
        if (Build.VERSION.SDK_INT >= 21) {
            val statusBarHeight = DensityUtil.getStatusBarHeight()
            binding.fakeToolbarTop.layoutParams.height = statusBarHeight
            val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.topMargin = statusBarHeight
            binding.vp.setPadding(0, 0, 0, statusBarHeight)
            if (Build.VERSION.SDK_INT <= 23) {
                window.statusBarColor =
                    DensityUtil.getColor(R.color.app_color_status_bar_alpha)
            }
        }

        // The provider is scoped to this activity, so the same view model instance returns after a
        // configuration change, together with its fragment list and sort state.
        val viewModelProvider = ViewModelProviders.of(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )
        viewModel = viewModelProvider.get(ChannelLevel3Type2ViewModel::class.java)
        // The navigator is attached before any helper can trigger view model callbacks.
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        // These are null when the activity is launched without the extras that start supplies.
        viewModel.columnId = intent.getStringExtra("columnId")
        viewModel.columnName = intent.getStringExtra("columnName")

        // initToolbar must come first, because it fills tabTitles and tabTypes, which initPager
        // reads.
        initToolbar()
        initPager()
        initDrawerLayout()
    }

    /**
     * While the drawer is open, back only closes it; the activity finishes only when the drawer is
     * already shut.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(binding.clSlideLayout)) {
            binding.drawerLayout.closeDrawer(binding.clSlideLayout)
            return
        }
        super.onBackPressed()
    }

    /**
     * 初始化Toolbar
     */
    private fun initToolbar() {
        // Parallel lists: page i gets title tabTitles[i] and list type tabTypes[i]; the title
        // count also sets the page count.
        viewModel.tabTitles = arrayListOf("专题", "音频", "全部")
        viewModel.tabTypes = arrayListOf(3, 5, 1)
        binding.toolbar.divider.visibility = View.GONE
        // Collection needs a login (listType 0); history does not (listType 1). Both show a loader
        // over the drawer and open it, and onDrawerOpened then fetches the first page.
        binding.ivCollect.setOnClickListener {
            if (UserSession.isLoggedIn()) {
                viewModel.listType = 0
                binding.tvDrawerTitle.setText(R.string.app_my_collection)
                // The collection list gets 4dp padding top and bottom, while history gets only the
                // bottom padding.
                binding.rvListDrawer.setPadding(0, DensityUtil.dp2px(4), 0, DensityUtil.dp2px(4))
                DensityUtil.showLoading(binding.clSlideLayout, R.id.divider_drawer)
                binding.drawerLayout.openDrawer(binding.clSlideLayout)
            } else {
                activity!!.startActivity<LoginActivity>()
            }
        }
        binding.tvBrowseHistory.setOnClickListener {
            viewModel.listType = 1
            binding.tvDrawerTitle.setText(R.string.app_browse_history)
            binding.rvListDrawer.setPadding(0, 0, 0, DensityUtil.dp2px(4))
            DensityUtil.showLoading(binding.clSlideLayout, R.id.divider_drawer)
            binding.drawerLayout.openDrawer(binding.clSlideLayout)
        }
        // Button index and fragment sort type differ: tvTab1 is index 0 / type 0, tvTab2 is index
        // 1 / type 2, tvTab3 is index 2 / type 1. For example, tapping tvTab2 on page 1 stores
        // sortIndexList[1] = 1 and calls setSortType(2) on fragment 1. Tapping the already
        // selected button does nothing.
        binding.tvTab1.setOnClickListener {
            if (viewModel.currentSortIndex.get() != 0) {
                viewModel.sortIndexList[binding.vp.currentItem] = 0
                viewModel.currentSortIndex.set(0)
                viewModel.fragments[binding.vp.currentItem].setSortType(0)
            }
        }
        binding.tvTab2.setOnClickListener {
            if (viewModel.currentSortIndex.get() != 1) {
                viewModel.sortIndexList[binding.vp.currentItem] = 1
                viewModel.currentSortIndex.set(1)
                viewModel.fragments[binding.vp.currentItem].setSortType(2)
            }
        }
        binding.tvTab3.setOnClickListener {
            if (viewModel.currentSortIndex.get() != 2) {
                viewModel.sortIndexList[binding.vp.currentItem] = 2
                viewModel.currentSortIndex.set(2)
                viewModel.fragments[binding.vp.currentItem].setSortType(1)
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initPager() {
        // The view model outlives a recreated activity, so the list is cleared first; otherwise a
        // second init would append three more fragments.
        viewModel.fragments.clear()
        for (i in 0 until viewModel.tabTypes.size) {
            val fragment =
                MusicListFragment.Factory.create(
                    viewModel.columnId,
                    viewModel.columnName,
                    viewModel.tabTypes[i]
                )
            // Forwards the fragment's follow state into viewModel.focus for the data-bound layout.
            fragment.setFocusListener { focus -> viewModel.focus.set(focus) }
            viewModel.fragments.add(fragment)
        }
        // getCount and getItem rely on fragments and tabTitles having the same size.
        pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return viewModel.fragments[position]
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The fragment manager may hand back a restored page instead of the one built
                // above, so the list and the focus listener follow the page actually shown.
                val fragment = super.instantiateItem(container, position) as MusicListFragment
                fragment.setFocusListener { focus -> viewModel.focus.set(focus) }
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
        binding.vp.run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) = Unit

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Restores the sort button highlight saved for the page just selected, so each tab
                // keeps its own sort.
                override fun onPageSelected(position: Int) {
                    viewModel.currentSortIndex.set(viewModel.sortIndexList[position])
                }
            })
            // With three titles the limit is 2, so every page stays alive and keeps its loaded
            // list and sort while swiping.
            offscreenPageLimit = viewModel.tabTitles.size - 1
            adapter = pagerAdapter
        }

        // Adjust mode spreads the tabs across the width. Tapping a tab moves the pager, and
        // ViewPagerHelper keeps the indicator in step with swipes.
        val commonNavigator = CommonNavigator(activity!!)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TabNavigatorAdapter(
            viewModel.tabTitles,
            R.color.app_color_text_black,
            R.color.colorPrimary
        ) { index -> binding.vp.currentItem = index }
        binding.tabLayout.navigator = commonNavigator
        ViewPagerHelper.bind(binding.tabLayout, binding.vp)
    }

    /**
     * 初始化抽屉
     */
    private fun initDrawerLayout() {
        binding.drawerLayout.run {
            setStatusBarBackgroundColor(Color.RED)
            setScrimColor(0x66000000.toInt())
            // The drawer starts locked shut, so it opens only through the collection and history
            // buttons. onDrawerOpened unlocks it so it can be swiped closed, and onDrawerClosed
            // locks it again.
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) = Unit

                override fun onDrawerSlide(drawerView: View, slideOffset: Float)  = Unit

                override fun onDrawerClosed(drawerView: View) {
                    // Resets paging so the next opening, possibly in the other listType, loads
                    // from page 1 with the section header state cleared.
                    viewModel.currentPage = 1
                    viewModel.lastSectionHeaderText = ""
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                override fun onDrawerOpened(drawerView: View) {
                    // Fetches only while currentPage is still 1, the value onDrawerClosed
                    // restores.
                    if (viewModel.currentPage == 1) {
                        viewModel.requestNextPage()
                    }
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }

            })
        }
        listAdapter.run {
            // Fires when the drawer list scrolls to its end and asks the view model for the
            // following page.
            setOnLoadMoreListener({
                viewModel.requestNextPage()
            }, binding.rvListDrawer)
            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.getItem(position) as ListItemEntity
                // Each row opens through ItemNavigator using its ListItemEntity.
                ItemNavigator.open(activity!!, entity)
            }
        }
        binding.rvListDrawer.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity!!)
            adapter = listAdapter
        }
    }

    /**
     * 下一页
     */
    override fun loadMore(
        list: List<ListItemEntity>,
        result: Boolean,
        hasMore: Boolean
    ) {
        // Appends a later page; result and hasMore decide the adapter's load-more state.
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    /**
     * 刷新完成
     */
    override fun refreshComplete(
        list: List<ListItemEntity>,
        result: Boolean,
        hasMore: Boolean
    ) {
        // Hides the loader that the drawer buttons showed, then fills the list. The empty view's
        // icon and text follow listType, and its retry action requests the next page. Any other
        // listType leaves the list unchanged.
        DensityUtil.hideLoading(binding.clSlideLayout)
        when (viewModel.listType) {
            0 -> ListLoader.refresh(
                null,
                binding.rvListDrawer,
                listAdapter,
                list,
                result,
                hasMore,
                R.layout.app_holder_empty_view,
                R.drawable.app_ic_empty_collect_list,
                R.string.app_empty_collect_list
            ) { viewModel.requestNextPage() }
            1 -> ListLoader.refresh(
                null,
                binding.rvListDrawer,
                listAdapter,
                list,
                result,
                hasMore,
                R.layout.app_holder_empty_view,
                R.drawable.app_ic_empty_browse_history,
                R.string.app_empty_history_list
            ) { viewModel.requestNextPage() }
        }
    }

    /**
     * 任务完成
     */
    override fun missionComplete(entity: MissionResultEntity?) {
        // Shows the mission result over the main layout; a null entity is passed on as is.
        MissionDialogUtils.showMissionResult(binding.clMain, entity)
    }

    /**
     * info 格式：栏目ID,关注状态（"1" 为已关注）
     */
    @Subscribe(
        tags = [Tag("updateFocusStatus")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * Parses "id,status": "42,1" sets focus true on column 42's screen and "42,0" sets it false.
     * Events for other column ids are ignored.
     */
    fun updateFocusStatus(info: String) {
        val infoArr = info.split(",")
        val id = infoArr[0]
        if (viewModel.columnId == id) {
            viewModel.focus.set(infoArr[1] == "1")
        }
    }
}
