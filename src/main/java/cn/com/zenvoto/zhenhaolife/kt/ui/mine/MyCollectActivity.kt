/*
 * Shows a paged list of ListItemEntity entries with a select mode for checking several at once.
 * The activity gets its view model, registers itself as navigator and binds it. It then wires the
 * selection toggle and the list before asking for the first page. The model sends pages back
 * through loadMore and refreshComplete, which pass them to ListLoader. selectMode and
 * selectedCount are observable fields shared by both sides, while the checked flags live on the
 * adapter's entities, which getSelectedList reads back.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.os.Bundle
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyCollectBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.SingleTypeListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class MyCollectActivity : ZActivity<AppActivityMyCollectBinding, MyCollectViewModel,
        MyCollectViewModel.Navigator>(), MyCollectViewModel.Navigator {

    override val layoutResId = cn.com.zenvoto.zhenhaolife.R.layout.app_activity_my_collect
    private val listAdapter = SingleTypeListAdapter()

    /**
     * Kept so that the same callback instance can be detached in onDestroy, because the view model
     * can outlive this activity.
     */
    private var selectModeCallback: Observable.OnPropertyChangedCallback? = null

    override fun init(savedInstanceState: Bundle?) {
        // The AndroidViewModelFactory built from App.getInstance() constructs MyCollectViewModel;
        // get returns the instance scoped to this activity.
        val model = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory
            .getInstance(App.getInstance())).get(MyCollectViewModel::class.java)
        setViewModel(model)
        // Set before the first requestData call below, since results arrive through this
        // navigator's loadMore and refreshComplete.
        viewModel.setNavigator(this)
        binding.setViewModel(viewModel)

        initMenu()
        initList()

        viewModel.requestData()
    }

    override fun onBackPressed() {
        // Back first leaves select mode, which fires the callback that clears checks, and only
        // closes the screen when select mode is already off.
        if (viewModel.selectMode.get()) {
            viewModel.selectMode.set(false)
        } else {
            super.onBackPressed()
        }
    }

    private fun initMenu() {
        viewModel.selectMode.addOnPropertyChangedCallback(object : Observable
        .OnPropertyChangedCallback() {
            // The callback ignores sender and propertyId and reads the current value, so it
            // behaves the same however selectMode was changed.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.selectMode.get()) {
                    listAdapter.setEditable(true)
                } else {
                    listAdapter.setEditable(false)

                    // leaving select mode clears every checked item
                    val checkedList = listAdapter.data.filter {
                        it.checked
                    }
                    checkedList.forEach {
                        it.checked = false
                    }
                    // Reset straight to 0 because every checked entity was just unchecked.
                    viewModel.selectedCount.set(0)
                }
            }
        }.also { selectModeCallback = it })
    }

    private fun initList() {
        listAdapter.apply {
            // Load-more simply asks the model for data again.
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                viewModel.requestData()
            }, binding.rvList)

            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.getItem(position) as ListItemEntity
                if (viewModel.selectMode.get()) {
                    // Each toggle keeps selectedCount equal to the number of checked entities:
                    // checking two rows gives 2, and unchecking one of them gives 1.
                    when (entity.checked) {
                        true -> {
                            entity.checked = false
                            viewModel.selectedCount.set(viewModel.selectedCount.get() - 1)
                        }
                        false -> {
                            entity.checked = true
                            viewModel.selectedCount.set(viewModel.selectedCount.get() + 1)
                        }
                    }
                    // Redraws only this row so its new checked state shows.
                    notifyItemChanged(position)
                } else {
                    ItemNavigator.open(activity!!, entity)
                }
            }
        }
        binding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity!!)
            adapter = listAdapter
            // The loading layout fills the empty list until data arrives.
            listAdapter.setEmptyView(cn.com.zenvoto.zhenhaolife.R.layout.app_holder_loading_view,
                this)
        }
    }

    override fun loadMore(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(list: MutableList<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // Supplies the empty-state layout, drawable and text, plus a retry lambda that requests
        // data again.
        ListLoader.refresh(null, binding.rvList, listAdapter, list, result, hasMore,
            cn.com.zenvoto.zhenhaolife.R.layout.app_holder_empty_view,
            cn.com.zenvoto.zhenhaolife.R.drawable.app_ic_empty_collect_list,
            cn.com.zenvoto.zhenhaolife.R.string.app_empty_collect_list) {
            viewModel.requestData()
        }
        // An empty result turns select mode off, which runs the clearing callback, and flags
        // emptyState for the binding.
        if (list.isEmpty()) {
            viewModel.selectMode.set(false)
            viewModel.emptyState.set(true)
        } else {
            viewModel.emptyState.set(false)
        }

        // Posted so the scroll to the top runs after the list has laid out the new data.
        binding.rvList.post {
            binding.rvList.scrollToPosition(0)
        }
    }

    override fun getSelectedList(): MutableList<ListItemEntity> {
        // Builds a new list of checked entities in adapter order on each call.
        return listAdapter.data.filter {
            it.checked
        }.toMutableList()
    }

    override fun onDestroy() {
        // Detached before super so the view model's field no longer holds a callback that points
        // at this destroyed activity.
        selectModeCallback?.let { viewModel.selectMode.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }
}
