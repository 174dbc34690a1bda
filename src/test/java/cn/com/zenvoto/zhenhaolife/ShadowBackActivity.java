package cn.com.zenvoto.zhenhaolife;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Back as a device does it (robolectric.properties): Activity.onBackPressed finishes the screen through its own
 * finish(), so a screen's override of finish() runs; Robolectric's ShadowActivity only marks it finished.
 */
@Implements(Activity.class)
public class ShadowBackActivity extends ShadowActivity {
    @Implementation
    protected void onBackPressed() {
        realActivity.finish();
    }
}
