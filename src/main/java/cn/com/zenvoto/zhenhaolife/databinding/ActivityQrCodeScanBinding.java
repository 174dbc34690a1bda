/*
 * Gives typed access to the views of the activity_qr_code_scan layout, a ZXingView scanner, a
 * UniformToolbar and two VectorCompatTextView labels, plus a bindable QrCodeScanViewModel slot.
 * Static inflate and bind overloads create or wrap that layout's view tree, using
 * DataBindingUtil's default component when none is passed. A subclass builds the instance from the
 * located views and implements setViewModel, and getViewModel returns the protected field that
 * setViewModel writes.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.tool.QrCodeScanViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public abstract class ActivityQrCodeScanBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView bottomLeftText;

  @NonNull
  public final VectorCompatTextView bottomRightText;

  @NonNull
  public final ZXingView scanView;

  @NonNull
  public final UniformToolbar toolbar;

  @Bindable
  protected QrCodeScanViewModel viewModel;

  /**
   * The constructor takes scanView, toolbar, bottomLeftText and then bottomRightText, which is not
   * the field order. The two text views share a type, so swapping them would still compile.
   */
  protected ActivityQrCodeScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ZXingView scanView, UniformToolbar toolbar, VectorCompatTextView bottomLeftText,
      VectorCompatTextView bottomRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanView = scanView;
    this.toolbar = toolbar;
    this.bottomLeftText = bottomLeftText;
    this.bottomRightText = bottomRightText;
  }

  /**
   * Left to the subclass, which handles change registration and rebinding for the new model.
   */
  public abstract void setViewModel(@Nullable QrCodeScanViewModel viewModel);

  @Nullable
  public QrCodeScanViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityQrCodeScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_qr_code_scan, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, which gives a detached root.
    return (ActivityQrCodeScanBinding)DataBindingUtil.inflate(inflater, R.layout.activity_qr_code_scan, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityQrCodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id to ViewDataBinding.bind and casts the result.
    return (ActivityQrCodeScanBinding)bind(bindingComponent, view, R.layout.activity_qr_code_scan);
  }
}
