package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 用户信息（fontSize 1 标准，2 大，其他 小）
 */
data class UserInfoEntity(
        val userNick: String?,
        val headPic: String?,
        val fontSize: Int
)
