/*
 * Shows the personal settings screen: binds PersonalSettingViewModel, registers itself as its
 * navigator, and carries out the model's requests, such as opening the image picker or fetching QQ
 * or WEIXIN account info through UMShareAPI. Picked images and newly bound phone numbers come back
 * through onActivityResult and go to the model. Leaving goes through onBackPressed so that edited
 * profile data is saved first.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityPersonalSettingBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class PersonalSettingActivity extends ZActivity<ActivityPersonalSettingBinding, PersonalSettingViewModel> implements PersonalSettingViewModel.PersonalSettingNavigator {

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());


        // The toolbar back icon goes through onBackPressed rather than finishing directly, so
        // unsaved profile edits are still sent.
        getBinding().toolbar.getBackIconImage().setOnClickListener(v -> onBackPressed());

        setupShareButtons();

        getViewModel().wxRelationState.set(DeviceInfo.isWxRelated());
        getViewModel().qqRelationState.set(DeviceInfo.isQqRelated());
    }

    @Override
    public void onBackPressed() {
        // When the nick or head picture changed, updateUserInfo posts it, and the model finishes
        // the screen itself once the request completes or fails, so super is skipped here.
        if (getViewModel().userInfoModified.get())
            // 修改过个人信息，返回修改
            getViewModel().updateUserInfo();
        else
            super.onBackPressed();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 选择图片成功
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // The picker allows only one image and has compression on, so the first
                    // entry's compressed path is the chosen head picture.
                    getViewModel().uploadSelectedUserHead(list.get(0).getCompressPath());
                    break;

                // 1003 is the request code the model uses to open the phone-binding screen; its
                // result carries the new number under "phoneNumber".
                case 1003:
                    String newPhoneNumber = data.getStringExtra("phoneNumber");
                    getViewModel().hidePhoneNumber(newPhoneNumber);
                    break;

                default:
                    break;
            }
        }

        // Runs for every result, cancelled ones included, so UMShareAPI can deliver
        // getPlatformInfo outcomes to the model's auth listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    /**
     * Both rows request the platform's account info with the model's listener, whose onComplete
     * passes the openid and token to bindToThirdParty.
     */
    public void setupShareButtons() {
        getBinding().qqRelationLayout.setOnClickListener(v -> UMShareAPI.get(PersonalSettingActivity.this).getPlatformInfo(PersonalSettingActivity.this, SHARE_MEDIA.QQ, getViewModel().mUMAuthListener));
        getBinding().wxRelationLayout.setOnClickListener(v -> UMShareAPI.get(PersonalSettingActivity.this).getPlatformInfo(PersonalSettingActivity.this, SHARE_MEDIA.WEIXIN, getViewModel().mUMAuthListener));
    }

    @Override
    public void openImagePicker(int opt) {
        PictureSelectionModel psm;
        if (opt == 0) {
            psm = PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage());
        } else {
            psm = PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage());
        }

        // Opt 0 opens the camera and any other value opens the gallery. Both allow a single image
        // with a circular, fixed 1:1 crop and compression at quality 20, and the result returns
        // under CHOOSE_REQUEST to onActivityResult.
        psm.maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .compress(true)
                .cropCompressQuality(20)
                .withAspectRatio(1, 1)
                .scaleEnabled(true)
                .freeStyleCropEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
