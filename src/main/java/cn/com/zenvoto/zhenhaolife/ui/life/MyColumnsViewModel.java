/*
 * Loads the followed and suggested columns from one endpoint, fills the two adapters the activity
 * created, and sends follow and unfollow requests for single columns. Each request goes through
 * applySchedulers and bindToLifecycle and then subscribes with a ResponseObserver, whose onSuccess
 * is the only place state changes. After a follow succeeds while the user is logged in, it also
 * reports a mission completion and hands the result to the navigator. guessPage is the only paging
 * state: init starts it at 1, each focus-block reply overwrites it, and the refresh request reuses
 * it.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Context;
import android.widget.CheckedTextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.FocusBlockEntity;
import github.zlibrary.basenet.RetrofitFactory;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.data.net.ResponseObserver;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import cn.com.zenvoto.zhenhaolife.ui.adapter.FocusColumnListAdapter;
import xuqk.github.zlibrary.baseui.PageView;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import com.hwangjr.rxbus.RxBus;

import java.util.Collections;

import org.jetbrains.annotations.Nullable;

public class MyColumnsViewModel extends BaseViewModel<MyColumnsViewModel.ColumnsNavigator> {

    /**
     * Created and bound by the activity; it must be set before any reply handler here runs.
     */
    public FocusColumnListAdapter focusedAdapter;

    public FocusColumnListAdapter guessAdapter;

    // 猜你喜欢表格页码
    private int guessPage;

    public MyColumnsViewModel(Context app) {
        super(app);
    }

    @Override
    public void init() {
        // Suggestions start at page 1. Later page numbers come from the server's replies.
        guessPage = 1;

        NetApi.Companion.getDataService().getFocusBlock(1)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<FocusBlockEntity>() {
                    @Override
                    public void onSuccess(@Nullable FocusBlockEntity data) {
                        handleFocusBlock(data);
                    }
                });
    }

    /**
     * Every followed column is marked as followed before display, so toggleColumnFocus takes the
     * unfollow path for rows in this list. A null reply leaves the lists, the page and the
     * sections untouched.
     */
    void handleFocusBlock(@Nullable FocusBlockEntity data) {
        if (null != data) {
            // 设置关注状态为 true
            for (ColumnEntity entity : data.getConcernColumnList()) {
                entity.setConcern(true);
            }

            focusedAdapter.setNewData(data.getConcernColumnList());
            guessAdapter.setNewData(data.getGuessLikeList());
            // The page comes from the reply rather than a local counter, so the next refresh asks
            // for whatever page the server returned here.
            guessPage = data.getPage();

            // An empty suggestion list hides the whole suggestion section, and no handler here
            // makes it visible again.
            if (data.getGuessLikeList().isEmpty()) {
                mNavigator.hideColumnSections();
            }
        }
    }

    // 切换专栏关注状态
    public void toggleColumnFocus(final ColumnEntity entity, final CheckedTextView checkedView) {
        // The entity's current flag chooses the request: a followed column goes to unfollow, any
        // other to follow. The flag and the view change only in the success callbacks, so a failed
        // request leaves both as they were.
        if (entity.getConcern()) {
            requestRemoveFocusColumn(entity, checkedView);
        } else {
            requestAddFocusColumns(entity, checkedView);
        }
    }

    // 取消关注
    private void requestRemoveFocusColumn(final ColumnEntity entity, final CheckedTextView checkedView) {
        NetApi.Companion.getDataService().cancelFocus(entity.getColumnId(), null, 1)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(@Nullable String data) {
                        // On success, the entity flag, the toggle's checked state and its label
                        // change in that order. An RxBus event tagged updateFocusStatus then goes
                        // out with the column id, a comma and 0 for unfollowed; column 42, for
                        // example, gives "42,0".
                        entity.setConcern(false);
                        checkedView.setChecked(false);
                        checkedView.setText(R.string.app_add_focus);

                        // 同步关注状态
                        RxBus.get().post("updateFocusStatus", entity.getColumnId() + ",0");
                    }
                });
    }

    // 添加专栏关注
    public void requestAddFocusColumns(final ColumnEntity entity, final CheckedTextView checkedView) {
        NetApi.Companion.getDataService().addFocus(
                Collections.singletonList(entity.getColumnId()), null, 1
        ).compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(@Nullable String data) {
                        // Mirrors the unfollow handler with the followed label and 1 in the event
                        // payload, for example "42,1".
                        entity.setConcern(true);
                        checkedView.setChecked(true);
                        checkedView.setText(R.string.focused);

                        // 广播通知更新关注状态
                        RxBus.get().post("updateFocusStatus", entity.getColumnId() + ",1");

                        // 请求任务完成情况
                        if (UserSession.INSTANCE.isLoggedIn()) {
                            // The same timestamp goes into the request and into RequestSigner.sign
                            // together with the mission id 1002, so the signature covers exactly
                            // the values sent.
                            Long time = System.currentTimeMillis();
                            NetApi.Companion.getDataService().completeMission(
                                    1002,
                                    time,
                                    RequestSigner.INSTANCE.sign(1002, time)
                            ).compose(RetrofitFactory.applySchedulers())
                                    .compose(bindToLifecycle())
                                    .subscribe(new ResponseObserver<MissionResultEntity>() {
                                        @Override
                                        public void onSuccess(@Nullable MissionResultEntity data) {
                                            handleMissionResult(data);
                                        }

                                        @Override
                                        public void onFailure(@org.jetbrains.annotations.NotNull Throwable exception) {
                                            super.onFailure(exception);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * The entity may be null and is passed on as is; the activity forwards it to
     * MissionDialogUtils.
     */
    void handleMissionResult(@Nullable MissionResultEntity entity) {
        mNavigator.showMissionResult(entity);
    }

    public void refreshGuessColumnList() {
        // Requests the page stored from the last reply; until a reply arrives that is 1, the same
        // page init asked for.
        NetApi.Companion.getDataService().getFocusBlock(guessPage)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<FocusBlockEntity>() {
                    @Override
                    public void onSuccess(@Nullable FocusBlockEntity data) {
                        handleGuessBlock(data);
                    }
                });
    }

    /**
     * Replaces only the suggestions and the page. The followed list and the section visibility
     * stay as they are, even if this batch is empty.
     */
    void handleGuessBlock(@Nullable FocusBlockEntity block) {
        if (null != block) {
            guessAdapter.setNewData(block.getGuessLikeList());
            guessPage = block.getPage();
        }
    }

    /**
     * Callbacks the view model needs from its screen beyond the PageView base.
     */
    public interface ColumnsNavigator extends PageView {

        void showMissionResult(MissionResultEntity entity);

        void hideColumnSections();
    }
}
