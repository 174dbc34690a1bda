/*
 * Declares the typed view holder for the voice search layout. It exposes the toolbar and a
 * bindable VoiceSearchViewModel whose setter the concrete subclass implements. Instances come from
 * the static inflate overloads, which load activity_voice_search through DataBindingUtil, or from
 * bind on a view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.news.VoiceSearchViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class ActivityVoiceSearchBinding extends ViewDataBinding {
  @NonNull
  public final UniformToolbar toolbar;

  /**
   * Read through getViewModel; it stays null until a model is set.
   */
  @androidx.databinding.Bindable
  protected VoiceSearchViewModel viewModel;

  /**
   * _localFieldCount sets how many observable slots the superclass allocates; the concrete
   * subclass passes 1.
   */
  protected ActivityVoiceSearchBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UniformToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @Nullable
  public VoiceSearchViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable VoiceSearchViewModel viewModel);

  @NonNull
  public static ActivityVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // With attachToParent true, the root is added to parent during inflation.
    return androidx.databinding.DataBindingUtil.<ActivityVoiceSearchBinding>inflate(inflater, R.layout.activity_voice_search, parent, attachToParent, _bindingComponent);
  }

  @Nullable
  public static ActivityVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // Inflates with no parent and leaves the root detached; the caller places the root view.
    return (ActivityVoiceSearchBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_voice_search, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityVoiceSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceSearchBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // The view must come from activity_voice_search; the layout id is passed so the lookup can
    // match it.
    return (ActivityVoiceSearchBinding)bind(_bindingComponent, view, R.layout.activity_voice_search);
  }
}
