package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 七牛上传结果（key 为空表示失败）
 */
data class QiniuUploadResultEntity(
        val key: String = "",
        val error: String?,
        val code: Int
)
