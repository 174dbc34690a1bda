package cn.com.zenvoto.zhenhaolife.kt.ui.detail.video;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.VideoDetailEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import cn.com.zenvoto.zhenhaolife.kt.util.HashUtil;
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import com.hwangjr.rxbus.RxBus;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        d1 = {"\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010\t\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001GB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0006\u0010:\u001a\u00020;J\u0006\u0010<\u001a\u00020;J\u000e\u0010=\u001a\u00020;2\u0006\u0010>\u001a\u00020?J\u0006\u0010@\u001a\u00020;J\u0016\u0010A\u001a\u00020;2\u0006\u0010B\u001a\u00020C2\u0006\u0010D\u001a\u00020\rJ\u0006\u0010E\u001a\u00020;J\u0006\u0010F\u001a\u00020;R\u001a\u0010\u0006\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001a\u0010\f\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0012\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u000f\"\u0004\b\u0014\u0010\u0011R\u001a\u0010\u0015\u001a\u00020\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001a\u0010\u001b\u001a\u00020\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0018\"\u0004\b\u001d\u0010\u001aR\u001a\u0010\u001e\u001a\u00020\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\u0018\"\u0004\b \u0010\u001aR\u0011\u0010!\u001a\u00020\"\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010$R\u001a\u0010%\u001a\u00020&X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010(\"\u0004\b)\u0010*R\u001a\u0010+\u001a\u00020\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010\u0018\"\u0004\b-\u0010\u001aR\u001a\u0010.\u001a\u00020/X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b0\u00101\"\u0004\b2\u00103R\u001a\u00104\u001a\u000205X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u00107\"\u0004\b8\u00109\u00a8\u0006H"},
        d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/detail/video/VideoDetailViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/detail/video/VideoDetailViewModel$Navigator;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "columnEntity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;", "getColumnEntity", "()Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;", "setColumnEntity", "(Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;)V", "columnId", "", "getColumnId", "()Ljava/lang/String;", "setColumnId", "(Ljava/lang/String;)V", "draft", "getDraft", "setDraft", "focusing", "", "getFocusing", "()Z", "setFocusing", "(Z)V", "liking", "getLiking", "setLiking", "loadSuccess", "getLoadSuccess", "setLoadSuccess", "openComment", "Landroidx/databinding/ObservableBoolean;", "getOpenComment", "()Landroidx/databinding/ObservableBoolean;", "page", "", "getPage", "()I", "setPage", "(I)V", "refreshComment", "getRefreshComment", "setRefreshComment", "targetId", "", "getTargetId", "()J", "setTargetId", "(J)V", "videoEntity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "getVideoEntity", "()Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "setVideoEntity", "(Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;)V", "onClickFocus", "", "requestCommentListPage", "requestPrizeComment", "entity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/CommentEntity;", "requestVideoDetail", "submitComment", "dialog", "Lcom/shehuan/nicedialog/BaseNiceDialog;", "content", "videoPlayAutoComplete", "videoPlayStart", "Navigator", "app_xiaomiRelease"},
        k = 1
)
public final class VideoDetailViewModel extends ZViewModel<VideoDetailViewModel.VideoDetailNavigator> {
   private long targetId;
   @NotNull
   private String columnId = "";
   private int page = 1;
   @NotNull
   private ListItemEntity videoEntity = new ListItemEntity();
   @NotNull
   private ColumnEntity columnEntity = new ColumnEntity();
   @NotNull
   private final ObservableBoolean openComment = new ObservableBoolean();
   @NotNull
   private String draft = "";
   private boolean liking;
   private boolean focusing;
   private boolean refreshComment;
   private boolean loadSuccess;

   public VideoDetailViewModel(@NotNull Application application) {
      super(application);
   }

   public final long getTargetId() {
      return this.targetId;
   }

   public final void setTargetId(long targetId) {
      this.targetId = targetId;
   }

   @NotNull
   public final String getColumnId() {
      return this.columnId;
   }

   public final void setColumnId(@NotNull String columnId) {
      Intrinsics.checkParameterIsNotNull(columnId, "<set-?>");
      this.columnId = columnId;
   }

   public final int getPage() {
      return this.page;
   }

   public final void setPage(int page) {
      this.page = page;
   }

   @NotNull
   public final ListItemEntity getVideoEntity() {
      return this.videoEntity;
   }

   public final void setVideoEntity(@NotNull ListItemEntity videoEntity) {
      Intrinsics.checkParameterIsNotNull(videoEntity, "<set-?>");
      this.videoEntity = videoEntity;
   }

   @NotNull
   public final ColumnEntity getColumnEntity() {
      return this.columnEntity;
   }

   public final void setColumnEntity(@NotNull ColumnEntity columnEntity) {
      Intrinsics.checkParameterIsNotNull(columnEntity, "<set-?>");
      this.columnEntity = columnEntity;
   }

   @NotNull
   public final ObservableBoolean getOpenComment() {
      return this.openComment;
   }

   @NotNull
   public final String getDraft() {
      return this.draft;
   }

   public final void setDraft(@NotNull String draft) {
      Intrinsics.checkParameterIsNotNull(draft, "<set-?>");
      this.draft = draft;
   }

   public final boolean getLiking() {
      return this.liking;
   }

   public final void setLiking(boolean liking) {
      this.liking = liking;
   }

   public final boolean getFocusing() {
      return this.focusing;
   }

   public final void setFocusing(boolean focusing) {
      this.focusing = focusing;
   }

   public final boolean getRefreshComment() {
      return this.refreshComment;
   }

   public final void setRefreshComment(boolean refreshComment) {
      this.refreshComment = refreshComment;
   }

   public final boolean getLoadSuccess() {
      return this.loadSuccess;
   }

   public final void setLoadSuccess(boolean loadSuccess) {
      this.loadSuccess = loadSuccess;
   }

   public final void requestVideoDetail() {
      Function1 onSuccess = new Function1() {
         @Override
         public Object invoke(Object p1) {
            this.onDetailLoaded((VideoDetailEntity)p1);
            return Unit.INSTANCE;
         }

         public final void onDetailLoaded(@Nullable VideoDetailEntity it) {
            if (it != null) {
               VideoDetailViewModel.this.setVideoEntity(new ListItemEntity(it.getVideoDetail()));
               if (it.getColumnDomain() != null) {
                  VideoDetailViewModel.this.setColumnEntity((ColumnEntity)it.getColumnDomain());
               }

               VideoDetailViewModel.this.getOpenComment().set(VideoDetailViewModel.this.getVideoEntity().isCloseComment() ^ true);
               VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
               if (navigator != null) {
                  navigator.setPlayer();
               }

               navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
               if (navigator != null) {
                  navigator.updateRecommendList((List)it.getVideoRecommend());
               }

               navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
               if (navigator != null) {
                  navigator.loadCommentData(it.getListComment(), true);
               }

               VideoDetailViewModel model = VideoDetailViewModel.this;
               model.setPage(model.getPage() + 1);
               VideoDetailViewModel.this.setLoadSuccess(true);
            }

         }
      };
      Function1 onError = new Function1() {
         @Override
         public Object invoke(Object p1) {
            this.onDetailError((Throwable)p1);
            return Unit.INSTANCE;
         }

         public final void onDetailError(@NotNull Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
            if (navigator != null) {
               navigator.loadCommentData(new ArrayList(), false);
            }

            it.printStackTrace();
         }
      };
      subscribeResult(NetApi.Companion.getDataService().getVideoDetail(this.targetId, this.columnId), onSuccess, onError);
   }

   public final void submitComment(@NotNull BaseNiceDialog dialog, @NotNull String content) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      Intrinsics.checkParameterIsNotNull(content, "content");
      if (((CharSequence)StringsKt.trim((CharSequence)content)).length() == 0) {
         ToastUtils.showShort(R.string.app_hint_empty_comment);
      } else if (UserSession.INSTANCE.isCommentBlocked()) {
         ToastUtils.showShort(R.string.app_hint_block_comment);
      } else {
         VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)this.getNavigator();
         if (navigator != null) {
            navigator.showLoading("正在提交评论...");
         }

         Function1 onSuccess = new Function1() {
            @Override
            public Object invoke(Object p1) {
               this.onCommentSubmitted((String)p1);
               return Unit.INSTANCE;
            }

            public final void onCommentSubmitted(@Nullable String it) {
               VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
               if (navigator != null) {
                  navigator.hideLoading();
               }

               dialog.dismiss();
               ToastUtils.showShort(R.string.app_comment_success);
               VideoDetailViewModel.this.setDraft("");
               VideoDetailViewModel.this.setPage(1);
               VideoDetailViewModel.this.requestCommentListPage();
               if (UserSession.INSTANCE.isLoggedIn()) {
                  long ts = System.currentTimeMillis();
                  Function1 missionCallback = new Function1() {
                     @Override
                     public Object invoke(Object p1) {
                        this.onMissionComplete((MissionResultEntity)p1);
                        return Unit.INSTANCE;
                     }

                     public final void onMissionComplete(@Nullable MissionResultEntity missionEntity) {
                        VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
                        if (navigator != null) {
                           navigator.missionComplete(missionEntity);
                        }

                     }
                  };
                  VideoDetailViewModel.this.subscribeResult(NetApi.Companion.getDataService().completeMission(1010, ts, RequestSigner.INSTANCE.sign(1010, ts)), missionCallback, CommentMissionErrorIgnorer.INSTANCE);
               }

            }
         };
         Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
               this.onCommentSubmitError((Throwable)p1);
               return Unit.INSTANCE;
            }

            public final void onCommentSubmitError(@NotNull Throwable it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
               if (navigator != null) {
                  navigator.hideLoading();
               }

            }
         };
         subscribeResult(NetApi.Companion.getDataService()
                 .submitComment(this.targetId, StringsKt.trim((CharSequence)content).toString(), this.videoEntity.getType(), this.columnId), onSuccess, onError);
      }
   }

   public final void requestCommentListPage() {
      this.refreshComment = true;
      Function1 onSuccess = new Function1() {
         @Override
         public Object invoke(Object p1) {
            this.onCommentListLoaded((List)p1);
            return Unit.INSTANCE;
         }

         public final void onCommentListLoaded(@Nullable List it) {
            VideoDetailViewModel.VideoDetailNavigator navigator;
            VideoDetailViewModel model;
            if (it != null) {
               navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
               if (navigator != null) {
                  navigator.loadCommentData(it, true);
               }

               model = VideoDetailViewModel.this;
               model.setPage(model.getPage() + 1);
            } else {
               navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
               if (navigator != null) {
                  navigator.loadCommentData(new ArrayList(), true);
               }

               model = VideoDetailViewModel.this;
               model.setPage(model.getPage() + 1);
            }

         }
      };
      Function1 onError = new Function1() {
         @Override
         public Object invoke(Object p1) {
            this.onCommentListError((Throwable)p1);
            return Unit.INSTANCE;
         }

         public final void onCommentListError(@NotNull Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
            if (navigator != null) {
               navigator.loadCommentData(new ArrayList(), false);
            }

         }
      };
      subscribeResult(NetApi.Companion.getDataService().getCommentList(this.targetId, this.page), onSuccess, onError);
   }

   public final void requestPrizeComment(@NotNull CommentEntity entity) {
      Intrinsics.checkParameterIsNotNull(entity, "entity");
      if (entity.getPrize() == 1) {
         ToastUtils.showShort(R.string.app_prized_hint);
      } else {
         this.liking = true;
         Function1 onSuccess = new Function1() {
            @Override
            public Object invoke(Object p1) {
               this.onPrizeSuccess((String)p1);
               return Unit.INSTANCE;
            }

            public final void onPrizeSuccess(@Nullable String it) {
               entity.setPrize(1);
               entity.setPraiseNum(entity.getPraiseNum() + 1);
               VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
               if (navigator != null) {
                  navigator.prizeCommentSuccess();
               }

               VideoDetailViewModel.this.setLiking(false);
            }
         };
         Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
               this.onPrizeError((Throwable)p1);
               return Unit.INSTANCE;
            }

            public final void onPrizeError(@NotNull Throwable it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               VideoDetailViewModel.this.setLiking(false);
            }
         };
         subscribeResult(NetApi.Companion.getDataService().prizeComment(entity.getId(), this.columnId), onSuccess, onError);
      }
   }

   public final void onClickFocus() {
      if (!this.focusing) {
         if (this.loadSuccess) {
            this.focusing = true;
            if (this.columnEntity.getConcern()) {
               Function1 onSuccess = new Function1() {
                  @Override
                  public Object invoke(Object p1) {
                     this.onConcernCancelled((String)p1);
                     return Unit.INSTANCE;
                  }

                  public final void onConcernCancelled(@Nullable String it) {
                     VideoDetailViewModel.this.getColumnEntity().setConcern(false);
                     VideoDetailViewModel.this.setFocusing(false);
                     RxBus.get().post("updateFocusStatus", VideoDetailViewModel.this.getColumnEntity().getColumnId() + ",0");
                  }
               };
               Function1 onError = new Function1() {
                  @Override
                  public Object invoke(Object p1) {
                     this.onConcernCancelError((Throwable)p1);
                     return Unit.INSTANCE;
                  }

                  public final void onConcernCancelError(@NotNull Throwable it) {
                     Intrinsics.checkParameterIsNotNull(it, "it");
                     VideoDetailViewModel.this.setFocusing(false);
                  }
               };
               subscribeResult(NetApi.Companion.getDataService().cancelFocus(this.columnEntity.getColumnId(), null, 1), onSuccess, onError);
            } else {
               Function1 concernMissionCallback = new Function1() {
                  @Override
                  public Object invoke(Object p1) {
                     this.onConcernMissionResult((MissionResultEntity)p1);
                     return Unit.INSTANCE;
                  }

                  public final void onConcernMissionResult(@Nullable MissionResultEntity missionEntity) {
                     VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
                     if (navigator != null) {
                        navigator.missionComplete(missionEntity);
                     }

                  }
               };
               Function1 onError = new Function1() {
                  @Override
                  public Object invoke(Object p1) {
                     this.onConcernAddError((Throwable)p1);
                     return Unit.INSTANCE;
                  }

                  public final void onConcernAddError(@NotNull Throwable it) {
                     Intrinsics.checkParameterIsNotNull(it, "it");
                     VideoDetailViewModel.this.setFocusing(false);
                  }
               };
               Function1 concernAddedCallback = new Function1() {
                  @Override
                  public Object invoke(Object p1) {
                     this.onConcernAdded((String)p1);
                     return Unit.INSTANCE;
                  }

                  public final void onConcernAdded(@Nullable String it) {
                     VideoDetailViewModel.this.getColumnEntity().setConcern(true);
                     VideoDetailViewModel.this.setFocusing(false);
                     RxBus.get().post("updateFocusStatus", VideoDetailViewModel.this.getColumnEntity().getColumnId() + ",1");
                     if (UserSession.INSTANCE.isLoggedIn()) {
                        long ts = System.currentTimeMillis();
                        VideoDetailViewModel.this.subscribeResult(NetApi.Companion.getDataService().completeMission(1002, ts, RequestSigner.INSTANCE.sign(1002, ts)), concernMissionCallback, ConcernMissionErrorIgnorer.INSTANCE);
                     }

                  }
               };
               subscribeResult(NetApi.Companion.getDataService()
                       .addFocus(CollectionsKt.listOf(this.columnEntity.getColumnId()), null, 1), concernAddedCallback, onError);
            }
         }

      }
   }

   public final void videoPlayStart() {
      LocalStore.INSTANCE.save(this.videoEntity);
      ZViewModel.subscribeResult$default(this, NetApi.Companion.getDataService().addPlayRecord(this.videoEntity.getTargetId(), this.videoEntity.getColumnId()), (Function1)null, PlayHistoryErrorHandler.INSTANCE, 1, (Object)null);
   }

   public final void videoPlayAutoComplete() {
      if (UserSession.INSTANCE.isLoggedIn()) {
         long ts = System.currentTimeMillis();
         // Request signature over timestamp, token, video id and a shared salt
         String sign = HashUtil.hash(String.valueOf(ts) + UserSession.INSTANCE.getToken() + this.videoEntity.getTargetId() + "YOUR_SIGN_SALT");
         ZViewModel.subscribeResult$default(this, NetApi.Companion.getDataService()
                 .playStart(this.videoEntity.getTargetId(), this.videoEntity.getColumnId(), ts, sign), (Function1)null, PlayMissionErrorHandler.INSTANCE, 1, (Object)null);
         Function1 missionCallback = new Function1() {
            @Override
            public Object invoke(Object p1) {
               this.missionComplete((MissionResultEntity)p1);
               return Unit.INSTANCE;
            }

            public final void missionComplete(@Nullable MissionResultEntity it) {
               VideoDetailViewModel.VideoDetailNavigator navigator = (VideoDetailViewModel.VideoDetailNavigator)VideoDetailViewModel.this.getNavigator();
               if (navigator != null) {
                  navigator.missionComplete(it);
               }

            }
         };
         ZViewModel.subscribeResult$default(this, NetApi.Companion.getDataService().completeMission(1007, ts, RequestSigner.INSTANCE.sign(1007, ts)), missionCallback, (Function1)null, 2, (Object)null);
      }

   }

   @Metadata(
           mv = {1, 1, 13},
           bv = {1, 0, 3},
           d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\u0006\u0010\u0007\u001a\u00020\bH&J\u0012\u0010\t\u001a\u00020\u00032\b\u0010\n\u001a\u0004\u0018\u00010\u000bH&J\b\u0010\f\u001a\u00020\u0003H&J\b\u0010\r\u001a\u00020\u0003H&J\u0016\u0010\u000e\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0005H&\u00a8\u0006\u0010"},
           d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/detail/video/VideoDetailViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/BaseNavigator;", "loadCommentData", "", "data", "", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/CommentEntity;", "result", "", "missionComplete", "entity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionResultEntity;", "prizeCommentSuccess", "setPlayer", "updateRecommendList", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "app_xiaomiRelease"},
           k = 1
   )
   public interface VideoDetailNavigator extends BaseNavigator {
      void missionComplete(@Nullable MissionResultEntity entity);

      void loadCommentData(@NotNull List<CommentEntity> data, boolean result);

      void prizeCommentSuccess();

      void setPlayer();

      void updateRecommendList(@NotNull List<ListItemEntity> data);
   }
}
