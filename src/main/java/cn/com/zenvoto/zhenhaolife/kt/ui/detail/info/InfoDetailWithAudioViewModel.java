package cn.com.zenvoto.zhenhaolife.kt.ui.detail.info;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InfoDetailEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InfoDetailEntity.ArticleDetail;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InfoDetailEntity.ArticleDetail.Pic;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import xuqk.github.zlibrary.basekit.utils.DateUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import com.hwangjr.rxbus.RxBus;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0010\n\u0002\u0010\u000b\n\u0002\b\u0015\n\u0002\u0010\t\n\u0002\b\f\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001PB\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010C\u001a\u00020D2\u0006\u0010E\u001a\u00020FH\u0002J\u0006\u0010G\u001a\u00020DJ\u0006\u0010H\u001a\u00020DJ\u000e\u0010I\u001a\u00020D2\u0006\u0010E\u001a\u00020JJ\u0016\u0010K\u001a\u00020D2\u0006\u0010L\u001a\u00020M2\u0006\u0010N\u001a\u00020\tJ\u000e\u0010O\u001a\u00020D2\u0006\u0010\u001a\u001a\u00020\u0010R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u001a\u0010\b\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0013\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u000b\"\u0004\b\u0015\u0010\rR\u0017\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\t0\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0012R\u0017\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\t0\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u0012R\u001a\u0010\u001a\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u0011\u0010\u001f\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010\u0007R\u001a\u0010 \u001a\u00020!X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u0011\u0010&\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010\u0007R\u001a\u0010(\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010\u001c\"\u0004\b*\u0010\u001eR\u0011\u0010+\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b,\u0010\u0007R\u001a\u0010-\u001a\u00020!X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010#\"\u0004\b/\u0010%R\u001a\u00100\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b1\u0010\u000b\"\u0004\b2\u0010\rR\u001a\u00103\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b4\u0010\u001c\"\u0004\b5\u0010\u001eR\u001a\u00106\u001a\u000207X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b8\u00109\"\u0004\b:\u0010;R\u0017\u0010<\u001a\b\u0012\u0004\u0012\u00020\t0\u000f\u00a2\u0006\b\n\0\u001a\u0004\b=\u0010\u0012R\u0017\u0010>\u001a\b\u0012\u0004\u0012\u00020\t0\u000f\u00a2\u0006\b\n\0\u001a\u0004\b?\u0010\u0012R\u001a\u0010@\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bA\u0010\u000b\"\u0004\bB\u0010\r\u00a8\u0006Q"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/detail/info/InfoDetailWithAudioViewModel;",
        "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveViewModel;",
        "Lcn/com/zenvoto/zhenhaolife/kt/ui/detail/info/InfoDetailWithAudioViewModel$Navigator;", "()V", "collect",
        "Landroidx/databinding/ObservableBoolean;", "getCollect", "()Landroidx/databinding/ObservableBoolean;",
        "columnId", "", "getColumnId", "()Ljava/lang/String;", "setColumnId", "(Ljava/lang/String;)V", "commentNumber",
        "Landroidx/databinding/ObservableField;", "", "getCommentNumber", "()Landroidx/databinding/ObservableField;",
        "draft", "getDraft", "setDraft", "editor", "getEditor", "fetchFrom", "getFetchFrom", "fontSize", "getFontSize",
        "()I", "setFontSize", "(I)V", "isInCommentBlock", "liking", "", "getLiking", "()Z", "setLiking", "(Z)V",
        "openComment", "getOpenComment", "page", "getPage", "setPage", "prize", "getPrize", "refreshComment",
        "getRefreshComment", "setRefreshComment", "shareImageUrl", "getShareImageUrl", "setShareImageUrl",
        "storedPaperPosition", "getStoredPaperPosition", "setStoredPaperPosition", "targetId", "", "getTargetId", "()J",
        "setTargetId", "(J)V", "time", "getTime", "title", "getTitle", "webContent", "getWebContent", "setWebContent",
        "handlePaperContent", "", "entity",
        "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/InfoDetailEntity$ArticleDetail;", "requestCommentListPage",
        "requestPaperContent", "requestPrizeComment", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/CommentEntity;",
        "submitComment", "dialog", "Lcom/shehuan/nicedialog/BaseNiceDialog;", "content", "uploadFontSize", "Navigator",
        "app_xiaomiRelease"}, k = 1, mv = {1, 1, 13})
public final class InfoDetailWithAudioViewModel extends ZLiveViewModel<InfoDetailWithAudioViewModel.Navigator> {
    @NotNull
    private final ObservableBoolean collect = new ObservableBoolean();
    @NotNull
    private final ObservableField<Integer> commentNumber = new ObservableField<>();
    @NotNull
    private String columnId = "";
    @NotNull
    private final ObservableField<String> editor = new ObservableField<>();
    @NotNull
    private final ObservableField<String> fetchFrom = new ObservableField<>();
    private int fontSize = UserSession.INSTANCE.getFontSize();
    @NotNull
    private final ObservableBoolean isInCommentBlock = new ObservableBoolean();
    private boolean liking;
    @NotNull
    private final ObservableBoolean openComment = new ObservableBoolean();
    private int page = 1;
    @NotNull
    private final ObservableBoolean prize = new ObservableBoolean();
    private boolean refreshComment;
    @NotNull
    private String shareImageUrl = "";
    private int storedPaperPosition;
    private long targetId;
    @NotNull
    private final ObservableField<String> time = new ObservableField<>();
    @NotNull
    private final ObservableField<String> title = new ObservableField<>();
    @NotNull
    private String webContent = "";
    @NotNull
    private String draft = "";

    @Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u001e\u0010\u0006\u001a\u00020\u00032\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\u000bH&J\b\u0010\f\u001a\u00020\u0003H&J\u0010\u0010\r\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u000eH&J\b\u0010\u000f\u001a\u00020\u0003H&J\u0016\u0010\u0010\u001a\u00020\u00032\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00110\bH&\u00a8\u0006\u0012"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/detail/info/InfoDetailWithAudioViewModel$Navigator;",
            "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/LiveBaseNavigator;", "commentMissionComplete", "", "entity",
            "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionResultEntity;", "loadCommentData", "data", "",
            "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/CommentEntity;", "result", "", "loadFailed", "loadPaper",
            "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/InfoDetailEntity$ArticleDetail;", "prizeCommentSuccess",
            "updateRecommendList", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 13})
    public interface Navigator extends LiveBaseNavigator {
        void commentMissionComplete(@Nullable MissionResultEntity missionResultEntity);

        void loadCommentData(@NotNull List<CommentEntity> list, boolean z);

        void loadFailed();

        void loadPaper(@NotNull ArticleDetail articleDetail);

        void prizeCommentSuccess();

        void updateRecommendList(@NotNull List<ListItemEntity> list);
    }

    @NotNull
    public final ObservableField<String> getTitle() {
        return this.title;
    }

    @NotNull
    public final ObservableField<String> getTime() {
        return this.time;
    }

    @NotNull
    public final ObservableField<Integer> getCommentNumber() {
        return this.commentNumber;
    }

    @NotNull
    public final ObservableField<String> getFetchFrom() {
        return this.fetchFrom;
    }

    @NotNull
    public final ObservableField<String> getEditor() {
        return this.editor;
    }

    @NotNull
    public final ObservableBoolean getOpenComment() {
        return this.openComment;
    }

    @NotNull
    public final ObservableBoolean getCollect() {
        return this.collect;
    }

    @NotNull
    public final ObservableBoolean getPrize() {
        return this.prize;
    }

    @NotNull
    public final ObservableBoolean isInCommentBlock() {
        return this.isInCommentBlock;
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int i) {
        this.page = i;
    }

    public final long getTargetId() {
        return this.targetId;
    }

    public final void setTargetId(long j) {
        this.targetId = j;
    }

    @NotNull
    public final String getColumnId() {
        return this.columnId;
    }

    public final void setColumnId(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.columnId = str;
    }

    public final void setShareImageUrl(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.shareImageUrl = str;
    }

    @NotNull
    public final String getShareImageUrl() {
        return this.shareImageUrl;
    }

    public final void setWebContent(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.webContent = str;
    }

    @NotNull
    public final String getWebContent() {
        return this.webContent;
    }

    public final void setDraft(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.draft = str;
    }

    @NotNull
    public final String getDraft() {
        return this.draft;
    }

    public final void setLiking(boolean z) {
        this.liking = z;
    }

    public final boolean getLiking() {
        return this.liking;
    }

    public final void setRefreshComment(boolean z) {
        this.refreshComment = z;
    }

    public final boolean getRefreshComment() {
        return this.refreshComment;
    }

    public final int getFontSize() {
        return this.fontSize;
    }

    public final void setFontSize(int i) {
        this.fontSize = i;
    }

    public final void setStoredPaperPosition(int i) {
        this.storedPaperPosition = i;
    }

    public final int getStoredPaperPosition() {
        return this.storedPaperPosition;
    }

    public final void requestPaperContent() {
        final class OnPaperLoaded extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onLoaded((InfoDetailEntity) o);
                return Unit.INSTANCE;
            }

            public final void onLoaded(@Nullable InfoDetailEntity entity) {
                if (entity != null) {
                    InfoDetailWithAudioViewModel.this.handlePaperContent(entity.getArticleDetail());
                    Navigator navigator = InfoDetailWithAudioViewModel.this.getNavigator();
                    if (navigator != null) {
                        navigator.loadPaper(entity.getArticleDetail());
                    }
                    Navigator recommendNavigator = InfoDetailWithAudioViewModel.this.getNavigator();
                    if (recommendNavigator != null) {
                        recommendNavigator.updateRecommendList(entity.getArticleRecommend());
                    }
                    Navigator commentNavigator = InfoDetailWithAudioViewModel.this.getNavigator();
                    if (commentNavigator != null) {
                        commentNavigator.loadCommentData(entity.getListComment(), true);
                    }
                    InfoDetailWithAudioViewModel model = InfoDetailWithAudioViewModel.this;
                    model.setPage(model.getPage() + 1);
                }
            }

            OnPaperLoaded() {
                super(1);
            }
        }
        final class OnPaperLoadFailed extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(@NotNull Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Navigator navigator = InfoDetailWithAudioViewModel.this.getNavigator();
                if (navigator != null) {
                    navigator.loadFailed();
                }
            }

            OnPaperLoadFailed() {
                super(1);
            }
        }
        subscribeResult(NetApi.Companion.getDataService().getArticleDetail(this.targetId, this.columnId), new OnPaperLoaded(), new OnPaperLoadFailed());
    }

    private final void handlePaperContent(ArticleDetail articleDetail) {
        boolean z = false;
        if (!articleDetail.getPics().isEmpty()) {
            Pic pic = (Pic) articleDetail.getPics().get(0);
            this.shareImageUrl = pic.getPicUrl();
        }
        this.openComment.set(articleDetail.isOpenComment());
        ObservableBoolean observableBoolean = this.collect;
        boolean z2 = true;
        if (1 == articleDetail.getIscollect()) {
            z = true;
        }
        observableBoolean.set(z);
        this.prize.set(articleDetail.isPrize() == 1);
        this.title.set(articleDetail.getName());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("转自：");
        stringBuilder.append(articleDetail.getAndroidSource());
        this.fetchFrom.set(stringBuilder.toString());
        this.time.set(DateUtils.formatDate(articleDetail.getReleaseTime()));
        this.commentNumber.set(Integer.valueOf(articleDetail.getCommentNum()));
        CharSequence releaseUser = articleDetail.getReleaseUser();
        if (releaseUser.length() <= 0) {
            z2 = false;
        }
        if (z2) {
            ObservableField observableField = this.editor;
            stringBuilder = new StringBuilder();
            stringBuilder.append("责任编辑：");
            stringBuilder.append(articleDetail.getReleaseUser());
            observableField.set(stringBuilder.toString());
        }
        this.webContent = articleDetail.getContent();
    }

    public final void submitComment(@NotNull BaseNiceDialog baseNiceDialog, @NotNull String str) {
        Intrinsics.checkParameterIsNotNull(baseNiceDialog, "dialog");
        Intrinsics.checkParameterIsNotNull(str, "content");
        CharSequence charSequence = str;
        if (StringsKt.trim(charSequence).toString().length() == 0) {
            ToastUtils.showShort(R.string.app_hint_empty_comment);
        } else if (UserSession.INSTANCE.isCommentBlocked()) {
            ToastUtils.showShort(R.string.app_hint_block_comment);
        } else {
            showLoadingDialog("正在提交评论...");
            final class OnCommentSubmitted extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onSuccess((String) o);
                    return Unit.INSTANCE;
                }

                public final void onSuccess(@Nullable String result) {
                    InfoDetailWithAudioViewModel.this.dismissLoadingDialog();
                    baseNiceDialog.dismiss();
                    ToastUtils.showShort(R.string.app_comment_success);
                    InfoDetailWithAudioViewModel.this.setDraft("");
                    InfoDetailWithAudioViewModel.this.setPage(1);
                    InfoDetailWithAudioViewModel.this.requestCommentListPage();
                    if (UserSession.INSTANCE.isLoggedIn()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        final class OnMissionResult extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object o) {
                                onResult((MissionResultEntity) o);
                                return Unit.INSTANCE;
                            }

                            public final void onResult(@Nullable MissionResultEntity missionEntity) {
                                Navigator navigator = InfoDetailWithAudioViewModel.this.getNavigator();
                                if (navigator != null) {
                                    navigator.commentMissionComplete(missionEntity);
                                }
                            }

                            OnMissionResult() {
                                super(1);
                            }
                        }
                        // reports the comment mission (type 1010) for logged-in users
                        InfoDetailWithAudioViewModel.this.subscribeResult(
                                NetApi.Companion.getDataService().completeMission(1010, currentTimeMillis,
                                        RequestSigner.INSTANCE.sign(1010, currentTimeMillis)),
                                new OnMissionResult(), NoOpErrorHandler.INSTANCE);
                    }
                }

                OnCommentSubmitted() {
                    super(1);
                }
            }
            final class OnCommentFailed extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onError((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void onError(@NotNull Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    InfoDetailWithAudioViewModel.this.dismissLoadingDialog();
                }

                OnCommentFailed() {
                    super(1);
                }
            }
            subscribeResult(NetApi.Companion.getDataService().submitComment(this.targetId, StringsKt.trim(charSequence).toString(), 1, this.columnId), new OnCommentSubmitted(), new OnCommentFailed());
        }
    }

    public final void requestCommentListPage() {
        this.refreshComment = true;
        final class OnCommentsLoaded extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onLoaded((List) o);
                return Unit.INSTANCE;
            }

            public final void onLoaded(@Nullable List<CommentEntity> list) {
                if (list != null) {
                    Navigator navigator = InfoDetailWithAudioViewModel.this.getNavigator();
                    if (navigator != null) {
                        navigator.loadCommentData(list, true);
                    }
                    InfoDetailWithAudioViewModel model = InfoDetailWithAudioViewModel.this;
                    model.setPage(model.getPage() + 1);
                } else {
                    Navigator navigator = InfoDetailWithAudioViewModel.this.getNavigator();
                    if (navigator != null) {
                        navigator.loadCommentData(new ArrayList<CommentEntity>(), true);
                    }
                    InfoDetailWithAudioViewModel model = InfoDetailWithAudioViewModel.this;
                    model.setPage(model.getPage() + 1);
                }
            }

            OnCommentsLoaded() {
                super(1);
            }
        }
        final class OnCommentsFailed extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(@NotNull Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Navigator navigator = InfoDetailWithAudioViewModel.this.getNavigator();
                if (navigator != null) {
                    navigator.loadCommentData(new ArrayList<CommentEntity>(), false);
                }
            }

            OnCommentsFailed() {
                super(1);
            }
        }
        subscribeResult(NetApi.Companion.getDataService().getCommentList(this.targetId, this.page), new OnCommentsLoaded(), new OnCommentsFailed());
    }

    public final void requestPrizeComment(@NotNull CommentEntity commentEntity) {
        Intrinsics.checkParameterIsNotNull(commentEntity, "entity");
        if (commentEntity.getPrize() == 1) {
            ToastUtils.showShort(R.string.app_prized_hint);
            return;
        }
        this.liking = true;
        final class OnPrized extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onSuccess((String) o);
                return Unit.INSTANCE;
            }

            public final void onSuccess(@Nullable String result) {
                commentEntity.setPrize(1);
                CommentEntity entity = commentEntity;
                entity.setPraiseNum(entity.getPraiseNum() + 1);
                Navigator navigator = InfoDetailWithAudioViewModel.this.getNavigator();
                if (navigator != null) {
                    navigator.prizeCommentSuccess();
                }
                InfoDetailWithAudioViewModel.this.setLiking(false);
            }

            OnPrized() {
                super(1);
            }
        }
        final class OnPrizeFailed extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(@NotNull Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                InfoDetailWithAudioViewModel.this.setLiking(false);
            }

            OnPrizeFailed() {
                super(1);
            }
        }
        subscribeResult(NetApi.Companion.getDataService().prizeComment(commentEntity.getId(), this.columnId), new OnPrized(), new OnPrizeFailed());
    }

    public final void uploadFontSize(int i) {
        if (UserSession.INSTANCE.isLoggedIn()) {
            ZLiveViewModel.subscribeResult$default(this, NetApi.Companion.getDataService().updateUserInfo(String.valueOf(i), false, null, null, true), new FontSizeSaveCallback(i), null, 2, null);
        } else {
            UserSession.INSTANCE.saveFontSize(i);
        }
        RxBus.get().post("fontSizeChange", String.valueOf(i));
    }
}
