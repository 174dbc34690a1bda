// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the refresh states this layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullDownCanceled, ReleaseToRefresh, RefreshReleased, Refreshing, RefreshFinish
}
