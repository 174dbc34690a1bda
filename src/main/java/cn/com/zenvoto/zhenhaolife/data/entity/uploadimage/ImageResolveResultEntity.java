package cn.com.zenvoto.zhenhaolife.data.entity.uploadimage;

/**
 * 图片识别结果
 */
public class ImageResolveResultEntity {
}
