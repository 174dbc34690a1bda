/*
 * Holds the followed columns and the guess-you-like suggestions from one response, with the page
 * number sent alongside. Either list is null if it is absent.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;

/**
 * 我的栏目：已关注栏目和猜你喜欢
 */
public class FocusBlockEntity {
    private List<ColumnEntity> concernColumnList;
    private List<ColumnEntity> guessLikeList;
    private int page;

    public List<ColumnEntity> getConcernColumnList() {
        return concernColumnList;
    }

    public List<ColumnEntity> getGuessLikeList() {
        return guessLikeList;
    }

    public int getPage() {
        return page;
    }
}
