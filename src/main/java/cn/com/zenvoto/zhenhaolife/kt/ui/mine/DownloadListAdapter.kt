/*
 * Binds download entries to rows and switches them in and out of an edit mode. In edit mode each
 * row shows its checkbox and its width becomes the screen width plus the checkbox offset;
 * otherwise the width is the screen width. Changing mEditable rebinds every row.
 * updateCurrentEntity copies progress from an incoming entity into the listed entry with the same
 * targetId, then tells a hosting MyDownloadActivity.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.graphics.Paint
import android.widget.TextView

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyDownloadBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil

class DownloadListAdapter : DBAdapter<AppItemMyDownloadBinding, DownloadInfoEntity, DBViewHolder>(
    R.layout.app_item_my_download, ArrayList<DownloadInfoEntity>()
) {
    private val mScreenWidth: Int
    private val mCheckBoxOffset: Int
    /**
     * Rebinding happens only on a real change, so setting the same value twice costs nothing.
     */
    var mEditable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    private var speedTvWidth: Int = 0
    init {
        this.mScreenWidth = DensityUtil.getScreenWidth()
        this.mCheckBoxOffset = DensityUtil.dp2px(54)
        // Fixed width that fits the longest speed/size text
        val paint = Paint()
        paint.textSize = DensityUtil.dp2px(16).toFloat()
        // Measured once at a 16dp text size, so the status column keeps one width as the numbers
        // change.
        this.speedTvWidth = paint.measureText("1024.4 KB/6.9 MB").toInt()
    }

    override fun convert(helper: DBViewHolder, binding: AppItemMyDownloadBinding, item: DownloadInfoEntity) {
        val tvSpeedStatus = helper.getView<TextView>(R.id.tv_status)
        tvSpeedStatus.layoutParams.width = speedTvWidth

        val layoutParams = helper.itemView.layoutParams
        if (mEditable) {
            helper
                .setGone(R.id.iv_check_box, true)
                .setGone(R.id.divider_short, false)
            // For example, with a 1080px screen and a 162px offset, the row becomes 1242px wide.
            layoutParams.width = mScreenWidth + mCheckBoxOffset
        } else {
            helper
                .setGone(R.id.iv_check_box, false)
                .setGone(R.id.divider_short, true)
            layoutParams.width = mScreenWidth
        }

        // Taps on the download icon go to the adapter's child-click listener instead of the row
        // click.
        helper.addOnClickListener(R.id.iv_download)

        binding.downloadInfo = item
    }

    fun updateCurrentEntity(infoEntity: DownloadInfoEntity?) {
        if (infoEntity == null) return

        // Only the first entry with that targetId is updated. If none matches, nothing is copied,
        // but the activity is still notified.
        val cur = data.firstOrNull { it.targetId == infoEntity.targetId }
        if (null != cur) {
            cur.currentSize = infoEntity.currentSize
            cur.totalSize = infoEntity.totalSize
            cur.status = infoEntity.status
        }

        if (mContext is MyDownloadActivity) {
            (mContext as MyDownloadActivity).onEntityUpdated()
        }
    }
}
