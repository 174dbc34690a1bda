/*
 * Backs the settings screen with these features: a data-saving toggle, the version label, the
 * cache size with a clear action, and logout. The toggle mirrors the flow mode stored in
 * DeviceInfo (0 means saving is on) and is also pushed to the server for logged-in users. Cache
 * size is computed on a background thread. Clearing asks for confirmation first, then deletes
 * several caches and measures again.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Context;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.Toast;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.local.BoxHelper;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import xuqk.github.zlibrary.basekit.utils.AppUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

@SuppressWarnings("unchecked")
public class MoreViewModel extends BaseViewModel<MoreViewModel.MoreNavigator> {
    /**
     * Its starting value is replaced in init before any listener is attached.
     */
    public ObservableBoolean mSaveFlow = new ObservableBoolean(true);

    public ObservableField<String> mAppVersion = new ObservableField<>();
    public ObservableField<String> mCacheSize = new ObservableField<>();

    public MoreViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // Set before the callback is registered, so loading the stored mode does not send an
        // update to the server.
        mSaveFlow.set(DeviceInfo.getFlowMode() == 0);

        mSaveFlow.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Fires on every change of the toggle, including those made by the bound switch.
                changeFlow();
            }
        });

        if (DeviceInfo.isDebug()) {
            // Debug builds add a fixed suffix to the version name.
            mAppVersion.set(AppUtils.getVersionName(mContext) + "--vc:38");
        } else {
            mAppVersion.set(AppUtils.getVersionName(mContext));
        }

        getCacheSize();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_cache_button:
                clearCache();
                break;
            case R.id.logout_button:
                // Logs out, then closes the screen so it no longer shows account actions.
                UserCache.logout(true);
                mNavigator.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 省流量设置
     */
    private void changeFlow() {
        // For logged-in users, the stored mode changes only after the server accepts it; onFailure
        // leaves the stored mode as it was.
        if (DeviceInfo.isLoggedIn()) {
            ApiConfig.getService().updateUser(DeviceInfo.getToken(), null, mSaveFlow.get(), null,
                    null, true)
                    .compose(RetrofitFactory.applySchedulers())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            DeviceInfo.setFlowMode(mSaveFlow.get() ? 0 : 1);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                        }
                    });
        } else {
            DeviceInfo.setFlowMode(mSaveFlow.get() ? 0 : 1);
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // The dialog is attached to the top activity's fragment manager, not to this view model's
        // context.
        DialogBuilder.create(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_content, "确定清除缓存吗？");
                holder.setText(R.id.tv_confirm, "确 定");
                holder.setText(R.id.tv_cancel, "取消");

                holder.setOnClickListener(R.id.tv_confirm, v -> {
                    doClearCache();
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
            }
        }).show(App.getTopActivity().getSupportFragmentManager());
    }

    private void doClearCache() {
        // Runs the deletions inside an Observable so they happen on the schedulers from
        // applySchedulers; Glide requires clearDiskCache to run off the main thread.
        Observable.<Boolean>create(emitter -> {
            // 清除本地缓存
            deleteCache(mContext.getExternalCacheDir());
            // 清除 Glide 缓存
            Glide.get(mContext).clearDiskCache();
            // 清除图片选择缓存
            PictureFileUtils.deleteCacheDirFile(mContext);
            BoxHelper.clearAll();

            // Only true is ever emitted; any exception from the deletions reaches the error
            // consumer and shows the failure message.
            emitter.onNext(true);
        })
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe((Consumer<Boolean>) result -> {
                    if (result) {
                        // Measures again so the label shows the size after clearing.
                        getCacheSize();
                        Toast.makeText(mContext, "清除缓存成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "清除缓存失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> Toast.makeText(mContext, "清除缓存失败", Toast.LENGTH_SHORT).show());
    }

    /**
     * Recursively deletes files only; directories, including the root, are left in place but
     * empty.
     */
    private void deleteCache(File dir) {
        if (dir == null) {
            return;
        }
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                deleteCache(file);
            }
        } else {
            dir.delete();
        }
    }

    /**
     * Recursively adds up file sizes in an int; null gives 0.
     */
    private int getFileLength(File file) {
        if (file == null) {
            return 0;
        }
        int total = 0;
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                total += getFileLength(f);
            }
        } else {
            total += file.length();
        }
        return total;
    }

    public void getCacheSize() {
        Observable.<String>create(emitter -> {
            // Only the external cache and Glide's photo cache are measured, though clearing also
            // removes other caches.
            int totalSize = getFileLength(mContext.getExternalCacheDir())
                    + getFileLength(Glide.getPhotoCacheDir(mContext));
            String cacheSize = "0K";
            if (totalSize != 0) {
                // Integer division, so mSize is whole megabytes; the "< 0.1" test is true only
                // when it is 0, that is, under 1 MB.
                int mSize = totalSize / (1024 * 1024);
                // For example, 512000 bytes gives mSize 0 and shows "500KB", while 3145728 bytes
                // shows "3M".
                cacheSize = mSize < 0.1 ? totalSize / (1024) + "KB" : mSize + "M";
            }
            emitter.onNext(cacheSize);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((Consumer<String>) cacheSize -> {
                    mCacheSize.set(cacheSize);
                });
    }

    /**
     * Adds nothing to PageView; it is the navigator type used for finish.
     */
    interface MoreNavigator extends PageView {
    }
}
