/*
 * Points the list library's load-more footer at this app's layout and its three child views for
 * loading, failed and finished. The base class shows the one matching the current state.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * 列表上拉加载更多的底部视图：加载中、加载失败(点击重试)、没有更多三种状态。
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_comment_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
