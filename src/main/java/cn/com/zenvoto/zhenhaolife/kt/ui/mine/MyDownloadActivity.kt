/*
 * Lists downloaded items from MyDownloadViewModel through two observers. A manageMode change
 * switches the adapter between normal and editable rows. Any change to downloadList replaces the
 * adapter data with a copy. A row tap toggles the row's check in manage mode and opens the offline
 * player otherwise. Both observers are kept in fields so onDestroy can detach them from the view
 * model.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyDownloadBinding
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.OfflineMusicActivity

/**
 * 我的下载：点击打开离线音乐，管理模式下选择删除
 */
class MyDownloadActivity : ZActivity<AppActivityMyDownloadBinding, MyDownloadViewModel, MyDownloadViewModel.Navigator>(),
    MyDownloadViewModel.Navigator {

    override val layoutResId = R.layout.app_activity_my_download

    private val listAdapter = DownloadListAdapter()

    /**
     * These references let onDestroy remove the same instances. Otherwise the view model, which
     * outlives configuration changes, would keep referencing this activity's adapter.
     */
    private var manageModeCallback: Observable.OnPropertyChangedCallback? = null
    private var downloadListCallback: ObservableList.OnListChangedCallback<ObservableList<DownloadInfoEntity>>? = null

    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
            .get(MyDownloadViewModel::class.java)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        binding.mToolbar.setTitle(R.string.app_my_download)

        viewModel.manageMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                listAdapter.mEditable = viewModel.manageMode.get()
                // Every row is rebound, so all rows show or hide their check state.
                listAdapter.notifyDataSetChanged()
            }
        }.also { manageModeCallback = it })
        viewModel.downloadList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<DownloadInfoEntity>>() {
            // Every kind of list change is handled the same way, by rebuilding the whole list.
            override fun onChanged(sender: ObservableList<DownloadInfoEntity>) = onEntityUpdated()
            override fun onItemRangeChanged(sender: ObservableList<DownloadInfoEntity>, positionStart: Int, itemCount: Int) = onEntityUpdated()
            override fun onItemRangeInserted(sender: ObservableList<DownloadInfoEntity>, positionStart: Int, itemCount: Int) = onEntityUpdated()
            override fun onItemRangeMoved(sender: ObservableList<DownloadInfoEntity>, fromPosition: Int, toPosition: Int, itemCount: Int) = onEntityUpdated()
            override fun onItemRangeRemoved(sender: ObservableList<DownloadInfoEntity>, positionStart: Int, itemCount: Int) = onEntityUpdated()
        }.also { downloadListCallback = it })

        listAdapter.setOnItemClickListener { _, _, position ->
            val entity = listAdapter.getItem(position) ?: return@setOnItemClickListener
            if (viewModel.manageMode.get()) {
                viewModel.toggleCheck(entity)
                // The adapter's copy holds the same entity objects, so the flipped check shows
                // after redrawing just this row.
                listAdapter.notifyItemChanged(position)
            } else {
                // Outside manage mode, a tap opens the item by its targetId.
                OfflineMusicActivity.start(activity!!, entity.targetId)
            }
        }
        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity!!)
            adapter = listAdapter
        }
        listAdapter.setEmptyView(R.layout.app_holder_empty_view, binding.mRecyclerView)
        listAdapter.emptyView.findViewById<android.widget.TextView>(R.id.tv).setText(R.string.app_empty_download_list)
        // This is called after the list observer is registered, because the loaded rows reach the
        // adapter only through that observer.
        viewModel.fetchDownloadList()
    }

    fun onEntityUpdated() {
        // A fresh ArrayList gives the adapter its own list, so later changes to downloadList reach
        // it only through this callback.
        listAdapter.setNewData(ArrayList(viewModel.downloadList))
    }

    override fun onDestroy() {
        manageModeCallback?.let { viewModel.manageMode.removeOnPropertyChangedCallback(it) }
        downloadListCallback?.let { viewModel.downloadList.removeOnListChangedCallback(it) }
        super.onDestroy()
    }
}
