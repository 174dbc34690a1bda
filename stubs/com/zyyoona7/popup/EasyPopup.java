// Stand-in for EasyPopup (com.zyyoona7.popup, not served): a PopupWindow built from a layout, shown under or beside an
// anchor view.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private final Context mContext;
    private int mLayoutId;
    private boolean mFocusAndOutsideEnable = true;
    private int mAnimationStyle;
    private OnViewListener mOnViewListener;
    private PopupWindow mPopupWindow;
    private View mContentView;

    public EasyPopup(Context context) {
        mContext = context;
    }

    public static EasyPopup create(Context context) {
        return new EasyPopup(context);
    }

    public EasyPopup setContentView(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        mOnViewListener = listener;
        return this;
    }

    /**
     * Private here and run lazily by the show methods, so the popup is built at the first show and
     * setters called afterwards change nothing; the public EasyPopup has the caller invoke apply()
     * after configuring it.
     */
    private void apply() {
        if (mPopupWindow != null) {
            return;
        }
        mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        if (mOnViewListener != null) {
            mOnViewListener.initViews(mContentView, this);
        }
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        // Gives null until the first show in this stub, since the layout is only inflated then;
        // with the public class the view exists once apply() has run.
        return mContentView == null ? null : (T) mContentView.findViewById(viewId);
    }

    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        apply();
        mPopupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    /**
     * @param vertGravity  0 center, 1 above, 2 below, 3 align top, 4 align bottom
     * @param horizGravity 0 center, 1 left, 2 right, 3 align left, 4 align right
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        apply();
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        switch (vertGravity) {
            case 1:
                y -= anchor.getHeight() + height;
                break;
            case 3:
                y -= anchor.getHeight();
                break;
            case 4:
                y -= height;
                break;
            case 2:
                break;
            default:
                y -= anchor.getHeight() / 2 + height / 2;
                break;
        }
        switch (horizGravity) {
            case 1:
                x -= width;
                break;
            case 2:
                x += anchor.getWidth();
                break;
            case 3:
                break;
            case 4:
                x -= width - anchor.getWidth();
                break;
            default:
                x += anchor.getWidth() / 2 - width / 2;
                break;
        }
        mPopupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }
}
