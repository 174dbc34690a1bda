/*
 * Holds the avatar choice made on the avatar screen. When updateUserHead runs, it logs an
 * analytics event, saves the index to the user session as a string, and returns the same string to
 * the caller with RESULT_OK under the "userAvatarIndex" extra. It then closes the page through the
 * navigator.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import xuqk.github.zlibrary.baseui.PageView;

public class UpdateHeadPicViewModel extends BaseViewModel<UpdateHeadPicViewModel.Navigator> {

    /**
     * Starts at 0, so the first avatar is saved if updateUserHead runs before any tap.
     */
    public ObservableInt mUserHeadIndex = new ObservableInt(0);
    public ObservableBoolean mSelectedHead = new ObservableBoolean(false);

    public UpdateHeadPicViewModel(Context context) {
        super(context);
    }

    public void updateUserHead(View view) {
        AnalyticsTracker.trackEventWithLabel("personalCenter", "modifyHead", null);
        UserSession.INSTANCE.saveAvatarIndex(mUserHeadIndex.get() + "");
        Intent intent = new Intent();
        intent.putExtra("userAvatarIndex", mUserHeadIndex.get() + "");
        mNavigator.setResult(Activity.RESULT_OK, intent);
        mNavigator.finish();
    }

    interface Navigator extends PageView {
    }
}
