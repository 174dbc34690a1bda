package cn.com.zenvoto.zhenhaolife.kt.ui.main;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Json解析时的类型捕获，据此解析string类型Json并转换为需要的[List]类型
 */
public final class ColumnListTypeToken extends TypeToken<List<? extends ColumnEntity>> {
    /**
     * Each instance carries the generic list type that Gson needs to parse the cache.
     */
    public ColumnListTypeToken() {
    }
}
