package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityCoinExplainBinding;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.mission.CoinExplainViewModel.Navigator;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0010\u000e\n\0\u0018\u00002\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u00012\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J\u0016\u0010\u0010\u001a\u00020\r2\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012H\u0016R\u0014\u0010\u0006\u001a\u00020\u0007X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/mission/CoinExplainActivity;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZActivity;", "Lcn/com/zenvoto/zhenhaolife/databinding/AppActivityCoinExplainBinding;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/mission/CoinExplainViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/mission/CoinExplainViewModel$Navigator;", "()V", "layoutResId", "", "getLayoutResId", "()I", "listAdapter", "Lcn/com/zenvoto/zhenhaolife/kt/ui/mission/CoinExplainListAdapter;", "init", "", "savedInstanceState", "Landroid/os/Bundle;", "loadSuccess", "data", "", "", "app_xiaomiRelease"}, k = 1)
public final class CoinExplainActivity extends ZActivity<AppActivityCoinExplainBinding, CoinExplainViewModel, Navigator> implements Navigator {
    private HashMap _$_findViewCache;
    private final int layoutResId;
    private final CoinExplainListAdapter listAdapter;

    public CoinExplainActivity() {
        this.layoutResId = R.layout.app_activity_coin_explain;
        this.listAdapter = new CoinExplainListAdapter();
    }

    @Override
    public int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public void init(@Nullable Bundle bundle) {
        ViewModel viewModel = ViewModelProviders.of((FragmentActivity) this, (ViewModelProvider.Factory) ViewModelProvider.AndroidViewModelFactory.getInstance((Application) App.getInstance())).get(CoinExplainViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ance)).get(T::class.java)");
        setViewModel((CoinExplainViewModel) viewModel);
        ((CoinExplainViewModel) getViewModel()).setNavigator((Navigator) this);
        RecyclerView recyclerView = ((AppActivityCoinExplainBinding) getBinding()).recyclerView;
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) activity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.listAdapter);
        getViewModel().fetchData();
    }

    @Override
    public void loadSuccess(@NotNull List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "data");
        this.listAdapter.setNewData(list);
    }

    // Looks up a view by id, caching the result for later calls
    @Override
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
