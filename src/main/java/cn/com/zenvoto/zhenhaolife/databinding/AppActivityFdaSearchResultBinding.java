/*
 * Declares the views of the FDA search result screen: a ConstraintLayout, a toolbar, eight
 * separators, eight BothEndAlignTextView fields and TextViews named tvCheckResult, tvPublisher,
 * tvBelowStandard, tvIndustry, tvName, tvDate, tvPublishDate and tvStandard. The single binding
 * variable is an FDAResultEntity. Its setter is abstract and is implemented by the concrete
 * subclass that DataBindingUtil returns from the static inflateLayout and bindLayout overloads.
 * Callers inflate, keep the returned binding and then pass the entity in; getResultEntity returns
 * null before that.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.BothEndAlignTextView;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class AppActivityFdaSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The separators are typed as plain View, so only View methods such as visibility or layout
   * changes are available through them.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  @NonNull
  public final View separator8;

  @NonNull
  public final UniformToolbar toolbar;

  /**
   * The alignedText fields are typed as BothEndAlignTextView while the tv fields are plain
   * TextView, so code needing that class's own methods must go through the alignedText fields.
   */
  @NonNull
  public final BothEndAlignTextView alignedText1;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final BothEndAlignTextView alignedText2;

  @NonNull
  public final TextView tvBelowStandard;

  @NonNull
  public final BothEndAlignTextView alignedText3;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final BothEndAlignTextView alignedText4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BothEndAlignTextView alignedText5;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BothEndAlignTextView alignedText6;

  @NonNull
  public final BothEndAlignTextView alignedText7;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final BothEndAlignTextView alignedText8;

  @Bindable
  protected FDAResultEntity mResultEntity;

  /**
   * Arguments must follow this exact order, which does not alternate evenly. For example,
   * alignedText1 then tvCheckResult and tvPublisher, and alignedText7 before tvPublishDate but alignedText8
   * after tvStandard. A swap of same-typed views compiles but binds the wrong view.
   */
  protected AppActivityFdaSearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View separator1, View separator2,
      View separator3, View separator4, View separator5, View separator6, View separator7,
      View separator8, UniformToolbar toolbar, BothEndAlignTextView alignedText1, TextView tvCheckResult,
      TextView tvPublisher, BothEndAlignTextView alignedText2, TextView tvBelowStandard,
      BothEndAlignTextView alignedText3, TextView tvIndustry, BothEndAlignTextView alignedText4,
      TextView tvName, BothEndAlignTextView alignedText5, TextView tvDate,
      BothEndAlignTextView alignedText6, BothEndAlignTextView alignedText7, TextView tvPublishDate,
      TextView tvStandard, BothEndAlignTextView alignedText8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.toolbar = toolbar;
    this.alignedText1 = alignedText1;
    this.tvCheckResult = tvCheckResult;
    this.tvPublisher = tvPublisher;
    this.alignedText2 = alignedText2;
    this.tvBelowStandard = tvBelowStandard;
    this.alignedText3 = alignedText3;
    this.tvIndustry = tvIndustry;
    this.alignedText4 = alignedText4;
    this.tvName = tvName;
    this.alignedText5 = alignedText5;
    this.tvDate = tvDate;
    this.alignedText6 = alignedText6;
    this.alignedText7 = alignedText7;
    this.tvPublishDate = tvPublishDate;
    this.tvStandard = tvStandard;
    this.alignedText8 = alignedText8;
  }

  /**
   * Nothing in the static factories supplies an entity, so callers must call this after inflating
   * or binding.
   */
  public abstract void setResultEntity(@Nullable FDAResultEntity resultEntity);

  /**
   * Returns whatever was last passed to setResultEntity, which may be null.
   */
  @Nullable
  public FDAResultEntity getResultEntity() {
    return mResultEntity;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   * The default component may be null if none was registered.
   */
  @NonNull
  public static AppActivityFdaSearchResultBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating overload ends at DataBindingUtil.inflate with the
   * app_activity_fda_search_result layout id, which returns the concrete subclass typed as this
   * class.
   */
  @NonNull
  public static AppActivityFdaSearchResultBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppActivityFdaSearchResultBinding>inflate(inflater, R.layout.app_activity_fda_search_result, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so parent layout parameters are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static AppActivityFdaSearchResultBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityFdaSearchResultBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppActivityFdaSearchResultBinding>inflate(inflater, R.layout.app_activity_fda_search_result, null, false, component);
  }

  public static AppActivityFdaSearchResultBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityFdaSearchResultBinding bindLayout(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (AppActivityFdaSearchResultBinding)bind(component, view, R.layout.app_activity_fda_search_result);
  }
}
