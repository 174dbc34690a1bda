/*
 * Drives a code-scanning screen with three inputs: live camera scanning, a manual-entry dialog,
 * and decoding a single image picked from the gallery. Every input hands its string, together with
 * the scan view, to the view model's handleCodeResult. Before a result is handled, recognition is
 * paused with stopSpot. The failure paths here and in the view model restart it with startSpot, so
 * scanning resumes after a miss. Camera use follows onStart and onStop, and the view model
 * navigates back through the Navigator this activity implements.
 */
package cn.com.zenvoto.zhenhaolife.ui.tool;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.widget.EditText;

import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityQrCodeScanBinding;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;

public class QrCodeScanActivity extends ZActivity<ActivityQrCodeScanBinding, QrCodeScanViewModel>
        implements QRCodeView.Delegate, QrCodeScanViewModel.Navigator {

    @Override
    public void initData(Bundle bundle) {
        // Gives the layout's data-binding expressions access to the view model.
        getBinding().setViewModel(getViewModel());

        // Clears the back icon's background (resource 0 means none) and tints the toolbar icon and
        // title white against the primary-colored bar.
        getBinding().toolbar.getBackIconImage()
                .setBackgroundResource(0);
        getBinding().toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        getBinding().toolbar.getBackIconImage()
                .setColorFilter(ContextCompat.getColor(this, R.color.app_color_white));
        getBinding().toolbar.getTitleText()
                .setTextColor(ContextCompat.getColor(this, R.color.app_color_white));

        // Without this delegate, live results would never reach onScanQRCodeSuccess.
        getBinding().scanView.setDelegate(this);
        // 手工输入
        getBinding().bottomLeftText.setOnClickListener(v -> showCodeInputDialog());
        // 相册识别
        getBinding().bottomRightText.setOnClickListener(v -> openGalleryPicker());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The camera opens each time the screen becomes visible. The scan frame is shown, and then
        // recognition starts.
        getBinding().scanView.startCamera();
        getBinding().scanView.showScanRect();
        getBinding().scanView.startSpot();
    }

    @Override
    protected void onStop() {
        // Releases the camera and halts recognition while the screen is hidden; onStart reopens
        // both.
        getBinding().scanView.stopCamera();
        getBinding().scanView.stopSpot();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scan view free its own resources before the activity is torn down.
        getBinding().scanView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_scan;
    }

    @Override
    public void initView() {
        // The view model calls its navigator on the web and product paths, so the navigator must
        // be set before any code is handled.
        getViewModel().setNavigator(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed gallery pick is handled. A cancelled pick leaves scanning running as it
        // was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker is limited to one image, so index 0 is the choice. The compressed path is
            // read because the picker was configured with compress(true).
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 压缩图
            decodeQrFromImage(selectList.get(0)
                                        .getCompressPath());
        }
    }

    /**
     * 从图片解析二维码条码
     *
     * @param imagePath 图片路径
     */
    private void decodeQrFromImage(String imagePath) {
        // Pausing live recognition keeps a camera result from arriving while the picked image is
        // being decoded.
        showLoading("");
        getBinding().scanView.stopSpot();

        // Decoding runs on the io scheduler. A null result becomes "" because RxJava 2 rejects
        // null values in onNext.
        Observable.create((ObservableEmitter<String> e) -> {
            // 解析二维码/条码
            String result = cn.bingoogolapple.qrcode.zxing.QRCodeDecoder.syncDecodeQRCode(BitmapFactory.decodeFile(imagePath));

            if (result == null) {
                e.onNext("");
            }
            else {
                e.onNext(result);
            }
            e.onComplete();
        })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(result -> {
              // An empty string means no code was found in the image, so loading ends, live
              // scanning resumes and a toast is shown. Any other string goes to the view model.
              if (result.isEmpty()) {
                  hideLoading();

                  // 识别失败，继续扫码
                  getBinding().scanView.startSpot();
                  ToastUtils.showShort("未识别出条码");
              }
              else {
                  getViewModel().handleCodeResult(result, getBinding().scanView);
              }
          }, e -> {
              // Reached when decoding throws rather than finding nothing. It recovers the same way
              // as the empty case, with a different message.
              hideLoading();

              // 识别失败，继续扫码
              getBinding().scanView.startSpot();
              ToastUtils.showShort("图片解析失败");
          });
    }

    /**
     * 弹出手动输入
     */
    private void showCodeInputDialog() {
       // Recognition stays paused while the dialog is open, so a camera hit cannot compete with
       // typed input.
       getBinding().scanView.stopSpot();

        showDialog(NiceDialog.newInstance()
                              .setLayoutId(R.layout.dialog_input_code)
                              .setConvertListener(new ViewConvertListener() {
                                  @Override
                                  protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                      // Cancelling only closes the dialog and restarts
                                      // recognition.
                                      holder.setOnClickListener(R.id.tv_cancel, v -> {
                                          dialog.dismiss();
                                          getBinding().scanView.startSpot();
                                      });
                                      // The typed text goes through the same routing as a scan.
                                      // For example, an empty entry fails both the length and the
                                      // "http" checks, so the view model shows its toast and
                                      // restarts spotting.
                                      holder.setOnClickListener(R.id.tv_confirm, v -> {
                                          dialog.dismiss();
                                          String input = ((EditText) holder.getView(R.id.et_input_code)).getText()
                                                                                                        .toString();
                                          getViewModel().handleCodeResult(input, getBinding().scanView);
                                      });
                                  }
                              })
                              .setAnimStyle(R.style.DialogCenterAnim)
                              .setMargin(24)
                              .setDimAmount(0.3f));
    }

    /**
     * 从相册选择图片
     */
    private void openGalleryPicker() {
        // 单选图片
        PictureSelector.create(getActivity())
                       .openGallery(PictureMimeType.ofImage())
                       .maxSelectNum(1)
                       .selectionMode(PictureConfig.SINGLE)
                       .previewImage(true)
                       .isCamera(false)
                       .enableCrop(true)
                       .showCropFrame(true)
                       .showCropGrid(false)
                       .scaleEnabled(true)
                       .freeStyleCropEnabled(false)
                       .compress(true)
                       .cropCompressQuality(70)
                       .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    //=================================
    // 二维码 扫码回调
    //=================================

    /**
     * 处理扫描成功后的结果
     *
     * @param result 结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition is stopped at once so no second result arrives while this one is handled.
        getBinding().scanView.stopSpot();
        getViewModel().handleCodeResult(result, getBinding().scanView);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

}
