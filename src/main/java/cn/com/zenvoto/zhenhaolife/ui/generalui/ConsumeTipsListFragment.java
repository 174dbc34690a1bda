/*
 * Fragment that lists consumer-tip exposure items of one type. It hands the type to
 * ConsumeTipsListViewModel and disables pull-to-refresh. Tapping a row slides in a
 * ConsumeDetailFragment over the activity's fragment container, unless one is already shown.
 */
package cn.com.zenvoto.zhenhaolife.ui.generalui;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ExposureEntity;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentListBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragmentActivity;
import cn.com.zenvoto.zhenhaolife.ui.base.ZLazyFragment;
import cn.com.zenvoto.zhenhaolife.ui.life.ConsumeDetailFragment;

public class ConsumeTipsListFragment
        extends ZLazyFragment<FragmentListBinding, ConsumeTipsListViewModel>
        implements ConsumeTipsListViewModel.ConsumeTipsNavigator {

    private String mType;

    /**
     * The argument is stored under "columnId" but is read back as the list type.
     */
    public static ConsumeTipsListFragment newInstance(String columnId) {
        Bundle b = new Bundle();
        b.putString("columnId", columnId);
        ConsumeTipsListFragment f = new ConsumeTipsListFragment();
        f.setArguments(b);
        return f;
    }

    @Override protected void prepareView() {
        Bundle b = getArguments();
        if (b != null) {
            mType = b.getString("columnId");
        }
    }

    @Override public String getTitle() {
        return super.getTitle() + mType;
    }

    @Override public String getCanonicalClassName() {
        // The type is appended so that instances for different types report different class names.
        return super.getCanonicalClassName() + mType;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The type must be set before setRefreshView, because the first request reads it.
        getViewModel().type = mType;

        // 1. 初始化RecyclerView
        initRecyclerView();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    private void initRecyclerView() {
        getViewModel().setRefreshView(getBinding().refreshList, new LinearLayoutManager(activity));
        // Pull-to-refresh is turned off for this list; paging still works through load-more.
        getBinding().refreshList.setEnabled(false);
        getBinding().refreshList.setBackgroundResource(R.color.app_color_background);

        // Must come after setRefreshView, which creates the adapter through initAdapter.
        getViewModel().getAdapter().setOnItemClickListener((adapter, view, position) -> {
            showConsumeDetail(((ExposureEntity) getViewModel().getAdapter().getItem(position)).getExposureid());
        });
    }

    private void showConsumeDetail(String exposureId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = ConsumeDetailFragment.class.getCanonicalName();
        // A detail fragment is added only when none with this tag exists, so repeated taps do not
        // stack copies.
        if (fm.findFragmentByTag(tag) == null) {
            ConsumeDetailFragment f = ConsumeDetailFragment.newInstance(exposureId);
            fm.beginTransaction()
                    .setCustomAnimations(R.anim.base_slide_right_in, 0)
                    .add(R.id.fragment_container, f, tag).commit();
            ((ZFragmentActivity)activity).pushTag(tag);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }
}
