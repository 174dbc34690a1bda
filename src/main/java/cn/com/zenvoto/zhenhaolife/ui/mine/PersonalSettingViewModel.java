/*
 * Holds the state of the personal settings screen as observable fields and runs its network calls.
 * init loads the stored name, head picture and masked mobile number from DeviceInfo. A nick edit
 * or a successful head upload sets userInfoModified, which the Activity checks on back press
 * before calling updateUserInfo. A head change runs as one chain: request an upload token for a
 * generated key, upload the file, then keep the returned URL. Third-party binding takes the openid
 * and access token delivered to mUMAuthListener and posts them through bindToThirdParty, while
 * dialogs, pickers and finishing go through mNavigator.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Context;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.uploadimage.QiniuUploadResultEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.QiniuUploadParams;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.hwangjr.rxbus.RxBus;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import xuqk.github.zlibrary.basekit.utils.StringUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class PersonalSettingViewModel extends BaseViewModel<PersonalSettingViewModel.PersonalSettingNavigator> {
    /**
     * 用户头像url
     */
    public ObservableField<String> headImageUrl = new ObservableField<>();
    /**
     * 昵称
     */
    public ObservableField<String> nick = new ObservableField<>();
    /**
     * 用户头像等个人信息是否修改的标记
     */
    public ObservableBoolean userInfoModified = new ObservableBoolean(false);
    /**
     * Display form of the mobile number, or the relate string when none is bound; onViewClicked
     * compares against that string to decide whether binding is offered.
     */
    public ObservableField<String> mPhoneNumber = new ObservableField<>();
    public ObservableBoolean wxRelationState = new ObservableBoolean();
    public ObservableBoolean qqRelationState = new ObservableBoolean();
    /**
     * Callback for the UMShareAPI getPlatformInfo requests started from the Activity's relation
     * rows.
     */
    public UMAuthListener mUMAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            mNavigator.hideLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Maps the platform to the server's type code, "1" for WEIXIN and "2" for QQ; any
            // other platform leaves the type empty.
            String type = "";
            switch (platform) {
                case WEIXIN:
                    type = "1";
                    break;
                case QQ:
                    type = "2";
                    break;
            }
            // Only the openid and accessToken entries of the returned map are sent on.
            bindToThirdParty(data.get("openid"), data.get("accessToken"), type);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            mNavigator.hideLoading();
            ToastUtils.showShort(mContext.getString(R.string.login_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            mNavigator.hideLoading();
        }
    };

    public PersonalSettingViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The nick is set before the callback below is added, so loading it does not mark the
        // profile as modified.
        nick.set(DeviceInfo.getUserName());
        nick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 更改了昵称
                userInfoModified.set(true);
                // Any later change marks the profile modified and records an analytics event
                // labelled with the user id.
                AnalyticsTracker.trackEventWithLabel("personalCenter",
                        "modifyNick",
                        String.valueOf(DeviceInfo.getUserId())
                );
            }
        });
        headImageUrl.set(DeviceInfo.getHeadPic());

        hidePhoneNumber(DeviceInfo.getMobile());
    }

    /**
     * Keeps the first three characters and any from index 9 on, and replaces indices 3 to 8 with
     * '*'. For example, "13812345678" becomes "138******78", and a five-character "12345" becomes
     * "123**". Null or empty input shows the relate string instead.
     */
    public void hidePhoneNumber(String num) {
        if (StringUtils.isEmpty(num)) {
            mPhoneNumber.set(mContext.getString(R.string.relate));
            return;
        }
        char[] chars = num.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            if (i < 3 || i > 8) {
                stringBuilder.append(chars[i]);
            } else {
                stringBuilder.append("*");
            }
        }
        mPhoneNumber.set(stringBuilder.toString());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_head_setting:
                modifyHead();
                break;
            case R.id.phone_number_setting:
                // Binding is offered only while no number is shown; request code 1003 brings the
                // new number back through the Activity's onActivityResult to hidePhoneNumber.
                if (mContext.getString(R.string.relate).equals(mPhoneNumber.get()))
                    mNavigator.openActivityForResult(LoginActivity.class, LoginActivity.createRelatePhoneIntent(), 1003);
                else
                    ToastUtils.showShort(mContext.getResources().getString(R.string.click_phone_number_hint));
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current head URL and nick with the stored token. On a response with status 1 it
     * stores the nick and posts updateUserHead and updateUsername on RxBus. Whatever the status,
     * completion or an error hides loading and finishes the screen, which is how the Activity's
     * back press ends.
     */
    public void updateUserInfo() {
        mNavigator.showLoading("个人信息更新中...");
        ApiConfig.getService().updateUser(DeviceInfo.getToken(), null, false, "" + headImageUrl.get(), nick.get(), true)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity result) {
                        if (result.getStatus() == 1) {
                            // 成功
                            ToastUtils.showShort("修改信息成功");
                            DeviceInfo.saveUserNick(nick.get());
                            RxBus.get().post("updateUserHead", headImageUrl.get());
                            RxBus.get().post("updateUsername", nick.get());
                        } else {
                            ToastUtils.showShort("修改信息失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mNavigator.hideLoading();
                        ToastUtils.showShort("修改信息失败，请稍后再试");
                        mNavigator.finish();
                    }

                    @Override
                    public void onComplete() {
                        mNavigator.hideLoading();
                        mNavigator.finish();
                    }
                });
    }

    /**
     * Shows a bottom dialog with three choices: take photo calls openImagePicker(0), gallery calls
     * openImagePicker(1), and cancel just dismisses; touching outside also closes it.
     */
    private void modifyHead() {
        mNavigator.showDialog(NiceDialog.newInstance()
                .setLayoutId(R.layout.dialog_choose_image)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.fl_take_photo, v -> {
                            mNavigator.openImagePicker(0);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.fl_select_from_gallery, v -> {
                            mNavigator.openImagePicker(1);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
                    }
                })
                .setAnimStyle(R.style.DialogBottomAnim)
                .setOutCancel(true)
                .setDimAmount(0.3f)
                .setShowBottom(true));
    }

    /**
     * URL returned with the upload token, held between the token step and onNext so the head is
     * switched only after the upload succeeds.
     */
    private String mTempHeadUrl;

    /**
     * Builds the storage key from the current millis, 18 random characters and the text after the
     * path's last dot, so "/a/b.photo.jpg" gives a key ending in ".jpg". The token request and the
     * upload run as one chain, and the upload goes to the fixed endpoint with that key and token.
     */
    public void uploadSelectedUserHead(String path) {
        mNavigator.showLoading("");
        String[] tempPath = path.split("\\.");
        String suffix = tempPath[tempPath.length - 1];
        long curTime = System.currentTimeMillis();
        String key = curTime + StringUtils.randomString(18) + "." + suffix;
        ApiConfig.getService().getQiniuToken(key)
                .flatMap(qiniuTokenResultEntityBaseEntity -> {
                    // A status other than 1 turns into an error carrying image_upload_failed, so
                    // the subscriber's onError shows the retry toast.
                    if (qiniuTokenResultEntityBaseEntity.getStatus() == 1) {
                        String token = qiniuTokenResultEntityBaseEntity.getData().get("token");
                        mTempHeadUrl = qiniuTokenResultEntityBaseEntity.getData().get("url");
                        return ApiConfig.getService().uploadFile("https://up.qiniu.com/", QiniuUploadParams.create(key, token, path, suffix));
                    } else
                        return (ObservableSource<QiniuUploadResultEntity>) observer -> observer.onError(new Throwable(mContext.getString(R.string.image_upload_failed)));
                })
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new Observer<QiniuUploadResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QiniuUploadResultEntity qiniuUploadResultEntity) {
                        mNavigator.hideLoading();
                        // An upload response without a key only logs the code and error text; the
                        // head and the modified flag stay unchanged.
                        if (StringUtils.isEmpty(qiniuUploadResultEntity.getKey())) {
                            // 上传图片失败
                            xuqk.github.zlibrary.basekit.Logger.error("图片上传错误码：" + qiniuUploadResultEntity.getCode());
                            xuqk.github.zlibrary.basekit.Logger.error("图片上传错误信息：" + qiniuUploadResultEntity.getError());
                        } else {
                            // Marking the profile as modified makes the next back press send the
                            // new URL through updateUserInfo.
                            userInfoModified.set(true);
                            headImageUrl.set(mTempHeadUrl);
                            DeviceInfo.setHeadPic(mTempHeadUrl);
                            AnalyticsTracker.trackEventWithLabel("personalCenter",
                                    "modifyHead",
                                    String.valueOf(DeviceInfo.getUserId())
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mNavigator.hideLoading();
                        ToastUtils.showShort("头像上传失败，请重新选择头像");
                        xuqk.github.zlibrary.basekit.Logger.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Decodes the file, compresses it at quality 100 as PNG or JPEG depending on the path's
     * ending, and returns the bytes as Base64 with default flags.
     */
    private String imageToBase64(String path) {
        Bitmap bm = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (path.substring(path.length() - 2, path.length()).toLowerCase().equals("png"))
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        else
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] appicon = baos.toByteArray();
        return Base64.encodeToString(appicon, Base64.DEFAULT);
    }

    /**
     * Posts the session token, type code, openid and platform token. On success it stores the
     * openid for that platform and sets its relation flag; a failure is only logged. A type other
     * than "1" or "2" changes nothing on success.
     */
    public void bindToThirdParty(String openId, String token, String type) {
        ApiConfig.getService().bindThirdParty(DeviceInfo.getToken(), type, openId, token)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        BaseEntity result = (BaseEntity) obj;
                        switch (type) {
                            case "1":
                                // 微信
                                DeviceInfo.setWxOpenId(openId);
                                wxRelationState.set(true);
                                break;
                            case "2":
                                // qq
                                DeviceInfo.setQqOpenId(openId);
                                qqRelationState.set(true);
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        xuqk.github.zlibrary.basekit.Logger.error(e.getMessage());
                    }
                });
    }

    /**
     * The Activity implements this and registers itself through setNavigator in initView, so
     * mNavigator calls here reach it.
     */
    interface PersonalSettingNavigator extends PageView {
        /**
         * 打开图片选择
         *
         * @param opt 0-拍照，1-从相册选择
         */
        void openImagePicker(int opt);

    }
}
