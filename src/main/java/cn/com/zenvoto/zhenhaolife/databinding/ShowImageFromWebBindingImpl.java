/*
 * Supplies the concrete binding for the web image browser layout: it maps six id-tagged views plus
 * the FrameLayout root into an array in one pass and passes them to ShowImageFromWebBinding in the
 * order its constructor expects. The layout has no variables or observed fields, so onFieldChange
 * and executeBindings have nothing to update. The dirty flag only tracks whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.PhotoViewViewPager;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public class ShowImageFromWebBindingImpl extends ShowImageFromWebBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // Indices 1 to 6 are slots in the bindings array; index 0 is reserved for the root, hence
        // the length 7 passed to mapBindings.
        sViewsWithIds.put(R.id.vp_image_browser, 1);
        sViewsWithIds.put(R.id.bias_line, 2);
        sViewsWithIds.put(R.id.base_dot, 3);
        sViewsWithIds.put(R.id.current_index_textview, 4);
        sViewsWithIds.put(R.id.total_size_textview, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }

    public ShowImageFromWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShowImageFromWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order, e.g. base_dot sits in slot
        // 3 but is the first view argument; 0 means no observed fields.
        super(bindingComponent, root, 0, (View) bindings[3], (ImageView) bindings[2], (VectorCompatTextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (PhotoViewViewPager) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending full rebind and replaces the -1 set in the constructor.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value without storing anything, so callers always get true.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
