package cn.com.zenvoto.zhenhaolife.kt.ui.main

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.GridColumnAdapter

/**
 * 首页栏目宫格
 */
class HomeGridColumnAdapter : GridColumnAdapter(R.layout.app_item_grid_column)
