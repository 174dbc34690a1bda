/*
 * Declares an activity that adds nothing to the Umeng notification-click activity it extends.
 */
package cn.com.zenvoto.zhenhaolife.ui.third;

import com.umeng.message.UmengNotifyClickActivity;

public class MiPushActivity extends UmengNotifyClickActivity {

}
