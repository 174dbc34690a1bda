/*
 * Declares the typed view handles for the channel-detail header and the static ways to obtain
 * them. The inflate overloads hand the layout id to DataBindingUtil, which builds the concrete
 * subclass and returns it as this type. bind does the same for a view tree that already exists.
 * Overloads without a component argument use the library's default component.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Base binding for app_header_channel_detail. It holds the channel description and its column grid.
 */
public abstract class AppHeaderChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvDetailBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView columnGrid;

  /**
   * Only the generated subclass calls this, passing the three views it found in the layout. The
   * fields are final, so they cannot be swapped afterwards.
   */
  protected AppHeaderChannelDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDesc,
      android.widget.TextView tvDetailBtn,
      androidx.recyclerview.widget.RecyclerView columnGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvDetailBtn = tvDetailBtn;
    this.columnGrid = columnGrid;
  }

  @NonNull
  public static AppHeaderChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is also added to root; with false, root only
    // supplies layout params, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppHeaderChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppHeaderChannelDetailBinding>inflate(inflater, R.layout.app_header_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AppHeaderChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppHeaderChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return DataBindingUtil.<AppHeaderChannelDetailBinding>inflate(inflater, R.layout.app_header_channel_detail, null, false, component);
  }

  public static AppHeaderChannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppHeaderChannelDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an app_header_channel_detail tree, because the generic bind
    // looks up the binding class by this layout id.
    return (AppHeaderChannelDetailBinding) bind(component, view, R.layout.app_header_channel_detail);
  }
}
