// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): the advertisement/teaser view (ads are off).
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PolyvAuxiliaryVideoView extends FrameLayout {
    public PolyvAuxiliaryVideoView(Context context) {
        super(context);
    }

    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerBufferingIndicator(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }
}
