/*
 * Binds the news-detail screen's view model to its views: observable fields of NewDetailViewModel
 * become text, visibility, icons and click handlers on the article, listen-bar and comment views.
 * Each observable, and the view model itself, is registered under a local id from 0 to 13, and a
 * change reported for that id sets the matching bit in mDirtyFlags. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views that depend on them. The comment
 * box also works in the other direction: edits in the EditText are copied back into the view
 * model's comment text through an inverse listener. The three included layouts and the error
 * stub's binding are rebound after this binding's own views.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.ResponseEditTextFocusChangeConstraintLayout;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

/**
 * Binding class for the news-detail layout; the views it exposes are passed to the superclass in
 * one fixed slot order, and all view updates go through the dirty-flag scheme defined below.
 */
public class NewDetailBinding extends ActivityNewDetailBinding  {

    /**
     * Describes the included layouts: which slot of the bindings array holds each include's root,
     * and which parent slot it sits under.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots in the bindings array, for views that are located by id rather than
     * by a binding tag.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // The bindings array has 36 slots (0 to 35), and every index used in the constructor and
        // in VIEW_IDS must stay below that size.
        INCLUDES = new ViewDataBinding.IncludedLayouts(36);
        // Slot 1, a LinearLayout, contains two includes: the share block in slot 21 and the
        // comment load-more layout in slot 22.
        INCLUDES.setIncludes(1, new String[] {"layout_share_block", "layout_comment_load_more"},
                new int[] {21, 22},
                new int[] {R.layout.layout_share_block, R.layout.layout_comment_load_more});
        // The root view in slot 0 contains the reload-view include in slot 23.
        INCLUDES.setIncludes(0, new String[] {"layout_reload_view"},
                new int[] {23},
                new int[] {R.layout.layout_reload_view});
        // Slots 20 and 24 to 35 are filled by id lookup; slot 35 is a ViewStub that the
        // constructor wraps in a ViewStubProxy.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.loading_view, 20);
        VIEW_IDS.put(R.id.fake_status_bar, 24);
        VIEW_IDS.put(R.id.toolbar, 25);
        VIEW_IDS.put(R.id.ll_listen_button, 26);
        VIEW_IDS.put(R.id.iv_headphone, 27);
        VIEW_IDS.put(R.id.main_scrollview, 28);
        VIEW_IDS.put(R.id.webview_container, 29);
        VIEW_IDS.put(R.id.tag_recyclerview, 30);
        VIEW_IDS.put(R.id.recommend_divider, 31);
        VIEW_IDS.put(R.id.recommend_list_recycle, 32);
        VIEW_IDS.put(R.id.cl_listen_control_pane, 33);
        VIEW_IDS.put(R.id.lb_collect, 34);
        VIEW_IDS.put(R.id.vs_guide, 35);
    }
    // listeners
    private ChangeListenStatusListener mViewModelChangeListenStatusListener;
    /**
     * One cached click listener per view-model action. Each is created on first use and then
     * re-pointed at the current view model, so a rebind does not allocate new listeners.
     */
    private ToCommentModuleListener mViewModelToCommentModuleListener;
    private StopListenListener mViewModelStopListenListener;
    private ShowVoiceMenuListener mViewModelShowVoiceMenuListener;
    private SubmitCommentListener mViewModelSubmitCommentListener;
    private DoCommentListener mViewModelDoCommentListener;
    private ShowShareDialogListener mViewModelShowShareDialogListener;
    // writes the edited comment text back into the view model
    private InverseBindingListener commentInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the comment EditText's text changes and stores the new text in
        // viewModel.commentContent. When there is no view model, or its commentContent field is
        // null, the edit stays only in the view.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(commentInput);
            NewDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCommentContent = viewModel.commentContent;
                if (viewModelCommentContent != null) {
                    viewModelCommentContent.set(text);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ResponseEditTextFocusChangeConstraintLayout mboundView0;
    /**
     * Views that have no id and are kept only by their slot index: the root (0), four TextViews (3
     * to 6) and two plain Views (7, 9).
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView9;

    /**
     * Public entry point: mapBindings walks the inflated tree from root and fills a 36-slot array,
     * using binding tags, the INCLUDES table and the VIEW_IDS table.
     */
    public NewDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, INCLUDES, VIEW_IDS));
    }
    /**
     * Hands each slot to the superclass with a cast matching the layout's view type. The value 14
     * is the number of local observable ids this binding registers (0 to 13).
     */
    private NewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
                , (ImageView) bindings[19]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ConstraintLayout) bindings[33]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[11]
                , (View) bindings[8]
                , (EditText) bindings[12]
                , (View) bindings[24]
                , (ImageView) bindings[27]
                , (LayoutCommentLoadMoreBinding) bindings[22]
                , (ShareBlockBinding) bindings[21]
                , (LikeButton) bindings[34]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[1]
                , (View) bindings[20]
                , (NestedScrollView) bindings[28]
                , (View) bindings[31]
                , (RecyclerView) bindings[32]
                , (ReloadViewBinding) bindings[23]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[30]
                , (TextView) bindings[2]
                , (UniformToolbar) bindings[25]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , new ViewStubProxy((ViewStub) bindings[35])
                , (FrameLayout) bindings[29]
        );
        // Binding tags were only needed by mapBindings to find these views. Clearing them frees
        // the view tag for other uses once the views are held in fields.
        this.stopListenIcon.setTag(null);
        this.listenControlIcon.setTag(null);
        this.voiceMenuIcon.setTag(null);
        this.commentButton.setTag(null);
        this.commentLayout.setTag(null);
        this.divider.setTag(null);
        this.commentInput.setTag(null);
        this.sourceLayout.setTag(null);
        this.mboundView0 = (ResponseEditTextFocusChangeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.commentRecycler.setTag(null);
        this.submitCommentText.setTag(null);
        this.timeText.setTag(null);
        this.shareText.setTag(null);
        this.playingTitleText.setTag(null);
        // Lets a binding inflated later from the error stub be linked to this parent binding.
        this.errorStub.setContainingBinding(this);
        // Attaches this binding to the root view and then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending flags with bit 0x4000 alone. Every mask tested in executeBindings
     * includes this bit, so the next pass recomputes every value. The inverse text watcher is also
     * installed only when this bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        // Includes keep their own dirty state, so each one is invalidated separately before the
        // rebind request.
        bottomBarInclude.invalidateAll();
        commentListInclude.invalidateAll();
        loadMoreInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first, then each include in turn, returning true at the first
     * one with work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBarInclude.hasPendingBindings()) {
            return true;
        }
        if (commentListInclude.hasPendingBindings()) {
            return true;
        }
        if (loadMoreInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 is the only variable this binding accepts; any other id is left unset and returns false
     * so the caller can see it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model under local id 13, which replaces any registration for the old
     * one. It then stores it and sets bit 0x2000, which is part of every value mask in
     * executeBindings, so the next pass re-reads every field from the new object.
     */
    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel viewModel) {
        updateRegistration(13, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Reports the variable change to any observers of this binding before a rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to each include so their LiveData-based bindings, if any,
     * follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBarInclude.setLifecycleOwner(lifecycleOwner);
        commentListInclude.setLifecycleOwner(lifecycleOwner);
        loadMoreInclude.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsInCommentBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCommentStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFetchFrom((ObservableField<String>) object, fieldId);
            case 3 :
                // Ids 3, 7 and 9 belong to the included bindings. Their bits (0x8, 0x80, 0x200)
                // fall outside the value mask 0x7d77, so they request a pass without recomputing
                // any value of this binding.
                return onChangeCommentLoadMore((LayoutCommentLoadMoreBinding) object, fieldId);
            case 4 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCommentNumber((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeReloadView((ReloadViewBinding) object, fieldId);
            case 8 :
                return onChangeCommentContent((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeShareBlock((ShareBlockBinding) object, fieldId);
            case 10 :
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeEditor((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeOpenComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModel((cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 to bit 0x1. Only notifications with field id 0 count as a change, so a notification
     * carrying any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeIsInCommentBlock(androidx.databinding.ObservableBoolean ViewModelIsInCommentBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 to bit 0x2; drives the visibility of the comment button, submit text and share text.
     */
    private boolean onChangeCommentStatus(androidx.databinding.ObservableBoolean ViewModelCommentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 to bit 0x4; drives mboundView5's text.
     */
    private boolean onChangeFetchFrom(ObservableField<String> ViewModelFetchFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 to bit 0x8; a change in the load-more include.
     */
    private boolean onChangeCommentLoadMore(LayoutCommentLoadMoreBinding CommentLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 to bit 0x10; drives timeText and the playing-title text.
     */
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 to bit 0x20; drives mboundView4's text.
     */
    private boolean onChangeCommentNumber(ObservableField<String> ViewModelCommentNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 to bit 0x40; switches the play/pause drawable.
     */
    private boolean onChangePlaying(androidx.databinding.ObservableBoolean ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 to bit 0x80; a change in the reload-view include.
     */
    private boolean onChangeReloadView(ReloadViewBinding ReloadView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 to bit 0x100; pushes commentContent into the comment EditText.
     */
    private boolean onChangeCommentContent(ObservableField<String> ViewModelCommentContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 to bit 0x200; a change in the share-block include.
     */
    private boolean onChangeShareBlock(ShareBlockBinding ShareBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 to bit 0x400; drives mboundView3's text.
     */
    private boolean onChangeTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 to bit 0x800; drives mboundView6's text and visibility.
     */
    private boolean onChangeEditor(ObservableField<String> ViewModelEditor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 to bit 0x1000; shows or hides the comment area.
     */
    private boolean onChangeOpenComment(androidx.databinding.ObservableBoolean ViewModelOpenComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 to bit 0x2000; a change notified on the view model object itself forces the same full
     * re-read that setViewModel does.
     */
    private boolean onChangeViewModel(cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes the new view values first, then writes only the views whose flags are set. Each
     * value group tests its own bit together with 0x6000 (view model replaced or full invalidate).
     * For example, a title change alone sets 0x10, so only the 0x6010 group and its two setText
     * calls run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel is
        // called meanwhile.
        NewDetailViewModel viewModel = mViewModel;
        ShowVoiceMenuListener viewModelShowVoiceMenu = null;
        ShowShareDialogListener viewModelShowShareDialog = null;
        Drawable listenControlDrawable = null;
        String commentButtonString = null;
        int commentStatusVisibility = 0;
        ChangeListenStatusListener viewModelChangeListenStatus = null;
        int commentStatusGoneVisibility = 0;
        int openCommentVisibility = 0;
        ToCommentModuleListener viewModelToCommentModule = null;
        StopListenListener viewModelStopListen = null;
        SubmitCommentListener viewModelSubmitComment = null;
        DoCommentListener viewModelDoComment = null;
        String viewModelCommentContentGet = null;
        String viewModelTimeGet = null;
        String viewModelCommentNumberGet = null;
        String viewModelFetchFromGet = null;
        String viewModelEditorGet = null;
        int editorVisibility = 0;
        String viewModelTitleGet = null;
        String playingTitle = null;

        // Mask 0x7d77 covers every value bit except the three include bits. A pass caused only by
        // an include change skips all computation and goes straight to the view writes, none of
        // which match.
        if ((dirtyFlags & 0x7d77L) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableBoolean viewModelIsInCommentBlock = null;
                boolean isInCommentBlock = false;
                if (viewModel != null) {
                    viewModelIsInCommentBlock = viewModel.isInCommentBlock;
                }
                // Re-registers on every pass, so if the view model now holds a different
                // ObservableBoolean, later notifications come from the new one.
                updateRegistration(0, viewModelIsInCommentBlock);
                if (viewModelIsInCommentBlock != null) {
                    isInCommentBlock = viewModelIsInCommentBlock.get();
                }
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (isInCommentBlock) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // When in the comment block the button shows comment_button_h, otherwise
                // comment_button. A missing view model or field counts as false.
                commentButtonString = isInCommentBlock ? commentButton.getResources().getString(R.string.comment_button_h) : commentButton.getResources().getString(R.string.comment_button);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableBoolean viewModelCommentStatus = null;
                boolean commentStatus = false;
                if (viewModel != null) {
                    viewModelCommentStatus = viewModel.commentStatus;
                }
                updateRegistration(1, viewModelCommentStatus);
                if (viewModelCommentStatus != null) {
                    commentStatus = viewModelCommentStatus.get();
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    if (commentStatus) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The two visibilities are opposites. With commentStatus true the comment button
                // and share text are GONE and the submit text is VISIBLE; with false, including no
                // view model, it is the reverse.
                commentStatusGoneVisibility = commentStatus ? View.GONE : View.VISIBLE;
                commentStatusVisibility = commentStatus ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelChangeListenStatus = (mViewModelChangeListenStatusListener == null ? (mViewModelChangeListenStatusListener = new ChangeListenStatusListener()) : mViewModelChangeListenStatusListener).setValue(viewModel);
                viewModelToCommentModule = (mViewModelToCommentModuleListener == null ? (mViewModelToCommentModuleListener = new ToCommentModuleListener()) : mViewModelToCommentModuleListener).setValue(viewModel);
                viewModelStopListen = (mViewModelStopListenListener == null ? (mViewModelStopListenListener = new StopListenListener()) : mViewModelStopListenListener).setValue(viewModel);
                viewModelShowVoiceMenu = (mViewModelShowVoiceMenuListener == null ? (mViewModelShowVoiceMenuListener = new ShowVoiceMenuListener()) : mViewModelShowVoiceMenuListener).setValue(viewModel);
                viewModelSubmitComment = (mViewModelSubmitCommentListener == null ? (mViewModelSubmitCommentListener = new SubmitCommentListener()) : mViewModelSubmitCommentListener).setValue(viewModel);
                viewModelDoComment = (mViewModelDoCommentListener == null ? (mViewModelDoCommentListener = new DoCommentListener()) : mViewModelDoCommentListener).setValue(viewModel);
                viewModelShowShareDialog = (mViewModelShowShareDialogListener == null ? (mViewModelShowShareDialogListener = new ShowShareDialogListener()) : mViewModelShowShareDialogListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> viewModelFetchFrom = null;
                if (viewModel != null) {
                    viewModelFetchFrom = viewModel.fetchFrom;
                }
                updateRegistration(2, viewModelFetchFrom);
                if (viewModelFetchFrom != null) {
                    viewModelFetchFromGet = viewModelFetchFrom.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
                // Builds the playing-title text as a fixed prefix plus the title. Java string
                // concatenation turns a null title into the text "null" after the prefix.
                playingTitle = "\u6b63\u5728\u64ad\u653e\uff1a" + viewModelTitleGet;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelCommentNumber = null;
                if (viewModel != null) {
                    viewModelCommentNumber = viewModel.commentNumber;
                }
                updateRegistration(5, viewModelCommentNumber);
                if (viewModelCommentNumber != null) {
                    viewModelCommentNumberGet = viewModelCommentNumber.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableBoolean viewModelPlaying = null;
                boolean playing = false;
                if (viewModel != null) {
                    viewModelPlaying = viewModel.playing;
                }
                updateRegistration(6, viewModelPlaying);
                if (viewModelPlaying != null) {
                    playing = viewModelPlaying.get();
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (playing) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Shows the pause icon while playing and the play icon otherwise, so a missing
                // view model shows play.
                listenControlDrawable = playing ? getDrawableFromResource(this.listenControlIcon, R.drawable.app_listen_control_ic_pause) : getDrawableFromResource(this.listenControlIcon, R.drawable.app_listen_control_ic_play);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelCommentContent = null;
                if (viewModel != null) {
                    viewModelCommentContent = viewModel.commentContent;
                }
                updateRegistration(8, viewModelCommentContent);
                if (viewModelCommentContent != null) {
                    viewModelCommentContentGet = viewModelCommentContent.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.time;
                }
                updateRegistration(10, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelEditor = null;
                if (viewModel != null) {
                    viewModelEditor = viewModel.editor;
                }
                updateRegistration(11, viewModelEditor);
                if (viewModelEditor != null) {
                    viewModelEditorGet = viewModelEditor.get();
                }
                // TextUtils.isEmpty is true for both null and "", so mboundView6 is hidden unless
                // the editor text has at least one character.
                boolean editorEmpty = TextUtils.isEmpty(viewModelEditorGet);
                editorVisibility = editorEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (editorEmpty) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableBoolean viewModelOpenComment = null;
                boolean openComment = false;
                if (viewModel != null) {
                    viewModelOpenComment = viewModel.openComment;
                }
                updateRegistration(12, viewModelOpenComment);
                if (viewModelOpenComment != null) {
                    openComment = viewModelOpenComment.get();
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (openComment) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                openCommentVisibility = openComment ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.stopListenIcon.setOnClickListener(viewModelStopListen);
            this.listenControlIcon.setOnClickListener(viewModelChangeListenStatus);
            this.voiceMenuIcon.setOnClickListener(viewModelShowVoiceMenu);
            this.commentButton.setOnClickListener(viewModelDoComment);
            this.mboundView4.setOnClickListener(viewModelToCommentModule);
            this.submitCommentText.setOnClickListener(viewModelSubmitComment);
            this.shareText.setOnClickListener(viewModelShowShareDialog);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.listenControlIcon, listenControlDrawable);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // Shows either the comment button and share text, or the submit text, never both sets.
            this.commentButton.setVisibility(commentStatusGoneVisibility);
            this.submitCommentText.setVisibility(commentStatusVisibility);
            this.shareText.setVisibility(commentStatusGoneVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.commentButton, commentButtonString);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.commentLayout.setVisibility(openCommentVisibility);
            this.divider.setVisibility(openCommentVisibility);
            this.mboundView7.setVisibility(openCommentVisibility);
            this.mboundView9.setVisibility(openCommentVisibility);
            this.commentRecycler.setVisibility(openCommentVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The adapter's setText returns early when the text is unchanged. This stops a text
            // that the inverse listener has just stored from being written back into the EditText.
            TextViewBindingAdapter.setText(this.commentInput, viewModelCommentContentGet);
        }
        // The inverse text watcher is attached only on a full invalidation, which the constructor
        // triggers. Changing the view model alone keeps the watcher already installed.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCommentNumberGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelFetchFromGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEditorGet);
            this.mboundView6.setVisibility(editorVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTitleGet);
            TextViewBindingAdapter.setText(this.playingTitleText, playingTitle);
        }
        // Includes run their own pending bindings after this binding's views are set.
        executeBindingsOn(bottomBarInclude);
        executeBindingsOn(commentListInclude);
        executeBindingsOn(loadMoreInclude);
        // The stub's binding exists only after the stub has been inflated; before that there is
        // nothing to execute.
        if (errorStub.getBinding() != null) {
            executeBindingsOn(errorStub.getBinding());
        }
    }


    // Listener Stub Implementations
    public static class ChangeListenStatusListener implements android.view.View.OnClickListener{
        /**
         * The view model whose changeListenStatus receives the clicked view.
         */
        private cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value;
        /**
         * Returns null for a null view model, so the binding attaches no listener rather than one
         * with nothing to call.
         */
        public ChangeListenStatusListener setValue(cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeListenStatus(arg0);
        }
    }
    /**
     * Forwards a click to the view model's toCommentModule; bound to mboundView4, the
     * comment-count text.
     */
    public static class ToCommentModuleListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value;
        public ToCommentModuleListener setValue(cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toCommentModule(arg0);
        }
    }
    /**
     * Forwards a click to the view model's stopListen; bound to stopListenIcon.
     */
    public static class StopListenListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value;
        public StopListenListener setValue(cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.stopListen(arg0);
        }
    }
    /**
     * Forwards a click to the view model's showVoiceMenu; bound to voiceMenuIcon.
     */
    public static class ShowVoiceMenuListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value;
        public ShowVoiceMenuListener setValue(cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showVoiceMenu(arg0);
        }
    }
    /**
     * Forwards a click to the view model's submitComment; bound to submitCommentText.
     */
    public static class SubmitCommentListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value;
        public SubmitCommentListener setValue(cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitComment(arg0);
        }
    }
    /**
     * Forwards a click to the view model's doComment; bound to commentButton.
     */
    public static class DoCommentListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value;
        public DoCommentListener setValue(cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doComment(arg0);
        }
    }
    /**
     * Forwards a click to the view model's showShareDialog; bound to shareText.
     */
    public static class ShowShareDialogListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value;
        public ShowShareDialogListener setValue(cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showShareDialog(arg0);
        }
    }
}
