/*
 * Binds the QR scanning screen layout: the public constructor walks the inflated view tree once
 * through mapBindings, hands the four id-tagged views to the ActivityQrCodeScanBinding superclass,
 * then schedules a first rebind. A single long of dirty bits, guarded by synchronized(this), is
 * shared by invalidateAll, hasPendingBindings, the change callbacks and executeBindings. Callers
 * and callbacks set bits, and executeBindings reads and clears them in one locked step. The only
 * variable accepted is the scan view model under id 1.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.tool.QrCodeScanViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public class QrCodeScanBindingImpl extends ActivityQrCodeScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scan_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_input_code, 3);
        sViewsWithIds.put(R.id.tv_select_from_gallery, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public QrCodeScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at index 0 plus the four id slots registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrCodeScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of locally observed slots; slot 0 is the view model, which onFieldChange
        // routes to onChangeViewModel.
        super(bindingComponent, root, 1
            , (ZXingView) bindings[1]
            , (UniformToolbar) bindings[2]
            , (VectorCompatTextView) bindings[3]
            , (VectorCompatTextView) bindings[4]
            );
        ConstraintLayout view;
        this.rootLayout = view = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with the root view.
        view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; plain assignment replaces the all-ones start value, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is recognised; any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setViewModel((QrCodeScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QrCodeScanViewModel ViewModel) {
        // Only the field is stored: no dirty bit is set and no observer is registered, so
        // assigning a model does not by itself request a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QrCodeScanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QrCodeScanViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // fieldId 0 means all properties of the model changed; bit 0x1 records it and
                    // returning true tells the base class a rebind is needed.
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
            // Snapshot and clear happen under one lock, so a change arriving mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
