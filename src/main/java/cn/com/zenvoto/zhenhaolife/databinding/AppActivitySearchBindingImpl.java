/*
 * Binds the search screen's views to a SearchViewModel. The edit box and clear icon follow
 * searchContent, one text view follows voiceRecognizeResult, and another shows one of two
 * voice-search hint strings chosen by voiceValid. Two click listeners forward taps to the view
 * model. Each change from setViewModel, from the three observed fields (reported through
 * onFieldChange) or from invalidateAll ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes the flags, refreshes only the views whose inputs changed, and
 * re-registers the observed fields. Typing flows the other way through mInputWatcher, which writes
 * the edit box's text into searchContent.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.zhenhaolife.R;
import xuqk.github.zlibrary.basekit.utils.StringUtils;
import cn.com.zenvoto.zhenhaolife.kt.ui.search.SearchViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.ResponseEditTextFocusChangeConstraintLayout;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.VoiceSearchButton;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.wlv.WaveLineView;

public class AppActivitySearchBindingImpl extends AppActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that are needed in code but carry no binding expression are located by id; each id
        // maps to its slot in the array built by mapBindings, here slots 6 to 13.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_search_bar, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
        sViewsWithIds.put(R.id.ll_voice_search_bg, 11);
        sViewsWithIds.put(R.id.voice_wave_line, 12);
        sViewsWithIds.put(R.id.btn_voice_search, 13);
    }

    @NonNull
    private final ResponseEditTextFocusChangeConstraintLayout mContainer;
    /**
     * Text view at slot 4, which executeBindings fills with voiceRecognizeResult; it is a
     * different view from the base class's hintText.
     */
    @NonNull
    private final TextView mHintText;

    /**
     * Both listeners are created lazily in executeBindings, then reused on every rebind and
     * pointed at the current view model each time.
     */
    private AppActivitySearchBindingImpl.VoiceClickListener mVoiceClickListener;
    private AppActivitySearchBindingImpl.SearchClickListener mSearchClickListener;

    // Writes the edited text back into viewModel.searchContent
    private InverseBindingListener mInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached the watcher. The new text
            // goes into searchContent, and the edit is dropped if the view model or its
            // searchContent is null. Setting the field notifies onInputChanged, and the resulting
            // rebind writes the same text back through TextViewBindingAdapter.setText, which
            // leaves the view alone when the text already matches, so the round trip does not
            // loop.
            String searchContentValue = TextViewBindingAdapter.getTextString(searchEditText);
            SearchViewModel viewModelSearchContent = AppActivitySearchBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModelSearchContent) != (null);
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                ObservableField<String> viewModelSearchContent1 = viewModelSearchContent.getSearchContent();

                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent1) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {
                    viewModelSearchContent1.set(searchContentValue);
                }
            }
        }
    };

    /**
     * Bits: 0x1 voiceRecognizeResult changed, 0x2 searchContent changed, 0x4 voiceValid changed,
     * 0x8 view model replaced, 0x10 full rebind. The starting value of -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public AppActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, from the tagged views and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AppActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observer slots that executeBindings uses through
        // updateRegistration, numbered 0 to 2.
        super(bindingComponent, root, 3
                , (VoiceSearchButton) bindings[13]
                , (EditText) bindings[1]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (WaveLineView) bindings[12]
        );
        // Views found by their binding tag have that tag cleared once they are mapped.
        this.clearIcon.setTag(null);
        this.searchEditText.setTag(null);
        this.mContainer = (ResponseEditTextFocusChangeConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mHintText = (TextView) bindings[4];
        this.mHintText.setTag(null);
        this.cancelText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);

        // Schedules the first full bind; without it no view would be filled until some input
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x10 falls inside every mask tested
            // in executeBindings and so covers any older bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one left by a change that arrived after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is handled, and it goes to setViewModel; any other id returns false
        // so the caller can tell the variable was not applied.
        if (31 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // The view model itself is not observed, only its three fields are, during
        // executeBindings; bit 0x8 makes every field block re-read them from the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // voiceRecognizeResult, 1 searchContent, 2 voiceValid. A true result reports that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onInputChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSlideStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> searchContent, int fieldId) {
        // ObservableField and ObservableBoolean report a new value with field id 0; any other id
        // is ignored here and in the two handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onInputChanged(ObservableField<String> searchContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSlideStateChanged(ObservableBoolean slideState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inputIsEmptyViewGONEViewVISIBLE = 0;
        String searchContentGet = null;
        ObservableField<String> searchContent = null;
        SearchViewModel viewModel = this.mViewModel;
        String titleGet = null;
        String voiceSlideHintSubmitStringSlideUp = null;
        boolean slideStateGet = false;
        ObservableField<String> title = null;
        ObservableBoolean slideState = null;
        boolean inputIsEmpty = false;

        VoiceClickListener viewModelOnDeleteSearchContentAndroidViewViewAndroidViewViewOnClickListener = null;
        SearchClickListener viewModelSubmitSearchAndroidViewViewAndroidViewViewOnClickListener = null;
        // 0x1f matches any change. Each inner block narrows it to one input: 0x19, 0x1a and 0x1c
        // each pair one field bit with the view-model bit (0x8) and the full-rebind bit (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.voiceRecognizeResult
                title = viewModel != null ? viewModel.getVoiceRecognizeResult() : null;
                // Registering null, as happens when the view model is null, drops the earlier
                // registration in slot 0, so the field of a replaced model stops notifying this
                // binding.
                updateRegistration(0, title);

                // read viewModel.voiceRecognizeResult.get()
                titleGet = title != null ? title.get() : null;
            }

            // Example: typing into an empty box sets only 0x2. Since 0x2 & 0x1a is nonzero, this
            // block reads the new text and makes clearIcon VISIBLE for non-empty text, while the
            // 0x19 and 0x1c blocks are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchContent
                    searchContent = viewModel.getSearchContent();
                }
                updateRegistration(1, searchContent);

                if (searchContent != null) {
                    // read viewModel.searchContent.get()
                    searchContentGet = searchContent.get();
                }

                // read StringUtils.isEmpty(viewModel.searchContent.get())
                inputIsEmpty = StringUtils.isEmpty(searchContentGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (inputIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read StringUtils.isEmpty(viewModel.searchContent.get()) ? View.GONE : View.VISIBLE
                inputIsEmptyViewGONEViewVISIBLE = ((inputIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // voiceValid chooses between two string resources for hintText: true gives the
            // slide-up hint, and false or a missing field gives the release hint.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.voiceValid
                    slideState = viewModel.getVoiceValid();
                }
                updateRegistration(2, slideState);

                if (slideState != null) {
                    // read viewModel.voiceValid.get()
                    slideStateGet = slideState.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (slideStateGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.voiceValid.get() ? hintText.getResources().getString(R.string.voice_search_slide_up_hint) : hintText.getResources().getString(R.string.voice_search_release_hint)
                voiceSlideHintSubmitStringSlideUp = ((slideStateGet) ? (hintText.getResources().getString(R.string.voice_search_slide_up_hint)) : (hintText.getResources().getString(R.string.voice_search_release_hint)));
            }
            // Listeners are reattached only when the model is replaced or on a full rebind. With a
            // null model both listener variables stay null, so the click handlers are removed.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel::deleteSearchContent
                    viewModelOnDeleteSearchContentAndroidViewViewAndroidViewViewOnClickListener = (((mVoiceClickListener == null) ? (mVoiceClickListener = new VoiceClickListener()) : mVoiceClickListener).bindViewModel(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::submitSearch
                    viewModelSubmitSearchAndroidViewViewAndroidViewViewOnClickListener = (((mSearchClickListener == null) ? (mSearchClickListener = new SearchClickListener()) : mSearchClickListener).bindViewModel(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The edit box receives null when the model or field is missing. clearIcon is GONE
            // when StringUtils.isEmpty reports the text empty, and VISIBLE otherwise.
            TextViewBindingAdapter.setText(this.searchEditText, searchContentGet);
            this.clearIcon.setVisibility(inputIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on a full rebind (0x10), so it is installed once rather
            // than on every text change.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mInputWatcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Tapping clearIcon calls deleteSearchContent, and tapping cancelText calls
            // submitSearch, on the bound model.
            this.clearIcon.setOnClickListener(viewModelOnDeleteSearchContentAndroidViewViewAndroidViewViewOnClickListener);
            this.cancelText.setOnClickListener(viewModelSubmitSearchAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mHintText, titleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.hintText, voiceSlideHintSubmitStringSlideUp);
        }
    }

    /**
     * Forwards a click to submitSearch on the model last given to bindViewModel.
     */
    public static class SearchClickListener implements View.OnClickListener {
        private SearchViewModel mViewModel;

        @Override
        public void onClick(View arg0) {
            this.mViewModel.submitSearch(arg0);
        }

        public AppActivitySearchBindingImpl.SearchClickListener bindViewModel(SearchViewModel value) {
            this.mViewModel = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return (value) == (null) ? null : this;
        }
    }

    /**
     * Forwards a click to deleteSearchContent on the model last given to bindViewModel;
     * executeBindings attaches it to clearIcon.
     */
    public static class VoiceClickListener implements View.OnClickListener {
        private SearchViewModel mViewModel;

        @Override
        public void onClick(View arg0) {
            this.mViewModel.deleteSearchContent(arg0);
        }

        public AppActivitySearchBindingImpl.VoiceClickListener bindViewModel(SearchViewModel value) {
            this.mViewModel = value;
            return (value) == (null) ? null : this;
        }
    }
}
