package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInterestSelectBinding;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.CacheKeys;
import cn.com.zenvoto.zhenhaolife.kt.data.local.GsonHolder;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.InterestGridAdapter;
import cn.com.zenvoto.zhenhaolife.kt.ui.main.ColumnListTypeToken;
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001b2\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u00012\u00020\u0004:\u0001\u001bB\u0005\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\b\u0010\u0013\u001a\u00020\u0010H\u0002J\b\u0010\u0014\u001a\u00020\u0010H\u0017J\b\u0010\u0015\u001a\u00020\u0010H\u0014J\u0016\u0010\u0016\u001a\u00020\u00102\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00190\u0018H\u0016J\b\u0010\u001a\u001a\u00020\u0010H\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\u00020\tX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u001c", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/InterestSelectActivity;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZActivity;", "Lcn/com/zenvoto/zhenhaolife/databinding/AppActivityInterestSelectBinding;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/InterestSelectViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/InterestSelectViewModel$Navigator;", "()V", "gridAdapter", "Lcn/com/zenvoto/zhenhaolife/kt/ui/adapter/list/InterestGridAdapter;", "lastBottom", "", "layoutChangeListener", "Landroid/view/View$OnLayoutChangeListener;", "layoutResId", "getLayoutResId", "()I", "init", "", "savedInstanceState", "Landroid/os/Bundle;", "initInterestList", "onBackPressed", "onDestroy", "refreshGridData", "list", "", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;", "submitSuccess", "Companion", "app_xiaomiRelease"}, k = 1)
public final class InterestSelectActivity extends ZActivity<AppActivityInterestSelectBinding, InterestSelectViewModel, InterestSelectViewModel.Navigator> implements InterestSelectViewModel.Navigator {
    public static final InterestSelectActivity.Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final int layoutResId;
    private int lastBottom;
    private InterestGridAdapter gridAdapter;
    private final View.OnLayoutChangeListener layoutChangeListener;
    private HashMap _$_findViewCache;

    @Override
    public int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public void init(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        ViewModel model = ViewModelProviders.of((FragmentActivity)this, (ViewModelProvider.Factory)ViewModelProvider.AndroidViewModelFactory.getInstance((Application)App.getInstance())).get(InterestSelectViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th\u2026ance)).get(T::class.java)");
        this.setViewModel((InterestSelectViewModel)model);
        this.getViewModel().setNavigator((InterestSelectViewModel.Navigator)this);
        this.getBinding().tvBtnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Context context = (Context)InterestSelectActivity.this;
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                InterestSelectActivity.this.finish();
            }
        });
        this.getBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                InterestSelectActivity.this.getViewModel().requestSubmitSelectedColumns();
            }
        });
        this.getBinding().btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (!InterestSelectActivity.this.getViewModel().getRefreshing()) {
                    InterestSelectActivity.this.getViewModel().refreshColumnGrid();
                }

            }
        });
        this.initInterestList();
    }

    @Override
    protected void onDestroy() {
        this.getBinding().getRoot().removeOnLayoutChangeListener(this.layoutChangeListener);
        super.onDestroy();
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onBackPressed() {
        this.submitSuccess();
    }

    private final void initInterestList() {
        RecyclerView recyclerView = this.getBinding().rvInterests;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvInterests");
        AppCompatActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager((Context)activity, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Fill the grid from the cached interest list
        Object cached = GsonHolder.INSTANCE.getGson().fromJson(CacheKeys.readCache("netCacheInterestSelect"), new ColumnListTypeToken().getType());
        List list = (List)cached;
        InterestGridAdapter adapter = new InterestGridAdapter(list);
        adapter.bindToRecyclerView(this.getBinding().rvInterests);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // 点击切换选中，选中的栏目 id 记入 viewModel 供提交
                ColumnEntity entity = adapter.getItem(position);
                if (entity == null) {
                    return;
                }
                entity.setChecked(!entity.getChecked());
                List<String> selectedIdList = InterestSelectActivity.this.getViewModel().getSelectedIdList();
                if (entity.getChecked()) {
                    selectedIdList.add(entity.getColumnId());
                } else {
                    selectedIdList.remove(entity.getColumnId());
                }
                adapter.notifyItemChanged(position);
            }
        });
        this.gridAdapter = adapter;
        this.getBinding().getRoot().addOnLayoutChangeListener(this.layoutChangeListener);
        recyclerView = this.getBinding().rvInterests;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvInterests");
        recyclerView.setAdapter(this.gridAdapter);
    }

    @Override
    public void refreshGridData(@org.jetbrains.annotations.NotNull List<ColumnEntity> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        InterestGridAdapter adapter = this.gridAdapter;
        if (this.gridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
        }

        adapter.setNewData(list);
    }

    @Override
    public void submitSuccess() {
        Context context = (Context)this;
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        this.finish();
    }

    @Override
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public InterestSelectActivity() {
        this.layoutResId = R.layout.app_activity_interest_select;
        // Resize grid items to a third of the list height whenever the layout bottom changes
        this.layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (InterestSelectActivity.this.lastBottom != bottom) {
                    InterestSelectActivity.this.lastBottom = bottom;
                    InterestGridAdapter adapter = InterestSelectActivity.this.gridAdapter;
                    RecyclerView recyclerView = InterestSelectActivity.this.getBinding().rvInterests;
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvInterests");
                    adapter.setItemHeight(recyclerView.getHeight() / 3);
                    InterestSelectActivity.this.gridAdapter.notifyDataSetChanged();
                }

            }
        };
    }

    public static final class Companion {
        public final void start(@org.jetbrains.annotations.NotNull Context context) throws Throwable {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, InterestSelectActivity.class);
            context.startActivity(intent);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
