/*
 * Room row for one browsed item, keyed by targetId. The copying constructor stamps the current
 * time, so saving an item again with REPLACE updates its time instead of adding a second row.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 未登录时的浏览记录（Room）
 */
@Entity(tableName = "browse_history")
public class ListItemForHistoryEntity {
    /**
     * There is one row per target; the REPLACE insert in BrowseHistoryDao overwrites an existing
     * row with the same id.
     */
    @PrimaryKey
    private long targetId;
    private long time;
    /**
     * Defaults to an empty string so a row built with the no-arg constructor meets the NOT NULL
     * column.
     */
    @NonNull
    private String columnId = "";

    public ListItemForHistoryEntity() {
    }

    public ListItemForHistoryEntity(ListItemEntity entity) {
        this.targetId = entity.getTargetId();
        this.time = System.currentTimeMillis();
        this.columnId = entity.getColumnId();
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @NonNull
    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(@NonNull String columnId) {
        this.columnId = columnId;
    }
}
