// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the layout's kernel handed to a header
// (the app's header calls nothing on it).
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
