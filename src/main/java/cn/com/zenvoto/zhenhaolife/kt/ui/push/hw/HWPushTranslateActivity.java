/*
 * Handles a tapped push by reading targetId, columnId and type from the launch URI, logging them
 * and, when both ids are present, navigating to the pushed item and closing. A missing id or any
 * exception leaves the activity open with no navigation. The view-cache helpers keep found views
 * in a map keyed by view id.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.push.hw;

import android.content.Context;
import android.net.Uri;

import xuqk.github.zlibrary.basekit.Logger;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator;
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils;

public final class HWPushTranslateActivity extends android.app.Activity {
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Uri targetData = getIntent().getData();
            // A null URI yields null for each parameter, which then skips navigation.
            String targetId = targetData != null ? targetData.getQueryParameter("targetId") : null;
            Uri columnData = getIntent().getData();
            String columnId = columnData != null ? columnData.getQueryParameter("columnId") : null;
            Uri typeData = getIntent().getData();
            String type = typeData != null ? typeData.getQueryParameter("type") : null;
            Logger.debug("\u534e\u4e3a\u70b9\u51fb\u63a8\u9001\uff1a" + targetId + "---" + columnId + "---"
                    + getIntent().getData());
            // type is optional and falls back to 1; 0 and 1 are also passed as fallbacks when the
            // strings fail to parse.
            if (targetId != null && columnId != null) {
                ItemNavigator.navigateByPush((Context) this,
                        new PushEntity(StringParseUtils.toLong(targetId, 0L), columnId,
                        type != null ? StringParseUtils.toInt(type, 1) : 1));
                // Reached only after navigation, so a push missing either id does not finish the
                // activity here.
                finish();
            }
        } catch (Exception e) {
            // malformed push data is ignored
        }
    }
    
    public android.view.View _$_findCachedViewById(int id) {
        // The map is created on first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new java.util.HashMap<>();
        }
        android.view.View view = (android.view.View) _$_findViewCache.get(id);
        // A null result is stored too, so an id with no view is looked up again every time.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    /**
     * Clearing forces later lookups back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        java.util.HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }
    
    public HWPushTranslateActivity() {
        super();
    }
}
