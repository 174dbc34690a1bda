/*
 * One page of feed rows with newNum and the lastId and previousId values. list is null when the
 * response has no list field.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

/**
 * 分页列表（lastId、previousId 用于请求下一页）
 */
public class ListItemWrapperEntity {
    private int newNum;
    private String lastId;
    private String previousId;
    private List<ListItemEntity> list;

    public int getNewNum() {
        return newNum;
    }

    public String getLastId() {
        return lastId;
    }

    public String getPreviousId() {
        return previousId;
    }

    public List<ListItemEntity> getList() {
        return list;
    }
}
