/*
 * Draws a filled circle with an optional centred icon and, while running, rings that grow outward
 * from it and fade. The constructor reads sizes, colour, ring count and speed from styled
 * attributes, then derives the ring radius array and the square size the view always measures to.
 * startRipple resets the ring radii and sets the running flag. Each onDraw then paints the circle
 * and, while the flag holds, draws and advances the rings and schedules the next frame 20 ms
 * later, until stopRipple clears the flag.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import cn.com.zenvoto.zhenhaolife.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WaterRippleView extends View {
    private HashMap _$_findViewCache;
    private final String tag = getClass().getSimpleName();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. One paint serves both the filled circle and the rings, so
     * each draw sets its own style and alpha.
     */
    private final Paint ripplePaint = new Paint(1);
    private Drawable iconDrawable;
    private final float iconHeight;
    private final float iconWidth;
    private final float initialRadius;
    private final float initialSize;
    /**
     * Holds the current outer radius of each ring and has a length of rippleCount, fixed at
     * construction. A value below initialRadius means that ring has not yet emerged from the
     * circle.
     */
    private final float[] rArray;
    private final int rippleColor;
    private final int rippleCount;
    private boolean rippleRunning;
    private final float rippleSpace;
    private final float rippleSpeed;
    private final float totalSize;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored and both sides are forced to totalSize truncated to int,
        // so the view is always square, for example 220.7 becomes 220.
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec((int) this.totalSize, MeasureSpec.EXACTLY);
        super.onMeasure(makeMeasureSpec, makeMeasureSpec);
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        drawInitial(canvas);
        if (this.rippleRunning) {
            drawRipple(canvas);
            // Reposting after every running frame keeps the animation going at about one frame per
            // 20 ms until the flag is cleared.
            postInvalidateDelayed(20);
        }
    }

    private final void drawInitial(Canvas canvas) {
        this.ripplePaint.setStyle(Paint.Style.FILL);
        // Full alpha is restored here because drawRipple leaves the shared paint with the last
        // ring's faded alpha.
        this.ripplePaint.setAlpha(255);
        canvas.drawCircle(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f, this.initialSize / ((float) 2), this.ripplePaint);
        Drawable drawable = this.iconDrawable;
        if (drawable != null) {
            if (drawable == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (drawable != null) {
                Drawable drawable2 = this.iconDrawable;
                if (drawable2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (drawable2 != null) {
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable2.getIntrinsicHeight();
                    float f = (float) 0;
                    float f2 = this.iconHeight;
                    // A non-zero attribute size overrides the drawable's intrinsic size, and 0
                    // keeps the intrinsic one.
                    if (f2 != f) {
                        intrinsicHeight = (int) f2;
                    }
                    float f3 = this.iconWidth;
                    if (f3 != f) {
                        intrinsicWidth = (int) f3;
                    }
                    Drawable drawable3 = this.iconDrawable;
                    if (drawable3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else if (drawable3 != null) {
                        int width = getWidth() / 2;
                        int i = intrinsicWidth / 2;
                        int height = getHeight() / 2;
                        int i2 = intrinsicHeight / 2;
                        // The bounds are centred on the view, so a 40x30 icon in a 220-pixel view
                        // gets 90,95,130,125.
                        drawable3.setBounds(width - i, height - i2, (getWidth() / 2) + i, (getHeight() / 2) + i2);
                        Drawable drawable4 = this.iconDrawable;
                        if (drawable4 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else if (drawable4 != null) {
                            drawable4.draw(canvas);
                        }
                    }
                }
            }
        }
    }

    // Draws each ring that has left the initial circle, fading it out as it grows,
    // then advances every ring and restarts those that reached the edge.
    private final void drawRipple(Canvas canvas) {
        this.ripplePaint.setStyle(Paint.Style.STROKE);
        for (float f : this.rArray) {
            float f2 = this.initialRadius;
            if (f < f2) {
                continue;
            } else {
                float f3 = this.rippleSpace;
                // The ring is still emerging: its band runs from the circle's edge out to f.
                if (f < f2 + f3) {
                    // With initialRadius 50 and f 60, the stroke is centred at 55 with width 11,
                    // covering about 50 to 60.
                    f2 = f2 + ((f - f2) / ((float) 2));
                    this.ripplePaint.setStrokeWidth((f - this.initialRadius) + 1);
                    f -= this.initialRadius;
                    float f4 = this.totalSize;
                    // Progress toward the outer edge, scaled to 0–255, where the outer edge is
                    // totalSize/2 minus initialRadius away from the circle.
                    f = (f / ((f4 / ((float) 2)) - this.initialRadius)) * ((float) 255);
                } else {
                    float f5 = this.totalSize;
                    if (f >= f5 / ((float) 2)) {
                        // Rings at or beyond the outer edge are not drawn.
                        continue;
                    } else {
                        // A fully emerged ring is a band rippleSpace wide that ends at f.
                        f2 = f - (f3 / ((float) 2));
                        this.ripplePaint.setStrokeWidth(f3 + 1);
                        float f6 = (f - this.initialRadius) / ((f5 / ((float) 2)) - this.initialRadius);
                        f = f6 * ((float) 255);
                    }
                }
                // Opacity falls as the ring travels and is capped at 230. With initialRadius 50,
                // an outer edge of 110 and f 80, progress is 127.5, which gives alpha 127.
                this.ripplePaint.setAlpha(((int) (((float) 255) - f)) > 230 ? 230 : (int) (((float) 255) - f));
                canvas.drawCircle(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f, f2, this.ripplePaint);
            }
        }
        int length = this.rArray.length;
        for (int i = 0; i < length; i++) {
            float[] fArr = this.rArray;
            // Each frame moves a ring by rippleSpeed times initialRadius, for example 0.01 * 50 =
            // 0.5 px.
            fArr[i] = fArr[i] + (this.rippleSpeed * this.initialRadius);
            // A ring is reset once one more step would reach the edge, which is 109.5 in the
            // example. It restarts at initialRadius and reappears from the circle, so the steady
            // stream of rings continues.
            if (fArr[i] >= (this.totalSize / ((float) 2)) - (this.rippleSpeed * this.initialRadius)) {
                fArr[i] = this.initialRadius;
            }
        }
    }

    private final void initRippleRadiusArray() {
        int length = this.rArray.length;
        for (int i = 0; i < length; i++) {
            // Staggered starts such as 50, 30 and 10 make the rings emerge one after another,
            // rippleSpace apart.
            this.rArray[i] = this.initialRadius - (this.rippleSpace * ((float) i));
        }
    }

    public final void startRipple() {
        // The radii are reset on every start, so the rings always begin staggered behind the
        // circle.
        initRippleRadiusArray();
        this.rippleRunning = true;
        postInvalidate();
    }

    public final void stopRipple() {
        // The next draw shows only the circle and icon, and no further frames are posted.
        this.rippleRunning = false;
        postInvalidate();
    }

    @JvmOverloads
    public WaterRippleView(@NotNull Context context) {
        // Mask 6 sets both default bits, so the attributes are null and the style is 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public WaterRippleView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public WaterRippleView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.WaterRippleView);
        if (Build.VERSION.SDK_INT >= 21) {
            this.iconDrawable = obtainStyledAttributes.getDrawable(0);
        } else {
            // A -1 sentinel marks an absent attribute, which leaves the icon null and skips
            // drawing it.
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            this.iconDrawable = resourceId != -1 ? AppCompatResources.getDrawable(context, resourceId) : null;
        }
        this.iconHeight = obtainStyledAttributes.getDimension(1, 0.0f);
        this.iconWidth = obtainStyledAttributes.getDimension(2, 0.0f);
        this.initialSize = obtainStyledAttributes.getDimension(5, 0.0f);
        // With the default count of 0 the radius array is empty and no rings are ever drawn.
        this.rippleCount = obtainStyledAttributes.getInt(4, 0);
        this.rippleSpace = obtainStyledAttributes.getDimension(6, 0.0f);
        this.rippleColor = obtainStyledAttributes.getColor(3, -16776961);
        this.rippleSpeed = obtainStyledAttributes.getFloat(7, 0.01f);
        // The TypedArray is recycled only after every attribute has been read, and it must not be
        // used afterwards.
        obtainStyledAttributes.recycle();
        this.ripplePaint.setColor(this.rippleColor);
        this.initialRadius = this.initialSize / ((float) 2);
        // For example, an initialSize of 100, a rippleSpace of 20 and 3 rings give 100 + 20*3*2 =
        // 220, which leaves room for every ring on each side.
        this.totalSize = this.initialSize + ((this.rippleSpace * ((float) this.rippleCount)) * ((float) 2));
        this.rArray = new float[this.rippleCount];
    }

    // Bits in i2 mark which arguments fall back to their defaults.
    @JvmOverloads
    public WaterRippleView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        // Bit 2 replaces the attributes with null and bit 4 replaces the style with 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A stored null is treated as a miss, so a failed lookup is repeated on every call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            // The map is kept and only emptied, so later lookups refill it.
            hashMap.clear();
        }
    }
}
