/*
 * Gives typed access to the views of the fragment_news_list_container layout: a status bar spacer
 * view, the top tab container, a title image, a sliding tab strip, a ViewPager and a stub for a
 * no-network view. The layout binds no variables, so the class only holds views and provides the
 * usual static factories. The factories without a DataBindingComponent pass DataBindingUtil's
 * default component and end in DataBindingUtil.inflate or ViewDataBinding.bind with this layout's
 * id. The concrete class returned is the one DataBindingUtil picks for the layout.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.ui.widget.SlidingTabLayout;

public abstract class NewsListContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ViewPager newsListViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView title;

  /**
   * Proxy for the no-network ViewStub; the stub stays uninflated, with no view or binding, until
   * something inflates it.
   */
  @NonNull
  public final ViewStubProxy viewStubNoNetwork;

  /**
   * The subclass constructor must pass views in this parameter order, matching its casts.
   */
  protected NewsListContainerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View fakeStatusBar,
      ViewPager newsListViewPager, SlidingTabLayout tabLayout, ImageView title,
      ViewStubProxy viewStubNoNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.newsListViewPager = newsListViewPager;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewStubNoNetwork = viewStubNoNetwork;
  }

  @NonNull
  public static NewsListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view.
    return (NewsListContainerBinding)DataBindingUtil.<NewsListContainerBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.fragment_news_list_container, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewsListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return (NewsListContainerBinding)DataBindingUtil.<NewsListContainerBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.fragment_news_list_container, null, false, bindingComponent);
  }

  @NonNull
  public static NewsListContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListContainerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id matching.
    return (NewsListContainerBinding)bind(bindingComponent, view, cn.com.zenvoto.zhenhaolife.R.layout.fragment_news_list_container);
  }
}
