/*
 * On each ACTION_DOWN, consults two optional listeners before the normal dispatch. If
 * interceptListener returns true, the event is consumed there and the children never see it.
 * Otherwise, if hideKeyboardListener returns true, the soft keyboard is hidden for this view's
 * window and the event is still dispatched. Every other action passes straight to the base
 * dispatch.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

public class ResponseEditTextFocusChangeConstraintLayout extends ConstraintLayout {
	public ResponseEditTextFocusChangeConstraintLayout(Context context) {
		super(context);
	}

	public ResponseEditTextFocusChangeConstraintLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ResponseEditTextFocusChangeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private TouchInterceptListener interceptListener;
	private TouchInterceptListener hideKeyboardListener;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int eventAction = ev.getAction();
		if (eventAction == MotionEvent.ACTION_DOWN && interceptListener != null) {
			boolean intercepted = interceptListener.onTouchIntercepted(ev);
			// Returning true here skips both the keyboard check and super.dispatchTouchEvent.
			if (intercepted)
				return true;
		}
		// 按下时由监听判断是否收起软键盘，事件照常分发
		if (eventAction == MotionEvent.ACTION_DOWN && hideKeyboardListener != null && hideKeyboardListener.onTouchIntercepted(ev)) {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(getWindowToken(), 0);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public void setInterceptListener(TouchInterceptListener interceptListener) {
		this.interceptListener = interceptListener;
	}

	public void setShouldHideKeyboard(TouchInterceptListener hideKeyboardListener) {
		this.hideKeyboardListener = hideKeyboardListener;
	}

	public interface TouchInterceptListener {

		/**
		 * Receives the ACTION_DOWN event; a true result means intercept or hide the keyboard,
		 * depending on which setter installed it.
		 */
		boolean onTouchIntercepted(MotionEvent motionEvent);
	}
}
