/*
 * Concrete music-subject binding. It maps ten slots from the view tree, stores the view model, and
 * listens to the model's showAudio ObservableBoolean. Three dirty bits feed one expression: a
 * showAudio change sets 0x1, a new view model sets 0x2, and invalidateAll sets 0x4. When any of
 * them is set, executeBindings re-reads showAudio and shows or hides contentLayout. setViewModel
 * must be called for the layout to reflect real state; until then, contentLayout is GONE.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectViewModel;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyAudioController;

public class AppActivityMusicSubjectBindingImpl extends AppActivityMusicSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is contentLayout, which has no entry here. Slots 2 to 9
        // are the id-tagged views in this map, and the casts in the private constructor depend on
        // these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poly_audio_controller, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_menu, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.divider_above_comment, 6);
        sViewsWithIds.put(R.id.tv_fake_comment_input_box, 7);
        sViewsWithIds.put(R.id.tv_comment_button, 8);
        sViewsWithIds.put(R.id.tv_share_button, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AppActivityMusicSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 through 9 in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppActivityMusicSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is the showAudio observable registered during executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (View) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (PolyAudioController) bindings[2]
            , (RecyclerView) bindings[5]
            , (VectorCompatTextView) bindings[8]
            , (VectorCompatTextView) bindings[7]
            , (VectorCompatTextView) bindings[9]
            );
        // Clears the tag on contentLayout, the one non-root view with a bound expression, once it
        // has been located.
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the invalidate bit, so the first
                // pass evaluates every expression through the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setViewModel reports. Any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (31 == variableId) {
            setViewModel((MusicSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicSubjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit before notifying, so the queued rebind sees the change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the viewModel property with id 31, then requests a rebind to apply
        // it.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFlagChanged(ObservableBoolean FlagsShowAudio, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the showAudio bit. Returning true tells the base class a rebind
            // is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean FlagsShowAudioGet = false;
        int flagsShowAudioViewVISIBLEViewGONE = 0;
        ObservableBoolean FlagsShowAudio = null;
        MusicSubjectViewModel viewModel = mViewModel;

        // Runs if any of the three bits is set. For example, after setViewModel the flags are 0x2,
        // and 0x2 & 0x7 is nonzero, so the value is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showAudio
                    FlagsShowAudio = viewModel.getShowAudio();
                }
                // Re-registers slot 0 on each pass, so a view model with a different showAudio
                // object is tracked from then on. A null view model passes null, and later changes
                // are not observed.
                updateRegistration(0, FlagsShowAudio);


                if (FlagsShowAudio != null) {
                    // read viewModel.showAudio.get()
                    FlagsShowAudioGet = FlagsShowAudio.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(FlagsShowAudioGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showAudio.get() ? View.VISIBLE : View.GONE
                flagsShowAudioViewVISIBLEViewGONE = ((FlagsShowAudioGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: showAudio true gives VISIBLE. A null view model or a null showAudio leaves the
        // value false, so contentLayout becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentLayout.setVisibility(flagsShowAudioViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
