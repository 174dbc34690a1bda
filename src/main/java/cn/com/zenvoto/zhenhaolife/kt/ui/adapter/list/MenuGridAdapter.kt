/*
 * Holds only the MenuElement enum that names the menu entries; the class itself has no other
 * members.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list

/**
 * 条目菜单（分享、收藏、点赞、举报），弹框见 MissionDialogUtils.showMenuDialog
 */
class MenuGridAdapter {

    enum class MenuElement {
        WX, WX_CIRCLE, QQ, COPY_LINK, COLLECT, PRIZE, REPORT
    }
}
