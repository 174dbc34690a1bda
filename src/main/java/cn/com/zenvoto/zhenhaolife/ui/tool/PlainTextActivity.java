/*
 * Shows one string passed in the intent as plain text, falling back to 无内容 when no string was
 * supplied. newIntent stores the text under the private key that initData reads back, so callers
 * need it to pass text.
 */
package cn.com.zenvoto.zhenhaolife.ui.tool;

import android.content.Intent;
import android.os.Bundle;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityPlainTextBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

/**
 * 用来显示无格式的文本页面
 */
public class PlainTextActivity extends ZActivity<ActivityPlainTextBinding, BaseViewModel> {
    private static final String SHOW_STRING_KEY = "showString";

    @Override
    public void initData(Bundle savedInstanceState) {
        String string = getIntent().getStringExtra(SHOW_STRING_KEY);
        getBinding().text.setText(string == null ? "无内容" : string);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain_text;
    }

    /**
     * The intent carries no target class; the caller adds it.
     */
    public static Intent newIntent(String text) {
        Intent intent = new Intent();
        intent.putExtra(SHOW_STRING_KEY, text);
        return intent;
    }
}
