/*
 * Binds the life screen's head image to a LifeViewModel, loading it from the model's headImageUrl
 * field and routing its clicks to the model's enterPersonalCenter. Each change sets a bit in
 * mDirtyFlags: 0x1 from the URL field, 0x2 from a new or changed model, 0x4 from invalidateAll.
 * executeBindings, scheduled by requestRebind, clears the bits under the lock and reloads the
 * image for any bit. It replaces the click listener only when bit 0x2 or 0x4 is set. One
 * PersonalCenterClickListener instance is kept and re-pointed at each new model, so clicks go to
 * the model last bound.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import cn.com.zenvoto.zhenhaolife.ui.main.LifeViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public class FragmentLifeBindingImpl extends FragmentLifeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with plain ids get indices 2 to 5. Index 0 is the root and index 1 the head image,
        // whose tag is cleared in the constructor, giving 6 slots.
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rv_life, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private PersonalCenterClickListener personalCenterListener;

    public FragmentLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the slot count: 0 for headImageUrl and 1 for the model. The casts follow
        // sViewsWithIds, so index 3 (R.id.toolbar) becomes toolbarTitle and index 4 (R.id.title)
        // becomes titleIcon.
        super(bindingComponent, root, 2
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (ZRefreshListView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
        );
        this.headImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass that runs the image load and sets the click listener, even with no
        // model, when both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x4 satisfies both masks, 0x7 and 0x6, so the image and the
                // listener are both redone.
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((LifeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeViewModel viewModel) {
        // Registers the model in slot 1 before storing it, so its change notices reach
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered in executeBindings with the model's headImageUrl
                // field, which keeps this cast consistent.
                return onChangeViewModelHeadImageUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((LifeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadImageUrl(androidx.databinding.ObservableField<String> ViewModelHeadImageUrl, int fieldId) {
        // Bit 0x1 alone passes mask 0x7 but not 0x6: for example 0x1 & 0x6 = 0, so a URL change
        // reloads the image and leaves the listener untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LifeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the writers' lock keeps a bit set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadImageUrlGet = null;
        cn.com.zenvoto.zhenhaolife.ui.main.LifeViewModel viewModel = this.viewModel;
        PersonalCenterClickListener viewModelEnterPersonalCenterListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headImageUrl
                    viewModelHeadImageUrl = viewModel.headImageUrl;
                }
                // Re-registers slot 0 each pass so the observer tracks the field the model holds
                // now, or none without a model.
                updateRegistration(0, viewModelHeadImageUrl);


                if (viewModelHeadImageUrl != null) {
                    // read viewModel.headImageUrl.get()
                    viewModelHeadImageUrlGet = viewModelHeadImageUrl.get();
                }
                // The listener is rebuilt only when the model changed or everything was
                // invalidated; with a null model it stays null and the click handler is removed
                // below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    if (this.personalCenterListener == null) {
                        this.personalCenterListener = new PersonalCenterClickListener();
                    }
                    viewModelEnterPersonalCenterListener = this.personalCenterListener.setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; without a model or field the URL passed is null.
            ImageLoader.loadImage(this.headImage, viewModelHeadImageUrlGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.headImage.setOnClickListener(viewModelEnterPersonalCenterListener);
        }
    }
    // Listener Stub Implementations
    public static class PersonalCenterClickListener implements android.view.View.OnClickListener{
        private LifeViewModel value;
        /**
         * Returns null for a null model so the view gets no listener rather than one whose onClick
         * would dereference null; otherwise returns this same instance.
         */
        public PersonalCenterClickListener setViewModel(LifeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model.
            this.value.enterPersonalCenter(arg0);        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headImageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
