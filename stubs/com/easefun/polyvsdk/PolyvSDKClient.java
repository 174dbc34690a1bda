// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): the SDK client, holding the progress store.
package com.easefun.polyvsdk;

import com.easefun.polyvsdk.database.PolyvVideoProgressService;

public class PolyvSDKClient {
    private static PolyvSDKClient sInstance;
    private final PolyvVideoProgressService mVideoProgressService = new PolyvVideoProgressService();

    public static synchronized PolyvSDKClient getInstance() {
        if (sInstance == null) {
            sInstance = new PolyvSDKClient();
        }
        return sInstance;
    }

    public PolyvVideoProgressService getVideoProgressService() {
        return mVideoProgressService;
    }
}
