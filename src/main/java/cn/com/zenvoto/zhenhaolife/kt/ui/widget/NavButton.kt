/*
 * Builds a checkable bottom-navigation-style button from an inflated layout holding an icon, a
 * label and a message dot. Every checked-state change goes through the navChecked setter. That
 * setter swaps the icon and text color between the normal and checked values and plays a short
 * shrink-and-return animation when the button becomes checked. XML attributes are read once in
 * init.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.zenvoto.zhenhaolife.R

class NavButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private val navImageView: ImageView
    private val navTextView: TextView
    private val navIvDot: ImageView
    private val checkAnimator: AnimatorSet

    /**
     * The field is assigned before the branch, so the branch reads the new value. The animation
     * runs on every assignment of true, even when the button is already checked.
     */
    var navChecked: Boolean = false
        set(value) {
            field = value
            if (navChecked) {
                navImageView.setImageResource(navButtonSrcChecked)
                navTextView.setTextColor(navButtonTextColorChecked)
                checkAnimator.start()
            } else {
                navImageView.setImageResource(navButtonSrc)
                navTextView.setTextColor(navButtonTextColor)
            }
        }

    var navButtonText: String? = null
        set(value) {
            field = value
            navTextView.text = navButtonText
        }

    /**
     * The value is applied as the label's top margin, in pixels, inside the ConstraintLayout.
     */
    var navButtonMiddlePadding: Int = 0
        set(value) {
            field = value
            val layoutParamsChild = navTextView.layoutParams as ConstraintLayout.LayoutParams
            layoutParamsChild.topMargin = field
            navTextView.layoutParams = layoutParamsChild
        }

    /**
     * The size is treated as raw pixels, matching getDimensionPixelSize in init.
     */
    var navButtonTextSize: Int = 0
        set(value) {
            field = value
            navTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, field.toFloat())
        }

    /**
     * -1 is 0xFFFFFFFF, opaque white, and -0x1000000 is 0xFF000000, opaque black. These plain
     * fields have no setters, so a change only appears at the next navChecked assignment.
     */
    var navButtonTextColor: Int = -1

    var navButtonTextColorChecked: Int = -0x1000000

    var navButtonSrc: Int = 0

    var navButtonSrcChecked: Int = 0

    open override fun isChecked(): Boolean = navChecked


    /**
     * toggle and setChecked both go through the navChecked setter, so Checkable callers get the
     * same icon, color and animation updates.
     */
    open override fun toggle() {
        navChecked = !navChecked
    }


    open override fun setChecked(checked: Boolean) {
        navChecked = checked
    }


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.app_widget_nav_button, this, true)
        navImageView = view.findViewById<ImageView>(R.id.iv_nav_button)
        navTextView = view.findViewById<TextView>(R.id.tv_nav_button)
        navIvDot = view.findViewById<ImageView>(R.id.iv_nav_dot)
        // Each animator scales from 1.0 to 0.9 and, with one reversed repeat, back to 1.0. The
        // set's 150 ms duration applies to each pass, so one check animation lasts about 300 ms.
        val xZoomIn = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.9f)
        xZoomIn.setRepeatCount(1)
        xZoomIn.setRepeatMode(ValueAnimator.REVERSE)
        val yZoomIn = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f)
        yZoomIn.setRepeatCount(1)
        yZoomIn.setRepeatMode(ValueAnimator.REVERSE)
        checkAnimator = AnimatorSet()
        checkAnimator.playTogether(xZoomIn, yZoomIn)
        checkAnimator.duration = 150

        // The assignments go through the property setters. Colors and image resources are set
        // before navChecked at the end, so that setter uses the XML values instead of the
        // defaults. A checked=true attribute also plays the animation during construction.
        if (attrs != null) {
            // Indices into the R.styleable.NavButton attribute array
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavButton)
            navButtonText = typedArray.getString(3)
            navButtonTextSize =
                    typedArray.getDimensionPixelSize(6, 0)
            navButtonTextColor =
                    typedArray.getColor(4, -1)
            navButtonTextColorChecked = typedArray.getColor(
                5, -0x1000000
            )
            navButtonSrc = typedArray.getResourceId(1, 0)
            navButtonSrcChecked = typedArray.getResourceId(2, 0)
            navButtonMiddlePadding =
                    typedArray.getDimensionPixelSize(0, 0)
            navChecked =
                    typedArray.getBoolean(7, false)
            typedArray.recycle();
        }
    }

    /**
     * The dot is hidden with GONE rather than INVISIBLE, so it takes no layout space while hidden.
     */
    fun showMsgDot() {
        navIvDot.visibility = View.VISIBLE
    }

    fun hideMsgDot() {
        navIvDot.visibility = View.GONE
    }

}
