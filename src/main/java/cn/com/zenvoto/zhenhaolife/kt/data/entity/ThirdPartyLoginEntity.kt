package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 绑定第三方账号结果
 */
class ThirdPartyLoginEntity
