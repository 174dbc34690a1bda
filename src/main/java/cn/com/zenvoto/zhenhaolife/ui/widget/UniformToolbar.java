/*
 * Builds a title bar entirely in code inside a FrameLayout: a back icon pinned to the start edge,
 * a bold single-line title centered over the whole width, a menu icon and a text button both
 * pinned to the end edge, and a divider along the bottom. Because a FrameLayout overlaps its
 * children, the title is centered against the full bar, not the space between the side views, and
 * the menu icon and right text occupy the same end slot. The constructor chain ends in init, which
 * creates every child before reading layout attributes, so setTitle and setRightText write into
 * views that already exist. Callers adjust anything else through the getters.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * 统一标题栏：左侧返回图标，居中标题，右侧菜单图标或文字，底部分割线。
 * 返回图标默认调用所在 Activity 的 onBackPressed；右侧菜单和文字默认隐藏。
 */
public class UniformToolbar extends FrameLayout {

    /**
     * Each view field is assigned once in init, during construction, and is non-null from then on.
     */
    private ImageView mBackIconImage;
    private TextView mTitleText;
    private ImageView mRightMenu;
    private TextView mRightTextView;
    private View mDivider;

    public UniformToolbar(Context context) {
        this(context, null);
    }

    public UniformToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniformToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 12 dp converted to pixels, used as left and right padding on the back icon, menu icon
        // and right text so each tap area is wider than its drawable.
        int padding = dp(12);

        mBackIconImage = new ImageView(context);
        mBackIconImage.setImageResource(R.drawable.app_ic_back);
        mBackIconImage.setContentDescription("返回");
        mBackIconImage.setPadding(padding, 0, padding, 0);
        mBackIconImage.setScaleType(ImageView.ScaleType.CENTER);
        // The back action only fires when the view's own context is an Activity; a context that
        // merely wraps an Activity fails the instanceof check and the click does nothing.
        mBackIconImage.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        // MATCH_PARENT height makes the whole bar height tappable, and CENTER scale type keeps the
        // icon unscaled in the middle of that area.
        addView(mBackIconImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleText.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_black));
        mTitleText.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleText.setSingleLine(true);
        mTitleText.setEllipsize(TextUtils.TruncateAt.END);
        // Together with single-line mode and END ellipsizing, a title wider than 12 ems is cut off
        // with a trailing ellipsis.
        mTitleText.setMaxEms(12);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRightMenu = new ImageView(context);
        mRightMenu.setImageResource(R.drawable.app_ic_more);
        mRightMenu.setContentDescription("更多");
        mRightMenu.setPadding(padding, 0, padding, 0);
        mRightMenu.setScaleType(ImageView.ScaleType.CENTER);
        // Starts GONE and is shown only through getRightMenu(); setRightVisibility changes the
        // right text, not this icon.
        mRightMenu.setVisibility(GONE);
        addView(mRightMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mRightTextView = new TextView(context);
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightTextView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_black));
        mRightTextView.setGravity(Gravity.CENTER);
        mRightTextView.setPadding(padding, 0, padding, 0);
        mRightTextView.setVisibility(GONE);
        addView(mRightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mDivider = new View(context);
        mDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_divider));
        // Height 1 is in raw pixels, not dp, so the line stays one physical pixel thick at every
        // density.
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // 布局里可写标题和右侧文字；写了右侧文字即显示
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UniformToolbar);
        // getString returns null when the attribute is absent, and the null checks below then keep
        // the defaults set above.
        String title = a.getString(R.styleable.UniformToolbar_toolbarTitle);
        String rightText = a.getString(R.styleable.UniformToolbar_toolbarRightText);
        a.recycle();
        if (title != null) {
            setTitle(title);
        }
        if (rightText != null) {
            setRightText(rightText);
            // Right text given in the layout is shown at once; text set later through setRightText
            // stays hidden until setRightVisibility(true) is called.
            setRightVisibility(true);
        }
    }

    private int dp(float value) {
        // The int cast truncates, e.g. 12 dp at density 2.75 gives 33.0 → 33 px, and at density
        // 1.5 gives 18 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    /**
     * Takes a string resource id; the CharSequence overload above takes literal text.
     */
    public void setTitle(@StringRes int resId) {
        mTitleText.setText(resId);
    }

    public void setRightText(String text) {
        mRightTextView.setText(text);
    }

    public void setRightVisibility(boolean visible) {
        // Only toggles the right text view, between VISIBLE and GONE.
        mRightTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The getters return the live child views, so changes made through them show on screen
     * directly.
     */
    public ImageView getBackIconImage() {
        return mBackIconImage;
    }

    public TextView getTitleText() {
        return mTitleText;
    }

    public ImageView getRightMenu() {
        return mRightMenu;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public View getDivider() {
        return mDivider;
    }
}
