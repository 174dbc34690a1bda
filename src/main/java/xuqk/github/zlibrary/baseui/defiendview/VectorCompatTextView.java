/*
 * A checkable text view whose four compound drawables can come from vector resources. They can be
 * tinted with the text color or a fixed color, and sized by a fixed width and height or stretched
 * to the measured size of the text or the view. Attributes read in the constructor feed
 * applyDrawables, which mutates and tints each drawable and then picks one of three sizing paths:
 * intrinsic bounds, fixed bounds, or adjusted bounds applied after the first layout. Later changes
 * to text, color, check or drawable state rerun tinting or sizing on the drawables currently
 * attached.
 */
package xuqk.github.zlibrary.baseui.defiendview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import xuqk.github.zlibrary.R;

/**
 * 加载Shape等矢量drawable图的textview，可配置drawable大小scale
 */

public class VectorCompatTextView extends AppCompatCheckedTextView {

    /**
     * Text-based adjustment measures the string at the view's text size; view-based adjustment
     * uses the measured view size. A text flag clears the matching view flag, so at most one
     * source is active per axis.
     */
    private boolean drawableAdjustTextWidth;
    private boolean drawableAdjustViewWidth;
    private boolean drawableAdjustTextHeight;
    private boolean drawableAdjustViewHeight;
    /**
     * Fixed sizes in pixels. 0 means unset, and negative attribute values are clamped to 0.
     */
    private int drawableWidth;
    private int drawableHeight;
    /**
     * When true, the text color wins over drawableCompatColor. A drawableCompatColor of 0 means no
     * fixed tint.
     */
    private boolean tintDrawableInTextColor;
    private int drawableCompatColor;

    public VectorCompatTextView(Context context) {
        this(context, null);
    }

    public VectorCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VectorCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Without attributes no drawables are set, and every flag and size keeps its false or zero
        // default.
        if (attrs == null) {
            return;
        }
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.VectorCompatTextView);
        Drawable left = null, top = null, right = null, bottom = null;
        // From Lollipop the TypedArray inflates vector drawables itself. Older versions resolve
        // the resource id through AppCompatResources, with -1 marking an absent attribute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            left = arr.getDrawable(R.styleable.VectorCompatTextView_drawableLeftCompat);
            top = arr.getDrawable(R.styleable.VectorCompatTextView_drawableTopCompat);
            right = arr.getDrawable(R.styleable.VectorCompatTextView_drawableRightCompat);
            bottom = arr.getDrawable(R.styleable.VectorCompatTextView_drawableBottomCompat);
        } else {
            int leftId = arr.getResourceId(R.styleable.VectorCompatTextView_drawableLeftCompat, -1);
            int topId = arr.getResourceId(R.styleable.VectorCompatTextView_drawableTopCompat, -1);
            int rightId = arr.getResourceId(R.styleable.VectorCompatTextView_drawableRightCompat, -1);
            int bottomId = arr.getResourceId(R.styleable.VectorCompatTextView_drawableBottomCompat, -1);
            if (leftId != -1) left = AppCompatResources.getDrawable(context, leftId);
            if (topId != -1) top = AppCompatResources.getDrawable(context, topId);
            if (rightId != -1) right = AppCompatResources.getDrawable(context, rightId);
            if (bottomId != -1) bottom = AppCompatResources.getDrawable(context, bottomId);
        }
        tintDrawableInTextColor = arr.getBoolean(R.styleable.VectorCompatTextView_tintDrawableInTextColor, false);
        drawableCompatColor = arr.getColor(R.styleable.VectorCompatTextView_drawableCompatColor, 0);
        drawableAdjustTextWidth = arr.getBoolean(R.styleable.VectorCompatTextView_drawableAdjustTextWidth, false);
        drawableAdjustTextHeight = arr.getBoolean(R.styleable.VectorCompatTextView_drawableAdjustTextHeight, false);
        drawableAdjustViewWidth = arr.getBoolean(R.styleable.VectorCompatTextView_drawableAdjustViewWidth, false);
        drawableAdjustViewHeight = arr.getBoolean(R.styleable.VectorCompatTextView_drawableAdjustViewHeight, false);
        drawableWidth = arr.getDimensionPixelSize(R.styleable.VectorCompatTextView_drawableWidth, 0);
        drawableHeight = arr.getDimensionPixelSize(R.styleable.VectorCompatTextView_drawableHeight, 0);
        arr.recycle();

        if(drawableWidth<0) drawableWidth = 0;
        if(drawableHeight<0) drawableHeight = 0;

        // If both width flags are set, only the text width is used; the same holds for height.
        if(drawableAdjustTextWidth) drawableAdjustViewWidth = false;
        if(drawableAdjustTextHeight) drawableAdjustViewHeight = false;

        applyDrawables(left, top, right, bottom);
    }

    /**
     * Mutates and tints each drawable in place in the varargs array, which the layout listener
     * below reads later. Examples: with drawableWidth 24 and no adjust flags, fixed bounds are
     * used; with width adjustment and a left drawable, adjusted bounds are applied after layout;
     * with nothing set, intrinsic bounds are used.
     */
    private void applyDrawables(final Drawable... drawables) {
        for (int i = 0; i < drawables.length; i++) {
            drawables[i] = prepareForTint(drawables[i]);
            tintDrawable(drawables[i]);
        }
        if (!drawableAdjustTextWidth && !drawableAdjustTextHeight && !drawableAdjustViewWidth && !drawableAdjustViewHeight && drawableWidth == 0 && drawableHeight == 0) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else if(!drawableAdjustTextWidth && !drawableAdjustTextHeight && !drawableAdjustViewWidth && !drawableAdjustViewHeight){
            if (drawableWidth > 0 || drawableHeight > 0){
                applyFixedBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        } else {
            // True when a drawable sits on an axis that is being adjusted. When there is one,
            // adjusted bounds are applied once after the first layout, when the measured size is
            // known.
            boolean hasDrawable = (((drawableAdjustTextWidth || drawableAdjustViewWidth) &&
                    (drawables[0] != null || drawables[2] != null)) ||
                    ((drawableAdjustTextHeight || drawableAdjustViewHeight) &&
                            (drawables[1] != null || drawables[3] != null)));
            if (hasDrawable) {
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Before Jelly Bean, removeGlobalOnLayoutListener is the only removal
                        // method.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        applyAdjustedBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
                    }
                });
            } else  if (drawableWidth > 0 || drawableHeight > 0) {
                // Reached when adjust flags are set but no drawable sits on an adjusted axis, for
                // example width adjustment with only a top drawable.
                applyFixedBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }

    /**
     * Works on a drawable that applyDrawables or refreshTint has already passed through
     * prepareForTint.
     */
    private void tintDrawable(Drawable drawable) {
        if(drawable==null) return;
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        // Text color takes precedence. With neither option set, the drawable keeps whatever tint
        // it already has.
        if (tintDrawableInTextColor) {
            DrawableCompat.setTint(drawable, getCurrentTextColor());
        } else if(drawableCompatColor!=0) {
            DrawableCompat.setTint(drawable, drawableCompatColor);
        }
    }

    /**
     * Derives a missing side from the intrinsic aspect ratio using integer division. Example:
     * width 30 on a 24x48 drawable gives height 30*48/24 = 60. Both callers check that at least
     * one fixed side is positive.
     */
    private void applyFixedBounds(Drawable... drawables){
        int width, height;

        //为drawables设值
        for (Drawable drawable : drawables) {
            if (drawable==null) continue;

            //先判断宽高是否都已设置
            if (drawableWidth > 0 && drawableHeight > 0) {
                drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            } else if (drawableWidth > 0) {

                //否则检测宽
                width = drawableWidth;
                //设置高
                height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                drawable.setBounds(0, 0, width, height);
            } else {

                //否则使用高
                height = drawableHeight;
                //设置宽
                width = height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, width, height);
            }
        }
        // setCompoundDrawables, unlike the intrinsic-bounds variant, keeps the bounds set above.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Text-based sizing depends on the string, so each new text recomputes bounds for the attached
     * drawables. View-based sizing is not rerun here.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if(drawableAdjustTextWidth || drawableAdjustTextHeight) {
            Drawable[] drawables = getCompoundDrawables();
            if(drawables[0]!=null || drawables[1]!=null || drawables[2]!=null || drawables[3]!=null) {
                applyAdjustedBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }

    /**
     * Top and bottom drawables take the adjusted width, and left and right take the adjusted
     * height. Each axis is 0 when its adjustment is off. The other side is drawableHeight or
     * drawableWidth, or, when that is 0, it is derived from the drawable's aspect ratio. Example:
     * a text width of 120 and a 24x12 top drawable with no drawableHeight gives bounds of 120 by
     * 120*12/24 = 60.
     */
    private void applyAdjustedBounds(final Drawable left, final Drawable top, final Drawable right, final Drawable bottom){
        int width, height, w, h;

        //根据宽高，计算出相关长度
        w = h = 0;
        if(drawableAdjustTextWidth) {
            // Measures the tight glyph bounds of the whole text with a new Paint that has only the
            // text size set, so the result is the ink extent of the string, not the view's layout
            // width.
            Paint textPaint = new Paint();
            textPaint.setTextSize(getTextSize());
            CharSequence text = getText();
            Rect rectText = new Rect();
            textPaint.getTextBounds(text.toString(),0,text.length(), rectText);
            w = rectText.width();
        } else if(drawableAdjustViewWidth) {
            w = getMeasuredWidth();
        }

        if(drawableAdjustTextHeight) {
            Paint textPaint = new Paint();
            textPaint.setTextSize(getTextSize());
            CharSequence text = getText();
            Rect rectText = new Rect();
            textPaint.getTextBounds(text.toString(),0,text.length(), rectText);
            h = rectText.height();
        } else if(drawableAdjustViewHeight){
            h = getMeasuredHeight();
        }

        // The measured lengths move into width and height, which frees w and h to hold the fixed
        // sizes for the other side.
        width = w;
        height = h;

        h = drawableHeight;
        w = drawableWidth;

        //为drawables设值
        if (top != null) {
            if (h == 0) {
                h = width * top.getIntrinsicHeight() / top.getIntrinsicWidth();
            }
            top.setBounds(0, 0, width, h);
        }
        if (bottom != null) {
            // Reuses h, which the top branch may already have derived from the top drawable's
            // ratio, so a present top also sets the bottom's height. Right reuses the left's w in
            // the same way.
            bottom.setBounds(0, 0, width, (h != 0) ? h : (width * bottom.getIntrinsicHeight() / bottom.getIntrinsicWidth()));
        }
        if (left != null) {
            if (w == 0) {
                w = height * left.getIntrinsicWidth() / left.getIntrinsicHeight();
            }
            left.setBounds(0, 0, w, height);
        }
        if (right != null) {
            right.setBounds(0, 0, (w != 0) ? w : (height * right.getIntrinsicWidth() / right.getIntrinsicHeight()), height);
        }
        setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Retints the attached drawables so a text-color tint follows the new color.
     */
    @Override
    public void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
        refreshTint();
    }

    /**
     * Before Lollipop, the drawable is wrapped by DrawableCompat so tint calls take effect. mutate
     * gives it its own state, so tinting it leaves other drawables from the same resource
     * untouched.
     */
    private Drawable prepareForTint(Drawable drawable) {
        if (drawable == null) return null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable);
        }
        return drawable.mutate();
    }

    /**
     * Reattaches the drawables through setCompoundDrawables only, so no sizing path is rerun.
     */
    private void refreshTint() {
        Drawable[] drawables = getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            drawables[i] = prepareForTint(drawables[i]);
            tintDrawable(drawables[i]);
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public boolean isTintDrawableInTextColor() {
        return tintDrawableInTextColor;
    }

    /**
     * Retints only when the value actually changes.
     */
    public void setTintDrawableInTextColor(boolean tintDrawableInTextColor) {
        if(this.tintDrawableInTextColor!=tintDrawableInTextColor) {
            this.tintDrawableInTextColor = tintDrawableInTextColor;
            refreshTint();
        }
    }

    public int getDrawableCompatColor(){
        return drawableCompatColor;
    }

    public void setDrawableCompatColor(@ColorInt int color){
        if(drawableCompatColor!=color) {
            drawableCompatColor = color;
            refreshTint();
        }
    }

    /**
     * A checked change reruns the full tint and sizing choice on the attached drawables. With an
     * adjust flag and a drawable on that axis, this registers a new one-time layout listener on
     * every call.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        Drawable[] drawables = getCompoundDrawables();
        applyDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void toggle() {
        super.toggle();
        Drawable[] drawables = getCompoundDrawables();
        applyDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * A state change such as pressed or checked can change the current color from a text color
     * state list, so the drawables are retinted to match while they follow the text color.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if(tintDrawableInTextColor) {
            boolean hasDrawable = false;
            Drawable[] drawables = getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    hasDrawable = true;
                    break;
                }
            }
            if(hasDrawable) {
                refreshTint();
            }
        }
    }
}
