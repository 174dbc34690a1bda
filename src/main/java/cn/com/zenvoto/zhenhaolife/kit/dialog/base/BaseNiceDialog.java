/*
 * A DialogFragment base that inflates a layout chosen by the subclass, hands it to convertView for
 * binding, and shapes its window from fields set through chained setters. The setters only store
 * values. onStart calls updateWindow, which turns them into the window's dim, gravity, size,
 * animation and cancelability, so a change made through a setter takes effect at the next start.
 * The same fields are written in onSaveInstanceState and read back in onCreate, so a recreated
 * dialog keeps its look. The back key goes through onKey to an optional OnBackPressedListener.
 */
package cn.com.zenvoto.zhenhaolife.kit.dialog.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.ScreenUtils;

public abstract class BaseNiceDialog extends DialogFragment implements DialogInterface.OnKeyListener {

  private OnBackPressedListener backListener;
  @LayoutRes
  protected int layoutId;
  /**
   * Passed unchanged to the window's dimAmount in updateWindow.
   */
  private float dimAmount = 0.5f;
  private int margin;
  /**
   * Width in dp. A value of 0 means the screen width minus margin on each side, and -1 means
   * WRAP_CONTENT.
   */
  private int width;
  /**
   * Height in dp. A value of 0 means WRAP_CONTENT.
   */
  private int height;
  private boolean showBottom;
  /**
   * Passed to setCancelable in updateWindow and true unless setOutCancel changes it.
   */
  private boolean outCancel = true;
  @StyleRes
  private int animStyle;

  private static final String MARGIN_KEY = "margin";
  private static final String DIM_AMOUNT_KEY = "dim_amount";
  private static final String WIDTH = "width";
  private static final String HEIGHT = "height";
  private static final String SHOW_BOTTOM_KEY = "show_bottom";
  private static final String CANCEL = "out_cancel";
  private static final String ANIM_STYLE_KEY = "anim_style";
  private static final String LAYOUT_ID_KEY = "layout_id";

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When a subclass returns a fixed id, this is the layout. The restored state below then
    // overrides it, so a layout id set at runtime survives recreation.
    layoutId = getLayoutResId();
    if (savedInstanceState != null) {
      margin = savedInstanceState.getInt(MARGIN_KEY);
      width = savedInstanceState.getInt(WIDTH);
      height = savedInstanceState.getInt(HEIGHT);
      dimAmount = savedInstanceState.getFloat(DIM_AMOUNT_KEY);
      showBottom = savedInstanceState.getBoolean(SHOW_BOTTOM_KEY);
      outCancel = savedInstanceState.getBoolean(CANCEL);
      animStyle = savedInstanceState.getInt(ANIM_STYLE_KEY);
      layoutId = savedInstanceState.getInt(LAYOUT_ID_KEY);
      // A listener that has no CREATOR of its own comes back from OnBackPressedListener.CREATOR,
      // whose onKey does nothing, whenever this Bundle went through a Parcel.
      backListener = savedInstanceState.getParcelable("backListener");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // layoutId must name a valid layout by now. Passing false returns the inflated view for the
    // framework to attach instead of adding it to container.
    View view = inflater.inflate(layoutId, container, false);
    // Subclasses bind their views here, and this runs each time the view is created.
    convertView(ViewHolder.create(view), this);
    return view;
  }

  public abstract int getLayoutResId();

  public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

  @Override
  public void onStart() {
    super.onStart();
    updateWindow();
    // The key listener is set again on every start, and onKey then decides whether the back key is
    // consumed.
    getDialog().setOnKeyListener(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Once the view is gone, a re-shown instance needs setOnBackPressedListener again.
    backListener = null;
  }

  private void updateWindow() {
    //通过获取window修改弹框显示效果
    Window window = getDialog().getWindow();
    if (window != null) {
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.dimAmount = dimAmount;
      if (showBottom) {
        lp.gravity = Gravity.BOTTOM;
      }
      // Example: if dpToPx turns a 16 dp margin into 48 px, a 1080 px screen gives 1080 - 2 * 48 =
      // 984 px.
      if (width == 0) {
        lp.width = ScreenUtils.getScreenWidth(getActivity()) - 2 * DensityUtils.dpToPx(getActivity(), margin);
      } else if (width == -1) {
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
      } else lp.width = DensityUtils.dpToPx(getActivity(), width);

      if (height == 0) {
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      } else lp.height = DensityUtils.dpToPx(getActivity(), height);

      //设置dialog进入、退出的动画
      window.setWindowAnimations(animStyle);
      window.setAttributes(lp);
    }
    // This runs even when the window is null, so cancelability is applied regardless.
    setCancelable(outCancel);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(MARGIN_KEY, margin);
    outState.putInt(WIDTH, width);
    outState.putInt(HEIGHT, height);
    outState.putFloat(DIM_AMOUNT_KEY, dimAmount);
    outState.putBoolean(SHOW_BOTTOM_KEY, showBottom);
    outState.putBoolean(CANCEL, outCancel);
    outState.putInt(ANIM_STYLE_KEY, animStyle);
    outState.putInt(LAYOUT_ID_KEY, layoutId);
    outState.putParcelable("backListener", backListener);
  }

  public BaseNiceDialog setOnBackPressedListener(OnBackPressedListener backListener) {
    this.backListener = backListener;
    return this;
  }

  public BaseNiceDialog setMargin(int margin) {
    this.margin = margin;
    return this;
  }

  public BaseNiceDialog setWidth(int width) {
    this.width = width;
    return this;
  }

  public BaseNiceDialog setHeight(int height) {
    this.height = height;
    return this;
  }

  public BaseNiceDialog setDimAmount(float dimAmount) {
    this.dimAmount = dimAmount;
    return this;
  }

  public BaseNiceDialog setShowBottom(boolean showBottom) {
    this.showBottom = showBottom;
    return this;
  }

  public BaseNiceDialog setOutCancel(boolean outCancel) {
    this.outCancel = outCancel;
    return this;
  }

  public BaseNiceDialog setAnimStyle(@StyleRes int animStyle) {
    this.animStyle = animStyle;
    return this;
  }

  /**
   * If this instance is already added, it is first removed synchronously, so the add below
   * re-inserts it instead of adding a fragment that is already present. The tag is the current
   * time in milliseconds, so no fixed tag can find the dialog.
   */
  public BaseNiceDialog show(FragmentManager manager) {
    FragmentTransaction ft = manager.beginTransaction();
    if (this.isAdded()) {
      ft.remove(this).commitNow();
      ft = manager.beginTransaction();
    }
    ft.add(this, String.valueOf(System.currentTimeMillis()));
    // This commit is allowed after state has been saved, but the add may then be lost when the
    // activity is restored.
    ft.commitAllowingStateLoss();
    return this;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Back is consumed only when a listener is set; otherwise returning false lets the dialog
    // cancel according to setCancelable. The key action is not checked, so both the down and the
    // up event reach the listener.
    if (keyCode == KeyEvent.KEYCODE_BACK && backListener != null) {
      backListener.onKey(dialog, keyCode, event);
      return true;
    }
    return false;
  }

}
