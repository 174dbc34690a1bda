/*
 * Hosts the main life tab, wiring its LifeViewModel to a refreshable list with a six-entry header.
 * At start it asks for storage, phone-state and coarse-location permissions. Each granted
 * permission is handled separately: phone state records device identifiers in DeviceInfo, and
 * location starts a single AMap fix whose place names and coordinates are also written to
 * DeviceInfo. RxBus events posted elsewhere refresh the list, change the avatar, or show the
 * avatar of a user who has just logged in through LoginViewModel.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentLifeBinding;
import cn.com.zenvoto.zhenhaolife.data.entity.UserInfoEntity;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;
import cn.com.zenvoto.zhenhaolife.ui.life.LifeContainerActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tbruyelle.rxpermissions2.RxPermissions;

import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class LifeFragment extends ZFragment<FragmentLifeBinding, LifeViewModel> implements LifeViewModel.LifeNavigator {
    public static LifeFragment newInstance() {
        return new LifeFragment();
    }

    /*高德定位*/
    private AMapLocationClient locationClient = null;
    // 高德定位参数设置
    private AMapLocationClientOption locationOption = null;

    /**
     * Inflated once and kept, so a later initHeaderView call reuses the same view instead of
     * inflating it again.
     */
    private View headerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void initData(Bundle savedInstanceState) {
        // On Lollipop and later, the placeholder view takes the status bar's height so the toolbar
        // content sits below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getBinding().fakeStatusBar.getLayoutParams().height = DeviceInfo.getStatusBarHeight();
        }
        // Raises the status bar placeholder, title, icon and avatar by 4 dp, converted to pixels
        // for this screen's density.
        ViewCompat.setElevation(getBinding().fakeStatusBar, DensityUtils.dpToPx(activity, 4));
        ViewCompat.setElevation(getBinding().toolbarTitle, DensityUtils.dpToPx(activity, 4));
        ViewCompat.setElevation(getBinding().titleIcon, DensityUtils.dpToPx(activity, 4));
        ViewCompat.setElevation(getBinding().headImage, DensityUtils.dpToPx(activity, 4));

        // The view model is bound to the layout before the list and header are built.
        getBinding().setViewModel(getViewModel());
        initRecyclerView();
        initHeaderView();

        //获取需要的权限
        new RxPermissions(this)
                .requestEach(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).compose(bindToLifecycle())
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        switch (permission.name) {
                            case Manifest.permission.READ_PHONE_STATE:
                                // Android O added getImei and getSerial. If they throw
                                // SecurityException, the catch leaves the previously stored values
                                // unchanged; older releases use getDeviceId and Build.SERIAL
                                // instead.
                                TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    try {
                                        DeviceInfo.setImei(tm.getImei());
                                        DeviceInfo.setSerial(Build.getSerial());
                                    } catch (SecurityException ignored) {
                                        // From API 29 these identifiers are not available to regular apps.
                                    }
                                } else {
                                    DeviceInfo.setImei(tm.getDeviceId());
                                    DeviceInfo.setSerial(Build.SERIAL);
                                }
                                break;

                            // The location fix starts only once coarse location has been granted.
                            case Manifest.permission.ACCESS_COARSE_LOCATION:
                                startLocation();
                                break;
                            default:
                                break;

                        }
                    }
                });
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void initView() {
        // Registers this fragment as the view model's navigator, so the view model can open
        // screens through it.
        getViewModel().setNavigator(this);
    }

    private void initRecyclerView() {
        // Hands the refresh list and a vertical layout manager to the view model, whose adapter is
        // used below.
        getViewModel().setRefreshView(getBinding().lifeList, new LinearLayoutManager(activity));
        getBinding().lifeList.setBackgroundResource(R.color.app_color_background);
        int offsetPx = DensityUtils.dpToPx(activity, 10);
        // Each child except the one at layout position 0 gets a 10 dp gap below it. onDraw fills
        // the list with the app background colour, so these gaps show that colour.
        getBinding().lifeList.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.set(0, 0, 0, offsetPx);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                int color = ContextCompat.getColor(activity, R.color.app_color_background);
                c.drawColor(color);
            }
        });
    }

    private void initHeaderView() {
        if (headerView == null) {
            // The adapter's header layout is passed only as a parent for layout parameters; with
            // attachToRoot false, the view is added by addHeaderView below.
            headerView = getLayoutInflater().inflate(R.layout.header_life_columns_6, getViewModel().getAdapter().getHeaderLayout(), false);
            // The first three entries open LifeContainerActivity with a type name, and the last
            // three with a column id.
            headerView.findViewById(R.id.tv_1).setOnClickListener(v -> {
                openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createLifeTypeIntent("typeExposure"));
            });
            headerView.findViewById(R.id.tv_2).setOnClickListener(v -> {
                openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createLifeTypeIntent("typeRumor"));
            });
            headerView.findViewById(R.id.tv_3).setOnClickListener(v -> {
                openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createLifeTypeIntent("typeHealthCare"));
            });
            headerView.findViewById(R.id.tv_4).setOnClickListener(v -> {
                openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createColumnIntent("13"));
            });
            headerView.findViewById(R.id.tv_5).setOnClickListener(v -> {
                openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createColumnIntent("12"));
            });
            headerView.findViewById(R.id.tv_6).setOnClickListener(v -> {
                openActivityWithIntent(LifeContainerActivity.class, LifeContainerActivity.createColumnIntent("138"));
            });
            headerView.findViewById(R.id.divider_2).setVisibility(View.GONE);
        }
        // Runs on every call, including when the kept view is reused.
        getViewModel().getAdapter().addHeaderView(headerView);
    }

    /**
     * 开启高德定位
     */
    private void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(App.getInstance());
        //初始化定位参数
        locationOption = createLocationOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位回调监听
        locationClient.setLocationListener((AMapLocation aMapLocation) -> {
            // A fix is used only when it is non-null and its error code is 0. The place names, and
            // the latitude and longitude turned into strings, are then stored in DeviceInfo.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                DeviceInfo.setCountry(aMapLocation.getCountry());
                DeviceInfo.setProvince(aMapLocation.getProvince());
                DeviceInfo.setCity( aMapLocation.getCity());
                DeviceInfo.setDistrict(aMapLocation.getDistrict());
                DeviceInfo.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                DeviceInfo.setLongitude(String.valueOf(aMapLocation.getLongitude()));
            }
            // The client is destroyed after the first callback, whether or not the fix succeeded,
            // in line with the one-shot option below.
            locationClient.onDestroy();
        });
        locationClient.startLocation();// 开始定位
    }

    /**
     * 设置高德定位参数
     *
     * @return AMapLocationClientOption
     */
    private AMapLocationClientOption createLocationOption() {
        // Builds options for a single high-accuracy fix with address lookup, a 30000 ms network
        // timeout, and Wi-Fi scanning and the location cache enabled. setLocationProtocol is a
        // static call, so it is not stored in this option object.
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //关闭GPS优先
        option.setGpsFirst(false);
        //网络请求超时时间，单位毫秒
        option.setHttpTimeOut(30000);
        //设置定位间隔，单位毫秒
        option.setInterval(2000);
        //设置是否需要返回地址信息
        option.setNeedAddress(true);
        //设置是否只定位一次
        option.setOnceLocation(true);
        //单次定位时获取最新的定位结果
        option.setOnceLocationLatest(true);
        //设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //不使用传感器
        option.setSensorEnable(false);
        //允许刷新wifi列表
        option.setWifiScan(true);
        //是否开启缓存
        option.setLocationCacheEnable(true);
        //逆地理信息使用默认语言
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    /**
     * Refreshes only for the value "0", and only when the list is idle (RefreshState.None), so a
     * refresh or load already running is not restarted.
     */
    @Subscribe(tags = {@Tag("refreshCurrentTab")}, thread = EventThread.MAIN_THREAD)
    public void refreshCurrentTabFromActivity(String s) {
        if ("0".equals(s)) {
            if (getBinding().lifeList != null && getBinding().lifeList.getState() == RefreshState.None) {
                getBinding().lifeList.autoRefresh();
            }
        }
    }

    /**
     * Shows the new avatar now and stores its URL in DeviceInfo, which LifeViewModel.init reads to
     * seed the avatar.
     */
    @Subscribe(tags = {@Tag("updateUserHead")}, thread = EventThread.MAIN_THREAD)
    public void updateAvatar(String headPic){
        getViewModel().headImageUrl.set(headPic);
        DeviceInfo.setHeadPic(headPic);
    }

    @Subscribe(tags = {@Tag("loginSuccess")}, thread = EventThread.MAIN_THREAD)
    public void isLogin(UserInfoEntity userInfoEntity){
        // Only the displayed avatar changes here; unlike updateAvatar, the URL is not written to
        // DeviceInfo.
        getViewModel().headImageUrl.set(userInfoEntity.getHeadPic());
    }
}
