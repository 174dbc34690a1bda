/*
 * Declares the view fields of the FDA search screen layout. These are product and industry text
 * inputs with microphone icons and labels, a product name text, a submit button, and a voice input
 * panel holding a wave line view and a voice button. It also holds the FDASearchViewModel binding
 * variable, whose setter is abstract so the concrete subclass can mark bindings dirty when the
 * model changes. Static inflateLayout and bindLayout overloads pass the layout id to
 * DataBindingUtil or ViewDataBinding.bind, which create that subclass and return it as this type.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.search.fda.FDASearchViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.VoiceInputButton;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.wlv.WaveLineView;

public abstract class AppActivityFdaSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final VoiceInputButton voiceInputButton;

  @NonNull
  public final ConstraintLayout clVoiceInput;

  @NonNull
  public final EditText productNameInput;

  @NonNull
  public final EditText industryNameInput;

  @NonNull
  public final View fakeToolbar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView industryMicrophoneIcon;

  @NonNull
  public final ImageView productMicrophoneIcon;

  @NonNull
  public final TextView industryLabel;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final WaveLineView voiceWaveLine;

  @Bindable
  protected FDASearchViewModel mViewModel;

  /**
   * Parameter order matters: productNameInput comes before industryNameInput, and several
   * neighbours share a type (two EditTexts, three ImageViews, three TextViews), so a swap compiles
   * yet wires the wrong view.
   */
  protected AppActivityFdaSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, VoiceInputButton voiceInputButton, ConstraintLayout clVoiceInput,
      EditText productNameInput, EditText industryNameInput, View fakeToolbar, ImageView backIcon,
      ImageView industryMicrophoneIcon, ImageView productMicrophoneIcon, TextView industryLabel,
      TextView productNameLabel, TextView productNameText, WaveLineView voiceWaveLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.voiceInputButton = voiceInputButton;
    this.clVoiceInput = clVoiceInput;
    this.productNameInput = productNameInput;
    this.industryNameInput = industryNameInput;
    this.fakeToolbar = fakeToolbar;
    this.backIcon = backIcon;
    this.industryMicrophoneIcon = industryMicrophoneIcon;
    this.productMicrophoneIcon = productMicrophoneIcon;
    this.industryLabel = industryLabel;
    this.productNameLabel = productNameLabel;
    this.productNameText = productNameText;
    this.voiceWaveLine = voiceWaveLine;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null makes the next pass read
   * null for every field and set the three bound text views to empty.
   */
  public abstract void setViewModel(@Nullable FDASearchViewModel viewModel);

  @Nullable
  public FDASearchViewModel getViewModel() {
    // Returns the last value given to setViewModel, without reading anything from the views.
    return mViewModel;
  }

  /**
   * With attachToRoot false the caller must add the result's root view; root only supplies layout
   * parameters.
   */
  @NonNull
  public static AppActivityFdaSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating overload ends at DataBindingUtil.inflate with the app_activity_fda_search
   * layout id.
   */
  @NonNull
  public static AppActivityFdaSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppActivityFdaSearchBinding>inflate(inflater, R.layout.app_activity_fda_search, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the inflated root gets no parent-specific layout parameters until it is
   * added.
   */
  @NonNull
  public static AppActivityFdaSearchBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityFdaSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppActivityFdaSearchBinding>inflate(inflater, R.layout.app_activity_fda_search, null, false, component);
  }

  /**
   * Expects the root view of an already inflated app_activity_fda_search layout rather than
   * inflating one.
   */
  public static AppActivityFdaSearchBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityFdaSearchBinding bindLayout(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AppActivityFdaSearchBinding)bind(component, view, R.layout.app_activity_fda_search);
  }
}
