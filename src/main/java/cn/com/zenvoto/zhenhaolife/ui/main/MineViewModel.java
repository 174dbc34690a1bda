/*
 * Backs the "mine" page: it holds the login state, user name and font size mode as observable
 * fields for data binding, routes clicks to other screens, and keeps the font size in step between
 * local storage and the server. init reads the stored login state and size, then registers a
 * change callback on mFontSizeNumber, so each later size change, from the chooser dialog or from a
 * server sync, runs saveFontSetting. When logged in, syncUserInfo pulls the profile and overwrites
 * the name and size, falling back to locally stored values on failure. The head picture is not
 * held here but is broadcast on RxBus under the "updateUserHead" tag.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.content.Context;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.data.entity.UserInfoEntity;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.BrowseHistoryActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.CollectedNewsActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.FeedbackListActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.MoreActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.MyCommentActivity;

import com.hwangjr.rxbus.RxBus;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class MineViewModel extends BaseViewModel<MineViewModel.MineNavigator> {

    /**
     * Set once in init from the stored login state; nothing in this class updates it afterwards.
     */
    public ObservableBoolean mIsLogin = new ObservableBoolean();
    public ObservableField<String> mFontSizeLabel = new ObservableField<>();
    public ObservableInt mFontSizeNumber = new ObservableInt(); // 字号模式  0:标准 1:大号 2:超大号
    public ObservableField<String> mUserHeadUrl = new ObservableField<>();
    public ObservableField<String> mUserName = new ObservableField<>();

    public MineViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        mIsLogin.set(DeviceInfo.isLoggedIn());

        // The size and label are set before the callback below is registered, so loading the
        // stored size does not trigger a save or a server request.
        mFontSizeNumber.set(DeviceInfo.getFontSize());
        updateFontLabel();
        mFontSizeNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                saveFontSetting();
            }
        });

        // The sync sends the stored token, so it runs only for a logged-in user.
        if (DeviceInfo.isLoggedIn()) {
            syncUserInfo();
        }
    }

    /**
     * 事件处理方法
     * @param view 被点击到的view
     */
    public void onViewClicked(View view) {
        // Personal settings, my comments and my collection lead to login when logged out, while
        // browse history, feedback and more open without a login check; ids not listed here are
        // ignored.
        switch (view.getId()) {
            case R.id.personal_setting_button:
                if (DeviceInfo.isLoggedIn()) {
                    mNavigator.openPersonalCenter();
                } else {
                    // Only this entry passes the intent built by createLoginIntent; the comment
                    // and collection entries open LoginActivity with no extra data.
                    mNavigator.openActivityWithIntent(LoginActivity.class, LoginActivity.createLoginIntent());
                }
                break;
            case R.id.tv_my_comment:
                if (DeviceInfo.isLoggedIn()) {
                    mNavigator.openActivity(MyCommentActivity.class);
                } else  {
                    mNavigator.openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_my_collection:
                if (DeviceInfo.isLoggedIn()) {
                    mNavigator.openActivity(CollectedNewsActivity.class);
                } else  {
                    mNavigator.openActivity(LoginActivity.class);
                }
                break;
            case R.id.fl_scale_font_size_button:
                // The dialog only changes mFontSizeNumber; saving happens in the change callback
                // registered in init.
                chooseFontSize();
                break;
            case R.id.tv_browse_history:
                mNavigator.openActivity(BrowseHistoryActivity.class);
                break;
            case R.id.fl_feedback:
                mNavigator.openActivity(FeedbackListActivity.class);
                break;
            case R.id.fl_more:
                mNavigator.openActivity(MoreActivity.class);
                break;
        }
    }

    /**
     * 获取个人用户信息并更新本地数据
     */
    private void syncUserInfo() {
        // 联网获取用户的信息
        ApiConfig.getService()
                .getUserNumbers(DeviceInfo.getToken())
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserInfoEntity> entity) {
                        // getData() is used without a null check, so a success response is
                        // expected to carry user data.
                        UserInfoEntity data = entity.getData();
                        mUserName.set(data.getUserNick());
                        RxBus.get().post("updateUserHead", data.getHeadPic());
                        // ObservableInt notifies only when the value changes, so a server size
                        // that differs from the current one runs saveFontSetting through the
                        // callback and sends that size back to the server; an equal size triggers
                        // nothing.
                        mFontSizeNumber.set(data.getFontSize());
                        updateFontLabel();
                        // Only the success path writes the cache; on failure the fields fall back
                        // to what DeviceInfo already holds.
                        UserCache.saveUserInfo(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mUserName.set(DeviceInfo.getUserName());
                        RxBus.get().post("updateUserHead", DeviceInfo.getHeadPic());
                        mFontSizeNumber.set(DeviceInfo.getFontSize());
                        updateFontLabel();
                    }
                });
    }

    /**
     * Runs on every change of mFontSizeNumber. When logged in, the label and local size are
     * updated only after the server accepts; on failure a toast is shown and the mode goes
     * back to the stored size.
     */
    public void saveFontSetting() {
        // The event is sent before the request, so attempts the server rejects are counted too;
        // the label is the mode as text, e.g. "2".
        AnalyticsTracker.trackEventWithLabel(
                "personalCenter",
                "modifyFont",
                mFontSizeNumber.get() + "");

        if (DeviceInfo.isLoggedIn()) {
            ApiConfig.getService()
                    .updateUser(DeviceInfo.getToken(), mFontSizeNumber.get() + "",
                            false, null, null ,true)
                    .compose(RetrofitFactory.applySchedulers())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            updateFontLabel();
                            DeviceInfo.setFontSize(mFontSizeNumber.get());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            ToastUtils.showShort("修改失败，请稍后再试");
                            // Restoring the stored size changes the field again, so the change
                            // callback calls this method once more with the old size and, when
                            // logged in, sends that to the server as well.
                            mFontSizeNumber.set(DeviceInfo.getFontSize());
                        }
                    });
        } else {
            // When logged out, the choice is kept only on this device.
            updateFontLabel();
            DeviceInfo.setFontSize(mFontSizeNumber.get());
        }
    }

    /**
     * Reads mFontSizeNumber at call time: 1 gives the big label, 2 the large label, and 0 or any
     * other value, e.g. 5 or -1, the standard label.
     */
    public void updateFontLabel() {
        switch (mFontSizeNumber.get()) {
            case 1:
                mFontSizeLabel.set(mContext.getString(R.string.big_font_label));
                break;
            case 2:
                mFontSizeLabel.set(mContext.getString(R.string.large_font_label));
                break;
            case 0:
            default:
                mFontSizeLabel.set(mContext.getString(R.string.standard_font_label));
                break;
        }
    }

    /**
     * The current mode is marked by checking its radio button and tinting its text with
     * colorPrimary; a mode outside 0 to 2 leaves no option marked.
     */
    private void chooseFontSize() {
        mNavigator.showDialog(NiceDialog.newInstance()
                .setLayoutId(R.layout.dialog_choose_font_size_from_mine)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        if (mFontSizeNumber.get() == 0) {
                            ((RadioButton) holder.getView(R.id.rb_standard_font_indicator)).setChecked(true);
                            ((TextView) holder.getView(R.id.standard_font_text))
                                    .setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        }
                        if (mFontSizeNumber.get() == 1) {
                            ((RadioButton) holder.getView(R.id.rb_big_font_indicator)).setChecked(true);
                            ((TextView) holder.getView(R.id.big_font_text))
                                    .setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        }
                        if (mFontSizeNumber.get() == 2) {
                            ((RadioButton) holder.getView(R.id.rb_large_font_indicator)).setChecked(true);
                            ((TextView) holder.getView(R.id.large_font_text))
                                    .setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        }
                        // Setting the field only when the choice differs keeps a re-pick of the
                        // current size from reaching saveFontSetting; the dialog closes either
                        // way.
                        holder.getView(R.id.standard_font_button).setOnClickListener(view -> {
                            if (mFontSizeNumber.get() != 0) {
                                mFontSizeNumber.set(0);
                            }
                            dialog.dismiss();
                        });

                        holder.getView(R.id.big_font_button).setOnClickListener(view -> {
                            if (mFontSizeNumber.get() != 1) {
                                mFontSizeNumber.set(1);
                            }
                            dialog.dismiss();
                        });

                        holder.getView(R.id.large_font_button).setOnClickListener(view -> {
                            if (mFontSizeNumber.get() != 2) {
                                mFontSizeNumber.set(2);
                            }
                            dialog.dismiss();
                        });
                    }
                })
                .setAnimStyle(R.style.DialogCenterAnim)
                .setMargin(24));
    }

    /**
     * Besides the PageView calls, the host supplies openPersonalCenter, used when a logged-in user
     * taps the personal setting entry.
     */
    interface MineNavigator extends PageView {
        void openPersonalCenter();
    }
}
