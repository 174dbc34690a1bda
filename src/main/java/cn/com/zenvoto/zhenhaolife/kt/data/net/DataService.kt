package cn.com.zenvoto.zhenhaolife.kt.data.net

import cn.com.zenvoto.zhenhaolife.data.entity.FocusBlockEntity
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectSubtitleEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.BannerEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.AlbumDetailEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ChannelLevel1Entity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.HomeFocusListEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InfoDetailEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InvitedFriendEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemWrapperEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionPageEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionRecordEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.QiniuUploadResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ThirdPartyLoginEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.UserInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.VideoDetailEntity
import github.zlibrary.basenet.BaseEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 新版接口（登录 token 由 NetApi 统一附加）
 */
interface DataService {

    /** 一级频道头部 */
    @POST("channel/level1")
    fun getChannelLevel1(@Query("columnId") columnId: String): Observable<BaseEntity<ChannelLevel1Entity>>

    /** 栏目列表（分页） */
    @POST("list/get")
    fun requestListItems(@Query("columnId") columnId: String, @Query("lastId") lastId: String?, @Query("page") page: Int,
                         @Query("type") type: Int, @Query("sort") sort: Int): Observable<BaseEntity<ListItemWrapperEntity>>

    /** 收藏 / 浏览历史（listType 0 收藏，1 历史；type 1 全部类型） */
    @POST("user/auth/collectOrLook?type=1")
    fun requestList(@Query("columnId") columnId: String?, @Query("operationType") listType: Int, @Query("page") page: Int): Observable<BaseEntity<List<ListItemEntity>>>

    /** 按 id 取列表（逗号分隔） */
    @POST("user/lookListNoLogin")
    fun requestListByIds(@Query("ids") ids: String): Observable<BaseEntity<List<ListItemEntity>>>

    /** 添加关注 */
    @POST("focus/add")
    fun addFocus(@Query("columnIds") columnIds: List<String>, @Query("albumId") albumId: String?, @Query("type") type: Int): Observable<BaseEntity<String>>

    /** 取消关注 */
    @POST("focus/cancel")
    fun cancelFocus(@Query("columnId") columnId: String, @Query("albumId") albumId: String?, @Query("type") type: Int): Observable<BaseEntity<String>>

    /** 完成任务 */
    @POST("mission/complete")
    fun completeMission(@Query("missionId") missionId: Int, @Query("timestamp") timestamp: Long, @Query("sign") sign: String): Observable<BaseEntity<MissionResultEntity>>

    /** 视频开始播放（签名） */
    @POST("video/playStart")
    fun playStart(@Query("targetId") targetId: Long, @Query("columnId") columnId: String, @Query("timestamp") timestamp: Long, @Query("sign") sign: String): Observable<BaseEntity<String>>

    /** 播放记录 */
    @POST("video/updateplay")
    fun addPlayRecord(@Query("videoId") targetId: Long, @Query("columnId") columnId: String): Observable<BaseEntity<String>>

    /** 兴趣选择的栏目 */
    @POST("columns/interest")
    fun requestColumnList(): Observable<BaseEntity<List<ColumnEntity>>>

    /** 猜你喜欢的栏目 */
    @POST("focus/guess")
    fun requestGuessColumns(): Observable<BaseEntity<List<ColumnEntity>>>

    /** 我的栏目：已关注 + 猜你喜欢 */
    @POST("focus/block")
    fun getFocusBlock(@Query("page") page: Int): Observable<BaseEntity<FocusBlockEntity>>

    /** 关注首页 */
    @POST("focus/home")
    fun requestFocusList(@Query("columnIds") columnIds: String?, @Query("page") page: Int): Observable<BaseEntity<HomeFocusListEntity>>

    /** 已关注列表 */
    @POST("focus/list")
    fun requestConcernList(@Query("type") focusType: Int, @Query("page") page: Int): Observable<BaseEntity<List<ColumnEntity>>>

    /** 消息中心 */
    @POST("push/list")
    fun requestPushList(@Query("page") page: Int): Observable<BaseEntity<List<PushEntity>>>

    /** 视频详情 */
    @POST("video/detail")
    fun getVideoDetail(@Query("videoId") targetId: Long, @Query("columnId") columnId: String): Observable<BaseEntity<VideoDetailEntity>>

    /** 文章详情 */
    @POST("article/detail")
    fun getArticleDetail(@Query("articleId") targetId: Long, @Query("columnId") columnId: String): Observable<BaseEntity<InfoDetailEntity>>

    /** 专题详情 */
    @POST("topic/detail")
    fun getSubjectDetail(@Query("id") targetId: Long, @Query("columnId") columnId: String?): Observable<BaseEntity<SubjectSubtitleEntity>>

    /** 专辑详情：专辑栏目和它的曲目/剧集 */
    @POST("album/detail")
    fun getAlbumDetail(@Query("albumId") albumId: Long, @Query("page") page: Int, @Query("sort") sort: Int): Observable<BaseEntity<AlbumDetailEntity>>

    /** 评论列表 */
    @POST("user/auth/commentList")
    fun getCommentList(@Query("targetId") targetId: Long, @Query("page") page: Int): Observable<BaseEntity<List<CommentEntity>>>

    /** 发表评论 */
    @FormUrlEncoded
    @POST("user/auth/releaseComment")
    fun submitComment(@Query("targetId") targetId: Long, @Field("commentText") commentText: String, @Query("type") type: Int,
                      @Query("columnId") columnId: String): Observable<BaseEntity<String>>

    /** 评论点赞 */
    @POST("user/prizecomment")
    fun prizeComment(@Query("commentId") commentId: String, @Query("columnId") columnId: String): Observable<BaseEntity<String>>

    /** 收藏 */
    @POST("user/auth/collect")
    fun collect(@Query("targetId") targetId: Long, @Query("columnId") columnId: String?, @Query("type") type: Int): Observable<BaseEntity<String>>

    /** 取消收藏 */
    @POST("user/auth/cancelcollect")
    fun cancelCollect(@Query("targetId") targetId: Long): Observable<BaseEntity<String>>

    /** 修改用户设置 */
    @POST("user/auth/updateUser")
    fun updateUserInfo(@Query("fontSize") fontSize: String?, @Query("isOpenFlow") isOpenFlow: Boolean, @Query("headPic") headPic: String?,
                       @Query("userNick") userNick: String?, @Query("isPush") isPush: Boolean): Observable<BaseEntity<String>>

    /** 用户信息 */
    @POST("user/auth/getNumsByUid")
    fun getUserInfo(): Observable<BaseEntity<UserInfoEntity>>

    /** 频道树 */
    @POST("columns/tree")
    fun getChannels(): Observable<BaseEntity<List<ColumnEntity>>>

    /** 任务页 */
    @POST("mission/page")
    fun getMissionPage(): Observable<BaseEntity<MissionPageEntity>>

    /** 金币记录 */
    @POST("mission/records")
    fun requestMissionRecords(@Query("type") type: Int, @Query("page") page: Int): Observable<BaseEntity<List<MissionRecordEntity>>>

    /** 金币说明 */
    @POST("mission/coinExplain")
    fun getCoinExplain(): Observable<BaseEntity<List<String>>>

    /** 热门搜索 */
    @POST("search/hot")
    fun hotSearch(): Observable<BaseEntity<List<ListItemEntity>>>

    /** 播放器 SDK 配置串 */
    @POST("config/sdkEncString")
    fun getSdkEncString(): Observable<BaseEntity<String>>

    /** 七牛上传 token */
    @POST("upload/getqiniutoken")
    fun requestUploadToken(@Query("key") key: String): Observable<BaseEntity<Map<String, String>>>

    /** 七牛上传（完整地址） */
    @Multipart
    @POST
    fun uploadToQiniu(@Url url: String, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Observable<QiniuUploadResultEntity>

    /** 绑定第三方账号 */
    @POST("user/auth/bindByOpen")
    fun requestBindThirdParty(@Query("userOpenType") type: String, @Query("userOpenId") openId: String,
                              @Query("userOpenToken") accessToken: String): Observable<BaseEntity<ThirdPartyLoginEntity>>

    /** 内容点赞 */
    @POST("user/prize")
    fun prizeContent(@Query("targetId") targetId: Long, @Query("type") type: Int, @Query("columnId") columnId: String?): Observable<BaseEntity<String>>

    /** 举报 */
    @POST("user/report")
    fun report(@Query("targetId") targetId: Long, @Query("reason") reason: String): Observable<BaseEntity<String>>

    /** 搜索结果 */
    @POST("search/list")
    fun searchList(@Query("keyword") keyword: String, @Query("type") type: Int, @Query("page") page: Int): Observable<BaseEntity<List<ListItemEntity>>>

    /** 已邀请的好友 */
    @POST("user/invitedFriends")
    fun requestInvitedFriends(@Query("page") page: Int): Observable<BaseEntity<List<InvitedFriendEntity>>>

    /** 删除收藏 */
    @POST("user/auth/delCollect")
    fun deleteCollects(@Query("ids") ids: String): Observable<BaseEntity<Any>>

    /** 清空浏览记录 */
    @POST("user/auth/clearLook")
    fun clearBrowseHistory(): Observable<BaseEntity<Any>>

    /** 轮播图（columnId 为 "0" 时取首页的） */
    @POST("banner/get")
    fun getBanners(@Query("id") columnId: String): Observable<BaseEntity<List<BannerEntity>>>
}
