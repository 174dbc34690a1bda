/*
 * Shows the user's point totals and two lists of missions, and turns taps on them into screen
 * changes, a login prompt or a sign-in request. `init` creates `MissionViewModel` and registers
 * this fragment as its navigator, then wires the click handlers and both lists. Each real resume
 * calls `fetchData`, and the view model reports back through `loadSuccess`, `loadFailed` or
 * `signMissionComplete`. The two adapter fields hold the last loaded missions across these
 * callbacks.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentMissionBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLazyFragment
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionPageEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ColumnSelectActivity
import cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.mission.CoinExplainActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.mission.InviteFriendActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.mission.MyCoinActivity
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import cn.com.zenvoto.zhenhaolife.ui.mine.FeedbackListActivity
import org.jetbrains.anko.startActivity

class MissionFragment : ZLazyFragment<AppFragmentMissionBinding, MissionViewModel, MissionViewModel.Navigator>(),
    MissionViewModel.Navigator {

    override val layoutResId = R.layout.app_fragment_mission

    override val immersiveStatusBar = true

    override fun init(savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment and built with the application-wide
        // `AndroidViewModelFactory`, so it survives configuration changes of the fragment.
        viewModel = ViewModelProviders.of(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )
            .get(MissionViewModel::class.java)

        // Without this assignment the view model's results would have no receiver, so it must
        // happen before any fetch can complete.
        viewModel.navigator = this

        binding.ivIcon.setOnClickListener {
            activity!!.startActivity<CoinExplainActivity>()
        }
        binding.ivBanner.setOnClickListener {
            activity!!.startActivity<InviteFriendActivity>()
        }
        // Logged-in users open their coin screen; everyone else is sent to login instead.
        binding.tvPointsOther.setOnClickListener {
            if (UserSession.isLoggedIn()){
                activity!!.startActivity<MyCoinActivity>()
            }else{
                activity!!.startActivity<LoginActivity>()
            }
        }
        initList()
    }

    override fun onRealResume() {
        super.onRealResume()
        // Data is reloaded on every real resume, not just once, so mission statuses and points are
        // refreshed each time the page becomes visible again.
        viewModel.fetchData()
    }

    /**
     * Section 0 feeds the daily list and section 1 the weekly list; `loadFailed` inspects section
     * 0's data to tell whether anything was ever shown.
     */
    private val missionSection0Adapter: MissionListAdapter = MissionListAdapter()
    private val missionSection1Adapter: MissionListAdapter = MissionListAdapter()

    private fun initList() {
        binding.rvDaily.run {
            // Nested scrolling is off so the list scrolls with its parent layout rather than on
            // its own.
            setNestedScrollingEnabled(false)
            layoutManager = LinearLayoutManager(activity!!)
            setHasFixedSize(true)
            adapter = missionSection0Adapter
            // Not logged in always leads to login; otherwise an item with status 2 does nothing,
            // and a null item or an unlisted `missionId` matches no branch and is ignored.
            missionSection0Adapter.setOnItemChildClickListener { _, _, position ->
                if (UserSession.isLoggedIn()) {
                    // 跳转
                    val item = missionSection0Adapter.getItem(position)
                    if (item?.status != 2) {
                        when (item?.missionId) {
                            1001 -> {
                                // 个性化设置
                                activity!!.startActivity<PersonalSettingActivity>()
                            }
                            1002 -> {
                                // 自定义频道
                                activity!!.startActivity<ColumnSelectActivity>()
                            }
                            1003 -> {
                                // 邀请好友
                                activity!!.startActivity<InviteFriendActivity>()
                            }
                        }
                    }
                } else {
                    activity!!.startActivity<LoginActivity>()
                }
            }
        }
        binding.rvWeekly.run {
            setNestedScrollingEnabled(false)
            layoutManager = LinearLayoutManager(activity!!)
            setHasFixedSize(true)
            adapter = missionSection1Adapter
            missionSection1Adapter.setOnItemChildClickListener { _, _, position ->
                if (UserSession.isLoggedIn()) {
                    // Weekly missions add a second gate: if the view model reports that missions
                    // cannot be done, only a toast appears and no mission runs.
                    if (viewModel.getCanDoMission()) {
                        // 跳转
                        val item = missionSection1Adapter.getItem(position)
                        if (item?.status != 2) {
                            when (item?.missionId) {
                                1006 -> {
                                    // 签到
                                    viewModel.signIn()
                                }
                                // These ids switch the host to its first tab, which relies on the
                                // host activity being `MainActivity`.
                                1007, 1009, 1010, 1011 -> {
                                    (activity!! as MainActivity).selectTab(0)
                                }
                                1012 -> {
                                    // 意见反馈
                                    activity!!.startActivity<FeedbackListActivity>()
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort("每天每部手机只能有一个账号领取任务")
                    }
                } else {
                    activity!!.startActivity<LoginActivity>()
                }
            }
        }
    }

    override fun loadSuccess(entity: MissionPageEntity) {
        // The three counters are filled from yesterday, today and total points of `userPoint`, in
        // that order.
        binding.tvTabWeeklyCount.text = entity.userPoint.yesterdayPoint.toString()
        binding.tvTabDailyCount.text = entity.userPoint.todayPoint.toString()
        binding.tvTabOtherCount.text = entity.userPoint.totalPoint.toString()

        binding.ivBanner.setActualImageUri(entity.img)
        // Titles come from the first two groups by position, but missions are chosen by `type` 1
        // and 2; with fewer than two groups nothing is updated, and a missing type passes null to
        // `setNewData`.
        if (entity.missionGroups.size >= 2) {
            binding.tvPointsDaily.text = "     ${entity.missionGroups[0].typeName}"
            binding.tvPointsWeekly.text = "     ${entity.missionGroups[1].typeName}"

            missionSection0Adapter.setNewData(entity.missionGroups.find { it.type == 1 }?.missions)
            missionSection1Adapter.setNewData(entity.missionGroups.find { it.type == 2 }?.missions)
        }
        // The loading overlay is hidden only on this success path.
        DensityUtil.hideLoading(binding.rootLayout)
    }

    override fun loadFailed() {
        // The failure layout appears only when the daily list is still empty; if earlier data is
        // present, the failure is silent and the old lists stay.
        if (missionSection0Adapter.data.isEmpty()) {
            // 数据为空，展示网络异常布局
            DensityUtil.showLoadFailed(
                binding.rootLayout,R.id.toolbar
            ) {
                // Retrying simply repeats the same fetch, which again ends in `loadSuccess` or
                // `loadFailed`.
                viewModel.fetchData()
            }
        }
    }

    override fun signMissionComplete(entity: MissionResultEntity?) {
        // 签到完成
        viewModel.fetchData()
        // The result dialog is attached to the window's decor view; the refetch above runs first,
        // and `entity` is passed on even when null.
        MissionDialogUtils.showMissionResult(
            activity!!.window.decorView as ViewGroup,
            entity
        )
    }
}
