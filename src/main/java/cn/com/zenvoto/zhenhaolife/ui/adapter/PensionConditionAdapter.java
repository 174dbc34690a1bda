/*
 * Shows a row of selectable tags with at most one checked; setDataWithSelection replaces the
 * labels and picks the checked one by index.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.widget.CheckedTextView;

import cn.com.zenvoto.zhenhaolife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PensionConditionAdapter extends BaseQuickAdapter {

    private int mSelectedPosition = -1;

    public PensionConditionAdapter() {
        super(R.layout.layout_pension_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertLabel(helper, (String) item);
    }


    protected void convertLabel(BaseViewHolder helper, String label) {
        CheckedTextView mTextView = (CheckedTextView) helper.getView(R.id.tv_label);
        mTextView.setText(label);
        // A label is checked only when its layout position equals the stored index; -1 matches no
        // row.
        if (helper.getLayoutPosition() == mSelectedPosition) {
            mTextView.setChecked(true);
        } else {
            mTextView.setChecked(false);
        }
    }

    public void setDataWithSelection(List<String> list, String tags) {
        if (tags != null) {
            // tags holds the index as text: "2" checks the third label, and a non-numeric string
            // makes parseInt throw NumberFormatException. A null tags value clears the selection.
            mSelectedPosition = Integer.parseInt(tags);
        } else {
            mSelectedPosition = -1;
        }
        setNewData(list);
    }
}
