/*
 * Collects feedback text, an optional contact and any picked pictures, then sends them to the
 * server. When there are pictures, each is uploaded on its own: a Qiniu upload token is fetched
 * first, then the file itself is uploaded. Each returned URL is added to a shared list, and the
 * feedback is submitted once that list is as long as the snapshot of paths taken at confirmation.
 * A loading indicator stays up from confirmation until the submission succeeds or a step fails.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Context;
import androidx.databinding.ObservableField;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.QiniuUploadParams;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xuqk.github.zlibrary.basekit.utils.AppUtils;
import xuqk.github.zlibrary.basekit.utils.StringUtils;
import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

@SuppressWarnings("unchecked")
public class FeedbackViewModel extends BaseViewModel<FeedbackViewModel.FeedbackNavigator> {

    public ObservableField<String> feedbackContent = new ObservableField<>();  // 反馈内容
    /**
     * Passed to the server exactly as typed, so it may be null or empty.
     */
    public ObservableField<String> feedbackContact = new ObservableField<>();

    /**
     * Local paths of the picked pictures, filled from outside this class; entries may be empty
     * strings.
     */
    public List<String> mPicturePathList = new ArrayList<>();
    /**
     * URLs of finished uploads, appended as each upload completes; cleared at the start of every
     * confirmation.
     */
    private List<String> mPictureUrlList = new ArrayList<>();
    /**
     * Snapshot of the paths being uploaded in the current round; its size is the target that
     * triggers submission.
     */
    private List<String> mUploadPathList = new ArrayList<>();

    public FeedbackViewModel(Context context) {
        super(context);
    }

    /**
     * 确认反馈
     */
    public void confirmFeedback(View v) {
        if (StringUtils.isEmpty(feedbackContent.get())) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }

        // The loading indicator is hidden only by the submit callbacks or by an upload error.
        mNavigator.showLoading("正在提交反馈...");
        mPictureUrlList.clear();
        // Copies the list so that changes to the picked pictures during an upload round cannot
        // change the target count.
        mUploadPathList = new ArrayList<>(mPicturePathList);
        // `remove` drops only the first empty entry, so that slot is not counted as a pending
        // upload.
        mUploadPathList.remove("");  // 防止有空串
        // With no pictures, the feedback goes straight to the server with no picture field.
        if (mUploadPathList.isEmpty()) {
            submitFeedback();
        } else {
            for (String picture : mUploadPathList) {
                if (!picture.isEmpty()) {
                    // Uploads are started one after another without waiting for each other, so
                    // they can finish in any order.
                    updateImage(picture);
                }
            }
        }
    }

    private void submitFeedback() {
        // Joins the URLs with commas, for example ["a","b"] becomes "a,b," and then "a,b" once the
        // trailing comma is removed.
        StringBuilder urls = new StringBuilder();
        if (!mPictureUrlList.isEmpty()) {
            for (String url : mPictureUrlList) {
                urls.append(url)
                        .append(",");
            }
            urls.deleteCharAt(urls.length() - 1);
        }
        // The token, OS release and app version code are sent together with the text; an empty URL
        // string is sent as null.
        ApiConfig.getService().addFeedback(DeviceInfo.getToken(), Build.VERSION.RELEASE, "" + AppUtils.getVersionCode(mContext)
                , feedbackContact.get(), feedbackContent.get(), urls.toString().isEmpty() ? null : urls.toString())
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        mNavigator.hideLoading();
                        Toast.makeText(mContext, "反馈提交成功", Toast.LENGTH_SHORT).show();
                        // Closes the screen only on success; on failure the user stays and can try
                        // again.
                        mNavigator.finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mNavigator.hideLoading();
                        Toast.makeText(mContext, "反馈提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /*
     * 上传图片
     */
    private void updateImage(String picture) {
        // Takes the text after the last dot as the extension, so "x/img.photo.jpg" gives "jpg"; a
        // path with no dot gives the whole path.
        String postfix = picture.split("\\.")[picture.split("\\.").length - 1];
        // The millisecond timestamp plus 18 random characters keeps names distinct across uploads
        // started in the same loop.
        String fileName = System.currentTimeMillis() + StringUtils.randomString(18) + "." + postfix;
        ApiConfig.getService().getQiniuToken(fileName)
                .flatMap(result -> {
                    // Status 1 means the token request succeeded; its data also carries the final
                    // public URL for this file name.
                    if (result.getStatus() == 1) {
                        Map<String, String> data = result.getData();
                        String token = (String) data.get("token");
                        // Uploads the local file under the generated name, using the token just
                        // issued.
                        return ApiConfig.getService().uploadFile("http://up.qiniu.com/", QiniuUploadParams.create(fileName, token, picture, postfix))
                                .flatMap(qiniuResult -> (!StringUtils.isEmpty(qiniuResult.getError()))
                                        ? (observer -> observer.onError(new Throwable(qiniuResult.getError())))
                                        : (observer -> {
                                            // Emits the URL from the token response, not from the
                                            // upload reply.
                                            observer.onNext((String) data.get("url"));
                                            observer.onComplete();
                                        }));
                    } else {
                        // Any other status fails this picture with a generic upload-failed
                        // message.
                        return (observer -> observer.onError(new Throwable(mContext.getString(R.string.image_upload_failed))));
                    }
                })
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        // URLs therefore reach the list in the order the uploads finish, not the
                        // order the pictures were picked.
                        String url = (String) o;
                        mPictureUrlList.add(url);
                        Logger.debug("第" + mPictureUrlList.size() + "张图片上传完毕：" + url);
                        // Fires once, when the last upload lands. If any upload fails, the counts
                        // never match and nothing is submitted.
                        if (mUploadPathList.size() == mPictureUrlList.size()) {
                            submitFeedback();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // One failed picture stops the loading indicator and shows the error text;
                        // other uploads may still finish, but no submission follows.
                        mNavigator.hideLoading();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Adds nothing to PageView; it is the callback type this view model drives through mNavigator.
     */
    interface FeedbackNavigator extends PageView {
    }
}
