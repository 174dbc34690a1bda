/*
 * Keeps the personal-setting views in step with a PersonalSettingViewModel. The model's qq and wx
 * relation states, head image url, phone number and nick drive the text, visibility, enabled and
 * clickable state of the views, and typing in nickInput writes back to nick. Each observable has a
 * local slot from 0 to 5 and a matching bit in mDirtyFlags; setViewModel and the change callbacks
 * only set bits and request a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads and re-registers each dirty source, and applies the results, with bit 0x40
 * meaning a full invalidation.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public class ActivityPersonalSettingBindingImpl extends ActivityPersonalSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that are only looked up, not bound, to their index in the bindings
   * array; the toolbar goes to index 14 and the nick label to index 15.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Reused across rebinds: its target is swapped with setValue instead of creating a new listener
   * each time.
   */
  private OnClickListenerImpl mViewModelOnViewClickedListener;

  /**
   * One bit per source: 0x1 qqRelationState, 0x2 headImageUrl, 0x4 mPhoneNumber, 0x8
   * wxRelationState, 0x10 nick, 0x20 the view model itself, and 0x40 full invalidation. The
   * starting all-ones value is replaced by 0x40 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  /**
   * These are bound views with no public field: the root, mboundView3 whose click goes to the
   * model, and the image views whose visibility follows the relation and phone states.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView10;

  @NonNull
  private final ImageView mboundView13;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final ImageView mboundView7;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.nick_label, 15);
  }

  public ActivityPersonalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots is the highest index used, 15, plus one; mapBindings walks the root and fills
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 6 as the local field count, one slot for each observable id from 0 to 5 that
    // onFieldChange handles.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[2]
        , (EditText) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[12]
        , (UniformToolbar) bindings[14]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[9]
        );
    // Clears the tags that mapBindings used to find each bound view, so no view keeps a leftover
    // tag.
    this.qqRelationLayout.setTag(null);
    this.wxRelationLayout.setTag(null);
    this.headImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView13 = (ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.nickInput.setTag(null);
    this.phoneNumberText.setTag(null);
    this.phoneLayout.setTag(null);
    this.qqRelationText.setTag(null);
    this.accountLayout.setTag(null);
    this.wxRelationText.setTag(null);
    // Tags the root so that DataBindingUtil can find this binding from the view, then
    // invalidateAll schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x40 instead of OR-ing is enough because every mask in executeBindings
        // includes 0x40, so every block runs.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to apply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 1, the viewModel variable, is accepted; any other id returns false, so
      // the caller knows nothing was set.
      if (1 == variableId) {
        setViewModel((cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PersonalSettingViewModel viewModel) {
    // Registers the new model in slot 5 before storing it, which also drops the listener on any
    // previous model; a null model just clears the slot.
    updateRegistration(5, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x20 is in every section mask except the text-watcher one, so a new model makes
        // executeBindings re-read all five observables and the click listener.
        mDirtyFlags |= 0x20L;
    }
    // Notifies listeners of this binding's property 1, the same id that setVariable uses for
    // viewModel.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from a registered observable by the slot it was registered in, matching the
    // updateRegistration calls; an unknown slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelQqRelationState((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelHeadImageUrl((androidx.databinding.ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelWxRelationState((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelNick((androidx.databinding.ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeViewModel((cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets its bit only when fieldId is 0 and returns true so that a rebind
   * follows; any other fieldId returns false and is ignored.
   */
  private boolean onChangeViewModelQqRelationState(androidx.databinding.ObservableBoolean ViewModelQqRelationState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeadImageUrl(androidx.databinding.ObservableField<String> ViewModelHeadImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<String> ViewModelPhoneNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWxRelationState(androidx.databinding.ObservableBoolean ViewModelWxRelationState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNick(androidx.databinding.ObservableField<String> ViewModelNick, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x20, the same bit that setViewModel uses, so this change refreshes every model-driven
   * section.
   */
  private boolean onChangeViewModel(cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingViewModel ViewModel, int fieldId) {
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
    // Copies and clears the flags under the lock, so a change that arrives while the views are
    // being updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults are what the views get when the model or an observable is null. For example,
    // a null qqRelationState reads as false, so mboundView13 is VISIBLE, qqRelationText shows the
    // relate string, and the row stays clickable and enabled.
    String viewModelQqRelationStateRelatedRelate = null;
    String viewModelWxRelationStateRelatedRelate = null;
    boolean viewModelQqRelationStateGet = false;
    boolean viewModelWxRelationStateGet = false;
    int viewModelQqRelationStateGoneVisible = 0;
    int viewModelWxRelationStateGoneVisible = 0;
    PersonalSettingViewModel viewModel = this.viewModel;
    String viewModelHeadImageUrlGet = null;
    OnClickListenerImpl viewModelOnViewClickedListener = null;
    ObservableBoolean viewModelQqRelationState = null;
    ObservableBoolean viewModelWxRelationState = null;
    String viewModelNickGet = null;
    ObservableField<String> viewModelHeadImageUrl = null;
    ObservableField<String> viewModelPhoneNumber = null;
    ObservableField<String> viewModelNick = null;
    String viewModelPhoneNumberGet = null;
    boolean mboundView7PhoneNumberIsRelate = false;
    boolean phoneNumberTextPhoneNumberIsRelate = false;
    int mboundView7RelateVisibleGone = 0;
    boolean viewModelQqRelationStateNot = false;
    boolean viewModelWxRelationStateNot = false;

    // 0x7f covers the six source bits and 0x40; if none of them is set there is nothing to read.
    if ((dirtyFlags & 0x7fL) != 0) {

        // Runs for a change to qqRelationState, a new model or a full invalidation (0x1, 0x20 or
        // 0x40).
        if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qqRelationState
                        viewModelQqRelationState = viewModel.qqRelationState;
                    }
            // Registering again on each run moves the listener to whatever observable the model
            // now holds, or removes it when the model is null.
            updateRegistration(0, viewModelQqRelationState);

                    if (viewModelQqRelationState != null) {
                        // read viewModel.qqRelationState.get()
                        viewModelQqRelationStateGet = viewModelQqRelationState.get();
                    }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelQqRelationStateGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }

                    // read viewModel.qqRelationState.get() ? View.GONE : View.VISIBLE
                    viewModelQqRelationStateGoneVisible = ((viewModelQqRelationStateGet) ? (View.GONE) : (View.VISIBLE));
                    // read !viewModel.qqRelationState.get()
                    viewModelQqRelationStateNot = !viewModelQqRelationStateGet;
                    // read viewModel.qqRelationState.get() ? @string/related : @string/relate
                    viewModelQqRelationStateRelatedRelate = ((viewModelQqRelationStateGet) ? (qqRelationText.getResources().getString(R.string.related)) : (qqRelationText.getResources().getString(R.string.relate)));
        }

        // Phone section, mask 0x64: the number is compared with the relate string from resources,
        // and a null number never matches.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPhoneNumber
                    viewModelPhoneNumber = viewModel.mPhoneNumber;
                }
            updateRegistration(2, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.mPhoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }

                    // read viewModel.mPhoneNumber.get() == @string/relate
                    mboundView7PhoneNumberIsRelate = TextUtils.equals(viewModelPhoneNumberGet, mboundView7.getResources().getString(R.string.relate));
                    // Makes the same comparison through phoneNumberText's resources. When the
                    // stored number equals the relate text, mboundView7 is shown and
                    // phoneNumberText is enabled; otherwise the first is GONE and the second is
                    // disabled.
                    phoneNumberTextPhoneNumberIsRelate = TextUtils.equals(viewModelPhoneNumberGet, phoneNumberText.getResources().getString(R.string.relate));
            if((dirtyFlags & 0x64L) != 0) {
                if(mboundView7PhoneNumberIsRelate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    // read viewModel.mPhoneNumber.get() == @string/relate ? View.VISIBLE : View.GONE
                    mboundView7RelateVisibleGone = ((mboundView7PhoneNumberIsRelate) ? (View.VISIBLE) : (View.GONE));
        }

        // Repeats the logic of the qq section, with mask 0x68, for wxRelationState and its views.
        if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wxRelationState
                        viewModelWxRelationState = viewModel.wxRelationState;
                    }
            updateRegistration(3, viewModelWxRelationState);

                    if (viewModelWxRelationState != null) {
                        // read viewModel.wxRelationState.get()
                        viewModelWxRelationStateGet = viewModelWxRelationState.get();
                    }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelWxRelationStateGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }

                    // read viewModel.wxRelationState.get() ? View.GONE : View.VISIBLE
                    viewModelWxRelationStateGoneVisible = ((viewModelWxRelationStateGet) ? (View.GONE) : (View.VISIBLE));
                    // read !viewModel.wxRelationState.get()
                    viewModelWxRelationStateNot = !viewModelWxRelationStateGet;
                    // read viewModel.wxRelationState.get() ? @string/related : @string/relate
                    viewModelWxRelationStateRelatedRelate = ((viewModelWxRelationStateGet) ? (wxRelationText.getResources().getString(R.string.related)) : (wxRelationText.getResources().getString(R.string.relate)));
        }

        // Mask 0x60 leaves out every observable bit, so the click listener is refreshed only for a
        // new model or a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null model the listener stays null, so the three rows lose their click
                // handler.
                if (viewModel != null) {
                    // read viewModel::onViewClicked
                    viewModelOnViewClickedListener = (((mViewModelOnViewClickedListener == null) ? (mViewModelOnViewClickedListener = new OnClickListenerImpl()) : (mViewModelOnViewClickedListener)).setValue(viewModel));
                }
        }

        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headImageUrl
                    viewModelHeadImageUrl = viewModel.headImageUrl;
                }
            updateRegistration(1, viewModelHeadImageUrl);

                // A null observable leaves the url null, and that null still goes to
                // ImageLoader.loadHead.
                if (viewModelHeadImageUrl != null) {
                    // read viewModel.headImageUrl.get()
                    viewModelHeadImageUrlGet = viewModelHeadImageUrl.get();
                }
        }

        // Nick section, mask 0x70; only this section and the text watcher below touch nickInput.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nick
                    viewModelNick = viewModel.nick;
                }
            updateRegistration(4, viewModelNick);

                if (viewModelNick != null) {
                    // read viewModel.nick.get()
                    viewModelNickGet = viewModelNick.get();
                }
        }
    }
    // View updates use the same masks as the reads, so each view is touched only when one of its
    // sources changed.
    if ((dirtyFlags & 0x61L) != 0) {
            // A related account makes its row unclickable, its text disabled and its icon GONE.
            this.qqRelationLayout.setClickable(viewModelQqRelationStateNot);
            this.mboundView13.setVisibility(viewModelQqRelationStateGoneVisible);
            TextViewBindingAdapter.setText(this.qqRelationText, viewModelQqRelationStateRelatedRelate);
            this.qqRelationText.setEnabled(viewModelQqRelationStateNot);
    }
    if ((dirtyFlags & 0x68L) != 0) {
            this.wxRelationLayout.setClickable(viewModelWxRelationStateNot);
            this.mboundView10.setVisibility(viewModelWxRelationStateGoneVisible);
            TextViewBindingAdapter.setText(this.wxRelationText, viewModelWxRelationStateRelatedRelate);
            this.wxRelationText.setEnabled(viewModelWxRelationStateNot);
    }
    if ((dirtyFlags & 0x62L) != 0) {
            ImageLoader.loadHead(this.headImage, viewModelHeadImageUrlGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {
            // All three rows share one listener; onViewClicked receives the clicked view, which is
            // what tells them apart.
            this.mboundView3.setOnClickListener(viewModelOnViewClickedListener);
            this.phoneLayout.setOnClickListener(viewModelOnViewClickedListener);
            this.accountLayout.setOnClickListener(viewModelOnViewClickedListener);
    }
    if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView7.setVisibility(mboundView7RelateVisibleGone);
            TextViewBindingAdapter.setText(this.phoneNumberText, viewModelPhoneNumberGet);
            this.phoneNumberText.setEnabled(phoneNumberTextPhoneNumberIsRelate);
    }
    if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.nickInput, viewModelNickGet);
    }
    // Only 0x40 installs the watcher, so it is attached once per full invalidation, whichever
    // model is set; when it fires it reads this.viewModel.
    if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nickInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickInputandroidTextAttrChanged);
    }
  }
  // Listener Stub Implementations
  private InverseBindingListener nickInputandroidTextAttrChanged = new InverseBindingListener() {
      // Fires as the user edits nickInput and copies the current text into viewModel.nick; it does
      // nothing while the model or its nick field is null.
      @Override
      public void onChange() {
          // Inverse of viewModel.nick.get()
          //         is viewModel.nick.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nickInput);
          // viewModel
          PersonalSettingViewModel viewModel = ActivityPersonalSettingBindingImpl.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.nick != null
          boolean viewModelNickJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              // viewModel.nick
              ObservableField<java.lang.String> viewModelNick = viewModel.nick;

              viewModelNickJavaLangObjectNull = (viewModelNick) != (null);
              if (viewModelNickJavaLangObjectNull) {
                  viewModelNick.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  /**
   * Adapts View.OnClickListener to the model's onViewClicked and holds one model at a time.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
      private PersonalSettingViewModel value;

      public OnClickListenerImpl setValue(PersonalSettingViewModel value) {
          this.value = value;
          // Returns null for a null model, so the caller clears the click handler instead of
          // setting one with no target.
          return value == null ? null : this;
      }

      @Override
      public void onClick(View arg0) {
          this.value.onViewClicked(arg0);
      }
  }
}
