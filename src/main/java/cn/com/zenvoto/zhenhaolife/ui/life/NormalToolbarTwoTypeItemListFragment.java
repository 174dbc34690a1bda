/*
 * Hosts a column page with a white toolbar, a refreshable list driven by
 * NormalToolbarTwoTypeListViewModel, and a header of shortcut tiles for columns "12", "13" and
 * "132". The column id travels from newInstance through the arguments bundle into prepareView;
 * initData then hands it to the view model, styles the toolbar, sets its title and builds the list
 * and headers. Each tile adds another list fragment on top of this one inside
 * R.id.fragment_container, found by tag so a second tap does not add a copy. The fragment also
 * serves as the view model's navigator, including its share dialog.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.NormalToolbarListBinding;
import cn.com.zenvoto.zhenhaolife.kit.QiniuUploadParams;
import cn.com.zenvoto.zhenhaolife.kit.ShareHelper;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragmentActivity;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;


public class NormalToolbarTwoTypeItemListFragment extends ZFragment<NormalToolbarListBinding, NormalToolbarTwoTypeListViewModel> implements NormalToolbarTwoTypeListViewModel.Navigator {

    /**
     * Prefix of the tags for child list fragments; the column id is appended, so each column gets
     * its own tag.
     */
    public static final String FRAGMENT_NAME = "cn.com.zenvoto.zhenhaolife.ui.life.NormalToolbarTwoTypeItemListFragment";

    /**
     * The id is stored under "columnId", the same key prepareView reads back.
     */
    public static NormalToolbarTwoTypeItemListFragment newInstance(String targetId) {
        Bundle args = new Bundle();
        args.putString("columnId", targetId);

        NormalToolbarTwoTypeItemListFragment fragment = new NormalToolbarTwoTypeItemListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null if the fragment was created without arguments.
     */
    private String columnId;

    @Override
    protected void prepareView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            columnId = arguments.getString("columnId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_toolbar_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view model's requests read columnId and setupHeaderViews switches on it, so it is
        // assigned before either runs.
        getViewModel().columnId = columnId;

        getBinding().toolbar.setBackgroundColor(Color.WHITE);
        // 4 dp is converted to pixels for the current screen density before it is used as the
        // toolbar's elevation.
        ViewCompat.setElevation(getBinding().toolbar, DensityUtils.dpToPx(activity, 4.0F));

        // A switch on a String throws NullPointerException when columnId is null, so this relies
        // on newInstance having supplied an id. Ids other than these three keep the default title
        // and keep load-more on.
        switch (columnId) {
            case "132":
                getBinding().toolbar.setTitle(R.string.calligraphy);
                break;
            case "13":
                getBinding().toolbar.setTitle(R.string.culture);
                // Columns "13" and "12" show a single page with no load-more; "132" keeps paging.
                getBinding().refreshListView.setEnableLoadMore(false);
                break;
            case "12":
                getBinding().toolbar.setTitle(R.string.pension);
                getBinding().refreshListView.setEnableLoadMore(false);
                break;
        }

        // The list is set up before the headers, which add their views through the view model's
        // adapter.
        setupRecyclerView();
        setupHeaderViews();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public String getTitle() {
        // Appending the column id gives each column's instance a distinct title.
        return super.getTitle() + columnId;
    }

    private void setupRecyclerView() {
        // Connects the binding's refresh list to the view model with a vertical
        // LinearLayoutManager.
        getViewModel().setRefreshView(getBinding().refreshListView, new LinearLayoutManager(activity));
    }


    /**
     * Reads the id from the view model, which initData set from this fragment's argument; an id
     * not listed adds no header.
     */
    private void setupHeaderViews() {
        switch (getViewModel().columnId) {
            case "12":
                addPensionHeader();
                break;
            case "13":
                addSixColumnHeader();
                break;
            case "132":
                addScriptHeader();
                break;
        }
    }

    /**
     * Six tiles: the first opens another two-type list for "132", and the other five open
     * complete-type lists for "133" to "137". The tile grid is added before the recommend title,
     * so the title sits between the tiles and the items.
     */
    private void addSixColumnHeader() {
        // Inflating against the header layout with attachToRoot false gives the view that parent's
        // layout params without attaching it; addHeaderView attaches it afterwards.
        View header = getLayoutInflater().inflate(R.layout.header_life_columns_6, getViewModel().getAdapter().getHeaderLayout(), false);
        TextView tvShuFa = header.findViewById(R.id.tv_1);
        TextView tvHuaHua = header.findViewById(R.id.tv_2);
        TextView tvGeYao = header.findViewById(R.id.tv_3);
        TextView tvMinSu = header.findViewById(R.id.tv_4);
        TextView tvTiaoWu = header.findViewById(R.id.tv_5);
        TextView tvTaiJi = header.findViewById(R.id.tv_6);

        QiniuUploadParams.setTextAndDrawable(tvShuFa, R.string.calligraphy, 0, R.drawable.app_ic_life_calligraphy, 0, 0);
        tvShuFa.setOnClickListener(v -> openTwoTypeFragment("132"));

        QiniuUploadParams.setTextAndDrawable(tvHuaHua, R.string.paint, 0, R.drawable.app_ic_life_paint, 0, 0);
        tvHuaHua.setOnClickListener(v -> openCompleteTypeFragment("133"));

        QiniuUploadParams.setTextAndDrawable(tvGeYao, R.string.song, 0, R.drawable.app_ic_life_song, 0, 0);
        tvGeYao.setOnClickListener(v -> openCompleteTypeFragment("134"));

        QiniuUploadParams.setTextAndDrawable(tvMinSu, R.string.folk_art, 0, R.drawable.app_ic_life_folk_art, 0, 0);
        tvMinSu.setOnClickListener(v -> openCompleteTypeFragment("135"));

        QiniuUploadParams.setTextAndDrawable(tvTiaoWu, R.string.dance, 0, R.drawable.app_ic_life_dance, 0, 0);
        tvTiaoWu.setOnClickListener(v -> {
            openCompleteTypeFragment("136");
        });

        QiniuUploadParams.setTextAndDrawable(tvTaiJi, R.string.taiji, 0, R.drawable.app_ic_life_taiji, 0, 0);
        tvTaiJi.setOnClickListener(v -> {
            openCompleteTypeFragment("137");
        });

        getViewModel().getAdapter().addHeaderView(header);

        //推荐Title
        TextView tvRecomment = (TextView) getLayoutInflater().inflate(R.layout.header_block_title, getViewModel().getAdapter().getHeaderLayout(), false);
        // Block title shown above the recommended items; each header method adds its own copy
        // after its tiles.
        tvRecomment.setText(getString(R.string.recommend_item));

        getViewModel().getAdapter().addHeaderView(tvRecomment);
    }

    /**
     * Three tiles: the first opens the pension-house list, and the other two open complete-type
     * lists for "130" and "131".
     */
    private void addPensionHeader() {
        View header = getLayoutInflater().inflate(R.layout.header_life_columns_3, getViewModel().getAdapter().getHeaderLayout(), false);

        TextView tvJiaYuan = header.findViewById(R.id.tv_1);
        TextView tvYangLao = header.findViewById(R.id.tv_2);
        TextView tvYangSheng = header.findViewById(R.id.tv_3);

        QiniuUploadParams.setTextAndDrawable(tvJiaYuan, R.string.pension_house, 0, R.drawable.app_ic_life_pension_house, 0, 0);
        tvJiaYuan.setOnClickListener(v -> openPensionHouseFragment());

        QiniuUploadParams.setTextAndDrawable(tvYangLao, R.string.pension_policy, 0, R.drawable.app_ic_life_pension_policy, 0, 0);
        tvYangLao.setOnClickListener(v -> openCompleteTypeFragment("130"));

        QiniuUploadParams.setTextAndDrawable(tvYangSheng, R.string.tips, 0, R.drawable.app_ic_life_pension_tips, 0, 0);
        tvYangSheng.setOnClickListener(v -> openCompleteTypeFragment("131"));

        getViewModel().getAdapter().addHeaderView(header);

        //推荐Title
        TextView tvRecomment = (TextView) getLayoutInflater().inflate(R.layout.header_block_title, getViewModel().getAdapter().getHeaderLayout(), false);
        tvRecomment.setText(getString(R.string.recommend_item));

        getViewModel().getAdapter().addHeaderView(tvRecomment);
    }

    /**
     * Same three-tile layout as the pension header, with the same variable names; all three tiles
     * open complete-type lists, for "139", "140" and "141".
     */
    private void addScriptHeader() {
        View header = getLayoutInflater().inflate(R.layout.header_life_columns_3, getViewModel().getAdapter().getHeaderLayout(), false);

        TextView tvJiaYuan = header.findViewById(R.id.tv_1);
        TextView tvYangLao = header.findViewById(R.id.tv_2);
        TextView tvYangSheng = header.findViewById(R.id.tv_3);

        QiniuUploadParams.setTextAndDrawable(tvJiaYuan, R.string.regular_script, 0, R.drawable.app_ic_life_regular_script, 0, 0);
        tvJiaYuan.setOnClickListener(v -> openCompleteTypeFragment("139"));

        QiniuUploadParams.setTextAndDrawable(tvYangLao, R.string.official_script, 0, R.drawable.app_ic_life_offcial_script, 0, 0);
        tvYangLao.setOnClickListener(v -> openCompleteTypeFragment("140"));

        QiniuUploadParams.setTextAndDrawable(tvYangSheng, R.string.cursive_script, 0, R.drawable.app_ic_life_cursive_script, 0, 0);
        tvYangSheng.setOnClickListener(v -> openCompleteTypeFragment("141"));

        getViewModel().getAdapter().addHeaderView(header);

        //推荐Title
        TextView tvRecomment = (TextView) getLayoutInflater().inflate(R.layout.header_block_title, getViewModel().getAdapter().getHeaderLayout(), false);
        tvRecomment.setText(getString(R.string.recommend_item));

        getViewModel().getAdapter().addHeaderView(tvRecomment);
    }

    /**
     * Adds the new fragment over the current one instead of replacing it, so this list stays
     * underneath; the slide-in animation runs on enter and the exit animation is 0.
     */
    private void openTwoTypeFragment(String columnId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // For "132" the tag is FRAGMENT_NAME followed by "132".
        String fragmentTag = NormalToolbarTwoTypeItemListFragment.FRAGMENT_NAME + columnId;
        // If a fragment with this tag is already in the manager, the tap does nothing, which stops
        // repeated taps from stacking copies.
        if (fm.findFragmentByTag(fragmentTag) == null) {
            NormalToolbarTwoTypeItemListFragment fragment = newInstance(columnId);
            // After the commit the tag is pushed onto the host activity; the cast needs the host
            // to be a ZFragmentActivity, or it throws ClassCastException.
            fm.beginTransaction()
                    .setCustomAnimations(R.anim.base_slide_right_in, 0)
                    .add(R.id.fragment_container, fragment, fragmentTag).commit();
            ((ZFragmentActivity) activity).pushTag(fragmentTag);
        }
    }

    /**
     * Same flow as openTwoTypeFragment but creates a NormalToolbarCompleteTypeItemListFragment;
     * the tag uses the same FRAGMENT_NAME prefix, so the lookup finds any list already added under
     * that column id.
     */
    private void openCompleteTypeFragment(String columnId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        String fragmentTag = NormalToolbarTwoTypeItemListFragment.FRAGMENT_NAME + columnId;
        if (fm.findFragmentByTag(fragmentTag) == null) {
            NormalToolbarCompleteTypeItemListFragment fragment = NormalToolbarCompleteTypeItemListFragment.newInstance(columnId);
            fm.beginTransaction()
                    .setCustomAnimations(R.anim.base_slide_right_in, 0)
                    .add(R.id.fragment_container, fragment, fragmentTag).commit();
            ((ZFragmentActivity) activity).pushTag(fragmentTag);
        }
    }

    /**
     * One fixed string serves as lookup tag, add tag and pushed tag; the three must match for the
     * duplicate check and the pushed tag to refer to the same fragment.
     */
    private void openPensionHouseFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag("cn.com.zenvoto.zhenhaolife.ui.life.ListPensionHouseFragment") == null) {
            ListPensionHouseFragment fragment = ListPensionHouseFragment.newInstance();
            fm.beginTransaction()
                    .setCustomAnimations(R.anim.base_slide_right_in, 0)
                    .add(R.id.fragment_container, fragment, "cn.com.zenvoto.zhenhaolife.ui.life.ListPensionHouseFragment").commit();
            ((ZFragmentActivity) activity).pushTag("cn.com.zenvoto.zhenhaolife.ui.life.ListPensionHouseFragment");
        }
    }

    /**
     * Builds the dialog through ShareHelper with the view model's column id and the given share
     * id, title, description and image, then shows it on the activity's fragment manager.
     */
    @Override
    public void showShareDialog(String shareId, String title, String description, String imageUrl, int shareType) {
        ShareHelper.showShareDialog(activity, getViewModel().columnId,shareId, title, description,
                imageUrl, 2)
                .show(activity.getSupportFragmentManager());
    }
}
