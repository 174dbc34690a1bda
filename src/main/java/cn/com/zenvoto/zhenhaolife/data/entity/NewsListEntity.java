/*
 * Wraps one page of news: a newNum count, the lastArticleId value and the list of NewEntity items,
 * all stored and returned unchanged, with no check that the count matches the list size.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

public class NewsListEntity {

    private int newNum;
    private int lastArticleId;
    private List<NewEntity> articleList;

    public int getNewNum() {
        return newNum;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public int getLastArticleId() {
        return lastArticleId;
    }

    public void setLastArticleId(int lastArticleId) {
        this.lastArticleId = lastArticleId;
    }

    public List<NewEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<NewEntity> articleList) {
        this.articleList = articleList;
    }
}
