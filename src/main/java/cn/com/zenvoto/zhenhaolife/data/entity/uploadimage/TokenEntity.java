package cn.com.zenvoto.zhenhaolife.data.entity.uploadimage;

/**
 * 图片识别接口的 access token
 */
public class TokenEntity {
}
