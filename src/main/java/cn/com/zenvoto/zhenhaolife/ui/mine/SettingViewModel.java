/*
 * Backs a settings page through data binding: a toggle mirrored from the user session's flow mode,
 * an app version label and a cache size label. init seeds these values and attaches a callback, so
 * each later toggle change runs changeFlow. For a logged-in user, changeFlow sends the new value
 * to the server first and stores it locally only after success. Clearing the cache asks for
 * confirmation in a dialog, deletes several caches off the calling flow, then recomputes the size
 * label. Button clicks arrive through onViewClicked and are routed by view id.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.basekit.utils.AppUtils;
import cn.com.zenvoto.zhenhaolife.App;
import xuqk.github.zlibrary.basekit.Logger;
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.data.net.ResponseObserver;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import xuqk.github.zlibrary.baseui.PageView;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.login.UserAgreementActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.PictureFileUtils;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class SettingViewModel extends BaseViewModel<SettingViewModel.Navigator> {

    /**
     * True stands for flow mode 0 and false for mode 1; init and changeFlow both use this mapping.
     */
    public ObservableBoolean mSaveFlow = new ObservableBoolean(true);
    public ObservableField<String> mAppVersion = new ObservableField<>();
    /**
     * Holds text such as "512KB" or "3M", written by getCacheSize on the main thread.
     */
    public ObservableField<String> mCacheSize = new ObservableField<>();

    public SettingViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The value is set before the callback is added, so this first set does not trigger
        // changeFlow or a server request.
        mSaveFlow.set(0 == UserSession.INSTANCE.getFlowMode());
        mSaveFlow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changeFlow();
            }
        });
        // In debug mode a fixed suffix is appended to the version name.
        if (DensityUtil.isDebugMode()) {
            mAppVersion.set(AppUtils.getVersionName(mContext) + "--vc:60");
        } else {
            mAppVersion.set(AppUtils.getVersionName(mContext));
        }
        getCacheSize();
    }

    /**
     * Ids not listed here are ignored. Logout is followed by finishing the page through the
     * navigator.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_cache_button:
                clearCache();
                break;
            case R.id.logout_button:
                UserSession.INSTANCE.logout(true);
                mNavigator.finish();
                break;
            case R.id.fl_about_us:
                AboutUsActivity.open();
                break;
            case R.id.fl_copyright:
                UserAgreementActivity.open();
                break;
            case R.id.fl_mark_us:
                goMarket();
                break;
        }
    }

    public void goMarket() {
        AppCompatActivity activity = App.getTopActivity();
        if (activity != null) {
            StringBuilder url = new StringBuilder("market://details?id=");
            url.append(mContext.getPackageName());
            Uri uri = Uri.parse(url.toString());
            Logger.debug("url：" + url.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity((activity).getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("您的系统中没有安装应用市场");
            }
        }
    }

    /**
     * When logged in, the local flow mode is written only in onSuccess, after the server accepts
     * the change. Logged-out users get the local write alone.
     */
    private void changeFlow() {
        if (UserSession.INSTANCE.isLoggedIn()) {
            NetApi.Companion.getDataService()
                    .updateUserInfo(
                            null,
                            mSaveFlow.get(),
                            null,
                            null,
                            true
                    )
                    .compose(RetrofitFactory.applySchedulers())
                    .compose(bindToLifecycle())
                    .subscribe(new ResponseObserver<String>() {
                        @Override
                        public void onSuccess(@org.jetbrains.annotations.Nullable String s) {
                            UserSession.INSTANCE.setFlowMode(mSaveFlow.get() ? 0 : 1);
                        }
                    });
        } else
            UserSession.INSTANCE.setFlowMode(mSaveFlow.get() ? 0 : 1);
    }

    /**
     * App.getTopActivity() is dereferenced here, so a top activity must exist. Only the confirm
     * button runs doClearCache; both buttons dismiss the dialog.
     */
    private void clearCache() {
        DialogBuilder.create(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content, "确定清除缓存吗？");
                        holder.setText(R.id.tv_confirm, "确定");
                        holder.setText(R.id.tv_cancel, "取消");
                        holder.setOnClickListener(R.id.tv_confirm, view -> {
                            doClearCache();
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_cancel, view -> {
                            dialog.dismiss();
                        });
                    }
                }
        )
                .show(App.getTopActivity().getSupportFragmentManager());
    }

    /**
     * The emitter emits true only after every deletion step returns, so the false branch below is
     * not reached by this source. An exception from any step goes to the error callback and shows
     * the failure toast.
     */
    private void doClearCache() {
        io.reactivex.Observable.create(
                (ObservableOnSubscribe<Boolean>) emitter -> {
                    //清除缓存
                    deleteCache(mContext.getExternalCacheDir());
                    // Glide requires clearDiskCache to run off the main thread.
                    Glide.get(mContext).clearDiskCache();
                    PictureFileUtils.deleteCacheDirFile(mContext);
                    LocalStore.INSTANCE.clearAll();
                    emitter.onNext(true);
                }
        )
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(
                        result -> {
                            if (result) {
                                // Recomputes the label after a successful clear, so it reflects
                                // the emptied directories.
                                getCacheSize();
                                Toast.makeText(mContext, "清除缓存成功", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(mContext, "清除缓存失败", Toast.LENGTH_SHORT).show();
                            }
                        },
                        throwable -> Toast.makeText(mContext, "清除缓存失败", Toast.LENGTH_SHORT).show()
                );
    }

    /**
     * Recurses depth-first and deletes only non-directory entries, so the directory tree itself
     * stays in place. Null input returns at once.
     */
    private void deleteCache(File cacheDir) {
        if (cacheDir == null) {
            return;
        }
        if (cacheDir.isDirectory()) {
            File[] files = cacheDir.listFiles();
            for (File file : files) {
                deleteCache(file);
            }
        } else
            cacheDir.delete();
    }

    /**
     * Adds up file sizes recursively into an int; a null file counts as 0.
     */
    private int getFileLength(File file) {
        if (file == null)
            return 0;
        int length = 0;
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                length += getFileLength(f);
            }
        } else
            length += file.length();
        return length;
    }


    /**
     * The total covers the external cache directory plus Glide's photo cache directory. It is
     * computed on the io scheduler and applied to mCacheSize on the main thread.
     */
    public void getCacheSize() {
        io.reactivex.Observable.create(
                (ObservableOnSubscribe<String>) emitter -> {
                    int cacheSize = getFileLength(mContext.getExternalCacheDir())
                            + getFileLength(Glide.getPhotoCacheDir(mContext));
                    String size = "0K";
                    int cacheSizeM;
                    if (cacheSize != 0) {
                        // Integer division gives whole megabytes, so the < 0.1 test holds only
                        // when the result is 0, that is, below 1048576 bytes. For example, 524288
                        // bytes gives 0 and then "512KB", while 3145728 gives 3 and then "3M".
                        // Zero bytes keeps "0K".
                        cacheSizeM = cacheSize / (1024 * 1024);
                        size = cacheSizeM < 0.1 ? (cacheSize / 1024) + "KB" : cacheSizeM + "M";
                    }
                    emitter.onNext(size);
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        result -> mCacheSize.set(result)
                );
    }


    /**
     * Declares no methods of its own beyond PageView; logout uses its finish call.
     */
    interface Navigator extends PageView {

    }
}
