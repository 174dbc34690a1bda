/*
 * Hosts five bottom-navigation tabs as fragments in one container. Each tab is created on first
 * use and after that is only hidden or shown. Every fragment is tagged with its index, so after
 * recreation onCreate can find the restored ones, reattach the shared player, hide them and put
 * them back into fragments. selectTab switches tabs and updates userVisibleHint and the nav
 * buttons, and tapping the current tab asks it to refresh.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.NavButton
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer
import com.tencent.bugly.beta.Beta

/**
 * 主页：底部导航切换首页、关注、频道、任务、我的五个标签，再次点击当前标签时刷新
 */
class MainActivity : AppCompatActivity() {

    /** 首页和关注共用的列表视频播放器 */
    private val player by lazy { PolyVideoPlayer(this) }

    private val navButtonIds = intArrayOf(R.id.nav_home, R.id.nav_focus, R.id.nav_channel, R.id.nav_mission, R.id.nav_mine)

    /**
     * Indexed like navButtonIds. A slot stays null until that tab is first selected or restored.
     */
    private val fragments = arrayOfNulls<Fragment>(navButtonIds.size)

    /**
     * -1 means no tab is shown yet; getOrNull in selectTab then finds nothing to hide.
     */
    private var currentTab = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_main)
        navButtonIds.forEachIndexed { index, id ->
            findViewById<NavButton>(id).setOnClickListener {
                if (index == currentTab) refreshCurrent() else selectTab(index)
            }
        }
        val restored = supportFragmentManager.beginTransaction()
        fragments.indices.forEach { i ->
            supportFragmentManager.findFragmentByTag(i.toString())?.let {
                when (it) {
                    is HomeFragment -> it.player = player
                    is FocusFragment -> it.player = player
                }
                fragments[i] = it
                restored.hide(it)
                it.userVisibleHint = false
            }
        }
        restored.commitAllowingStateLoss()
        // The activity opens on the home tab even after a restore.
        selectTab(0)
        // 升级模块在主页初始化（App 中 Beta.autoInit = false），设置页的检查更新由它应答
        Beta.init(applicationContext, false)
    }

    fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(currentTab)?.let {
            transaction.hide(it)
            // 懒加载的标签页据此暂停(轮播停止)，再次显示时恢复(任务页重新加载)
            it.userVisibleHint = false
        }
        val fragment = fragments[index] ?: createTab(index).also {
            fragments[index] = it
            // Adding the fragment with its index as tag is what lets onCreate find it again after
            // recreation.
            transaction.add(R.id.fragment_container, it, index.toString())
        }
        fragment.userVisibleHint = true
        transaction.show(fragment).commitAllowingStateLoss()
        navButtonIds.forEachIndexed { i, id -> findViewById<NavButton>(id).navChecked = i == index }
        currentTab = index
    }

    private fun createTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment().also { it.player = player }
        1 -> FocusFragment().also { it.player = player }
        2 -> ChannelFragment()
        3 -> MissionFragment()
        else -> MineFragment()
    }

    private fun refreshCurrent() {
        // Only the home and focus tabs respond. Tapping any other active tab does nothing.
        when (val fragment = fragments[currentTab]) {
            is HomeFragment -> fragment.refreshCurrent()
            is FocusFragment -> fragment.refreshCurrent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.destroy()
    }
}
