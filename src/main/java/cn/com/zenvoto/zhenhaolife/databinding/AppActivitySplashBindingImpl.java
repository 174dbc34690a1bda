/*
 * Binds the splash screen: adText shows the view model's countDown string, and a tap on it calls
 * startCountDown. setViewModel marks bit 0x2, a countDown change reported through onFieldChange
 * marks 0x1, and invalidateAll sets 0x4. executeBindings consumes these bits, re-registers
 * countDown in slot 0 and refreshes the text. Clicks travel through mCallback1, a
 * ClickActionListener built with this binding and id 1, into onClick.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.binding.callback.ClickActionListener;
import cn.com.zenvoto.zhenhaolife.kt.ui.SplashViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public class AppActivitySplashBindingImpl extends AppActivitySplashBinding implements ClickActionListener.ClickActionHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only ad_image is located by id, into slot 2; the root and adText (slots 0 and 1) are
        // found by binding tag.
        sViewsWithIds.put(R.id.ad_image, 2);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Created once in the constructor and reused; executeBindings attaches it to adText.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 countDown changed, 0x2 view model replaced, 0x4 full rebind. The starting value of
     * -1 marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AppActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (HDraweeView) bindings[2]
                , (TextView) bindings[1]
        );
        this.adText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, since 0x4 falls inside the 0x7 mask and so
            // already covers the other bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 is the only variable handled; any other id returns false.
        if (31 == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel viewModel) {
        // The model is not observed itself; executeBindings observes its countDown field instead.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> countDown, int fieldId) {
        // ObservableField reports a new value with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change that arrives mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> countDown = null;
        SplashViewModel viewModel = this.viewModel;
        String countDownGet = null;

        // Any of the three bits re-reads countDown. Example: the model sets countDown, the flags
        // are 0x1, and 0x1 & 0x7 is nonzero, so adText gets the new string while the 0x4 listener
        // block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.countDown
                countDown = viewModel.getCountDown();
            }
            // A null countDown unregisters slot 0, so the field of a replaced model no longer
            // triggers rebinds.
            updateRegistration(0, countDown);

            if (countDown != null) {
                // read viewModel.countDown.get()
                countDownGet = countDown.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // adText receives null when the model or its countDown is null.
            TextViewBindingAdapter.setText(this.adText, countDownGet);
        }
        // Only the full-rebind bit sets the listener, so it is attached once. onClick reads
        // viewModel at click time, so a later setViewModel needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.adText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int flag, View callbackArg_0) {
        // flag and the view are not read; the only callback created here has id 1. With a null
        // model the tap does nothing.
        SplashViewModel viewModel = AppActivitySplashBindingImpl.this.viewModel;
        if ((viewModel) != (null)) {
            viewModel.startCountDown();
        }
    }
}
