package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 任务完成结果
 */
data class MissionResultEntity(
        val missionId: Int,
        val point: String?,
        val title: String?,
        val message: String?
)
