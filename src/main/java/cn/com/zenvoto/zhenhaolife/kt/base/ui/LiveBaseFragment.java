/*
 * Base fragment that keeps its host activity while attached. When a subclass turns on getUseRxBus,
 * it registers with RxBus for the life of its view. Subclasses build the view in onInitView.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.RxBus;

/**
 * ZLive系列Fragment的基类，加载框由子类按ZLiveViewModel的LiveData处理
 */
public abstract class LiveBaseFragment extends Fragment implements UiCallback, LiveBaseNavigator {
    private AppCompatActivity activity;

    protected final AppCompatActivity getHostActivity() {
        // Returns null before onAttach and after onDetach.
        return activity;
    }

    @Override
    public boolean getUseRxBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getUseRxBus must return the same value here and in onDestroyView, so each register has a
        // matching unregister.
        if (getUseRxBus()) {
            RxBus.get().register(this);
        }
        return onInitView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (getUseRxBus()) {
            RxBus.get().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Drops the reference so the fragment holds no detached activity.
        activity = null;
        super.onDetach();
    }

    public abstract View onInitView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    // 按id查找布局中的View
    public abstract View findViewById(int id);

    public abstract void clearViewCache();
}
