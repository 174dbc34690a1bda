/*
 * View model with no behaviour of its own beyond the base class constructor.
 */
package cn.com.zenvoto.zhenhaolife.ui.news;

import android.content.Context;

import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

public class VoiceSearchViewModel extends BaseViewModel {

    public VoiceSearchViewModel(Context context) {
        super(context);
    }
}
