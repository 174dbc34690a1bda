/*
 * Room access to browse_history: a REPLACE insert, a full clear, and newest-first paging.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.local;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemForHistoryEntity;
import io.reactivex.Single;

/**
 * 浏览记录，按时间倒序每页 10 条
 */
@Dao
public abstract class BrowseHistoryDao {
    public static final int PAGE_SIZE = 10;

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ListItemForHistoryEntity entity);

    @Query("SELECT * FROM browse_history ORDER BY time DESC LIMIT :limit OFFSET :offset")
    public abstract List<ListItemForHistoryEntity> query(int limit, int offset);

    @Query("DELETE FROM browse_history")
    public abstract void clear();

    /**
     * @param pageIndex 从 0 开始的页码
     */
    public Single<List<ListItemForHistoryEntity>> queryPage(int pageIndex) {
        // fromCallable defers the query until subscription, so the subscriber's scheduler decides
        // the thread. The offset is pageIndex*10, so page 2 returns rows 21 to 30.
        return Single.fromCallable(() -> query(PAGE_SIZE, pageIndex * PAGE_SIZE));
    }
}
