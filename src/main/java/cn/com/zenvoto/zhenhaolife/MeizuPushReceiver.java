package cn.com.zenvoto.zhenhaolife;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

/**
 * 魅族推送接收器，继承UmengMeizuPushReceiver类
 */
public class MeizuPushReceiver extends UmengMeizuPushReceiver {
}
