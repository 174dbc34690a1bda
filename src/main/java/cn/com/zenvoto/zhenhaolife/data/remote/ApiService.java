/*
 * Retrofit interface listing the app's HTTP endpoints, every one a POST, resolved against the base
 * url from ApiConfig unless a method takes a full address through @Url. Most methods return
 * Observable<BaseEntity<...>>, whose status BaseObserver turns into success, forced login or
 * error. Parameters travel mostly as query strings; methods marked @FormUrlEncoded send comment
 * text, feedback description or Base64 image data in a form body instead. uploadFile,
 * getAccessToken and resolveImage take a full url and return their own result types rather than a
 * BaseEntity wrapper.
 */
package cn.com.zenvoto.zhenhaolife.data.remote;

import cn.com.zenvoto.zhenhaolife.data.entity.AdListEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.BannerEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ExposureEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.FeedBackListEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.GoodEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.GoodListEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemWrapperEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.NewEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.PensionHouseEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.SplashAdImageEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectSubtitleEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.TabEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.UserInfoEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.VideoEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.uploadimage.ImageResolveResultEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.uploadimage.QiniuUploadResultEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.uploadimage.TokenEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import github.zlibrary.basenet.BaseEntity;

/**
 * ApiConfig.getService creates the one implementation through Retrofit, and no request is sent
 * until the returned Observable is subscribed. The token query parameter identifies the logged-in
 * user on the user/auth endpoints, page parameters select the page to load, and many content calls
 * also pass the columnId of the item's column.
 */
public interface ApiService {

    /**
     * 获取导航栏tabs
     *
     * @param parentId 父id
     */
    @POST("columns/get")
    Observable<BaseEntity<List<TabEntity>>> getColumns(@Query("parentId") String parentId);

    /**
     * 获取banner列表
     */
    @POST("banner/get")
    Observable<BaseEntity<List<BannerEntity>>> getBanners(@Query("id") String columnId);

    /**
     * 获取个人信息
     */
    @POST("user/auth/getNumsByUid")
    Observable<BaseEntity<UserInfoEntity>> getUserNumbers(
            @Query("token") String token
    );

    /**
     * 没有登录查看历史
     */
    @POST("user/lookListNoLogin")
    Observable<BaseEntity<List<ListItemEntity>>> getLookListNoLogin(
            @Query("ids") String ids
    );

    /**
     * 清空历史
     */
    @POST("user/auth/clearLook")
    Observable<BaseEntity> clearLookHistory(@Query("token") String token);


    /**
     * 商品详情
     *
     * @param id 商品ID
     */
    @POST("barcode/get")
    Observable<BaseEntity<GoodEntity>> getGoodDetail(@Query("id") String id);

    /**
     * 反馈列表
     */
    @POST("feedback/get")
    Observable<BaseEntity<List<FeedBackListEntity>>> getFeedbackList(@Query("token") String token);

    /**
     * 养老房产列表
     */
    @POST("bedroom/list")
    Observable<BaseEntity<List<PensionHouseEntity>>> getPensionHouses(
            @Query("page") int page,
            @Query("fee") String fee,
            @Query("organizationType") String organizationType,
            @Query("userType") String userType,
            @Query("yiBao") String yiBao,
            @Query("location") String location);

    /**
     * 点赞
     *
     * @param token    登录用户的id
     * @param targetId 添加点赞的文章id
     */
    @POST("user/prize")
    Observable<BaseEntity> givePrize(@Query("token") String token,
                             @Query("targetId") String targetId,
                             @Query("type") int type,
                             @Query("columnId") String columnId);

    /**
     * 评论
     *
     * @param token       用户id
     * @param targetId    文章id
     * @param commentText 评论内容
     * @param columnId    车id
     */
    @FormUrlEncoded
    @POST("user/auth/releaseComment")
    Observable<BaseEntity> releaseComment(@Query("token") String token,
                                  @Query("targetId") String targetId,
                                  @Field("commentText") String commentText,
                                  @Query("type") int type,
                                  @Query("columnId") String columnId);

    /**
     * 获取首页列表信息
     *
     * @param lastId     上一页第一个记录的id
     * @param previousId 上上一页第一个记录的id
     * @param page       当前要加载的页数
     */
    @POST("list/get")
    Observable<BaseEntity<ListItemWrapperEntity>> getListItems(
            @Query("token") String token,
            @Query("columnId") String columnId,
            @Query("lastId") String lastId,
            @Query("previousId") String previousId,
            @Query("page") int page
            );

    /**
     * 更新个人信息
     */
    @POST("user/auth/updateUser")
    Observable<BaseEntity> updateUser(
            @Query("token") String token,
            @Query("fontSize") String fontSize,
            @Query("isOpenFlow") boolean isOpenFlow,
            @Query("headPic") String headPic,
            @Query("userNick") String userNick,
            @Query("isPush") boolean isPush
    );

    /**
     * 获取七牛云token
     */
    @POST("upload/getqiniutoken")
    Observable<BaseEntity<Map<String, String>>> getQiniuToken(@Query("key") String key);

    /**
     * 商品推荐
     */
    @POST("list/goodrecommend")
    Observable<BaseEntity<GoodListEntity>> getGoodRecommend(@Query("name") String name);

    /**
     * 评论列表
     *
     * @param targetId 文章id
     * @param page     页数
     */
    @POST("user/auth/commentList")
    Observable<BaseEntity<List<CommentEntity>>> getCommentList(
            @Query("token") String token,
            @Query("targetId") String targetId,
            @Query("page") int page
    );

    /**
     * 收藏
     */
    @POST("user/auth/collect")
    Observable<BaseEntity> collect(
            @Query("token") String token,
            @Query("targetId") String targetId,
            @Query("columnId") String columnId,
            @Query("type") int type
    );

    /**
     * 添加意见反馈
     *
     * @param token          用户token
     * @param sysVersion     手机系统版本
     * @param clientVersion  客户端版本
     * @param contact        联系方式
     * @param description    意见描述
     * @param picJson        上传图片路径，以json格式
     */
    @FormUrlEncoded
    @POST("feedback/add")
    Observable<BaseEntity> addFeedback(
            @Query("token") String token,
            @Query("sysVersion") String sysVersion,
            @Query("clientVersion") String clientVersion,
            @Query("contact") String contact,
            @Field("description") String description,
            @Query("pics") String picJson);

    /**
     * 查看收藏或查看历史列表
     */
    @POST("user/auth/collectOrLook")
    Observable<BaseEntity<List<ListItemEntity>>> getCollectOrLook(
            @Query("token") String token,
            @Query("operationType") String operationType,
            @Query("page") int page
    );

    /**
     * 获取启动页图
     */
    @POST("startpage/list")
    Observable<BaseEntity<List<SplashAdImageEntity>>> getStartPageAds();

    /**
     * 获取热门城市
     */
    @POST("city/hot")
    Observable<BaseEntity<String[]>> getHotCities();

    /**
     * 获取专题信息
     */
    @POST("topic/list")
    Observable<BaseEntity<List<SubjectEntity>>> getTopics(
            @Query("token") String token,
            @Query("columnId") String columnId,
            @Query("page") int page
    );

    /**
     * 文章详情
     *
     * @param token     用户id
     * @param articleId 文章id
     * @param columnId  车id
     */
    @POST("article/detail")
    Observable<BaseEntity<NewEntity>> getArticleDetail(
            @Query("articleId") String articleId,
            @Query("columnId") String columnId,
            @Query("token") String token
    );

    /**
     * 绑定第三方登录
     *
     * @param token         用户Token
     * @param userOpenType  平台类型
     * @param userOpenId    第三方用户Id
     * @param userOpenToken 第三方Token
     */
    @POST("user/auth/bindByOpen")
    Observable<BaseEntity> bindThirdParty(@Query("token") String token,
                                  @Query("userOpenType") String userOpenType,
                                  @Query("userOpenId") String userOpenId,
                                  @Query("userOpenToken") String userOpenToken
    );

    /**
     * 第三方登录 注册
     *
     * @param userOpenType  平台类型
     * @param userOpenId    第三方用户ID
     * @param userOpenToken 第三方Token
     * @param nickName      昵称
     * @param userPic       第三方头像
     */
    @POST("user/thirdPartyLogin")
    Observable<BaseEntity<UserLoginEntity>> thirdPartyLogin(
            @Query("userOpenType") String userOpenType,
            @Query("userOpenId") String userOpenId,
            @Query("userOpenToken") String userOpenToken,
            @Query("nickName") String nickName,
            @Query("userPic") String userPic);

    /**
     * 上传图片
     *
     * @param path 完整路径
     */
    @Multipart
    @POST
    Observable<QiniuUploadResultEntity> uploadFile(@Url String path, @PartMap Map<String, RequestBody> maps);


    /**
     * 用户所在车的推荐列表
     */
    @POST("list/recommendList")
    Observable<BaseEntity<List<ListItemEntity>>> getRecommendList(
            @Query("token") String token,
            @Query("columnId") String columnId,
            @Query("page") int page
    );

    /**
     * 更换手机号
     *
     * @param token     用户Token
     * @param phoneNum  手机号
     * @param userCode  验证码
     */
    @POST("user/auth/editPhone")
    Observable<BaseEntity> editPhone(@Query("token") String token, @Query("phoneNum") String phoneNum, @Query("userCode") String userCode);

    /**
     * thinkpage通过客户端密匙获取access_token
     *
     * @param grantType     获取token的方式
     * @param clientId      客户端ID（公钥）
     * @param clientSecret  客户端密匙（密钥）
     */
    @POST
    Observable<TokenEntity> getAccessToken(
            @Url String url,
            @Query("grant_type") String grantType,
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret
    );

    /**
     * 获取我的评论
     *
     * @param page  页数
     */
    @POST("user/auth/myComments")
    Observable<BaseEntity<List<CommentEntity>>> getMyComments(
            @Query("token") String token,
            @Query("page") int page
    );

    /**
     * 获取曝光金牌调解
     */
    @POST("exposure/list")
    Observable<BaseEntity<List<ExposureEntity>>> getExposureList(
            @Query("token") String token,
            @Query("type") String type,
            @Query("page") int page
    );

    /**
     * 评论点赞
     *
     * @param token     用户ID
     * @param commentId 评论ID
     * @param columnId  文章的columnId
     */
    @POST("user/prizecomment")
    Observable<BaseEntity> praiseComment(
            @Query("token") String token,
            @Query("commentId") String commentId,
            @Query("columnId") String columnId
    );

    /**
     * 百度智能图像/图形识别
     */
    @FormUrlEncoded
    @POST
    Observable<ImageResolveResultEntity> resolveImage(@Url String path,
                              @Header("Content-Type") String type,
                              @Query("access_token") String token,
                              @Field("image") String imageBase64
    );


    /**
     * 发送验证码
     * @param phoneNum 手机号
     * @param type 验证码类型
     */
    @POST("user/getcode")
    Observable<BaseEntity<String>> sendCode(@Query("phoneNum") String phoneNum,
                            @Query("sendType") int type
    );

    /**
     * 用户登录
     * @param phoneNum 手机号
     * @param code 验证码
     */
    @POST("user/login")
    Observable<BaseEntity<UserLoginEntity>> login(@Query("phoneNum") String phoneNum,
                      @Query("userCode") String code
    );

    /**
     * 视频详情
     * @param token 用户ID
     * @param videoId 视频id
     * @param columnId 文章columnId
     */
    @POST("video/detail")
    Observable<BaseEntity<VideoEntity>> getVideoDetail(
            @Query("token") String token,
            @Query("videoId") String videoId,
            @Query("columnId") String columnId
    );

    /**
     * 添加分享统计
     */
    @POST("sharepage/add")
    Observable<BaseEntity> addShare(
            @Query("token") String token,
            @Query("id") String id,
            @Query("type") String type,
            @Query("columnId") String columnId
    );

    /**
     * 增加视频浏览量
     * @param token 用户ID
     * @param videoId 视频ID
     * @param columnId 文章columnId
     */
    @POST("video/updateplay")
    Observable<BaseEntity> updateVideoPlay(
            @Query("token") String token,
            @Query("videoId") String videoId,
            @Query("columnId") String columnId
    );

    /**
     * 取消收藏
     * @param token 用户ID
     * @param targetIds 条目的ID字符串
     */
    @POST("user/auth/cancelcollect")
    Observable<BaseEntity> cancelCollect(
            @Query("token") String token,
            @Query("targetId") String targetIds
    );

    /**
     * 专题详情
     * @param token 用户ID
     * @param id 专题id
     * @param columnId 文章columnId
     */
    @POST("topic/detail")
    Observable<BaseEntity<SubjectSubtitleEntity>> getTopicDetail(
            @Query("token") String token,
            @Query("id") String id,
            @Query("columnId") String columnId
    );

    /**
     * 删除收藏或查看历史
     * @param token 用户ID
     */
    @POST("user/auth/delCollect")
    Observable<BaseEntity> deleteCollects(
            @Query("token") String token,
            @Query("ids") String ids
    );

    /**
     * 获取曝光或金牌调解详情
     */
    @POST("exposure/detail")
    Observable<BaseEntity<ExposureEntity>> getExposureDetail(
            @Query("token") String token,
            @Query("id") String id,
            @Query("columnId") String columnId
    );

    /**
     * 评论删除
     * @param token 用户ID
     */
    @POST("user/auth/deletecommend")
    Observable<BaseEntity> deleteComments(
            @Query("token") String token,
            @Query("ids") String ids
    );

    /**
     * 房产详情
     * @param token 用户ID
     * @param id 房产id
     */
    @POST("bedroom/detail")
    Observable<BaseEntity<PensionHouseEntity>> getPensionDetail(
            @Query("token") String token,
            @Query("id") String id,
            @Query("columnId") String columnId
    );

    /**
     * 视频播放前获取播放数据
     */
    @POST("video/playdata")
    Observable<BaseEntity<String[]>> fetchPlayData();

    /**
     * 检查手机号能否绑定
     * @param token 用户Token
     */
    @POST("user/auth/checkPhone")
    Observable<BaseEntity> checkPhone(@Query("token") String token, @Query("phoneNum") String phoneNum);

    /**
     * 绑定手机号
     * @param token 用户Token
     */
    @POST("user/auth/bindPhone")
    Observable<BaseEntity> bindPhone(
            @Query("token") String token,
            @Query("phoneNum") String phoneNum,
            @Query("userOpenType") String userOpenType,
            @Query("userOpenId") String userOpenId
    );

    /**
     * 工具页广告
     */
    @POST("tool/adList")
    Observable<BaseEntity<List<AdListEntity>>> getAdList();

}
