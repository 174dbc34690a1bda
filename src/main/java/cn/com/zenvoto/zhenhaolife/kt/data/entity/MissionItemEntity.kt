/*
 * Observable mission row for data binding. Every setter except missionId stores the value and then
 * notifies its fixed property id, so bound views refresh. Changing missionId alone updates nothing
 * on screen.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity

import androidx.databinding.BaseObservable

/**
 * 任务项（status 2 为已完成；buttonTitle 为服务器给的按钮文字，进行中、已完成时由列表换掉）
 */
class MissionItemEntity : BaseObservable() {
    var missionId: Int = 0
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }
    var modeNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }
    var point: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }
    var status: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }
    var buttonTitle: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }
}
