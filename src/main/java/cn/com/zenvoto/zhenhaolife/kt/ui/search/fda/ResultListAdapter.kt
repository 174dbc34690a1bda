/*
 * Binds FDAResultEntity rows into a data-binding list item and forces both label views of every
 * row to one shared width so the columns line up.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search.fda

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemFdaSearchResultBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder

/**
 * 抽检结果列表，label 统一宽度
 */
class ResultListAdapter(data: List<FDAResultEntity>, private val labelWidth: Int) :
    DBAdapter<AppItemFdaSearchResultBinding, FDAResultEntity, DBViewHolder>(R.layout.app_item_fda_search_result, data.toMutableList()) {

    override fun convert(holder: DBViewHolder, binding: AppItemFdaSearchResultBinding, item: FDAResultEntity) {
        // labelWidth is in pixels. It is written into the existing layout params on every bind, so
        // recycled rows get it too.
        binding.productNameLabel.layoutParams.width = labelWidth
        binding.industryNameLabel.layoutParams.width = labelWidth
        binding.fdaResult = item
    }
}
