package cn.com.zenvoto.zhenhaolife.ui.widget;

/**
 * SlidingTabLayout 的点击回调。
 */
public interface OnItemSelectListener {

    /**
     * 点击了未选中的标签，页面切换到 position
     */
    void onItemSelected(int position);

    /**
     * 再次点击了已选中的标签
     */
    void onItemDeselected(int position);
}
