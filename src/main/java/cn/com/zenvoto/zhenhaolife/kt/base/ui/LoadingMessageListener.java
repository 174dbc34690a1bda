/*
 * Holds the text passed to showLoading and sets it on the loading_message view each time the
 * dialog view is built. writeToParcel writes none of it, so the text does not survive a restore
 * that goes through a Parcel.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import cn.com.zenvoto.zhenhaolife.R;

import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;

// Puts the message into the loading dialog's layout
public final class LoadingMessageListener extends ViewConvertListener {
    final String message;

    LoadingMessageListener(String message) {
        this.message = message;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.loading_message, message);
    }
}
