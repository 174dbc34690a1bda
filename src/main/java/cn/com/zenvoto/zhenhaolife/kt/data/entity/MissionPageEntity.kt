/*
 * Mission page response. missions holds MissionItemEntity objects, so edits to them show in bound
 * views without rebuilding the list.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 任务页：今日是否签到、顶部图、金币统计、任务分组
 */
data class MissionPageEntity(
        val isDo: Boolean,
        val img: String,
        val userPoint: UserPoint,
        val missionGroups: List<MissionGroup>
) {
    data class UserPoint(val yesterdayPoint: Int, val todayPoint: Int, val totalPoint: Int)

    data class MissionGroup(val type: Int, val typeName: String, val missions: MutableList<MissionItemEntity>)
}
