/*
 * Fetches invited friends page by page. Each call asks the data service for the view model's
 * current page and passes the response to the base class's shared page handling.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import android.app.Application;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InvitedFriendEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;

/**
 * 已邀请好友的分页列表
 */
public final class InviteFriendViewModel extends ZListViewModel<InvitedFriendEntity, InviteFriendViewModel.Navigator> {

    public InviteFriendViewModel(Application application) {
        super(application);
    }

    public final void requestNextPage() {
        subscribePageResult(NetApi.Companion.getDataService().requestInvitedFriends(getCurrentPage()));
    }

    public interface Navigator extends ZListViewModel.ListNavigator<InvitedFriendEntity> {
    }
}
