/*
 * Abstract binding for the app_item_my_download layout: it holds final references to a download
 * row's views and to the bound DownloadInfoEntity. The views are two dividers, cover and status
 * images, a progress bar, and name, size, speed and status texts. Static inflate overloads create
 * the layout through DataBindingUtil, optionally attached to a parent and with a given or default
 * DataBindingComponent. The bind overloads wrap an existing view of that layout. setDownloadInfo
 * is left abstract for the generated implementation.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity;

public abstract class AppItemMyDownloadBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView statusText;

  /**
   * Returned by getDownloadInfo; null until the subclass setter stores a value.
   */
  @Bindable
  protected DownloadInfoEntity mDownloadInfo;

  /**
   * The subclass passes each view from its slot in the mapped layout; _localFieldCount is the
   * number of observables it registers.
   */
  protected AppItemMyDownloadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, ImageView coverImage, ImageView statusIcon,
      ProgressBar progressBar, TextView nameText, TextView sizeText, TextView speedText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.coverImage = coverImage;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.speedText = speedText;
    this.statusText = statusText;
  }

  /**
   * The implementation is expected to store the value in mDownloadInfo and schedule a rebind so
   * the views follow it.
   */
  public abstract void setDownloadInfo(@Nullable DownloadInfoEntity downloadInfo);

  @Nullable
  public DownloadInfoEntity getDownloadInfo() {
    return mDownloadInfo;
  }

  @NonNull
  public static AppItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil building the binding class registered for
    // app_item_my_download; with attachToRoot true, the row is added to root.
    return (AppItemMyDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_my_download, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent and unattached, so the caller must add the returned root view.
    return (AppItemMyDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_my_download, null, false, component);
  }

  public static AppItemMyDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemMyDownloadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind for this layout id on a view inflated from
    // app_item_my_download.
    return (AppItemMyDownloadBinding)bind(component, view, R.layout.app_item_my_download);
  }
}
