/*
 * Activity that shows the voice search layout bound to VoiceSearchViewModel; it sets up nothing
 * when it starts.
 */
package cn.com.zenvoto.zhenhaolife.ui.news;

import android.os.Bundle;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityVoiceSearchBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

public class VoiceSearchActivity extends ZActivity<ActivityVoiceSearchBinding, VoiceSearchViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private void initViews() {
    }
}
