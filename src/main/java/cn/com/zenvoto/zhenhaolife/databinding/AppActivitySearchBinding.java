/*
 * Holds typed references to the views of the search layout and to the SearchViewModel they bind
 * to. The views are the voice search button and wave line, the search field with its icons and
 * frame, and the history and content areas. The static inflate and bind methods create or attach
 * an instance through DataBindingUtil with R.layout.app_activity_search and cast it to this type.
 * A concrete subclass supplies setViewModel.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.search.SearchViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.VoiceSearchButton;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.wlv.WaveLineView;

public abstract class AppActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final VoiceSearchButton btnVoiceSearch;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final WaveLineView voiceWaveLine;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Stores views already found in the inflated hierarchy. _localFieldCount is the number of
   * observables the subclass may register for change tracking.
   */
  protected AppActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      VoiceSearchButton btnVoiceSearch, EditText searchEditText, FrameLayout searchFrame,
      ImageView searchIcon, ImageView clearIcon, ImageView backIcon, ImageView voiceIcon,
      LinearLayout historyLayout, ConstraintLayout contentLayout, TextView cancelText,
      TextView hintText, WaveLineView voiceWaveLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVoiceSearch = btnVoiceSearch;
    this.searchEditText = searchEditText;
    this.searchFrame = searchFrame;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.voiceIcon = voiceIcon;
    this.historyLayout = historyLayout;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.hintText = hintText;
    this.voiceWaveLine = voiceWaveLine;
  }

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and when the views
   * refresh. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AppActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not attached
   * to any view.
   */
  @NonNull
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AppActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_search, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static AppActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to come from app_activity_search.
   */
  public static AppActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AppActivitySearchBinding)bind(component, view, R.layout.app_activity_search);
  }
}
