// Stand-in for Umeng share SDK (com.umeng.socialize, not served): share options.
package com.umeng.socialize;

public class UMShareConfig {
    boolean mNeedAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        mNeedAuthOnGetUserInfo = need;
        return this;
    }
}
