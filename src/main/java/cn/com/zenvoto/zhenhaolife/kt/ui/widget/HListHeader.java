/*
 * A section header text view that shows its title in bold 17sp dark text, vertically centred on a
 * white background with 12dp top padding and a small rounded bar in the primary color before it.
 * The title comes from the layout attribute, or a recommend label string if the attribute is
 * absent. A string resource id or a plain string can replace it later, and whichever setter runs
 * last decides the text shown. A per-id map keeps the results of child lookups until it is
 * cleared.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.JvmOverloads;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HListHeader extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * The last accepted resource id. It stays zero until a positive id is set, and setTitleString
     * does not reset it when it replaces the text.
     */
    private int titleRes;
    @NotNull
    private String titleString = "";

    /**
     * Ids of zero or below are ignored, so the previous id and text stay; setText resolves an
     * accepted id through the resources.
     */
    public final void setTitleRes(int value) {
        if (value > 0) {
            this.titleRes = value;
            setText(titleRes);
        }
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final void setTitleString(@NotNull String value) {
        this.titleString = value;
        setText(titleString);
    }

    @NotNull
    public final String getTitleString() {
        return this.titleString;
    }

    /**
     * Attribute index 0 of the HListHeader styleable supplies the title; when it is absent, the
     * recommend label string is used.
     */
    @JvmOverloads
    public HListHeader(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(0, DensityUtil.dp2px(12), 0, 0);
        setBackgroundColor(Color.WHITE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HListHeader);
        setTitleRes(a.getResourceId(0, R.string.app_recommend_label));
        a.recycle();
        // The accent bar is a 2.5dp by 20dp rectangle with 3dp corners, drawn at the start edge at
        // its intrinsic size with a 10dp gap to the text.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setSize(DensityUtil.dp2px(2.5f), DensityUtil.dp2px(20f));
        drawable.setColor(DensityUtil.getColor(R.color.colorPrimary));
        drawable.setCornerRadius(DensityUtil.dp2px(3f));
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        setCompoundDrawablePadding(DensityUtil.dp2px(10f));

        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        setTextColor(DensityUtil.getColor(R.color.app_color_text_black));
        TextPaint paint = getPaint();
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        if (getLayoutParams() != null) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }

    @JvmOverloads
    public HListHeader(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public HListHeader(@NotNull Context context) {
        this(context, null, 0);
    }

    private HashMap _$_findViewCache;

    public View _$_findCachedViewById(int id) {

        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // A null stored for a missing view reads the same as no entry, so that id is looked up
        // again on every call.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
