// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): how a header follows the pull.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale
}
