/*
 * Maps each bottom tab to a pager position. It then either switches page through the navigator or,
 * when that page is already shown, posts a refresh event for it.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.content.Context;
import androidx.databinding.ObservableInt;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import com.hwangjr.rxbus.RxBus;

import xuqk.github.zlibrary.baseui.PageView;

/**
 * Backs the main screen: the visible page of the pager (0 life, 1 new, 2 video, 3 mine) and the
 * clicks on the bottom tabs.
 */
public class MainViewModel extends BaseViewModel<MainViewModel.MainNavigator> {

    // 首次进入显示新闻页
    public ObservableInt mVisiblePagerPosition = new ObservableInt(1);

    public MainViewModel(Context context) {
        super(context);
    }

    /**
     * 底部导航点击：切换页面；再次点击当前页时通知该页刷新
     * @param view 被点击到的tab
     */
    public void onViewClicked(View view) {
        int position;
        // Tab ids do not follow page order: tab1 is 0, tab3 is 1, tab4 is 2 and tab2 is 3. Any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.nav_tab1:
                position = 0;
                break;
            case R.id.nav_tab3:
                position = 1;
                break;
            case R.id.nav_tab4:
                position = 2;
                break;
            case R.id.nav_tab2:
                position = 3;
                break;
            default:
                return;
        }
        // Example: tapping tab3 while page 1 is shown posts "refreshCurrentTab" with "1" on the
        // bus instead of changing page.
        if (position == mVisiblePagerPosition.get()) {
            RxBus.get().post("refreshCurrentTab", String.valueOf(position));
        } else {
            mVisiblePagerPosition.set(position);
            mNavigator.showPage(position);
        }
    }

    interface MainNavigator extends PageView {
        void showPage(int position);
    }
}
