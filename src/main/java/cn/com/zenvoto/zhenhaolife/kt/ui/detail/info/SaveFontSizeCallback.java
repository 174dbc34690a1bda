/*
 * Keeps the font size given at construction and, when invoked, writes that size into the user
 * session; the result string itself is ignored.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.info;

import b.Unit;
import b.l.a.Function1;
import b.l.b.Lambda;

import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import org.b.a.Nullable;

// Stores the font size locally once the upload succeeded.
final class SaveFontSizeCallback extends Lambda implements Function1 {
    final int fontSize;

    @Override
    public Object invoke(Object o) {
        // Any argument other than a String or null throws ClassCastException here, before the size
        // is saved.
        onSuccess((String) o);
        return Unit.INSTANCE;
    }

    public final void onSuccess(@Nullable String result) {
        UserSession.INSTANCE.saveFontSize(fontSize);
    }

    SaveFontSizeCallback(int fontSize) {
        super(1);
        this.fontSize = fontSize;
    }
}
