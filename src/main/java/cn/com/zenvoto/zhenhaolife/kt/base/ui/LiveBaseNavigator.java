package cn.com.zenvoto.zhenhaolife.kt.base.ui;

/**
 * ZLive系列页面的导航接口，加载框由ZLiveViewModel的LiveData控制
 */
public interface LiveBaseNavigator {
}
