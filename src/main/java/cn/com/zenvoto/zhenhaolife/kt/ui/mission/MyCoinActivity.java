/*
 * Shows a paged list of mission records. On start it gets its view model, registers itself as that
 * model's navigator, sets up the list and asks for the first page. The view model reports each
 * page back through loadMore or refreshComplete, and both hand the data to ListLoader to fill the
 * adapter. Scrolling to the end and retrying from the empty view both ask for the next page again.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyCoinBinding;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionRecordEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyCoinActivity extends ZActivity<AppActivityMyCoinBinding, MyCoinViewModel, MyCoinViewModel.Navigator>
        implements MyCoinViewModel.Navigator {
    private final int layoutResId = R.layout.app_activity_my_coin;
    private final MyCoinListAdapter listAdapter = new MyCoinListAdapter();

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The factory is given the application instance, and the provider is scoped to this
        // activity.
        ViewModel viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())).get(MyCoinViewModel.class);
        setViewModel((MyCoinViewModel) viewModel);

        // 设置 Navigator
        getViewModel().setNavigator(this);

        // The list is set up before the first request so that any page reported back has an
        // adapter and layout manager to fill.
        initList();
        getViewModel().requestNextPage();
    }

    private void initList() {
        // The load-more listener is bound to rvList and asks the view model for the following
        // page.
        listAdapter.setOnLoadMoreListener(() -> viewModelOf(this).requestNextPage(), getBinding().rvList);
        RecyclerView rvList = getBinding().rvList;
        rvList.setHasFixedSize(true);
        AppCompatActivity activity = getActivity();
        // A null activity stops setup here, before any layout manager or adapter is attached.
        if (activity == null) {
            throw new NullPointerException();
        }
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(listAdapter);
    }

    @Override
    public void loadMore(@NotNull List<MissionRecordEntity> list, boolean result, boolean hasMore) {
        // The result and hasMore flags go straight to ListLoader, which decides how the adapter's
        // load-more state changes.
        ListLoader.loadMore(listAdapter, list, result, hasMore);
    }

    @Override
    public void refreshComplete(@NotNull List<MissionRecordEntity> list, boolean result, boolean hasMore) {
        // 空列表用默认占位布局，图标和文字不换
        ListLoader.refresh(null, getBinding().rvList, listAdapter, list, result, hasMore, R.layout.app_holder_empty_view, 0, 0, new ReloadAction());
    }

    /**
     * Kotlin zero-argument function used as the retry action of the empty view; invoke requests
     * the next page and returns Unit.INSTANCE as the Kotlin function type expects.
     */
    private class ReloadAction extends Lambda implements Function0 {
        ReloadAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            requestData();
            return Unit.INSTANCE;
        }
        public void requestData() {
            viewModelOf(MyCoinActivity.this).requestNextPage();
        }
    }

    /**
     * Static accessor that lets the load-more lambda and ReloadAction reach the view model.
     */
    public static MyCoinViewModel viewModelOf(MyCoinActivity activity) {
        return activity.getViewModel();
    }

}
