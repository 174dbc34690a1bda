/*
 * A sub-column of the navigation bar stored in ObjectBox. TabEntity_ describes its properties and
 * TabEntityCursor writes them.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 导航栏子栏目，按 parentId 缓存在 ObjectBox
 */
@Entity
public class TabEntity {
    /**
     * 0 until the first put; TabEntityCursor writes the assigned id back through setId.
     */
    @Id
    private long id;
    private int columnsId;
    private int parentId;
    private String name;
    private int num;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getColumnsId() {
        return columnsId;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * parentId is the only data field with a setter, so it can be set on a row before the row is
     * stored.
     */
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
