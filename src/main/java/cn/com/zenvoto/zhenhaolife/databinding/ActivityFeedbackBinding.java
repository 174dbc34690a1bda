/*
 * Describes the feedback screen layout, `R.layout.activity_feedback`. It exposes ten views,
 * including two edit fields, an image list, two images, a submit button and a counter text. It
 * also holds a bindable FeedbackViewModel. The getter reads the field directly, while the setter
 * is abstract, so a subclass decides how a new model is registered and rebound. The static inflate
 * and bind factories resolve the binding through the layout id and cast it to this type.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.mine.FeedbackViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final UniformToolbar toolbar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * Only the subclass's setter writes this field; reading it through the getter never triggers a
   * rebind.
   */
  @Bindable
  protected FeedbackViewModel feedbackViewModel;

  /**
   * The subclass supplies each view from its mapped bindings array, and localFieldCount sizes the
   * parent's observer table.
   */
  protected ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, EditText contentEdit, EditText contactEdit,
      RecyclerView imageRecyclerView, ImageView firstImage, ImageView secondImage,
      Button submitButton, UniformToolbar toolbar, TextView countText, TextView hintText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.contentEdit = contentEdit;
    this.contactEdit = contactEdit;
    this.imageRecyclerView = imageRecyclerView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.countText = countText;
    this.hintText = hintText;
  }

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return feedbackViewModel;
  }

  /**
   * Implementations must store the model and mark bindings dirty, or the views keep showing the
   * old model's values.
   */
  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only because this layout id resolves to a subclass of this type.
    return (ActivityFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so layout params from a parent are not applied and the
    // caller must attach the root.
    return (ActivityFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The given view must be the root of an inflated activity_feedback layout.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }
}
