/*
 * Declares the typed view fields and the MineViewModel variable of the fragment_mine layout, plus
 * static factories that inflate that layout or bind a view already inflated from it. The factories
 * without a DataBindingComponent delegate with DataBindingUtil's default component and end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with fragment_mine's layout id. The view model
 * is only read here. Writing it goes through the abstract setViewModel, which the subclass uses to
 * register observers and schedule a rebind. The subclass binds text, images and click handlers to
 * most views, while the dividers, head background and wave header are exposed only for direct
 * access.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.ui.main.MineViewModel;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

import com.scwang.wave.MultiWaveHeader;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider5;

  @NonNull
  public final FrameLayout frameAction1;

  @NonNull
  public final FrameLayout frameAction2;

  @NonNull
  public final FrameLayout frameAction3;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final ImageView userHeadBg;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final VectorCompatTextView textAction1;

  @NonNull
  public final TextView fontSizeLabel;

  @NonNull
  public final TextView textAction2;

  @NonNull
  public final TextView textAction3;

  @NonNull
  public final VectorCompatTextView personalSettingLabel;

  @NonNull
  public final TextView userName;

  /**
   * Wraps the guide ViewStub, which is inflated only on demand; until then the proxy holds no
   * inflated view or binding.
   */
  @NonNull
  public final ViewStubProxy guideStub;

  @NonNull
  public final MultiWaveHeader waveHeader;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Receives every view in one call so all fields can be final; the parameter order must match the
   * casts in the subclass constructor.
   */
  protected MineFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider5, FrameLayout frameAction1,
      FrameLayout frameAction2, FrameLayout frameAction3, ImageView userHead, ImageView userHeadBg,
      ConstraintLayout layoutAction, VectorCompatTextView textAction1, TextView fontSizeLabel,
      TextView textAction2, TextView textAction3, VectorCompatTextView personalSettingLabel,
      TextView userName, ViewStubProxy guideStub, MultiWaveHeader waveHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider5 = divider5;
    this.frameAction1 = frameAction1;
    this.frameAction2 = frameAction2;
    this.frameAction3 = frameAction3;
    this.userHead = userHead;
    this.userHeadBg = userHeadBg;
    this.layoutAction = layoutAction;
    this.textAction1 = textAction1;
    this.fontSizeLabel = fontSizeLabel;
    this.textAction2 = textAction2;
    this.textAction3 = textAction3;
    this.personalSettingLabel = personalSettingLabel;
    this.userName = userName;
    this.guideStub = guideStub;
    this.waveHeader = waveHeader;
  }

  @Nullable
  public MineViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  /**
   * Implementations store the model, register for its changes and request a rebind; see the
   * subclass for the dirty bit this sets.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return (MineFragmentBinding)DataBindingUtil.<MineFragmentBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no parent layout parameters.
    return (MineFragmentBinding)DataBindingUtil.<MineFragmentBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.fragment_mine, null, false, bindingComponent);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_mine; the cast relies on the view coming from
    // that layout.
    return (MineFragmentBinding)bind(bindingComponent, view, cn.com.zenvoto.zhenhaolife.R.layout.fragment_mine);
  }
}
