/*
 * Loads the channel list from the network service and gives the navigator both the top-level list
 * and one flat list of every child channel. Each non-null response is also saved as JSON in a
 * local cache. When the response is null or the request fails, loadCache parses that cached JSON
 * and reports it the same way. If reading the cache fails, it calls requestChannelFailed instead.
 * Each navigator call is skipped when no navigator is attached.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main;

import kotlin.Unit;

import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.CacheKeys;
import cn.com.zenvoto.zhenhaolife.kt.data.local.GsonHolder;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public final class ChannelViewModel extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel<cn.com.zenvoto.zhenhaolife.kt.ui.main.ChannelViewModel.Navigator> {
    
    public ChannelViewModel(android.app.Application application) {
        super(application);
    }
    
    public final void requestData() {
        // The success and error callbacks both return Unit so they fit the Kotlin function types
        // that subscribeResult expects.
        subscribeResult(NetApi.Companion.getDataService().getChannels(), (List<ColumnEntity> list) -> {
            if (list != null) {
                Navigator navigator = getNavigator();
                if (navigator != null) {
                    navigator.loadChannels(list, integralChildList(list));
                }
                // 缓存栏目数据，请求失败时从缓存读取
                String json = GsonHolder.INSTANCE.getGson().toJson(list);
                // This key must match the one loadCache reads. The cache is written only after the
                // navigator has been given fresh data, so a later failure replays the last good
                // list.
                CacheKeys.writeCache("netCacheChannel", json);
            } else {
                // A null response body falls back to the cache, the same as a network error does.
                loadCache();
            }
            return Unit.INSTANCE;
        }, (Throwable throwable) -> {
            throwable.printStackTrace();
            loadCache();
            return Unit.INSTANCE;
        });
    }
    
    /**
     * Joins each entity's child list in input order. For example, two parents with 2 and 3
     * children give a list of 5. An empty input gives an empty list.
     */
    private final java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity> integralChildList(java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity> list) {
        List<ColumnEntity> children = new ArrayList<>();
        for (ColumnEntity entity : list) {
            children.addAll(entity.getChild());
        }
        return children;
    }
    
    private final void loadCache() {
        try {
            // ColumnListTypeToken supplies the generic List type that Gson needs. Malformed JSON
            // raises JsonSyntaxException. Any other exception, including one thrown while
            // flattening the parsed list, is caught by the second handler, which ends in the same
            // failure callback.
            List<ColumnEntity> list = GsonHolder.INSTANCE.getGson()
                    .fromJson(CacheKeys.readCache("netCacheChannel"), new ColumnListTypeToken().getType());
            Navigator navigator = getNavigator();
            if (navigator != null) {
                navigator.loadChannels(list, integralChildList(list));
            }
        } catch (JsonSyntaxException e) {
            Navigator navigator = getNavigator();
            if (navigator != null) {
                navigator.requestChannelFailed();
            }
            e.printStackTrace();
        } catch (Exception e) {
            Navigator navigator = getNavigator();
            if (navigator != null) {
                navigator.requestChannelFailed();
            }
            e.printStackTrace();
        }
    }
    
    public static abstract interface Navigator extends cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator {
        
        /**
         * 加载栏目数据
         * @param dataLeft 栏目列表
         * @param dataRight 全部子栏目
         */
        public abstract void loadChannels(
        java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity> dataLeft,
        java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity> dataRight);
        
        /**
         * 获取栏目失败
         */
        public abstract void requestChannelFailed();
    }
}
