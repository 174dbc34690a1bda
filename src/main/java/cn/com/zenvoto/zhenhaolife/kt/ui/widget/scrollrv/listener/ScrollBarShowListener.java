/*
 * A single-callback listener through which a scrolling child signals that its scroll bar should be
 * shown.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv.listener;

/**
 * 子视图滚动时通知显示滚动条。
 */
public interface ScrollBarShowListener {

    void onScrollBarShow();
}
