/*
 * Holds the upload reply's key, error text and code; code is an int, so a missing code reads as 0.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.uploadimage;

/**
 * 七牛上传结果（原样返回，无外层封装）
 */
public class QiniuUploadResultEntity {
    private String key;
    private String error;
    private int code;

    public String getKey() {
        return key;
    }

    public String getError() {
        return error;
    }

    public int getCode() {
        return code;
    }
}
