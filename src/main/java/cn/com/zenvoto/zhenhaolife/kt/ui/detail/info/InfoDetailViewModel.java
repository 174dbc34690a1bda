package cn.com.zenvoto.zhenhaolife.kt.ui.detail.info;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.text.StringsKt;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import xuqk.github.zlibrary.basekit.utils.DateUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b#\n\u0002\u0010\t\n\u0002\b\f\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001UB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010H\u001a\u00020I2\u0006\u0010J\u001a\u00020KH\u0002J\u0006\u0010L\u001a\u00020IJ\u0006\u0010M\u001a\u00020IJ\u000e\u0010N\u001a\u00020I2\u0006\u0010J\u001a\u00020OJ\u0016\u0010P\u001a\u00020I2\u0006\u0010Q\u001a\u00020R2\u0006\u0010S\u001a\u00020\u0011J\u000e\u0010T\u001a\u00020I2\u0006\u0010\"\u001a\u00020\u0018R\u001a\u0010\u0006\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u0011\u0010\f\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u0017\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00180\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001aR\u001a\u0010\u001b\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0013\"\u0004\b\u001d\u0010\u0015R\u0017\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00110\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010\u001aR\u0017\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00110\u0017\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\u001aR\u001a\u0010\"\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u0011\u0010'\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010\u000fR\u001a\u0010(\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010\t\"\u0004\b*\u0010\u000bR\u0011\u0010+\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b,\u0010\u000fR\u001a\u0010-\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010$\"\u0004\b/\u0010&R\u0011\u00100\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b1\u0010\u000fR\u001a\u00102\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u0010\t\"\u0004\b4\u0010\u000bR\u001a\u00105\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u0010\u0013\"\u0004\b7\u0010\u0015R\u001a\u00108\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u0010$\"\u0004\b:\u0010&R\u001a\u0010;\u001a\u00020<X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b=\u0010>\"\u0004\b?\u0010@R\u0017\u0010A\u001a\b\u0012\u0004\u0012\u00020\u00110\u0017\u00a2\u0006\b\n\0\u001a\u0004\bB\u0010\u001aR\u0017\u0010C\u001a\b\u0012\u0004\u0012\u00020\u00110\u0017\u00a2\u0006\b\n\0\u001a\u0004\bD\u0010\u001aR\u001a\u0010E\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bF\u0010\u0013\"\u0004\bG\u0010\u0015\u00a8\u0006V", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/detail/info/InfoDetailViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/detail/info/InfoDetailViewModel$Navigator;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "autoPlay", "", "getAutoPlay", "()Z", "setAutoPlay", "(Z)V", "collect", "Landroidx/databinding/ObservableBoolean;", "getCollect", "()Landroidx/databinding/ObservableBoolean;", "columnId", "", "getColumnId", "()Ljava/lang/String;", "setColumnId", "(Ljava/lang/String;)V", "commentNumber", "Landroidx/databinding/ObservableField;", "", "getCommentNumber", "()Landroidx/databinding/ObservableField;", "draft", "getDraft", "setDraft", "editor", "getEditor", "fetchFrom", "getFetchFrom", "fontSize", "getFontSize", "()I", "setFontSize", "(I)V", "isInCommentBlock", "liking", "getLiking", "setLiking", "openComment", "getOpenComment", "page", "getPage", "setPage", "prize", "getPrize", "refreshComment", "getRefreshComment", "setRefreshComment", "shareImageUrl", "getShareImageUrl", "setShareImageUrl", "storedPaperPosition", "getStoredPaperPosition", "setStoredPaperPosition", "targetId", "", "getTargetId", "()J", "setTargetId", "(J)V", "time", "getTime", "title", "getTitle", "webContent", "getWebContent", "setWebContent", "handlePaperContent", "", "entity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/InfoDetailEntity$ArticleDetail;", "requestCommentListPage", "requestPaperContent", "requestPrizeComment", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/CommentEntity;", "submitComment", "dialog", "Lcom/shehuan/nicedialog/BaseNiceDialog;", "content", "uploadFontSize", "Navigator", "app_xiaomiRelease"}, k = 1)
public final class InfoDetailViewModel extends ZViewModel<InfoDetailViewModel.Navigator> {
    @NotNull()
    private final ObservableField<java.lang.String> title = new ObservableField<>();
    @NotNull()
    private final ObservableField<java.lang.String> time = new ObservableField<>();
    @NotNull()
    private final ObservableField<java.lang.Integer> commentNumber = new ObservableField<>();
    @NotNull()
    private final ObservableField<java.lang.String> fetchFrom = new ObservableField<>();
    @NotNull()
    private final ObservableField<java.lang.String> editor = new ObservableField<>();
    @NotNull()
    private final ObservableBoolean openComment = new ObservableBoolean();
    @NotNull()
    private final ObservableBoolean collect = new ObservableBoolean();
    @NotNull()
    private final ObservableBoolean prize = new ObservableBoolean();
    @NotNull()
    private final ObservableBoolean isInCommentBlock = new ObservableBoolean();
    private int page = 1;
    private long targetId;
    @NotNull()
    private java.lang.String columnId = "";
    private boolean autoPlay;
    @NotNull()
    private java.lang.String shareImageUrl = "";
    @NotNull()
    private java.lang.String webContent = "";
    @NotNull()
    private java.lang.String draft = "";
    private boolean liking;
    private boolean refreshComment;
    private int fontSize = UserSession.INSTANCE.getFontSize();
    private int storedPaperPosition;
    
    @org.jetbrains.annotations.NotNull()
    public final ObservableField<java.lang.String> getTitle() {
        return title;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ObservableField<java.lang.String> getTime() {
        return time;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ObservableField<java.lang.Integer> getCommentNumber() {
        return commentNumber;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ObservableField<java.lang.String> getFetchFrom() {
        return fetchFrom;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ObservableField<java.lang.String> getEditor() {
        return editor;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ObservableBoolean getOpenComment() {
        return openComment;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ObservableBoolean getCollect() {
        return collect;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ObservableBoolean getPrize() {
        return prize;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ObservableBoolean isInCommentBlock() {
        return isInCommentBlock;
    }
    
    public final int getPage() {
        return page;
    }
    
    public final void setPage(int page) {
        this.page = page;
    }
    
    public final long getTargetId() {
        return targetId;
    }
    
    public final void setTargetId(long targetId) {
        this.targetId = targetId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getColumnId() {
        return columnId;
    }
    
    public final void setColumnId(@org.jetbrains.annotations.NotNull()
    java.lang.String columnId) {
        this.columnId = columnId;
    }
    
    public final boolean getAutoPlay() {
        return autoPlay;
    }
    
    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
    
    public final void setShareImageUrl(@org.jetbrains.annotations.NotNull()
    java.lang.String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getShareImageUrl() {
        return shareImageUrl;
    }
    
    public final void setWebContent(@org.jetbrains.annotations.NotNull()
    java.lang.String webContent) {
        this.webContent = webContent;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getWebContent() {
        return webContent;
    }
    
    public final void setDraft(@org.jetbrains.annotations.NotNull()
    java.lang.String draft) {
        this.draft = draft;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDraft() {
        return draft;
    }
    
    public final void setLiking(boolean liking) {
        this.liking = liking;
    }
    
    public final boolean getLiking() {
        return liking;
    }
    
    public final void setRefreshComment(boolean refreshComment) {
        this.refreshComment = refreshComment;
    }
    
    public final boolean getRefreshComment() {
        return refreshComment;
    }
    
    public final int getFontSize() {
        return fontSize;
    }
    
    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
    
    public final void setStoredPaperPosition(int storedPaperPosition) {
        this.storedPaperPosition = storedPaperPosition;
    }
    
    public final int getStoredPaperPosition() {
        return storedPaperPosition;
    }
    
    public final void requestPaperContent() {
        subscribeResult(NetApi.Companion.getDataService().getArticleDetail(targetId, columnId), entity -> {
            if (entity != null) {
                handlePaperContent(entity.getArticleDetail());
                Navigator paperNavigator = getNavigator();
                if (paperNavigator != null) {
                    paperNavigator.loadPaper(entity.getArticleDetail());
                }
                Navigator recommendNavigator = getNavigator();
                if (recommendNavigator != null) {
                    recommendNavigator.updateRecommendList(entity.getArticleRecommend());
                }
                Navigator commentNavigator = getNavigator();
                if (commentNavigator != null) {
                    commentNavigator.loadCommentData(entity.getListComment(), true);
                }
                setPage(getPage() + 1);
            }
            return Unit.INSTANCE;
        }, it -> {
            Navigator failedNavigator = getNavigator();
            if (failedNavigator != null) {
                failedNavigator.loadFailed();
            }
            return Unit.INSTANCE;
        });
    }
    
    private final void handlePaperContent(cn.com.zenvoto.zhenhaolife.kt.data.entity.InfoDetailEntity.ArticleDetail entity) {
        if (!entity.getPics().isEmpty()) {
            shareImageUrl = entity.getPics().get(0).getPicUrl();
        }
        openComment.set(entity.isOpenComment());
        collect.set(1 == entity.getIscollect());
        prize.set(entity.isPrize() == 1);
        title.set(entity.getName());
        fetchFrom.set("\u8f6c\u81ea\uff1a" + entity.getAndroidSource());
        time.set(DateUtils.formatTime(entity.getReleaseTime()));
        commentNumber.set(entity.getCommentNum());
        if (entity.getReleaseUser().length() > 0) {
            editor.set("\u8d23\u4efb\u7f16\u8f91\uff1a" + entity.getReleaseUser());
        }
        webContent = entity.getContent();
    }
    
    public final void submitComment(@org.jetbrains.annotations.NotNull()
    cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog dialog, @org.jetbrains.annotations.NotNull()
    java.lang.String content) {
        CharSequence sequence = content;
        if (StringsKt.trim(sequence).toString().length() == 0) {
            ToastUtils.showShort(R.string.app_hint_empty_comment);
            return;
        }
        if (UserSession.INSTANCE.isCommentBlocked()) {
            ToastUtils.showShort(R.string.app_hint_block_comment);
            return;
        }
        Navigator navigator = getNavigator();
        if (navigator != null) {
            navigator.showLoading("\u6b63\u5728\u63d0\u4ea4\u8bc4\u8bba...");
        }
        subscribeResult(NetApi.Companion.getDataService().submitComment(targetId, StringsKt.trim(sequence).toString(), 1, columnId), result -> {
            Navigator loadingNavigator = getNavigator();
            if (loadingNavigator != null) {
                loadingNavigator.hideLoading();
            }
            dialog.dismiss();
            ToastUtils.showShort(R.string.app_comment_success);
            setDraft("");
            setPage(1);
            requestCommentListPage();
            // Logged-in users report the comment mission (id 1010)
            if (UserSession.INSTANCE.isLoggedIn()) {
                long currentTimeMillis = System.currentTimeMillis();
                subscribeResult(NetApi.Companion.getDataService().completeMission(1010, currentTimeMillis,
                        RequestSigner.INSTANCE.sign(1010, currentTimeMillis)), missionEntity -> {
                    Navigator missionNavigator = getNavigator();
                    if (missionNavigator != null) {
                        missionNavigator.commentMissionComplete(missionEntity);
                    }
                    return Unit.INSTANCE;
                }, NoOpErrorHandler.INSTANCE);
            }
            return Unit.INSTANCE;
        }, it -> {
            Navigator errorNavigator = getNavigator();
            if (errorNavigator != null) {
                errorNavigator.hideLoading();
            }
            return Unit.INSTANCE;
        });
    }
    
    public final void requestCommentListPage() {
        refreshComment = true;
        subscribeResult(NetApi.Companion.getDataService().getCommentList(targetId, page), list -> {
            if (list != null) {
                Navigator listNavigator = getNavigator();
                if (listNavigator != null) {
                    listNavigator.loadCommentData(list, true);
                }
                setPage(getPage() + 1);
            } else {
                Navigator listNavigator = getNavigator();
                if (listNavigator != null) {
                    listNavigator.loadCommentData(new ArrayList<>(), true);
                }
                setPage(getPage() + 1);
            }
            return Unit.INSTANCE;
        }, it -> {
            Navigator errorNavigator = getNavigator();
            if (errorNavigator != null) {
                errorNavigator.loadCommentData(new ArrayList<>(), false);
            }
            return Unit.INSTANCE;
        });
    }
    
    public final void requestPrizeComment(@org.jetbrains.annotations.NotNull()
    cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity entity) {
        if (entity.getPrize() == 1) {
            ToastUtils.showShort(R.string.app_prized_hint);
            return;
        }
        liking = true;
        subscribeResult(NetApi.Companion.getDataService().prizeComment(entity.getId(), columnId), result -> {
            entity.setPrize(1);
            entity.setPraiseNum(entity.getPraiseNum() + 1);
            Navigator prizeNavigator = getNavigator();
            if (prizeNavigator != null) {
                prizeNavigator.prizeCommentSuccess();
            }
            setLiking(false);
            return Unit.INSTANCE;
        }, it -> {
            setLiking(false);
            return Unit.INSTANCE;
        });
    }
    
    public final void uploadFontSize(int fontSize) {
        if (UserSession.INSTANCE.isLoggedIn()) {
            ZViewModel.subscribeResult$default(this,
                    NetApi.Companion.getDataService().updateUserInfo(String.valueOf(fontSize), false, null, null, true),
                    new FontSizeSaveCallback(fontSize), null, 2, null);
        } else {
            UserSession.INSTANCE.saveFontSize(fontSize);
        }
        RxBus.get().post("fontSizeChange", String.valueOf(fontSize));
    }
    
    public InfoDetailViewModel(@org.jetbrains.annotations.NotNull()
    android.app.Application application) {
        super(application);
    }
    
    @kotlin.Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u001e\u0010\u0006\u001a\u00020\u00032\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\u000bH&J\b\u0010\f\u001a\u00020\u0003H&J\u0010\u0010\r\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u000eH&J\b\u0010\u000f\u001a\u00020\u0003H&J\u0016\u0010\u0010\u001a\u00020\u00032\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00110\bH&\u00a8\u0006\u0012", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/detail/info/InfoDetailViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/BaseNavigator;", "commentMissionComplete", "", "entity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionResultEntity;", "loadCommentData", "data", "", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/CommentEntity;", "result", "", "loadFailed", "loadPaper", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/InfoDetailEntity$ArticleDetail;", "prizeCommentSuccess", "updateRecommendList", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "app_xiaomiRelease"}, k = 1)
    public static abstract interface Navigator extends cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator {
        
        public abstract void loadPaper(@org.jetbrains.annotations.NotNull()
        cn.com.zenvoto.zhenhaolife.kt.data.entity.InfoDetailEntity.ArticleDetail entity);
        
        public abstract void updateRecommendList(@org.jetbrains.annotations.NotNull()
        java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity> data);
        
        public abstract void loadCommentData(@org.jetbrains.annotations.NotNull()
        java.util.List<cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity> data, boolean result);
        
        public abstract void commentMissionComplete(@org.jetbrains.annotations.Nullable()
        cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity entity);
        
        public abstract void prizeCommentSuccess();
        
        public abstract void loadFailed();
    }
}
