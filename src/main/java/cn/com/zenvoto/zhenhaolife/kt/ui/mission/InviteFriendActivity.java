/*
 * Shows the paged list of invited friends. requestNextPage loads the first page in onCreate, each
 * later page when the adapter asks for more, and a retry from the empty view. The page number is
 * kept in the view model. Results come back through the Navigator methods, which pass them to
 * ListLoader.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InvitedFriendEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

import java.util.List;

import kotlin.Unit;

/**
 * 邀请好友（任务 1003）：已邀请好友的列表
 */
public final class InviteFriendActivity extends AppCompatActivity implements InviteFriendViewModel.Navigator {
    private final InvitedFriendListAdapter mListAdapter = new InvitedFriendListAdapter();
    private InviteFriendViewModel mViewModel;
    private RecyclerView mRvList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_invite_friend);
        ((UniformToolbar) findViewById(R.id.toolbar)).setTitle(R.string.app_invite_friend);
        mViewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())).get(InviteFriendViewModel.class);
        mViewModel.setNavigator(this);

        mRvList = findViewById(R.id.rv_list);
        // Attaching the listener to this RecyclerView makes scrolling near the end request the
        // next page.
        mListAdapter.setOnLoadMoreListener(() -> mViewModel.requestNextPage(), mRvList);
        mRvList.setHasFixedSize(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mListAdapter);
        mViewModel.requestNextPage();
    }

    @Override
    public void loadMore(List<InvitedFriendEntity> list, boolean result, boolean hasMore) {
        ListLoader.loadMore(mListAdapter, list, result, hasMore);
    }

    @Override
    public void refreshComplete(List<InvitedFriendEntity> list, boolean result, boolean hasMore) {
        // The trailing lambda is the retry action. It returns Unit.INSTANCE because Java must
        // supply the value a Kotlin Unit-returning function type expects.
        ListLoader.refresh(null, mRvList, mListAdapter, list, result, hasMore, R.layout.app_holder_empty_view, 0, 0, () -> {
            mViewModel.requestNextPage();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showLoading(String s) {
    }

    @Override
    public void dismissLoading() {
    }
}
