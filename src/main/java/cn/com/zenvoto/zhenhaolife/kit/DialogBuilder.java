/*
 * Builds three preset dialogs with NiceDialog's fluent setters and returns them unshown, so the
 * caller can add further settings and then call show. Each call makes a new instance.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;

/**
 * 常用弹框，由调用者 show
 */
public class DialogBuilder {

    /**
     * 提示确认框：tv_content、tv_confirm、tv_cancel
     */
    public static BaseNiceDialog create(ViewConvertListener listener) {
        // The caller's listener is where texts and button clicks get set; this builder sets none.
        return NiceDialog.newInstance()
                .setLayoutId(R.layout.app_dialog_hint)
                .setConvertListener(listener)
                .setMargin(40)
                .setDimAmount(0.5f)
                .setAnimStyle(R.style.DialogCenterAnim);
    }

    /**
     * 语音包下载进度框，进度条 id 为 progress_bar_number
     */
    public static BaseNiceDialog downloadDialog() {
        // Unlike the other two builders, this one attaches no convert listener, and it turns off
        // outside touches with setOutCancel(false).
        return NiceDialog.newInstance()
                .setLayoutId(R.layout.dialog_download_progress)
                .setMargin(40)
                .setOutCancel(false)
                .setAnimStyle(R.style.DialogCenterAnim);
    }

    /**
     * 字体大小选择框：cl_root、isb_font_selector
     */
    public static BaseNiceDialog build(ViewConvertListener listener) {
        return NiceDialog.newInstance()
                .setLayoutId(R.layout.dialog_choose_font_size)
                .setConvertListener(listener)
                .setShowBottom(true)
                .setOutCancel(true)
                .setDimAmount(0)
                .setAnimStyle(R.style.DialogBottomAnim);
    }
}
