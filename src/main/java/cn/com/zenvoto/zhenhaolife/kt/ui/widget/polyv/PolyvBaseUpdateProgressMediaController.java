/*
 * Abstract media controller that keeps the Activity it was created in and caches view lookups by
 * id. Subclasses supply preparedView and updateProgress. Progress updates are started and stopped
 * by sending or removing message 13 on the shared PolyMessageHandler.HANDLER.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.easefun.polyvsdk.video.PolyvBaseMediaController;

import java.util.HashMap;

/**
 * 带进度反馈的 PolyvBaseMediaController
 */
public abstract class PolyvBaseUpdateProgressMediaController extends PolyvBaseMediaController {

    public PolyvBaseUpdateProgressMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity, otherwise this cast throws ClassCastException and the
        // controller cannot be built.
        this.activity = (Activity) context;
    }

    public PolyvBaseUpdateProgressMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvBaseUpdateProgressMediaController(Context context) {
        this(context, null, 0);
    }

    private HashMap _$_findCache;

    /**
     * The map is created on first use, and each id is resolved with findViewById once. A null
     * result is also stored, but since get then returns null again, a missing view is looked up
     * afresh on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findCache == null) {
            this._$_findCache = new HashMap();
        }
        View view = (View) this._$_findCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findCache != null) {
            this._$_findCache.clear();
        }
    }

    private final Activity activity;

    protected final Activity getActivity() {
        return activity;
    }

    public abstract void preparedView();

    public abstract void updateProgress();

    // 13: progress update message
    public final void startUpdateProgress() {
        PolyMessageHandler.HANDLER.sendEmptyMessage(13);
    }

    /**
     * Removes every pending message 13 from the shared handler, so no update that is still queued
     * gets delivered.
     */
    public final void stopUpdateProgress() {
        PolyMessageHandler.HANDLER.removeMessages(13);
    }
}
