/*
 * Builds transient UI. It shows a centered overlay with mission points that removes itself, a
 * short toast after a like, and a bottom menu built from MenuElement values. It also shows a
 * report-reason list that forwards to UserCaseViewModel.report, and a bottom comment editor that
 * restores a draft and saves every change. NiceDialog dialogs are configured through a
 * ViewConvertListener that wires views when they are created. showMenuDialog returns its dialog
 * unshown, while showCommentDialog shows it on the FragmentActivity's fragment manager.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.MenuGridAdapter.MenuElement
import cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel.UserCaseViewModel

/**
 * 任务结果提示、点赞成功提示，以及菜单、举报、评论输入弹框
 */
object MissionDialogUtils {

    /**
     * The list index the user picks indexes this array, so the order shown is the order sent.
     */
    private val REPORT_REASONS = arrayOf("色情低俗", "政治敏感", "违法犯罪", "虚假谣言", "广告营销", "其他")

    /** 在页面中央显示任务完成获得的积分，2 秒后消失；entity 为空时不显示 */
    @JvmStatic
    fun showMissionResult(parent: ViewGroup, entity: MissionResultEntity?) {
        if (entity == null) return
        val hint = TextView(parent.context).apply {
            // null parts are dropped first, then empty ones. A title "Done", point 5 and an empty
            // message give "Done\n+5".
            text = listOfNotNull(entity.title, entity.point?.let { "+$it" }, entity.message)
                    .filter { it.isNotEmpty() }
                    .joinToString("\n")
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(DensityUtil.getColor(R.color.app_color_white))
            setBackgroundColor(0x99000000.toInt())
            val padding = DensityUtil.dp2px(16)
            setPadding(padding, padding, padding, padding)
        }
        // If the title, points and message are all missing or empty, no overlay is added.
        if (hint.text.isEmpty()) return
        // 加在窗口的内容区（FrameLayout）中，居中
        val content = parent.rootView.findViewById<ViewGroup>(android.R.id.content)
        content.addView(hint, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The overlay is removed 2000 ms later through the hint's own message queue.
        hint.postDelayed({ content.removeView(hint) }, 2000)
    }

    @JvmStatic
    fun showPrizeSuccess(activity: Activity) {
        // The toast is skipped while the activity is finishing.
        if (!activity.isFinishing) ToastUtils.showShort("点赞成功")
    }

    /**
     * 条目菜单，调用者 show；点击某项回调 listener(项, 弹框)
     */
    @JvmStatic
    fun showMenuDialog(context: Activity, menus: List<MenuElement>, hasCollect: Boolean, hasPrize: Boolean,
                       needComment: Boolean, listener: (MenuElement, BaseNiceDialog) -> Unit): BaseNiceDialog {
        // The caller must show this dialog. It is not shown here.
        return NiceDialog.newInstance()
                .setLayoutId(R.layout.app_dialog_menu)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val container = holder.getView<ViewGroup>(R.id.ll_menu)
                        // Rows follow the order of menus. Labels are fixed when the view is built,
                        // so a later change to the collect or like flag needs a new dialog.
                        for (menu in menus) {
                            val item = TextView(context).apply {
                                text = menuLabel(menu, hasCollect, hasPrize)
                                gravity = Gravity.CENTER
                                val padding = DensityUtil.dp2px(12)
                                setPadding(padding, padding, padding, padding)
                                // Clicking a row does not dismiss the dialog. The listener
                                // receives it and decides whether to dismiss.
                                setOnClickListener { listener(menu, dialog) }
                            }
                            container.addView(item)
                        }
                        holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.DialogBottomAnim)
    }

    /**
     * Each label depends only on the element and the two flags. Any element not listed shows its
     * enum constant name.
     */
    private fun menuLabel(menu: MenuElement, hasCollect: Boolean, hasPrize: Boolean): String = when (menu) {
        MenuElement.WX -> "微信"
        MenuElement.WX_CIRCLE -> "朋友圈"
        MenuElement.QQ -> "QQ"
        MenuElement.COPY_LINK -> "复制链接"
        // The label offers the opposite action, so an already collected item reads as removing it
        // from the collection.
        MenuElement.COLLECT -> if (hasCollect) "取消收藏" else "收藏"
        MenuElement.PRIZE -> if (hasPrize) "已点赞" else "点赞"
        MenuElement.REPORT -> "举报"
        else -> menu.name
    }

    /** 选择举报原因后交给 [UserCaseViewModel.report] */
    @JvmStatic
    fun showReportDialog(activity: Activity, userCaseVM: UserCaseViewModel, targetId: Long) {
        AlertDialog.Builder(activity)
                .setTitle("举报")
                .setItems(REPORT_REASONS) { dialog, which ->
                    userCaseVM.report(targetId, REPORT_REASONS[which])
                    dialog.dismiss()
                }
                .setNegativeButton("取消", null)
                .show()
    }

    /**
     * 评论输入框：发送时回调 send(弹框, 内容)，输入变化时回调 saveDraft(草稿)
     */
    @JvmStatic
    fun showCommentDialog(activity: Activity, draft: String?, send: (BaseNiceDialog, String) -> Unit, saveDraft: (String) -> Unit) {
        NiceDialog.newInstance()
                .setLayoutId(R.layout.app_dialog_comment)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val input = holder.getView<EditText>(R.id.et_comment)
                        // A null draft opens an empty box, and the cursor is placed after any
                        // restored text.
                        input.setText(draft ?: "")
                        input.setSelection(input.text.length)
                        holder.setOnClickListener(R.id.tv_send) {
                            val content = input.text.toString().trim()
                            // Whitespace-only input counts as empty. A toast is shown and the
                            // dialog stays open.
                            if (content.isEmpty()) {
                                ToastUtils.showShort("请输入评论内容")
                            } else {
                                // The dialog stays open. send receives the dialog and is
                                // responsible for dismissing it.
                                send(dialog, content)
                            }
                        }
                        // The watcher is attached after setText, so restoring the draft does not
                        // immediately call saveDraft.
                        input.addTextChangedListener(object : TextWatcher {
                            // Every edit, including clearing the box, passes the full current
                            // text. An empty box saves "".
                            override fun afterTextChanged(s: Editable?) = saveDraft(s?.toString() ?: "")

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.DialogBottomAnim)
                .show((activity as FragmentActivity).supportFragmentManager)
    }

    @JvmStatic
    fun isDialogShowing(dialog: BaseNiceDialog?): Boolean = dialog?.dialog?.isShowing == true
}
