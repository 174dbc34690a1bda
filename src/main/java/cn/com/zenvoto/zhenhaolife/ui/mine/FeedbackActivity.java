/*
 * Feedback form screen that lets the user attach up to five images from the gallery or the camera.
 * The view model's mPicturePathList backs a five-column grid, and an empty-string entry appended
 * to it acts as the add slot; tapping that slot opens the picker. The picker result rebuilds the
 * path list. selectedMedia keeps the picker's own selection so that reopening the picker shows the
 * earlier picks, and the delete button removes the same index from both lists.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityFeedbackBinding;
import cn.com.zenvoto.zhenhaolife.ui.adapter.FeedBackPictureAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import xuqk.github.zlibrary.basekit.utils.StringUtils;


/**
 * @Package cn.com.zenvoto.zhenhaolife.ui.mine
 */

public class FeedbackActivity extends ZActivity<ActivityFeedbackBinding, FeedbackViewModel>
        implements FeedbackViewModel.FeedbackNavigator {

    private FeedBackPictureAdapter pictureAdapter;
    /**
     * Null until the first picker result arrives; openImagePicker passes it back as the current
     * selection.
     */
    private List<LocalMedia> selectedMedia;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setFeedbackViewModel(getViewModel());
        setupRecycler();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 188 is the request code that openImagePicker passes to forResult; any other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // Rebuilds the path list from scratch, and refreshPictureList then appends the add
            // slot again.
            getViewModel().mPicturePathList.clear();
            for (LocalMedia media : selectedMedia) {
                String path;
                // Uses the compressed file when the picker produced one, otherwise the original
                // path.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                getViewModel().mPicturePathList.add(path);
            }
            refreshPictureList();
        }
    }

    private void setupRecycler() {
        pictureAdapter = new FeedBackPictureAdapter(R.layout.item_feedback_picture);
        pictureAdapter.setEnableLoadMore(false);
        pictureAdapter.setUpFetchEnable(false);
        refreshPictureList();
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the empty-string add slot opens the picker; tapping a picture does nothing.
            if (StringUtils.isEmpty((String) adapter.getItem(position))) {
                openImagePicker();
            }
        });

        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each list is checked separately because the path list carries the trailing add slot.
            // With two pictures, the path list has three entries and selectedMedia has two.
            if (getViewModel().mPicturePathList.size() > position) {
                getViewModel().mPicturePathList.remove(position);
            }
            if (selectedMedia.size() > position) {
                selectedMedia.remove(position);
            }
            pictureAdapter.notifyDataSetChanged();

        });
        // Five columns match maxSelectNum, so five pictures fill one row and the add slot wraps to
        // a second.
        getBinding().imageRecyclerView.setLayoutManager(new GridLayoutManager(FeedbackActivity.this, 5));
        getBinding().imageRecyclerView.setAdapter(pictureAdapter);
    }

    private void openImagePicker() {
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(5)
                // 多选
                .selectionMode(2)
                .selectionMedia(selectedMedia)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .minimumCompressSize(500)
                .enableCrop(false)
                .isGif(false)
                .forResult(188);
    }

    /**
     * Appends the "" add slot and hands the path list to the adapter.
     */
    private void refreshPictureList() {
        getViewModel().mPicturePathList.add("");
        pictureAdapter.setNewData(getViewModel().mPicturePathList);
        pictureAdapter.notifyDataSetChanged();
    }
}
