/*
 * Fresco SimpleDraweeView whose three constructors only pass through to the parent, plus
 * setActualImageUri, which hands a URL string to setImageURI.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco 图片控件，按网址加载图片。
 */
public class HDraweeView extends SimpleDraweeView {

    public HDraweeView(Context context) {
        super(context);
    }

    public HDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 加载网络图片；null 清空图片
     */
    public void setActualImageUri(String url) {
        setImageURI(url);
    }
}
