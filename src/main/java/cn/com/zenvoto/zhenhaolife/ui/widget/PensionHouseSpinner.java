/*
 * A compound view that inflates a layout holding a label, an arrow and an indicator. It reads the
 * label text and a checked flag from XML attributes and switches between checked and unchecked
 * styles. setChecked changes state only when the value differs, then updateState picks the style.
 * Checked makes the label bold in the primary color, shows the indicator and turns the arrow from
 * 0 to 180 while recoloring it. Unchecked reverses the label and indicator and turns the arrow on
 * to 360. init stores the checked value from XML but applies no style, so updateState must be
 * called to show it.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;

public class PensionHouseSpinner extends ConstraintLayout {

	private ConstraintLayout rootLayout;
	private TextView labelView;
	private String labelText;
	private ImageView arrowView;
	private ImageView indicatorView;

	private boolean mChecked;

	public PensionHouseSpinner(Context context) {
		super(context);
		init(context, null);
	}

	public PensionHouseSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public PensionHouseSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		rootLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.layout_pension_house_spinner, this);
		labelView = rootLayout.findViewById(R.id.tv_label);
		arrowView = rootLayout.findViewById(R.id.iv_arrow);
		indicatorView = rootLayout.findViewById(R.id.iv_indicator);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PensionHouseSpinner);
		// Attributes are read by raw index within the PensionHouseSpinner styleable: index 1 as
		// the label and index 0 as the checked flag, which defaults to false.
		labelText = array.getString(1);
		mChecked = array.getBoolean(0, false);
		array.recycle();

		labelView.setText(labelText);
	}

	public String getLabelText() {
		// A null label is reported as an empty string.
		return labelText == null ? "" : labelText;
	}

	public void setLabelText(String label) {
		// Stores the value and updates the shown text.
		this.labelText = label;
		labelView.setText(label);
	}

	public boolean isChecked() {
		return mChecked;
	}

	public void setChecked(boolean checked) {
		// An unchanged value returns early, so the arrow animation does not replay.
		if (mChecked == checked)
			return;
		mChecked = checked;
		updateState();
	}

	public ImageView getIndicatorImageView() {
		return indicatorView;
	}

	/**
	 * Public and unguarded: each call restyles and runs an arrow animation, even if the state is
	 * unchanged.
	 */
	public void updateState() {
		if (mChecked) {
			applyCheckedStyle();
		} else {
			applyUncheckedStyle();
		}
	}

	public void applyCheckedStyle() {
		labelView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
		labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
		indicatorView.setVisibility(VISIBLE);

		animateArrowExpand();
	}

	public void applyUncheckedStyle() {
		labelView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color_black_text));
		indicatorView.setVisibility(INVISIBLE);

		animateArrowCollapse();
	}

	public void animateArrowExpand() {
		// The ImageView colorFilter int setter is animated from the unchecked arrow color to the
		// checked one; ArgbEvaluator blends the channels instead of interpolating the raw ints.
		ObjectAnimator colorAnimation= ObjectAnimator.ofInt(arrowView, "colorFilter",  0xffC8C8C8,0xffC51C06);
		colorAnimation.setEvaluator(new ArgbEvaluator());

		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(objectAnimator,colorAnimation);

		animatorSet.setDuration(300);
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		animatorSet.start();
	}

	public void animateArrowCollapse() {
		ObjectAnimator colorAnimation= ObjectAnimator.ofInt(arrowView, "colorFilter",  0xffC51C06,0xffC8C8C8);
		colorAnimation.setEvaluator(new ArgbEvaluator());

		// Turning on from 180 to 360 keeps the arrow rotating the same way and ends it where it
		// started visually.
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 180f, 360f);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(objectAnimator,colorAnimation);

		animatorSet.setDuration(300);
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		animatorSet.start();
	}
}
