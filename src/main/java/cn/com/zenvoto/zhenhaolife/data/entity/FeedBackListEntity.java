/*
 * Holds one feedback entry. getItemType returns type unchanged, so the adapter picks the layout
 * directly from that value.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 意见反馈记录（type 1 用户反馈，2 回复）
 */
public class FeedBackListEntity implements MultiItemEntity {
    private String content;
    private long createtime;
    private int type;

    public String getContent() {
        return content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        // Other values are passed through as well, including the default 0 when type was never
        // set.
        return type;
    }
}
