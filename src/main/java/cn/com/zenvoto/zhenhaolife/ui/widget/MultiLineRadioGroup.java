/*
 * A RadioGroup whose radio buttons may sit inside LinearLayout rows as well as directly in the
 * group. When a row is added, each RadioButton directly inside it gets a touch listener. On
 * release, that listener checks the button, clears every other button through uncheckOthers, and
 * reports the change to the listener stored by setOnCheckedChangeListener. Buttons placed directly
 * in the group are cleared by uncheckOthers but get no touch listener here.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MultiLineRadioGroup extends RadioGroup {

    /**
     * Stored here and not passed to the superclass, so the stock group never calls it; only the
     * row touch listeners do.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener;

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        checkedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only rows that already hold their buttons when added are wired. Buttons added to a row
        // later get no listener, and only one level of nesting is scanned.
        if (child instanceof LinearLayout) {
            int cCount = ((LinearLayout) child).getChildCount();
            View v;
            for (int i = 0; i < cCount; i++) {
                v = ((LinearLayout) child).getChildAt(i);
                if (v instanceof RadioButton) {
                    final RadioButton rb = (RadioButton) v;
                    rb.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // This acts only on the up event, so the listener is called once per
                            // tap. Returning false leaves the button's own click handling in place.
                            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                                rb.setChecked(true);
                                uncheckOthers(rb);
                                if (checkedChangeListener != null) {
                                    checkedChangeListener.onCheckedChanged(MultiLineRadioGroup.this, rb.getId());
                                }
                            }
                            return false;
                        }
                    });
                }
            }
        }
        super.addView(child, index, params);
    }

    /**
     * 清空除check外的所有radioButton的选中状态
     *
     * @param check 不需要清空的radioButton
     */
    private void uncheckOthers(RadioButton check) {
        // Walks direct children and one level inside LinearLayout rows, so a button nested any
        // deeper keeps its checked state.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                if (child != check) {
                    ((RadioButton) child).setChecked(false);
                }
            } else if (child instanceof LinearLayout) {
                int cCount = ((LinearLayout) child).getChildCount();
                View v;
                for (int j = 0; j < cCount; j++) {
                    v = ((LinearLayout) child).getChildAt(j);
                    if (v instanceof RadioButton) {
                        RadioButton rb = (RadioButton) v;
                        if (rb != check) {
                            rb.setChecked(false);
                        }
                    }
                }
            }
        }

    }
}
