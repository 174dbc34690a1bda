/*
 * Receives a notification click through the Umeng push activity, unpacks the nested JSON payload
 * and forwards to the matching detail screen, then closes itself.
 */
package cn.com.zenvoto.zhenhaolife.ui.push;

import android.content.Intent;
import android.os.Bundle;

import cn.com.zenvoto.zhenhaolife.data.entity.OutPushEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.PushEntity;

import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;

/**
 * 第三方推送的中转Activity,用于给U盟的推送提供中转
 */
public class ThirdPushActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

        String body = intent.getStringExtra("body");
        OutPushEntity outPushEntity = new Gson().fromJson(body, OutPushEntity.class);
        // The body is JSON whose custom field is itself a JSON string, so it is parsed a second
        // time into the push payload.
        String custom = outPushEntity.getBody().getCustom();
        PushEntity pushEntity = new Gson().fromJson(custom, PushEntity.class);

        Intent i = PushIntentFactory.buildIntent(this, pushEntity, false);
        startActivity(i);
        // Finishing right after the start keeps this relay screen out of the back stack beneath
        // the detail screen.
        this.finish();
    }
}
