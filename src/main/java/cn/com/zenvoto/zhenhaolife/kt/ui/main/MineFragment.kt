/*
 * The "mine" tab: its buttons open other screens, and entries that need an account send guests to
 * login instead. The displayed user data lives in MineViewModel's observables. This fragment
 * updates them from RxBus events carrying avatar, nickname, font size and login changes. Font size
 * is an index from 0 to 2 that the picker saves, uploads and broadcasts.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.data.entity.UserInfoEntity
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentMineBinding
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLazyFragment
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MsgCenterActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyBrowseHistoryActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCollectActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyDownloadActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyFocusActivity
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity
import cn.com.zenvoto.zhenhaolife.ui.mine.FeedbackListActivity
import cn.com.zenvoto.zhenhaolife.ui.mine.MyCommentActivity
import cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingActivity
import cn.com.zenvoto.zhenhaolife.ui.mine.SettingActivity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

/**
 * 我的：用户信息、字体大小，以及收藏、评论、关注、消息、下载、历史、反馈、设置等入口
 */
class MineFragment : ZLazyFragment<AppFragmentMineBinding, MineViewModel, MineViewModel.Navigator>(), MineViewModel.Navigator {

    override val layoutResId = R.layout.app_fragment_mine

    override val immersiveStatusBar = true

    override val useRxBus = true

    override fun init(savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment and created through the application-wide
        // AndroidViewModel factory.
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(MineViewModel::class.java)
        viewModel.navigator = this
        binding.viewModel = viewModel

        binding.clMineCard.setOnClickListener { openWithLogin(PersonalSettingActivity::class.java) }
        binding.clBtnPersonalSetting.setOnClickListener { openWithLogin(PersonalSettingActivity::class.java) }
        binding.btnMyCollection.setOnClickListener { openWithLogin(MyCollectActivity::class.java) }
        binding.btnMyComment.setOnClickListener { openWithLogin(MyCommentActivity::class.java) }
        // My focus, messages, downloads, history, feedback and settings open without a login
        // check.
        binding.btnMyFocus.setOnClickListener { open(MyFocusActivity::class.java) }
        binding.clMsgCenter.setOnClickListener { open(MsgCenterActivity::class.java) }
        binding.clMyDownload.setOnClickListener { open(MyDownloadActivity::class.java) }
        binding.flHistory.setOnClickListener { open(MyBrowseHistoryActivity::class.java) }
        binding.flFeedback.setOnClickListener { open(FeedbackListActivity::class.java) }
        binding.flSetting.setOnClickListener { open(SettingActivity::class.java) }
        binding.flFontSizeButton.setOnClickListener { chooseFontSize() }
    }

    private fun open(clazz: Class<*>) {
        // activity is asserted non-null, so this throws if the fragment is not attached.
        activity!!.startActivity(Intent(activity!!, clazz))
    }

    /** 未登录时先去登录 */
    private fun openWithLogin(clazz: Class<*>) {
        open(if (UserSession.isLoggedIn()) clazz else LoginActivity::class.java)
    }

    /** 选择字体大小(0 小，1 标准，2 大)，保存后通知其他页面 */
    private fun chooseFontSize() {
        val labels = arrayOf("小", "标准", "大")
        AlertDialog.Builder(activity!!)
                .setSingleChoiceItems(labels, viewModel.fontSize.get()) { dialog, which ->
                    if (which != viewModel.fontSize.get()) {
                        viewModel.updateFontLabel(which)
                        viewModel.uploadFontSize()
                        // The index is sent as a string. fontSizeChanged below listens on the same
                        // tag.
                        RxBus.get().post("fontSizeChange", which.toString())
                    }
                    dialog.dismiss()
                }
                .show()
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("updateUserHead")])
    fun updateUserHead(url: String) {
        viewModel.avatarUrl.set(url)
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("updateUsername")])
    fun updateUsername(nick: String) {
        viewModel.userNick.set(nick)
    }

    /** 文章详情页修改字号后更新(0 小，1 标准，2 大) */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("fontSizeChange")])
    fun fontSizeChanged(fontSize: String) {
        // The payload must be a decimal index; a non-numeric payload makes toInt throw.
        viewModel.updateFontLabel(fontSize.toInt())
    }

    /** 登录成功与退出登录（空用户）都经此更新 */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("loginSuccess")])
    fun loginChanged(user: UserInfoEntity) {
        // The login flag comes from UserSession, not from the event. A logout event with an empty
        // user therefore clears the flag, while the fields below take that user's values.
        viewModel.login.set(UserSession.isLoggedIn())
        viewModel.userNick.set(user.userNick)
        viewModel.avatarUrl.set(user.headPic)
        viewModel.updateFontLabel(user.fontSize)
    }
}
