/*
 * Room database with two tables at schema version 1. Changing either entity needs a higher version
 * and a migration, or Room fails when it opens the database.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemForHistoryEntity;

/**
 * 本地数据库：浏览记录、离线下载
 */
@Database(entities = {ListItemForHistoryEntity.class, DownloadInfoEntity.class}, version = 1, exportSchema = false)
public abstract class LocalDatabase extends RoomDatabase {
    public abstract BrowseHistoryDao getBrowseHistoryDao();

    public abstract DownloadInfoDao getDownloadDao();
}
