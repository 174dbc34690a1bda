/*
 * Supplies the tools page: the date header in solar, weekday and lunar form, the tool grid
 * entries, the ad list and the flashlight state. init builds the tool grid once. Built-in and
 * detected tools go into a map keyed by slot, the six lowest keys are kept, and the list is padded
 * to full rows of three. The fragment relies on slot 0 being the flashlight. The flashlight uses
 * CameraManager torch mode on Android M and newer and the legacy Camera API below that. Ads load
 * asynchronously into an observable list that the fragment watches.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.LunarCalendar;
import cn.com.zenvoto.zhenhaolife.data.repository.DataRepository;
import cn.com.zenvoto.zhenhaolife.data.repository.ResultObserver;
import cn.com.zenvoto.zhenhaolife.data.entity.AdListEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ToolEntity;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xuqk.github.zlibrary.basekit.utils.DateUtils;
import xuqk.github.zlibrary.basekit.util.LunarUtil;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class ToolViewModel extends BaseViewModel<ToolViewModel.ToolNavigator> {
    public ObservableField<String> mBgImageUrl = new ObservableField<>();
    public ObservableField<String> mLunarDate = new ObservableField<>();
    public ObservableField<String> mDayOfMonth = new ObservableField<>();
    public ObservableField<String> mDayOfWeek = new ObservableField<>();
    /**
     * Changes only after the platform call succeeds, so a failed toggle leaves it as it was.
     */
    public ObservableField<Boolean> mFlashOpen = new ObservableField<>(false);


    private Camera mCamera;
    private CameraManager mCameraManager;
    private FeatureInfo[] mFeatureInfos;
    /**
     * Maps slot key to tool. TreeMap keeps keys ascending, which fixes the grid order, and putting
     * an existing key again replaces the earlier tool.
     */
    private Map<Integer, ToolEntity> mToolEntityMap = new TreeMap<>();
    private List<PackageInfo> mPackageInfos = new ArrayList<>();
    public ObservableArrayList<ToolEntity> mToolEntities = new ObservableArrayList<>();
    public ObservableArrayList<AdListEntity> mAdListEntities = new ObservableArrayList<>();

    public ToolViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        initToolFragment();
    }

    private void initToolFragment() {
        // Installed packages are read before initTool, because getToolIntent scans this list for
        // launchable apps.
        mPackageInfos = mContext.getPackageManager().getInstalledPackages(0);
        initTool();
        getLunarDate();
        requestAdList();

        // to cover filled place
        List<ToolEntity> toolEntityList = new ArrayList<>();
        toolEntityList.addAll(mToolEntityMap.values());
        // Keeps only the six lowest-keyed tools, matching the two grid rows the fragment's
        // dividers are laid out for.
        while (toolEntityList.size() > 6) {
            toolEntityList.remove(toolEntityList.size() - 1);
        }
        // Pads the last row: four tools give residue 1 and two empty entries, five give one, and
        // three or six need none. The flashlight is always present, so the result has three or six
        // cells.
        int residue = toolEntityList.size() % 3;
        int fill = 0;
        if (residue != 0) {
            fill = 3 - residue;
        }
        for (int i = 0; i < fill; i++) {
            toolEntityList.add(new ToolEntity(null, null, 0));
        }
        mToolEntities.addAll(toolEntityList);
        // CameraManager is available from API 21, but flashLightSwitch only uses it on M and
        // newer.
        if (Build.VERSION.SDK_INT >= 21) {
            mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        }
        mFeatureInfos = mContext.getPackageManager().getSystemAvailableFeatures();
    }

    private void getLunarDate() {
        //公历
        String solarDate = DateUtils.formatDate(System.currentTimeMillis());
        // The formatted date is split on hyphens. Its three parts are passed in order to
        // solarToLunar, and the third is also shown as the day of month.
        String[] split = solarDate.split("-");
        mDayOfMonth.set(split[2]);

        //星期
        switch (DateUtils.getDayOfWeek(System.currentTimeMillis())) {
            case 0:
                mDayOfWeek.set(mContext.getString(R.string.Sunday));
                break;
            case 1:
                mDayOfWeek.set(mContext.getString(R.string.Monday));
                break;
            case 2:
                mDayOfWeek.set(mContext.getString(R.string.Tuesday));
                break;
            case 3:
                mDayOfWeek.set(mContext.getString(R.string.Wednesday));
                break;
            case 4:
                mDayOfWeek.set(mContext.getString(R.string.Thursday));
                break;
            case 5:
                mDayOfWeek.set(mContext.getString(R.string.Friday));
                break;
            case 6:
                mDayOfWeek.set(mContext.getString(R.string.Saturday));
                break;
            default:
                break;
        }

        //农历
        int[] lunarDate = LunarUtil.solarToLunar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
        // The month value is shifted down by one to index MONTH_NAMES, while DAY_NAMES is read at
        // the day value itself.
        String lunar = "农历"
                + LunarCalendar.MONTH_NAMES[lunarDate[1] - 1] + LunarCalendar.DAY_NAMES[lunarDate[2]];
        mLunarDate.set(lunar);
    }

    private void initTool() {
        // The flashlight always takes slot 0 with no intent; the recorder and browser take slots 5
        // and 7 only if some activity handles their intent.
        mToolEntityMap.put(0, new ToolEntity("手电筒", null, R.drawable.tool_flashlight));
        Intent intent;
        intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mToolEntityMap.put(5, new ToolEntity("录音", intent, R.drawable.tool_record));
        }
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.baidu.com"));
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mToolEntityMap.put(7, new ToolEntity("浏览器", intent, R.drawable.tool_browser));
        }
        getToolIntent();
    }

    private void getToolIntent() {
        ToolEntity te;
        Intent intent;
        // Each package whose name contains one of the words below, in lower or capitalised form,
        // fills a fixed slot: 1 weather, 2 calculator, 3 clock, 4 notepad, 6 compass. Packages
        // without a launch intent are skipped, and when several packages match one slot, the last
        // in the list wins.
        for (PackageInfo info : mPackageInfos) {
            if (info.packageName.contains("weather") || info.packageName.contains("Weather")) {
                intent = mContext.getPackageManager().getLaunchIntentForPackage(info.packageName);
                te = new ToolEntity("天气", intent, R.drawable.tool_weather);
                if (te.getToolIntent() != null) mToolEntityMap.put(1, te);
            }
            if (info.packageName.contains("calculator") || info.packageName.contains("Calculator")) {
                intent = mContext.getPackageManager().getLaunchIntentForPackage(info.packageName);
                te = new ToolEntity("计算器", intent, R.drawable.tool_calculator);
                if (te.getToolIntent() != null) mToolEntityMap.put(2, te);
            }
            if (info.packageName.contains("clock") || info.packageName.contains("Clock")) {
                intent = mContext.getPackageManager().getLaunchIntentForPackage(info.packageName);
                te = new ToolEntity("时钟", intent, R.drawable.tool_clock);
                if (te.getToolIntent() != null) mToolEntityMap.put(3, te);
            }
            if (info.packageName.contains("notepad") || info.packageName.contains("Notepad")) {
                intent = mContext.getPackageManager().getLaunchIntentForPackage(info.packageName);
                te = new ToolEntity("记事本", intent, R.drawable.tool_notepad);
                if (te.getToolIntent() != null) mToolEntityMap.put(4, te);
            }
            if (info.packageName.contains("compass") || info.packageName.contains("Compass")) {
                intent = mContext.getPackageManager().getLaunchIntentForPackage(info.packageName);
                te = new ToolEntity("指南针", intent, R.drawable.tool_compass);
                if (te.getToolIntent() != null) mToolEntityMap.put(6, te);
            }
        }
    }


    public void flashLightSwitch() {
        if (mFlashOpen.get()) {
            // On M and newer, torch mode is set on camera id 0. Below M, turning off stops the
            // preview and releases the legacy camera, and turning on opens it, sets torch mode and
            // starts the preview.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    mCameraManager.setTorchMode("0", false);
                    mFlashOpen.set(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
                mFlashOpen.set(false);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    mCameraManager.setTorchMode("0", true);
                    mFlashOpen.set(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Below M, the torch turns on only if the system lists the camera-flash feature;
                // otherwise nothing changes and mFlashOpen stays false.
                for (FeatureInfo info : mFeatureInfos) {
                    if (PackageManager.FEATURE_CAMERA_FLASH.equals(info.name)) {
                        if (mCamera == null) {
                            mCamera = Camera.open();
                        }
                        Camera.Parameters parameters = mCamera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        mCamera.setParameters(parameters);
                        mCamera.startPreview();
                        mFlashOpen.set(true);
                    }
                }
            }
        }

    }

    //调用页面onStop时 获取flash状态,关闭flash强制重置属性
    public void releaseFlashLight() {
        // Toggles only when the light is on, so calling this with it already off does nothing.
        if (mFlashOpen.get()) flashLightSwitch();
    }

    public void requestAdList() {
        DataRepository.getInstance()
                .getAdList()
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<BaseEntity<List<AdListEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<AdListEntity>> listBaseEntity) {
                        if (listBaseEntity.getData() != null && listBaseEntity.getData().size() != 0) {
                            // Null or empty data adds nothing; otherwise items are appended, and
                            // the fragment's list callback updates the ad adapter.
                            mAdListEntities.addAll(listBaseEntity.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is issued again straight away, with the same lifecycle
                        // binding.
                        requestAdList();
                    }
                });
    }


    interface ToolNavigator extends PageView {

    }
}
