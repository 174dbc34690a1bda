/*
 * Keeps the tips pager state in the view model: the adapter, the parallel column id and title
 * lists, and a page fragment cache keyed by column id. ConsumeTipsFragment fills and reads all of
 * them.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 掌上生活 -- ViewModel
 *
 */
public class ConsumeTipsViewModel extends BaseViewModel {

    public FragmentStatePagerAdapter mPagerAdapter;
    public List<Integer> columnIdList = new ArrayList<>();
    public List<String> columnNameList = new ArrayList<>();

    public SparseArray<Fragment> mFragmentArray = new SparseArray<>();
    public ConsumeTipsViewModel(Context context) {
        super(context);
    }


}
