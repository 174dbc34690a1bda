/*
 * Concrete binding for fragment_mine that pushes MineViewModel state into the views: the avatar
 * image url, the font size label, a login-dependent settings label and user name, and one shared
 * click listener. Each observable read from the model is registered as a local field, numbered 0
 * to 4. A change to any of them sets its bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the flags under the object lock and recomputes only the
 * expressions whose bits are set, adding derived bits for the two branches of the login flag. The
 * model's fields are read during that binding pass, not at the moment a change is reported.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

public class MineFragmentBindingImpl extends MineFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 12 to 17 hold views that have ids but no expressions; slots 1 to 11 hold the bound views
   * and slot 0 the root, 18 slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.wave_header, 12);
    sViewsWithIds.put(R.id.iv_user_head_bg, 13);
    sViewsWithIds.put(R.id.divider_1, 14);
    sViewsWithIds.put(R.id.divider_2, 15);
    sViewsWithIds.put(R.id.divider_5, 16);
    sViewsWithIds.put(R.id.vs_guide, 17);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listeners
  private OnClickListenerImpl mMineViewModelOnClickListener;

  public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is one more than the highest slot index, which is 17 for the guide stub.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields: 0 is the user head url, 1 the font size label, 2 the login flag, 3 the
    // user name and 4 the view model itself, matching the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
        , (com.scwang.wave.MultiWaveHeader) bindings[12]
        );
    // Clears the tags on the bound views once mapBindings has located them.
    this.frameAction1.setTag(null);
    this.frameAction2.setTag(null);
    this.frameAction3.setTag(null);
    this.userHead.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutAction.setTag(null);
    this.textAction1.setTag(null);
    this.fontSizeLabel.setTag(null);
    this.textAction2.setTag(null);
    this.textAction3.setTag(null);
    this.personalSettingLabel.setTag(null);
    this.userName.setTag(null);
    // Links the stub to this binding so that the guide layout, once inflated, is rebound along
    // with it.
    this.guideStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is a bit that no field change sets; every primary mask tested in executeBindings
        // (0x3f, 0x31, 0x32, 0x3c, 0x34, 0x30) contains it, so a full invalidate recomputes
        // everything.
        mDirtyFlags = 0x20L;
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
      // 1 is the id of the viewModel variable
      if (1 == variableId) {
          setViewModel((cn.com.zenvoto.zhenhaolife.ui.main.MineViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.ui.main.MineViewModel ViewModel) {
    // Moves the observer in slot 4 from any previous model to this one, so only the current
    // model's changes mark the binding dirty; a null model just drops the old registration.
    updateRegistration(4, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is inside every primary mask, so replacing the model recomputes all
        // expressions, including the click listener.
        mDirtyFlags |= 0x10L;
    }
    // Id 1 is the viewModel variable, the same id setVariable checks.
    notifyPropertyChanged(1);
    // Schedules executeBindings instead of running it now, so several changes in a row collapse
    // into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field slot; the cast is decided by which object was registered in that
    // slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelFontSizeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModel((cn.com.zenvoto.zhenhaolife.ui.main.MineViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUserHeadUrl, int fieldId) {
    // fieldId 0 is the id data binding uses for a change of the whole object, which is how
    // ObservableField and ObservableBoolean report a new value; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFontSizeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelFontSizeLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(cn.com.zenvoto.zhenhaolife.ui.main.MineViewModel ViewModel, int fieldId) {
    // Only whole-object notifications from the model mark it dirty; a change reported for a single
    // property id is ignored here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelUserHeadUrlJavaLangStringViewModelGet = null;
    cn.com.zenvoto.zhenhaolife.ui.main.MineViewModel viewModel = mViewModel;
    java.lang.String viewModelGetFontSizeLabel = null;
    boolean viewModelIsLoginGet = false;
    java.lang.String viewModelIsLoginInt1StringPointer = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUserHeadUrl = null;
    androidx.databinding.ObservableBoolean viewModelIsLogin = null;
    java.lang.String viewModelUserNameViewModelIsLoginInt5StringPointer = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFontSizeLabel = null;
    OnClickListenerImpl viewModelOnClickListener = null;

    // 0x3f covers the five field bits and the invalidate bit; the derived bits from 0x40 upward
    // are added inside this block.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 means the url field, the model or everything changed; slot 0 is re-registered
        // because a new model may hold a different ObservableField.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userHeadUrl
                    viewModelUserHeadUrl = viewModel.mUserHeadUrl;
                }
                updateRegistration(0, viewModelUserHeadUrl);


                if (viewModelUserHeadUrl != null) {
                    // read viewModel.userHeadUrl.get()
                    viewModelUserHeadUrlJavaLangStringViewModelGet = viewModelUserHeadUrl.get();
                }
        }
        // Same pattern for the font size label under mask 0x32 and slot 2's neighbour, slot 1.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fontSizeLabel
                    viewModelFontSizeLabel = viewModel.mFontSizeLabel;
                }
                updateRegistration(1, viewModelFontSizeLabel);


                if (viewModelFontSizeLabel != null) {
                    // read viewModel.fontSizeLabel.get()
                    viewModelGetFontSizeLabel = viewModelFontSizeLabel.get();
                }
        }
        // Example: the login flag turns true, so 0x4 is set; masks 0x3c and 0x34 match, the
        // derived bits 0x80 and 0x200 are added, the settings label gets its string, and the user
        // name is read; the head image is not reloaded.
        if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.mIsLogin;
                }
                updateRegistration(2, viewModelIsLogin);


                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.get()
                    viewModelIsLoginGet = viewModelIsLogin.get();
                }
            // Records the branch taken for the settings label: 0x80 when logged in, 0x40 when not.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsLoginGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A second pair for the name text: 0x200 when logged in triggers reading userName
            // below, 0x100 otherwise.
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelIsLoginGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // The string comes from the label view's own resources; when logged out, the label is
            // set to an empty string.
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.isLogin.get() ? @string/personal_setting : ""
                viewModelIsLoginInt1StringPointer = ((viewModelIsLoginGet) ? (personalSettingLabel.getResources().getString(R.string.personal_setting)) : (""));
            }
        }
        // With a null model no listener is built, so the views below get a null click listener.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                // read viewModel::onViewClicked
                if (mMineViewModelOnClickListener == null) {
                    mMineViewModelOnClickListener = new OnClickListenerImpl();
                }
                // The listener object is reused across passes; setValue only swaps the model it
                // forwards to.
                viewModelOnClickListener = mMineViewModelOnClickListener.setValue(viewModel);
        }
        // The user name is read and observed only in the logged-in branch, because the logged-out
        // text does not use it.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.mUserName;
                }
                updateRegistration(3, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameViewModelIsLoginInt5StringPointer = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // When logged out, the fixed literal replaces any name that was read.
            if(!viewModelIsLoginGet) {
                    viewModelUserNameViewModelIsLoginInt5StringPointer = ("点击登录");
            }
        }
    }
    // One listener serves all seven clickable views; the model's handler receives the clicked view
    // as its argument.
    if ((dirtyFlags & 0x30L) != 0) {
            this.frameAction1.setOnClickListener(viewModelOnClickListener);
            this.frameAction2.setOnClickListener(viewModelOnClickListener);
            this.frameAction3.setOnClickListener(viewModelOnClickListener);
            this.layoutAction.setOnClickListener(viewModelOnClickListener);
            this.textAction1.setOnClickListener(viewModelOnClickListener);
            this.textAction2.setOnClickListener(viewModelOnClickListener);
            this.textAction3.setOnClickListener(viewModelOnClickListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
            // The url is null when the model or its field is null, and ImageLoader receives it
            // unchanged.
            ImageLoader.loadImage(this.userHead, viewModelUserHeadUrlJavaLangStringViewModelGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontSizeLabel, viewModelGetFontSizeLabel);
    }
    if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalSettingLabel, viewModelIsLoginInt1StringPointer);
    }
    if ((dirtyFlags & 0x3cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameViewModelIsLoginInt5StringPointer);
    }
    // Runs the pending bindings of the guide layout only once its stub has been inflated.
    if (guideStub.getBinding() != null) {
        executeBindingsOn(guideStub.getBinding());
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private cn.com.zenvoto.zhenhaolife.ui.main.MineViewModel value;
      /**
       * Returns null for a null model, so the caller installs no listener rather than one that
       * would dereference null.
       */
      public OnClickListenerImpl setValue(cn.com.zenvoto.zhenhaolife.ui.main.MineViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
        // Forwards the click, with the clicked view, to the model captured by the last setValue
        // call.
        this.value.onViewClicked(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
