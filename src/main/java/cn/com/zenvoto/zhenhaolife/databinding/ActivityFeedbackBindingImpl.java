/*
 * Keeps the feedback screen's views in step with a FeedbackViewModel in both directions. Setting
 * the view model, or a change to one of its ObservableFields, sets bits in dirtyFlags and requests
 * a rebind. executeBindings then reads and clears those bits and updates only the views whose bits
 * are set. Going the other way, text watchers on the two EditTexts push typed text back into the
 * view model's fields through the two InverseBindingListeners. Every read and write of dirtyFlags
 * happens under synchronized(this), so a change that arrives while bindings run is kept for the
 * next pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.mine.FeedbackViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.basekit.utils.StringUtils;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 8 to 10 of the bindings array are found by these ids, and the other indices are
        // filled from the layout itself. That gives 11 entries in total, the count passed to
        // mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cl_feedback_content, 9);
        sViewsWithIds.put(R.id.feedback_picture_recyclerview, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout4;
    // variables
    private FeedbackClickListener feedbackClickListener;
    /**
     * Runs when contentEdit's text changes and writes the current text into
     * viewModel.feedbackContact. If the view model or that field is null, the typed text is
     * dropped and nothing is stored. Setting the field notifies this binding through slot 1, which
     * sets bit 0x2 and binds the same text back into contentEdit.
     */
    private InverseBindingListener feedbackContactAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContact.set((java.lang.String) callbackArg_0)
            String feedbackContactJavaLangObjectNull = TextViewBindingAdapter.getTextString(contentEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = feedbackViewModel;
            // viewModel.feedbackContact
            ObservableField<java.lang.String> viewModelFeedbackContact = null;
            // viewModel.feedbackContact != null
            boolean viewModelFeedbackContactJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedbackContact = viewModel.feedbackContact;

                viewModelFeedbackContactJavaLangObjectNull = (viewModelFeedbackContact) != (null);
                if (viewModelFeedbackContactJavaLangObjectNull) {

                    viewModelFeedbackContact.set(feedbackContactJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Works like the listener above but for the other edit box: contactEdit's text goes into
     * viewModel.feedbackContent, with the same null guards. The change comes back through slot 0
     * and bit 0x1.
     */
    private InverseBindingListener feedbackContentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContent.set((java.lang.String) callbackArg_0)
            String stringJavaLangObjectNull = TextViewBindingAdapter.getTextString(contactEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedbackContent != null
            boolean viewModelFeedbackContentJavaLangObjectNull = false;
            // viewModel.feedbackContent
            ObservableField<java.lang.String> viewModelFeedbackContent = null;
            // viewModel
            FeedbackViewModel viewModel = feedbackViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedbackContent = viewModel.feedbackContent;

                viewModelFeedbackContentJavaLangObjectNull = (viewModelFeedbackContent) != (null);
                if (viewModelFeedbackContentJavaLangObjectNull) {

                    viewModelFeedbackContent.set(stringJavaLangObjectNull);
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x8 straight
     * away. Bits 0x1, 0x2 and 0x4 mean feedbackContent, feedbackContact or the view model itself
     * changed. Bit 0x8 means a full rebind, which is the only case that also installs the text
     * watchers.
     */
    private long dirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for feedbackContent, 1 for feedbackContact
        // and 2 for the view model. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[9]
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (RecyclerView) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (Button) bindings[7]
                , (UniformToolbar) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                );
        // Clears the tags that mapBindings used to locate these views.
        this.contentEdit.setTag(null);
        this.contactEdit.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.submitButton.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        // invalidateAll comes last so the first binding pass sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x8, which the masks 0xc, 0xd, 0xe and 0x8 in executeBindings all include.
        // A full pass therefore rebinds text, visibility, watchers and the click listener.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one added while a pass was running, counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only variable id 1, the view model. Any other id returns false, so the
            // caller learns this layout has no such variable.
            if (1 == variableId) {
                setFeedbackViewModel((FeedbackViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable FeedbackViewModel ViewModel) {
        // Moves the slot-2 observer from the old view model to the new one before the field is
        // replaced. A null argument leaves the slot with nothing to observe.
        updateRegistration(2, ViewModel);
        this.feedbackViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so the click listener and both text
            // fields are read again from the new view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by slot number. Returning true tells the base class a
        // rebind is needed, and slots outside 0 to 2 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedbackContent((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackContact((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((FeedbackViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value notification an ObservableField sends on set, marks
     * feedbackContent dirty. Other property ids return false and cause no rebind.
     */
    private boolean onChangeViewModelFeedbackContent(ObservableField<java.lang.String> viewModelFeedbackContent, int fieldId) {
        if (0 == fieldId) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else { return false;}
    }
    /**
     * Same rule for feedbackContact, which maps to bit 0x2.
     */
    private boolean onChangeViewModelFeedbackContact(ObservableField<java.lang.String> viewModelFeedbackContact, int fieldId) {
        if (0 == fieldId) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else { return false;}
    }
    /**
     * Same rule for the view model object itself, which maps to bit 0x4, the same bit
     * setFeedbackViewModel sets.
     */
    private boolean onChangeViewModel(FeedbackViewModel ViewModel, int fieldId) {
        if (0 == fieldId) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else { return false;}
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        // Works from a local copy of the flags, taken and cleared under the lock. Example: a
        // change to feedbackContent alone gives 0x1. Then 0x1 & 0xd is nonzero, so contactEdit,
        // secondImage and hintText update. Both 0x1 & 0xc and 0x1 & 0xe are zero, so the click
        // listener and the contact-side views stay untouched.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // local fields
        java.lang.String viewModelFeedbackContentGet = null;
        java.lang.String viewModelFeedbackContactGet = null;
        // viewModel.feedbackContent
        ObservableField<java.lang.String> viewModelFeedbackContent = null;
        // viewModel.feedbackContact
        ObservableField<java.lang.String> viewModelFeedbackContact = null;
        // StringUtils.isEmpty(viewModel.feedbackContent.get())
        boolean stringUtilsIsEmptyViewModelFeedbackContentGet = false;
        // StringUtils.isEmpty(viewModel.feedbackContact.get())
        boolean stringUtilsIsEmptyViewModelFeedbackContactGet = false;
        int secondImageAndroidVisibility = 0;
        int firstImageAndroidVisibility = 0;
        FeedbackViewModel viewModel = feedbackViewModel;
        FeedbackClickListener viewModelAndroidViewViewOnClickListener = null;

        // 0xf covers the four input bits; when none is set, no view model value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the view model was replaced or a full rebind was asked for. The single
            // FeedbackClickListener instance is reused and pointed at the current view model. With
            // a null view model the result stays null, and the submit button gets that null below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (feedbackClickListener == null) {
                    feedbackClickListener = new FeedbackClickListener();
                }
                // viewModel.confirmFeedback(arg0)
                viewModelAndroidViewViewOnClickListener = feedbackClickListener.setViewModel(viewModel);
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedbackContent
                    viewModelFeedbackContent = viewModel.feedbackContent;
                }
                // Called even when the field is null, replacing whatever field slot 0 watched
                // before. A field from an earlier view model then no longer drives this binding.
                updateRegistration(0, viewModelFeedbackContent);

                if (viewModelFeedbackContent != null) {
                    viewModelFeedbackContentGet = viewModelFeedbackContent.get();
                }

                // When the view model or the field is null, StringUtils.isEmpty receives null.
                stringUtilsIsEmptyViewModelFeedbackContentGet = StringUtils.isEmpty(viewModelFeedbackContentGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(stringUtilsIsEmptyViewModelFeedbackContentGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // StringUtils.isEmpty(viewModel.feedbackContent.get()) ? View.VISIBLE : View.GONE
                secondImageAndroidVisibility = ((stringUtilsIsEmptyViewModelFeedbackContentGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedbackContact
                    viewModelFeedbackContact = viewModel.feedbackContact;
                }
                // Slot 1 is re-pointed the same way for feedbackContact.
                updateRegistration(1, viewModelFeedbackContact);

                if (viewModelFeedbackContact != null) {
                    viewModelFeedbackContactGet = viewModelFeedbackContact.get();
                }

                stringUtilsIsEmptyViewModelFeedbackContactGet = StringUtils.isEmpty(viewModelFeedbackContactGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(stringUtilsIsEmptyViewModelFeedbackContactGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // StringUtils.isEmpty(viewModel.feedbackContact.get()) ? View.VISIBLE : View.GONE
                firstImageAndroidVisibility = ((stringUtilsIsEmptyViewModelFeedbackContactGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // contentEdit shows feedbackContact. firstImage and countText are VISIBLE only while
            // StringUtils.isEmpty holds for that text; for example, a contact of "abc" makes both
            // GONE.
            TextViewBindingAdapter.setText(this.contentEdit, viewModelFeedbackContactGet);
            this.firstImage.setVisibility(firstImageAndroidVisibility);
            this.countText.setVisibility(firstImageAndroidVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full rebind (bit 0x8), not on every field change.
            // Passing null for the three callbacks leaves the inverse listener as the only work
            // each watcher does.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.feedbackContactAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.feedbackContentAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // contactEdit shows feedbackContent, and secondImage and hintText follow that text's
            // emptiness in the same way.
            TextViewBindingAdapter.setText(this.contactEdit, viewModelFeedbackContentGet);
            this.secondImage.setVisibility(secondImageAndroidVisibility);
            this.hintText.setVisibility(secondImageAndroidVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener here, which comes from a null view model, removes click handling
            // from submitButton.
            this.submitButton.setOnClickListener(viewModelAndroidViewViewOnClickListener);
        }
    }

    /**
     * Click handler for submitButton. It forwards the clicked view to confirmFeedback on the view
     * model most recently passed to setViewModel.
     */
    public static class FeedbackClickListener implements View.OnClickListener{
        private FeedbackViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            viewModel.confirmFeedback(arg0);
        }

        public FeedbackClickListener setViewModel(FeedbackViewModel value) {
            viewModel = value;
            // Returns this only for a non-null view model, so the result can go straight to
            // setOnClickListener and means null otherwise.
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.feedbackContent
        flag 1 (0x2L): viewModel.feedbackContact
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isEmpty(viewModel.feedbackContact.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): StringUtils.isEmpty(viewModel.feedbackContact.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): StringUtils.isEmpty(viewModel.feedbackContent.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): StringUtils.isEmpty(viewModel.feedbackContent.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
