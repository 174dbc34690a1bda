package cn.com.zenvoto.zhenhaolife.ui.widget;

import cn.jzvd.JZMediaInterface;

/**
 * 基于ijkplayer的播放引擎，可读取当前网速；SelfVideoPlayer在使用它时显示网速
 */
public abstract class IjkVideoPlayer extends JZMediaInterface {

    /**
     * @return 当前网速，字节/秒
     */
    public abstract long getTcpSpeed();
}
