/*
 * A ViewPager that catches IllegalArgumentException from the base touch interception, logs it and
 * reports no interception, so the event still goes on to the children.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PhotoViewViewPager extends ViewPager {
	public PhotoViewViewPager(Context context) {
		super(context);
	}

	public PhotoViewViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		try {
			return super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return false;
	}
}
