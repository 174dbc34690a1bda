/*
 * Loads the focus feed page by page and hands the column lists in each response to a Navigator.
 * initData resets to page 1, and handleColumnList branches on isConcern. If the user follows
 * columns, it pads and marks the followed list and sends both lists. If not, it stores the guess
 * columns' ids in interestColumnIds, which every later page request sends. requestNextPage reuses
 * that id string and reduces each response to its item list through HomeFocusListMapper. Focus
 * toggling is guarded by the focusing flag, and successful adds and auto-completed plays report
 * missions to the Navigator when the user is logged in.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.HomeFocusListEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import cn.com.zenvoto.zhenhaolife.kt.util.HashUtil;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FocusViewModel extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel<cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity, cn.com.zenvoto.zhenhaolife.kt.ui.main.FocusViewModel.Navigator> {
    /**
     * Null once a response says the user follows columns; otherwise the comma-joined guess column
     * ids. Both initData and requestNextPage send the value left by the latest handleColumnList,
     * and the first initData sends null.
     */
    private java.lang.String interestColumnIds;
    /**
     * True while an add or remove request is in flight, so toggleFocus ignores further taps. Both
     * callbacks of each request set it back to false.
     */
    private boolean focusing;
    
    /**
     * Splits a response by isConcern. The followed case feeds the guess list into the feed and
     * lists the followed columns. The other case shows the guess columns as a header and remembers
     * their ids for paging.
     */
    private final void handleColumnList(cn.com.zenvoto.zhenhaolife.kt.data.entity.HomeFocusListEntity entity) {
        if (entity.isConcern()) {
            // Later page requests then send no column ids.
            interestColumnIds = null;
            // blank entries at both ends of the followed column list
            entity.getConcernList().add(0, new ColumnEntity());
            entity.getConcernList().add(new ColumnEntity());
            // Runs after the padding, so the two blank entries are marked as followed too.
            for (ColumnEntity column : entity.getConcernList()) {
                column.setConcern(true);
            }
            // The guess list reaches the Navigator before the followed list.
            Navigator navigator = getNavigator();
            if (navigator != null) {
                navigator.refreshInnerGuessList(entity.getGuessList());
            }
            Navigator navigator1 = getNavigator();
            if (navigator1 != null) {
                navigator1.loadMyFocusList(entity.getConcernList());
            }
        } else {
            // For example, guess columns with ids 3 and 7 store "3,7".
            interestColumnIds = getColumnIds(entity.getGuessList());
            Navigator navigator = getNavigator();
            if (navigator != null) {
                navigator.loadHeaderGuessList(entity.getGuessList());
            }
        }
    }
    
    /**
     * Starts from page 1 and sends the id string held before this response arrives;
     * handleColumnList then updates it for the pages that follow.
     */
    public final void initData() {
        setCurrentPage(1);
        subscribeResult(NetApi.Companion.getDataService().requestFocusList(interestColumnIds, getCurrentPage()),
                (Function1<HomeFocusListEntity, Unit>) entity -> {
                    // A null body is reported as a failure with an empty message instead of
                    // reaching handleColumnList.
                    if (entity != null) {
                        handleColumnList(entity);
                        // an item of type -2 marks the place of the guess list inside the feed
                        if (!entity.getGuessList().isEmpty() && entity.isConcern()) {
                            // The marker goes in only when the user follows columns and guesses
                            // exist. With 3 items it is appended at index 3; with 8 items it is
                            // inserted at index 5, so it appears as the sixth entry.
                            if (entity.getList().size() < 5) {
                                List<ListItemEntity> list = entity.getList();
                                ListItemEntity guessItem = new ListItemEntity();
                                guessItem.setType(-2);
                                list.add(guessItem);
                            } else {
                                List<ListItemEntity> list = entity.getList();
                                ListItemEntity guessItem = new ListItemEntity();
                                guessItem.setType(-2);
                                list.add(5, guessItem);
                            }
                        }
                        // The list passed on includes the -2 marker when one was added.
                        onDataLoaded(entity.getList());
                    } else {
                        onLoadFailed(new Throwable(""));
                    }
                    return Unit.INSTANCE;
                },
                (Function1<Throwable, Unit>) it -> {
                    onLoadFailed(it);
                    return Unit.INSTANCE;
                });
    }
    
    /**
     * Prefixes a comma to each id, then drops the first character. Ids 3 and 7 build ",3,7", which
     * gives "3,7", and an empty list gives an empty string.
     */
    private final java.lang.String getColumnIds(java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity> columnList) {
        String ids = "";
        for (ColumnEntity column : columnList) {
            ids = ids + "," + column.getColumnId();
        }
        // drop the leading comma
        return StringsKt.drop(ids, 1);
    }
    
    /**
     * Fetches a fresh set of guess columns for the in-feed guess list. A null result is ignored
     * and errors are only printed.
     */
    public final void requestInnerGuessRefreshColumn() {
        subscribeResult(NetApi.Companion.getDataService().requestGuessColumns(),
                (Function1<List<ColumnEntity>, Unit>) list -> {
                    if (list != null) {
                        Navigator navigator = getNavigator();
                        if (navigator != null) {
                            navigator.refreshInnerGuessList(list);
                        }
                    }
                    return Unit.INSTANCE;
                },
                PrintErrorCallback.instance);
    }
    
    /**
     * Does not reset the page, call handleColumnList or insert the guess marker. The mapper strips
     * each response down to its item list before subscribePageResult handles paging.
     */
    public final void requestNextPage() {
        Observable observable = NetApi.Companion.getDataService().requestFocusList(interestColumnIds, getCurrentPage())
                .flatMap(HomeFocusListMapper.instance);
        subscribePageResult(observable);
    }
    
    /**
     * Returns at once while a previous toggle is pending, so two requests never race to flip the
     * same flag.
     */
    public final void toggleFocus(@org.jetbrains.annotations.NotNull
    cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity entity) {
        if (focusing) {
            return;
        }
        focusing = true;
        // The column's current concern flag decides whether this is an unfollow or a follow.
        if (entity.getConcern()) {
            requestRemoveFocus(entity);
        } else {
            requestAddFocus(entity);
        }
    }
    
    /**
     * On success the column is marked as not followed. On failure its flag stays unchanged, and
     * only the guard is cleared and the trace printed.
     */
    private final void requestRemoveFocus(cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity column) {
        subscribeResult(NetApi.Companion.getDataService().cancelFocus(column.getColumnId(), null, 1),
                (Function1<String, Unit>) result -> {
                    column.setConcern(false);
                    focusing = false;
                    return Unit.INSTANCE;
                },
                (Function1<Throwable, Unit>) it -> {
                    focusing = false;
                    it.printStackTrace();
                    return Unit.INSTANCE;
                });
    }
    
    /**
     * On success the column is marked as followed and the guard is cleared before any mission
     * report. A failed report is swallowed by IgnoreErrorCallback, so it cannot undo the follow.
     */
    private final void requestAddFocus(cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity column) {
        subscribeResult(NetApi.Companion.getDataService().addFocus(CollectionsKt.listOf(column.getColumnId()), null, 1),
                (Function1<String, Unit>) result -> {
                    column.setConcern(true);
                    focusing = false;
                    if (UserSession.INSTANCE.isLoggedIn()) {
                        // One timestamp is both sent and signed, so the request time and the
                        // signature agree.
                        long currentTimeMillis = System.currentTimeMillis();
                        subscribeResult(NetApi.Companion.getDataService()
                                        .completeMission(1002, currentTimeMillis,
                                                RequestSigner.INSTANCE.sign(1002, currentTimeMillis)),
                                (Function1<MissionResultEntity, Unit>) missionEntity -> {
                                    Navigator navigator = getNavigator();
                                    if (navigator != null) {
                                        navigator.missionComplete(missionEntity);
                                    }
                                    return Unit.INSTANCE;
                                },
                                IgnoreErrorCallback.instance);
                    }
                    return Unit.INSTANCE;
                },
                (Function1<Throwable, Unit>) it -> {
                    focusing = false;
                    it.printStackTrace();
                    return Unit.INSTANCE;
                });
    }
    
    /**
     * Does nothing for a logged-out user. Otherwise it sends a play-start record and reports
     * mission 1007, both built from the same timestamp.
     */
    public final void videoPlayAutoComplete(@org.jetbrains.annotations.NotNull
    cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity entity) {
        if (UserSession.INSTANCE.isLoggedIn()) {
            long currentTimeMillis = System.currentTimeMillis();
            // The hash input is the timestamp, the session token, the target id and then the
            // constant, in that order; the same timestamp is sent with the request.
            String sign = HashUtil.hash(String.valueOf(currentTimeMillis)
                    + UserSession.INSTANCE.getToken() + entity.getTargetId()
                    + "SIGN_SALT_PLACEHOLDER");
            // Only an error printer is given here, so a successful play-start response is not
            // handled.
            ZViewModel.subscribeResult$default(this,
                    NetApi.Companion.getDataService()
                            .playStart(entity.getTargetId(), entity.getColumnId(), currentTimeMillis, sign),
                    null, PrintErrorCallback.instance, 1, null);
            // Only a success handler is given here, which forwards the mission result to the
            // Navigator when one is attached.
            ZViewModel.subscribeResult$default(this,
                    NetApi.Companion.getDataService()
                            .completeMission(1007, currentTimeMillis, RequestSigner.INSTANCE.sign(1007, currentTimeMillis)),
                    (Function1<MissionResultEntity, Unit>) missionEntity -> {
                        Navigator navigator = getNavigator();
                        if (navigator != null) {
                            navigator.missionComplete(missionEntity);
                        }
                        return Unit.INSTANCE;
                    },
                    null, 2, null);
        }
    }
    
    /**
     * Saves the item locally before the network record is sent, so the local copy exists even if
     * the request fails; request errors are only printed.
     */
    public final void videoPlayStart(@org.jetbrains.annotations.NotNull
    cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity entity) {
        LocalStore.INSTANCE.save(entity);
        ZViewModel.subscribeResult$default(this,
                NetApi.Companion.getDataService().addPlayRecord(entity.getTargetId(), entity.getColumnId()),
                null, PrintErrorCallback.instance, 1, null);
    }
    
    public FocusViewModel(@org.jetbrains.annotations.NotNull
    android.app.Application application) {
        super(application);
    }
    
    /**
     * Callbacks the view implements. Every call site checks getNavigator() for null, so nothing is
     * delivered while no navigator is attached, and missionComplete may receive null.
     */
    public static abstract interface Navigator extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel.ListNavigator<cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity> {
        
        public abstract void missionComplete(@org.jetbrains.annotations.Nullable
        cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity entity);
        
        public abstract void loadMyFocusList(@org.jetbrains.annotations.NotNull
        java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity> data);
        
        public abstract void loadHeaderGuessList(@org.jetbrains.annotations.NotNull
        java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity> data);
        
        public abstract void refreshInnerGuessList(@org.jetbrains.annotations.NotNull
        java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity> data);
    }
}
