/*
 * Binds an InfoDetailViewModel to the info-detail header layout. The constructor finds the
 * layout's views, and executeBindings copies six observable view-model values into them as text or
 * visibility. Each observable is registered in a numbered slot from 0 to 5. When one of them
 * fires, onFieldChange sets one bit in mDirtyFlags and the base class schedules a rebind.
 * setViewModel sets bit 0x40 and invalidateAll sets 0x80, and every group mask contains both bits,
 * so either one makes the next pass re-read all six values.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Bit map of mDirtyFlags: 0x1 time, 0x2 title, 0x4 fetchFrom, 0x8 editor, 0x10 openComment, 0x20
 * commentNumber, 0x40 view-model reference and 0x80 full invalidation. Each group mask in
 * executeBindings is its own bit plus 0xc0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AppHeaderInfoDetailBindingImpl extends AppHeaderInfoDetailBinding  {

    // Stays null because the layout includes no other bound layouts, so mapBindings has no
    // included bindings to wire.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression, keyed by resource id and sent to array indices
        // 7 to 15. Indices 0 to 6 hold the tagged views that the constructor captures and clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.rv_label, 8);
        sViewsWithIds.put(R.id.forward_label, 9);
        sViewsWithIds.put(R.id.forward_to_weixin, 10);
        sViewsWithIds.put(R.id.forward_to_pengyouquan, 11);
        sViewsWithIds.put(R.id.forward_to_qq, 12);
        sViewsWithIds.put(R.id.recommend_divider, 13);
        sViewsWithIds.put(R.id.ll_recommend, 14);
        sViewsWithIds.put(R.id.header_comment, 15);
    }
    // Bound views without an id, kept private: index 0 is the root, and executeBindings writes
    // time into mboundView2, fetchFrom into mboundView4 and editor into mboundView5.
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    // mapBindings walks the inflated tree once and fills a 16-element array, indices 0 to 15,
    // before delegating to the private constructor.
    public AppHeaderInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AppHeaderInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) that executeBindings registers. Each
        // cast must match the view type the layout puts at that index, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView) bindings[10]
            , (xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView) bindings[11]
            , (xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView) bindings[12]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.SimpleInfoWebView) bindings[7]
            );
        // Each tagged view's tag is cleared once the view has been captured into a field.
        this.infoDividerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.infoTextFirst.setTag(null);
        this.infoTextSecond.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    // Replaces the flags with 0x80 instead of OR-ing it in. Every group mask contains 0x80, so the
    // next pass re-reads all six values; requestRebind then schedules that pass.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // This layout has no child bindings, so pending work means only a nonzero flag word.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Generic setter for variables set by id. Only id 31 is accepted; any other id returns false
    // and changes nothing. A value of the wrong type fails the cast.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // Slot 0, the time field. fieldId 0 is the whole-object change that set() reports, so it marks
    // 0x1 and returns true to ask for a rebind; any other field id is ignored.
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Slot 1, the title field: marks 0x2, which re-reads title into infoTextSecond.
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Slot 2, fetchFrom: marks 0x4, which rewrites mboundView4.
    private boolean onChangeViewModelSource(androidx.databinding.ObservableField<java.lang.String> ViewModelSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Slot 3, editor: marks 0x8, which updates both the text and the visibility of mboundView5.
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // Slot 4, openComment: marks 0x10, which drives infoDividerView's visibility.
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // Slot 5, commentNumber: marks 0x20, which rebuilds the count text in infoTextFirst.
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A change that arrives during this
        // pass sets a fresh bit and so triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime1 = null;
        androidx.databinding.ObservableBoolean viewModelExpanded = null;
        java.lang.String viewModelSourceGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        int viewModelEditorVisibility = 0;
        int viewModelOpenCommentVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCommentCount = null;
        java.lang.Integer viewModelCommentCountGet = null;
        java.lang.String viewModelTimeGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelCommentCountGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xff covers the eight request bits; if none is set, no value is read and every view mask
        // below is zero too.
        if ((dirtyFlags & 0xffL) != 0) {
                // Example: a set() on time alone leaves 0x1. 0x1 & 0xc1 is nonzero, but 0xc2,
                // 0xc4, 0xc8, 0xd0 and 0xe0 each give zero, so only this block and the mboundView2
                // write run.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime1 = viewModel.getTime();
                        }
                        // Moves slot 0 onto the current time observable. With a null model this
                        // passes null and drops the old listener.
                        updateRegistration(0, viewModelTime1);

                        if (viewModelTime1 != null) {
                            // read viewModel.time.get()
                            viewModelTimeGetValue = viewModelTime1.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Same pattern for slot 1; every block below reads through the field it
                        // has just registered, so later set() calls on that field are heard.
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGetValue = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fetchFrom
                            viewModelSubtitle = viewModel.getFetchFrom();
                        }
                        updateRegistration(2, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            // read viewModel.fetchFrom.get()
                            viewModelSourceGetValue = viewModelSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editor
                            viewModelSource = viewModel.getEditor();
                        }
                        updateRegistration(3, viewModelSource);

                        if (viewModelSource != null) {
                            // read viewModel.editor.get()
                            viewModelTime = viewModelSource.get();
                        }


                        // read TextUtils.isEmpty(viewModel.editor.get())
                        boolean viewModelEditorEmpty = android.text.TextUtils.isEmpty(viewModelTime);
                        // These are the same as the 0xc8 mask above, so the test always passes
                        // here.
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(viewModelEditorEmpty) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // Null or empty editor text hides mboundView5: "" gives GONE and "x" gives
                        // VISIBLE.
                        viewModelEditorVisibility = viewModelEditorEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.openComment
                            viewModelExpanded = viewModel.getOpenComment();
                        }
                        // Slot 4 is registered even when the model is null, which clears it.
                        updateRegistration(4, viewModelExpanded);


                        if ((dirtyFlags & 0xd0L) != 0) {
                            // read viewModel.openComment.get()
                            boolean viewModelOpenCommentGet = viewModelExpanded != null ? viewModelExpanded.get() : false;
                            if((dirtyFlags & 0xd0L) != 0) {
                                if(viewModelOpenCommentGet) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                            }


                            // read viewModel.openComment.get() ? View.VISIBLE : View.GONE
                            viewModelOpenCommentVisibility = (viewModelOpenCommentGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
                // Example: a count of 12 becomes "12" followed by the fixed comment suffix;
                // String.valueOf turns the Integer into text before the concatenation.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentNumber
                            viewModelCommentCount = viewModel.getCommentNumber();
                        }
                        updateRegistration(5, viewModelCommentCount);

                        if (viewModelCommentCount != null) {
                            // read viewModel.commentNumber.get()
                            viewModelCommentCountGet = viewModelCommentCount.get();
                        }


                        // read String.valueOf(viewModel.commentNumber.get())
                        viewModelCommentCountGetValue = java.lang.String.valueOf(viewModelCommentCountGet);


                        // read String.valueOf(viewModel.commentNumber.get()) + "条评论"
                        viewModelCommentCountGetValue = viewModelCommentCountGetValue + "条评论";
                }
        }
        // The writes reuse the read masks, so a view is touched only when its own value or the
        // model changed, or on a full invalidation.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.infoDividerView.setVisibility(viewModelOpenCommentVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so repeating a value causes no update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextSecond, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSourceGetValue);
        }
        // Text and visibility share the editor mask, so they always change together.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTime);
            this.mboundView5.setVisibility(viewModelEditorVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextFirst, viewModelCommentCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
