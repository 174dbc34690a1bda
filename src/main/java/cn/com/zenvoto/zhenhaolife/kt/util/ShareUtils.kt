/*
 * Routes a share request to ShareHelper according to SHARE_MEDIA. WEIXIN, WEIXIN_CIRCLE and QQ go
 * straight to their platform calls, MORE copies a built link, and anything else, including null,
 * opens the share panel. Every path converts the Long targetId to a string before passing it on.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.com.zenvoto.zhenhaolife.kit.ClipboardUtils
import cn.com.zenvoto.zhenhaolife.kit.ShareHelper
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 新版页面的分享：参数顺序为 (activity, targetId, columnId, 标题, 描述, 图片, type)，
 * 实际分享交给 [ShareHelper]。
 */
object ShareUtils {

    /** 按平台分享；MORE 为复制链接，其余平台弹出分享面板 */
    @JvmStatic
    fun share(media: SHARE_MEDIA?, activity: Activity, targetId: Long, columnId: String?, name: String?, desc: String?, imageUrl: String?, type: Int) {
        when (media) {
            SHARE_MEDIA.WEIXIN -> shareToWx(activity, targetId, columnId, name, desc, imageUrl, type)
            SHARE_MEDIA.WEIXIN_CIRCLE -> shareToWxCircle(activity, targetId, columnId, name, desc, imageUrl, type)
            SHARE_MEDIA.QQ -> shareToQQ(activity, targetId, columnId, name, desc, imageUrl, type)
            // MORE builds the link from targetId and type only. The title, description and image
            // are not used.
            SHARE_MEDIA.MORE -> copyLink(getShareUrl(targetId, type), type)
            else -> showShareDialog(activity, targetId, columnId, name, desc, imageUrl, type)
        }
    }

    @JvmStatic
    fun shareToWx(activity: Activity, targetId: Long, columnId: String?, name: String?, desc: String?, imageUrl: String?, type: Int) {
        // ShareHelper takes columnId before the target id, with type third, unlike this class's
        // own order.
        ShareHelper.shareToWeChat(activity, columnId, targetId.toString(), type, name, desc, imageUrl)
    }

    @JvmStatic
    fun shareToWxCircle(activity: Activity, targetId: Long, columnId: String?, name: String?, desc: String?, imageUrl: String?, type: Int) {
        ShareHelper.shareToWeChatMoments(activity, columnId, targetId.toString(), type, name, desc, imageUrl)
    }

    @JvmStatic
    fun shareToQQ(activity: Activity, targetId: Long, columnId: String?, name: String?, desc: String?, imageUrl: String?, type: Int) {
        ShareHelper.shareToQq(activity, columnId, targetId.toString(), type, name, desc, imageUrl)
    }

    /** 弹出底部分享面板 */
    @JvmStatic
    fun showShareDialog(activity: Activity, targetId: Long, columnId: String?, name: String?, desc: String?, imageUrl: String?, type: Int) {
        // In this call the type comes last, after the image URL.
        ShareHelper.showShareDialog(activity, columnId, targetId.toString(), name, desc, imageUrl, type)
                .show((activity as FragmentActivity).supportFragmentManager)
    }

    @JvmStatic
    fun getShareUrl(targetId: Long, type: Int): String = ShareHelper.buildShareUrl(targetId.toString(), type) ?: ""

    @JvmStatic
    fun copyLink(url: String, type: Int) {
        // The toast appears even when the copied URL is "".
        ClipboardUtils.copy(url)
        ToastUtils.showShort("链接已复制")
    }
}
