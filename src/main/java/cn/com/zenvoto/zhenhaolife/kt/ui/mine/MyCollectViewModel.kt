/*
 * Pages through the user's collection and deletes selected items. The Navigator supplies the
 * selection. A successful delete leaves select mode and reloads from page one.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi

/**
 * 我的收藏：分页列表，选择模式下多选删除
 */
class MyCollectViewModel(application: Application) :
    ZListViewModel<ListItemEntity, MyCollectViewModel.Navigator>(application) {

    interface Navigator : ListNavigator<ListItemEntity> {
        fun getSelectedList(): MutableList<ListItemEntity>
    }

    /** 是否处于选择模式 */
    val selectMode = ObservableBoolean(false)
    /** 已选中的条数 */
    val selectedCount = ObservableInt(0)
    /** 列表是否为空 */
    val emptyState = ObservableBoolean(false)

    fun requestData() {
        subscribePageResult(NetApi.dataService.requestList(null, 0, currentPage))
    }

    /**
     * 进入或退出选择模式
     */
    fun onEditClick(view: View) {
        selectMode.set(!selectMode.get())
    }

    /**
     * 删除选中的收藏，成功后从第一页重新加载
     */
    fun onDeleteClick(view: View) {
        // No navigator or an empty selection means no request is sent.
        val selected = navigator?.getSelectedList() ?: return
        if (selected.isEmpty()) return
        // Ids are joined with commas, for example "12,15".
        subscribeResult(NetApi.dataService.deleteCollects(selected.joinToString(",") { it.targetId.toString() }), {
            selectMode.set(false)
            currentPage = 1
            requestData()
        }, { ToastUtils.showShort(it.message) })
    }
}
