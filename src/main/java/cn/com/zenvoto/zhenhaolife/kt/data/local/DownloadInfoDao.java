/*
 * Room access to download_info rows. insert returns the new row id, and queryAll selects rowid
 * along with all columns, newest addTime first.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.local;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity;

/**
 * 离线下载记录
 */
@Dao
public interface DownloadInfoDao {
    @Insert
    long insert(DownloadInfoEntity entity);

    @Update
    void update(DownloadInfoEntity entity);

    @Delete
    void delete(DownloadInfoEntity entity);

    @Query("SELECT rowid, * FROM download_info ORDER BY addTime DESC")
    List<DownloadInfoEntity> queryAll();
}
