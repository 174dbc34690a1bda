/*
 * Keeps the bind-phone views in step with a BindPhoneViewModel through one dirty-bit word.
 * Observable changes, a new model and a full invalidation each set a bit, and executeBindings
 * refreshes only the blocks whose mask overlaps the set bits. Text flows the other way, from the
 * two inputs into the model's fields.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Binds activity_bind_phone to a BindPhoneViewModel: the two inputs write into mPhoneNumber and mVerifyCode,
 * send_code_text asks for a code (off while mSentVerify counts down), the confirm button (binding_5) binds
 * the phone once mValidVerifyCode holds. The root is slot 0, each view with an id takes the next slot.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The confirm button has no id here, so the six slots given to mapBindings are the root, these
    // four views and that button in slot 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.phone_edit, 2);
    sViewsWithIds.put(R.id.verify_code_edit, 3);
    sViewsWithIds.put(R.id.send_code_text, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView5;
  // listeners
  private android.view.View.OnClickListener mGetVerifyCodeListener = v -> mViewModel.getVerifyCode(v);
  private android.view.View.OnClickListener mBindPhoneListener = v -> mViewModel.bindPhone(v);
  private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = () -> {
      if (mViewModel != null) {
          mViewModel.mPhoneNumber.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit));
      }
  };
  private androidx.databinding.InverseBindingListener verifyCodeEditandroidTextAttrChanged = () -> {
      if (mViewModel != null) {
          mViewModel.mVerifyCode.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeEdit));
      }
  };

  public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the observed-field count: slot 0 for mSentVerify and slot 1 for mValidVerifyCode.
    super(bindingComponent, root, 2
        , (cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 3, which every mask in executeBindings includes, so the next pass refreshes
      // everything, text watchers included.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the same id setViewModel reports through notifyPropertyChanged; any other id returns
    // false to show it was not taken.
    if (1 == variableId) {
      setViewModel((cn.com.zenvoto.zhenhaolife.ui.login.BindPhoneViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.ui.login.BindPhoneViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 2 reaches the enabled-state and listener blocks but not the 0x8 block, so a model
      // change does not reinstall the text watchers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object change notifications count; a specific field id is ignored and reports no
    // change.
    if (fieldId != cn.com.zenvoto.zhenhaolife.BR._all) {
      return false;
    }
    synchronized(this) {
      // Marks the slot's own bit: a change in slot 1 (mValidVerifyCode) sets 0x2, so the next pass
      // runs only the confirm-button block.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing under the lock means changes arriving during this pass set fresh bits
    // for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.com.zenvoto.zhenhaolife.ui.login.BindPhoneViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelMSentVerify = viewModel == null ? null : viewModel.mSentVerify;
    androidx.databinding.ObservableBoolean viewModelMValidVerifyCode = viewModel == null ? null : viewModel.mValidVerifyCode;
    // 0xd is bits 0, 2 and 3. updateRegistration moves the slot-0 listener to the current
    // observable, or drops it when null. With no model the send text stays enabled; with
    // mSentVerify true it is disabled.
    if ((dirtyFlags & 0xdL) != 0) {
      updateRegistration(0, viewModelMSentVerify);
      // read !viewModel.mSentVerify.get()
      sendCodeText.setEnabled(viewModelMSentVerify == null || !viewModelMSentVerify.get());
    }
    // 0xe is bits 1, 2 and 3; unlike the send text, the confirm button is disabled when there is
    // no model or mValidVerifyCode is false.
    if ((dirtyFlags & 0xeL) != 0) {
      updateRegistration(1, viewModelMValidVerifyCode);
      // read viewModel.mValidVerifyCode.get()
      mboundView5.setEnabled(viewModelMValidVerifyCode != null && viewModelMValidVerifyCode.get());
    }
    // 0xc is bits 2 and 3; a null model clears both listeners, so clicks do nothing until a model
    // is set again.
    if ((dirtyFlags & 0xcL) != 0) {
      sendCodeText.setOnClickListener(viewModel == null ? null : mGetVerifyCodeListener);
      mboundView5.setOnClickListener(viewModel == null ? null : mBindPhoneListener);
    }
    // Only a full invalidation installs the watchers; they read mViewModel on every change, so
    // swapping models needs no reinstall.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(verifyCodeEdit, null, null, null, verifyCodeEditandroidTextAttrChanged);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.mSentVerify
    flag 1 (0x2L): viewModel.mValidVerifyCode
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
  flag mapping end*/
}
