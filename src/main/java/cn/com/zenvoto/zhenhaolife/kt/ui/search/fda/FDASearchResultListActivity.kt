/*
 * Shows a list of FDA result entities passed in through an intent and opens a detail screen for
 * the tapped one. Callers launch it with start, which packs the list into a Parcelable array
 * extra. init reads that array back with its element type and feeds it to ResultListAdapter,
 * together with a label width measured once from a fixed string. Tapping a row starts
 * FDASearchResultActivity with that row's entity and a shared-element transition.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search.fda

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle

import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityFdaSearchResultListBinding
import cn.com.zenvoto.zhenhaolife.App
import xuqk.github.zlibrary.basekit.Logger
import cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveActivity
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil

import java.util.Arrays

class FDASearchResultListActivity : ZLiveActivity<AppActivityFdaSearchResultListBinding, ZLiveViewModel<LiveBaseNavigator>, LiveBaseNavigator>() {

    override val layoutResId = R.layout.app_activity_fda_search_result_list

    companion object {
        private const val TAG_DATA_LIST = "tagDataList"

        /**
         * The list becomes a typed array because the extra is stored as a Parcelable array, which
         * init reads back under the same key.
         */
        fun start(context: Context, data: List<FDAResultEntity>) {
            val starter = Intent(context, FDASearchResultListActivity::class.java).apply {
                putExtra(TAG_DATA_LIST, data.toTypedArray())
            }
            context.startActivity(starter)
        }
    }

    /**
     * label文字的宽度
     */
    private val labelWidth by lazy {
        // Computed lazily on first access at 18dp, so the adapter can give every row's label the
        // same width.
        val paint = Paint()
        paint.textSize = DensityUtil.dp2px(18).toFloat()
        paint.measureText("生产日期／批号号")
    }

    override fun init(savedInstanceState: Bundle?) {
        val viewModel = ViewModelProviders.of(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[ZLiveViewModel::class.java]
        // The cast is unchecked because the class literal carries no type argument for the
        // navigator.
        @Suppress("UNCHECKED_CAST")
        this.viewModel = viewModel as ZLiveViewModel<LiveBaseNavigator>
        val data = intent.getParcelableArrayExtra(TAG_DATA_LIST).let {
            // The extra comes back as an array of Parcelable, and a direct cast would fail at
            // runtime, so it is copied into an FDAResultEntity array.
            Arrays.copyOf(it, it.size, Array<FDAResultEntity>::class.java)
        }
        Logger.debug(data.size.toString())
        val list = data.toList()
        val adapter = ResultListAdapter(list, labelWidth.toInt())
        adapter.setOnItemClickListener { adapter, view, position ->
            val sceneTransitionAnimation =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "cl_first")
            val intent = Intent(activity, FDASearchResultActivity::class.java)
            // position indexes data, which holds the same items in the same order as the adapter's
            // list.
            intent.putExtra("tagData", data[position])
            startActivity(intent, sceneTransitionAnimation.toBundle())
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
    }
}
