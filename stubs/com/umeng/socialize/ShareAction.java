// Stand-in for Umeng share SDK (com.umeng.socialize, not served): a share answers as a user who cancels, unless the run
// supplies "success" or "error" in the system property "stub.umeng.share".
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Nothing is sent: the activity and page are ignored, and the listener only gets onStart and then
 * one result, both posted to the main thread.
 */
public class ShareAction {
    private UMWeb mWeb;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mPlatform;
        if (listener == null) {
            return;
        }
        final String answer = System.getProperty("stub.umeng.share");
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onStart(platform);
            handler.post(() -> {
                if ("success".equals(answer)) {
                    listener.onResult(platform);
                } else if ("error".equals(answer)) {
                    listener.onError(platform, new IllegalStateException("share failed"));
                } else {
                    listener.onCancel(platform);
                }
            });
        });
    }
}
