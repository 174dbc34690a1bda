/*
 * Picks the fragments to show from its Intent extras. A "columnId" of "138" opens the
 * complete-type list, "129" opens the detail for "targetId", and any other value opens the
 * two-type list; a "lifeType" extra opens the tab list. Both extras can be present, and then both
 * fragments are added. Each open method looks up its fragment tag first and adds, commits and
 * pushes the tag only when no such fragment exists. The video player is released on pause and
 * offered each back press first.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Intent;
import android.os.Bundle;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragmentActivity;
import cn.jzvd.JZVideoPlayer;

/**
 * 掌上生活 -- 二级界面 - Activity
 *
 */
public class LifeContainerActivity extends ZFragmentActivity {

    /**
     * Extra key read by initData; the TYPE_ values are the types passed with it.
     */
    public static final String LIFE_TYPE_EXTRA = "lifeType";

    public static final String TYPE_EXPOSURE = "typeExposure";
    public static final String TYPE_RUMOR = "typeRumor";
    public static final String TYPE_HEALTH_CARE = "typeHealthCare";

    private String columnId;
    private String lifeType;

    /**
     * These factories set only extras; the caller supplies the target component.
     */
    public static Intent createColumnIntent(String columnId) {
        return new Intent()
                .putExtra("columnId", columnId);
    }

    public static Intent createLifeTypeIntent(String type) {
        return new Intent()
                .putExtra(LIFE_TYPE_EXTRA, type);
    }

    /**
     * Uses column "129" so initData routes to openPensionDetail with this id.
     */
    public static Intent createDetailIntent(String targetId) {
        return createColumnIntent("129")
                .putExtra("targetId", targetId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_container;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        columnId = intent.getStringExtra("columnId");
        lifeType = intent.getStringExtra(LIFE_TYPE_EXTRA);

        // Both checks run independently, so an Intent carrying both extras adds two fragments.
        if (columnId != null) {

            switch (columnId) {
                case "138":

                    openCompleteTypeList(columnId);
                    break;

                case "129":

                    openPensionDetail(intent.getStringExtra("targetId"));
                    break;

                default:

                    openTwoTypeList(columnId);
                    break;
            }
        }

        if (lifeType !=null ) {
            openTabList(lifeType);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stop video playback when leaving the screen
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // let the video player consume the back press first
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void openCompleteTypeList(String columnId) {

        // The tag includes the column id, so different columns get separate fragments while the
        // same column is added only once.
        String fragmentTag = NormalToolbarCompleteTypeItemListFragment.class.getName() + columnId;

        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            addFragment(NormalToolbarCompleteTypeItemListFragment.newInstance(columnId), fragmentTag).commit();
            pushTag(fragmentTag);
        }
    }


    private void openTwoTypeList(String columnId) {

        String fragmentTag = NormalToolbarTwoTypeItemListFragment.class.getName() + columnId;

        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            addFragment(NormalToolbarTwoTypeItemListFragment.newInstance(columnId), fragmentTag).commit();
            pushTag(fragmentTag);
        }
    }

    private void openTabList(String lifeType) {
        final String fragmentTag = TabToolbarListFragment.class.getName() + lifeType;

        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            addFragment(TabToolbarListFragment.newInstance(lifeType), fragmentTag).commit();
            pushTag(fragmentTag);
        }
    }

    public void openPensionDetail(String targetId) {
        // This tag has no id, so a detail is not added while any detail fragment is already
        // present.
        final String fragmentTag = PensionDetailFragment.class.getName();
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            addFragment(PensionDetailFragment.newInstance(targetId), fragmentTag).commit();
            pushTag(fragmentTag);
        }
    }
}
