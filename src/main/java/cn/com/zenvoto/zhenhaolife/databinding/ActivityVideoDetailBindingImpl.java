/*
 * Binds the video detail screen to a VideoDetailViewModel. Setting the model, or any of the
 * observable fields it reads, registers a listener under a local field slot. Each change then ORs
 * one bit into dirtyFlags and schedules a rebind. executeBindings later takes the accumulated bits
 * and recomputes only the view groups whose mask they hit. The comment input is two-way: model
 * text is pushed into the EditText, and edits flow back through an inverse listener into
 * commentContent. Click handlers are small reusable objects that forward to the model, and the
 * included load-more binding is invalidated, checked and executed together with this one.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.ResponseEditTextFocusChangeConstraintLayout;
import cn.com.zenvoto.zhenhaolife.ui.widget.SelfVideoPlayer;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eighteen slots in all; slot 2, the comment bar, includes layout_comment_load_more, and that
    // layout's binding lands in slot 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(2, new String[] {"layout_comment_load_more"},
        new int[] {10}, new int[] {R.layout.layout_comment_load_more});
    // Views found by id take slots 11 to 17; slots 0 to 9 hold the root and the tagged views that
    // carry expressions, and slot 10 holds the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fake_status_bar, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.player, 13);
    sViewsWithIds.put(R.id.divider, 14);
    sViewsWithIds.put(R.id.main_scrollview, 15);
    sViewsWithIds.put(R.id.recommend_list_recycle, 16);
    sViewsWithIds.put(R.id.lb_collect, 17);
  }

  @NonNull
  private final ResponseEditTextFocusChangeConstraintLayout rootLayout;

  // listeners
  private SubmitCommentClickListener submitCommentListener;
  /**
   * Created lazily in executeBindings and then reused across passes; only the model each one
   * points to changes.
   */
  private CommentClickListener commentListener;
  private ShareClickListener shareListener;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener commentInputChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentContent.get()
            //         is viewModel.commentContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            // viewModel.commentContent
            androidx.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VideoDetailViewModel viewModel = ActivityVideoDetailBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCommentContent = viewModel.commentContent;

                boolean viewModelCommentContentJavaLangObjectNull = false;


                viewModelCommentContentJavaLangObjectNull = (viewModelCommentContent) != (null);
                if (viewModelCommentContentJavaLangObjectNull) {




                    viewModelCommentContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with the initial-binding
   * bit 0x40.
   */
  private long dirtyFlags = -1;
  public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local field slots, 0 to 5, match the cases in onFieldChange; each cast below takes the
    // slot that mapBindings filled for that view.
    super(bindingComponent, root, 6
        , (TextView) bindings[8]
        , (LinearLayout) bindings[5]
        , (View) bindings[14]
        , (EditText) bindings[6]
        , (View) bindings[11]
        , (LayoutCommentLoadMoreBinding) bindings[10]
        , (LikeButton) bindings[17]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[15]
        , (SelfVideoPlayer) bindings[13]
        , (View) bindings[3]
        , (RecyclerView) bindings[16]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (UniformToolbar) bindings[12]
        , (TextView) bindings[9]
        );
    // Clears the marker tags that mapBindings used to find these tagged views.
    this.commentButton.setTag(null);
    this.commentContainer.setTag(null);
    this.commentInput.setTag(null);
    this.commentBar.setTag(null);
    this.rootLayout = (ResponseEditTextFocusChangeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.commentDivider.setTag(null);
    this.commentList.setTag(null);
    this.submitButton.setTag(null);
    this.titleText.setTag(null);
    this.shareButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x40 alone is enough: every group mask checked in executeBindings includes 0x40,
        // so all values are recomputed and the text watcher is attached.
        dirtyFlags = 0x40L;
    }
    // The included binding is invalidated as well, so it rebinds when executeBindingsOn runs at
    // the end of this pass.
    layoutCommentLoadMore.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending work for this binding.
    if (layoutCommentLoadMore.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the viewModel; any other id is rejected with false.
    if (1 == variableId) {
      setViewModel((VideoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoDetailViewModel viewModel) {
    // Slot 5 observes the model itself and replaces any earlier registration; a whole-object
    // change then sets 0x20 through onChangeViewModel.
    updateRegistration(5, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x20 reruns every group that reads the model, refreshing all values and click listeners.
        dirtyFlags |= 0x20L;
    }
    // Tells observers of this binding that property 1, the viewModel, changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included layout observes with the same lifecycle.
    layoutCommentLoadMore.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each handler sets the bit of the
    // same index: slot n sets 1 << n, so slot 3 sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCommentStatus((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelFetchFrom((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeLayoutCommentLoadMore((LayoutCommentLoadMoreBinding) object, fieldId);
      case 3 :
        return onChangeViewModelCommentContent((androidx.databinding.ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelOpenComment((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModel((VideoDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCommentStatus(ObservableBoolean ViewModelCommentStatus, int fieldId) {
    // fieldId 0 is the whole-object change id that ObservableBoolean and ObservableField send; any
    // other id is ignored and returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFetchFrom(androidx.databinding.ObservableField<String> ViewModelFetchFrom, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCommentLoadMore(LayoutCommentLoadMoreBinding LayoutCommentLoadMore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCommentContent(androidx.databinding.ObservableField<String> ViewModelCommentContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOpenComment(ObservableBoolean ViewModelOpenComment, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(VideoDetailViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Read once, so every group below sees the same model.
    VideoDetailViewModel viewModel = this.viewModel;
    int viewModelUserVisibleHint = 0;
    int index1 = 0;
    int index2 = 0;
    boolean viewModelCommentStatusGet = false;
    java.lang.String viewModelFetchFromGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFetchFrom = null;
    ObservableBoolean viewModelOpenComment = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCommentContent1 = null;
    boolean viewModelOpenComment1 = false;
    ObservableBoolean viewModelCommentStatus = null;
    java.lang.String viewModelCommentContentJavaLangString = null;
    SubmitCommentClickListener submitCommentControllerViewModelSubmitCommentAndroidViewViewOnClickListener = null;
    CommentClickListener commentControllerViewModelDoCommentAndroidViewViewOnClickListener = null;
    ShareClickListener shareControllerViewModelShowShareDialogAndroidViewViewOnClickListener = null;

    // 0x7b is the union of the five group masks below; when none of those bits is set, no model
    // value is read.
    if ((dirtyFlags & 0x7bL) != 0) {



        // Recomputed when commentStatus, the model or the initial bit changed. For example,
        // commentStatus true gives index1 GONE and index2 VISIBLE, so the comment and share
        // buttons hide and the submit button shows; false or a null model gives the opposite.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentStatus
                    viewModelCommentStatus = viewModel.commentStatus;
                }
                // Registering even when the value is null drops any listener on a previous
                // commentStatus object.
                updateRegistration(0, viewModelCommentStatus);


                if (viewModelCommentStatus != null) {
                    // read viewModel.commentStatus.get()
                    viewModelCommentStatusGet = viewModelCommentStatus.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelCommentStatusGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.commentStatus.get() ? View.GONE : View.VISIBLE
                index1 = ((viewModelCommentStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.commentStatus.get() ? View.VISIBLE : View.GONE
                index2 = ((viewModelCommentStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title text follows fetchFrom; a null model or field leaves the string null.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fetchFrom
                    viewModelFetchFrom = viewModel.fetchFrom;
                }
                updateRegistration(1, viewModelFetchFrom);


                if (viewModelFetchFrom != null) {
                    // read viewModel.fetchFrom.get()
                    viewModelFetchFromGet = viewModelFetchFrom.get();
                }
        }
        // openComment true gives VISIBLE, while false or a missing field gives GONE; the result is
        // applied later to the whole comment area.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.openComment
                    viewModelOpenComment = viewModel.openComment;
                }
                updateRegistration(4, viewModelOpenComment);


                if (viewModelOpenComment != null) {
                    // read viewModel.openComment.get()
                    viewModelOpenComment1 = viewModelOpenComment.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelOpenComment1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.openComment.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelUserVisibleHint = ((viewModelOpenComment1) ? ((int) (android.view.View.VISIBLE)) : ((int) (android.view.View.GONE)));
        }
        // Only the model bit and the initial bit matter here; with a null model the three locals
        // stay null, so the buttons' click listeners are cleared below.
        if ((dirtyFlags & 0x60L) != 0) {

                if(viewModel != null) {
                    // read viewModel::submitComment
                    if (submitCommentListener == null) {
                        submitCommentListener = new SubmitCommentClickListener();
                    }
                    // setValue points the reused listener at the current model and returns it, or
                    // returns null when the model is null.
                    submitCommentControllerViewModelSubmitCommentAndroidViewViewOnClickListener = submitCommentListener.setValue(viewModel);
                    // read viewModel::doComment
                    if (commentListener == null) {
                        commentListener = new CommentClickListener();
                    }
                    commentControllerViewModelDoCommentAndroidViewViewOnClickListener = commentListener.setValue(viewModel);
                    // read viewModel::showShareDialog
                    if (shareListener == null) {
                        shareListener = new ShareClickListener();
                    }
                    shareControllerViewModelShowShareDialogAndroidViewViewOnClickListener = shareListener.setValue(viewModel);
                }
        }
        // Comment text for the input, registered under slot 3, which is the same field the inverse
        // listener writes.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentContent
                    viewModelCommentContent1 = viewModel.commentContent;
                }
                updateRegistration(3, viewModelCommentContent1);


                if (viewModelCommentContent1 != null) {
                    // read viewModel.commentContent.get()
                    viewModelCommentContentJavaLangString = viewModelCommentContent1.get();
                }
        }
    }
    // Each write is skipped unless its group mask was hit, so views that were not touched keep
    // their state.
    if ((dirtyFlags & 0x61L) != 0) {

        this.commentButton.setVisibility(index1);
        this.submitButton.setVisibility(index2);
        this.shareButton.setVisibility(index1);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        this.commentButton.setOnClickListener(commentControllerViewModelDoCommentAndroidViewViewOnClickListener);
        this.submitButton.setOnClickListener(submitCommentControllerViewModelSubmitCommentAndroidViewViewOnClickListener);
        this.shareButton.setOnClickListener(shareControllerViewModelShowShareDialogAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.commentContainer.setVisibility(viewModelUserVisibleHint);
        // The included layout is hidden through its root view, because the field holds a binding
        // rather than a view.
        this.layoutCommentLoadMore.getRoot().setVisibility(viewModelUserVisibleHint);
        this.commentDivider.setVisibility(viewModelUserVisibleHint);
        this.commentList.setVisibility(viewModelUserVisibleHint);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // Pushes the model text into the input; the adapter ignores a string equal to the current
        // text, so the echo from the inverse listener does not reset the cursor or loop.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, viewModelCommentContentJavaLangString);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // Attached only on the initial pass, since only invalidateAll sets 0x40; the watcher then
        // stays in place and calls commentInputChanged on each text change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInputChanged);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFetchFromGet);
    }
    // Runs the included binding's pending work after this binding's views are set.
    executeBindingsOn(this.layoutCommentLoadMore);
}
    // Listener Stub Implementations
    public static class SubmitCommentClickListener implements View.OnClickListener{
        private VideoDetailViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public SubmitCommentClickListener setValue(VideoDetailViewModel value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model stored by the last setValue.
            this.value.submitComment(arg0);
        }
    }
    public static class CommentClickListener implements View.OnClickListener{
        private VideoDetailViewModel value;
        public CommentClickListener setValue(VideoDetailViewModel value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern, forwarding the click to doComment.
            this.value.doComment(arg0);
        }
    }
    public static class ShareClickListener implements View.OnClickListener{
        private VideoDetailViewModel value;
        public ShareClickListener setValue(VideoDetailViewModel value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern, forwarding the click to showShareDialog.
            this.value.showShareDialog(arg0);
        }
    }
    /** flag mapping
        flag 0 (0x1L): viewModel.commentStatus
        flag 1 (0x2L): viewModel.fetchFrom
        flag 2 (0x4L): layoutCommentLoadMore
        flag 3 (0x8L): viewModel.commentContent
        flag 4 (0x10L): viewModel.openComment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
