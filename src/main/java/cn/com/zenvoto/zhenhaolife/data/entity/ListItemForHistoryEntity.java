/*
 * Stores a browse record, made up of a target id, a column id and a timestamp, in ObjectBox. The
 * two constructors copy those ids from a feed row or from a banner and stamp the current time.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 未登录时的浏览记录（ObjectBox）
 */
@Entity
public class ListItemForHistoryEntity {
    /**
     * Starts at 0, so ObjectBox inserts each new record rather than updating an existing one.
     */
    @Id
    private long id;
    private String targetId;
    private long time;
    private String columnId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTargetId() {
        return targetId;
    }

    public long getTime() {
        return time;
    }

    public String getColumnId() {
        return columnId;
    }

    public ListItemForHistoryEntity() {
    }

    public ListItemForHistoryEntity(ListItemEntity entity) {
        this.targetId = entity.getTargetId();
        this.columnId = entity.getColumnId();
        // The time of construction in epoch milliseconds, not the publish time of the item.
        this.time = System.currentTimeMillis();
    }

    /**
     * A banner has no column, so columnId stays null for these records.
     */
    public ListItemForHistoryEntity(BannerEntity entity) {
        this.targetId = entity.getArticleId();
        this.time = System.currentTimeMillis();
    }
}
