package cn.com.zenvoto.zhenhaolife.kt.ui.detail.info;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "", "invoke"}, k = 3)
final class FontSizeSaveCallback extends Lambda implements Function1 {
    final int fontSize;

    @Override
    public Object invoke(Object value) {
        applyFontSize((String) value);
        return Unit.INSTANCE;
    }

    public final void applyFontSize(@Nullable String value) {
        UserSession.INSTANCE.saveFontSize(fontSize);
    }

    FontSizeSaveCallback(int fontSize) {
        super(1);
        this.fontSize = fontSize;
    }
}
