// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): base of the app's media controllers.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PolyvBaseMediaController extends FrameLayout {
    public PolyvBaseMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void release();

    public abstract void destroy();

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract void setAnchorView(View view);

    public void setMediaPlayer(IPolyvVideoView player) {
    }

    public abstract void show();

    public abstract void show(int timeout);
}
