/*
 * Keeps the personal-setting views in step with a PersonalSettingViewModel by recording what
 * changed in a bit mask and redrawing only the affected views. setViewModel and the five
 * observable listeners (two ObservableBoolean and three ObservableField<String>) each set one bit
 * in mDirtyFlags, which leads to a rebind. executeBindings then takes and clears the mask, reads
 * the model and registers listeners on its current observables. It applies text, visibility,
 * clickable and enabled state for each view group whose bits are set. Every read and write of
 * mDirtyFlags happens under the instance lock, so a change that arrives during a pass sets a bit
 * for the next pass instead of being lost.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.PersonalSettingViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public class AppActivityPersonalSettingBindingImpl extends AppActivityPersonalSettingBinding {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 11 to 15 of the bindings array; these views have ids but are not
    // updated by executeBindings. Slots 0 to 10 have no entry here and are located through their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.avatar_setting, 12);
    sViewsWithIds.put(R.id.nick_setting, 13);
    sViewsWithIds.put(R.id.nick_label, 14);
    sViewsWithIds.put(R.id.phone_number_setting, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The three ImageView fields are icons: mboundView10 follows the first row, mboundView4 the
   * phone number and mboundView7 the second row.
   */
  @NonNull
  private final ImageView mboundView10;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  private final ImageView mboundView7;

  // bits 0-4: observables of the view model, bit 5: the view model, bit 6: invalidate all
  private long mDirtyFlags = -1L;

  /**
   * 16 is the size of the bindings array that mapBindings fills, one slot for each index from 0 to
   * 15 used below.
   */
  public AppActivityPersonalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  /**
   * Hands views to the superclass by slot. The 5 is the count of local observables, matching
   * localFieldId 0 to 4 in onFieldChange.
   */
  private AppActivityPersonalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (HDraweeView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[9]
        , (UniformToolbar) bindings[11]
        , (TextView) bindings[6]
        );
    // Clears the tags on the views that executeBindings updates, now that mapBindings has found
    // them.
    this.avatarImage.setTag(null);
    this.firstSettingRow.setTag(null);
    this.firstSettingText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.nickText.setTag(null);
    this.phoneNumberText.setTag(null);
    this.secondSettingRow.setTag(null);
    this.secondSettingText.setTag(null);
    setRootTag(root);
    // invalidateAll sets only bit 0x40. That bit is part of every mask in executeBindings, so the
    // first pass reads and applies every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 alone already selects every group.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including one from an observable change that has not been
    // bound yet.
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
    // Only id 31 is accepted, and it goes to setViewModel. Any other id returns false, which
    // reports that the variable does not belong to this layout.
    if (31 == variableId) {
      setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.mine.PersonalSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.mine.PersonalSettingViewModel ViewModel) {
    // The model is stored before bit 0x20 is set, so the next executeBindings reads the new one. A
    // null model is allowed, and every value then falls back to its default.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Announces the change under the same id 31 that setVariable accepts, then schedules a rebind
    // instead of binding immediately.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 first-related
    // flag, 1 second-related flag, 2 nick, 3 avatar URI, 4 phone number. Returning true marks the
    // change as relevant, which leads the base class to request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstRelated((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSecondRelated((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelAvatarUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFirstRelated(androidx.databinding.ObservableBoolean ViewModelFirstRelated, int fieldId) {
    // fieldId 0 is what an observable reports when its value is set; any other id is ignored and
    // returns false. The five handlers each set one bit, 0x1 through 0x10 for slots 0 through 4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondRelated(androidx.databinding.ObservableBoolean ViewModelSecondRelated, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNick(androidx.databinding.ObservableField<java.lang.String> ViewModelNick, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatarUri(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUri, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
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
    // Copies and clears the mask in one locked step. A change made while views are being updated
    // then sets a fresh bit and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mViewModel once so every group in this pass uses the same model.
    PersonalSettingViewModel viewModel = mViewModel;
    boolean secondRowEnabled;
    String firstRelateText;
    int firstIconVisibility;
    boolean firstRowEnabled;
    String secondRelateText;
    int secondIconVisibility;
    String nickValue;
    String avatarUriValue;
    boolean phoneNumberEnabled;
    String phoneNumberValue;
    int phoneNumberIconVisibility;

    // 0x7f covers bits 0 to 6. If none is set, the else branch fills defaults, and the apply
    // blocks below skip them all.
    if ((dirtyFlags & 0x7fL) != 0) {
      // 0x61 is bit 0 (first-related flag), bit 5 (model) and bit 6 (invalidate all). Each group
      // mask has the same shape: its own bit plus 0x60, so a new model or invalidateAll refreshes
      // every group.
      long firstRelatedFlags = dirtyFlags & 0x61L;
      // Starts true and is turned off only when the second flag is set, so whenever the second
      // group is applied it equals !secondRelated, like firstRowEnabled.
      secondRowEnabled = true;
      if (firstRelatedFlags != 0) {
        ObservableBoolean viewModelFirstRelated = null;
        if (viewModel != null) {
          viewModelFirstRelated = viewModel.getFirstRelated();
        }
        // Listens on the observable just fetched for slot 0 and drops any listener left on an
        // earlier one. With no model it receives null, so slot 0 ends up unregistered.
        updateRegistration(0, viewModelFirstRelated);
        boolean firstRelated = false;
        if (viewModelFirstRelated != null) {
          firstRelated = viewModelFirstRelated.get();
        }
        if (firstRelatedFlags != 0) {
          if (firstRelated) {
            dirtyFlags |= 0x100L | 0x4000L;
          } else {
            dirtyFlags |= 0x80L | 0x2000L;
          }
        }
        // Example: firstRelated true gives the app_related text, a GONE icon, and a row that is
        // neither clickable nor enabled. False gives app_relate, a VISIBLE icon and an active row;
        // false is also the result when there is no model or no observable.
        firstRelateText = firstRelated ? firstSettingText.getResources().getString(R.string.app_related)
            : firstSettingText.getResources().getString(R.string.app_relate);
        firstIconVisibility = firstRelated ? View.GONE : View.VISIBLE;
        firstRowEnabled = !firstRelated;
      } else {
        firstRelateText = null;
        firstIconVisibility = 0;
        firstRowEnabled = false;
      }

      long secondRelatedFlags = dirtyFlags & 0x62L;
      if (secondRelatedFlags != 0) {
        ObservableBoolean viewModelSecondRelated = null;
        if (viewModel != null) {
          viewModelSecondRelated = viewModel.getSecondRelated();
        }
        updateRegistration(1, viewModelSecondRelated);
        boolean secondRelated = false;
        if (viewModelSecondRelated != null) {
          secondRelated = viewModelSecondRelated.get();
        }
        if (secondRelatedFlags != 0) {
          if (secondRelated) {
            dirtyFlags |= 0x400L | 0x10000L;
          } else {
            dirtyFlags |= 0x200L | 0x8000L;
          }
        }
        if (secondRelated) {
          secondRowEnabled = false;
        }
        secondRelateText = secondRelated ? secondSettingText.getResources().getString(R.string.app_related)
            : secondSettingText.getResources().getString(R.string.app_relate);
        secondIconVisibility = secondRelated ? View.GONE : View.VISIBLE;
      } else {
        secondRelateText = null;
        secondIconVisibility = 0;
        secondRowEnabled = false;
      }

      if ((dirtyFlags & 0x64L) != 0) {
        ObservableField<String> viewModelNick = null;
        if (viewModel != null) {
          viewModelNick = viewModel.getNick();
        }
        updateRegistration(2, viewModelNick);
        nickValue = null;
        if (viewModelNick != null) {
          nickValue = viewModelNick.get();
        }
      } else {
        nickValue = null;
      }

      if ((dirtyFlags & 0x68L) != 0) {
        ObservableField<String> viewModelAvatarUri = null;
        if (viewModel != null) {
          viewModelAvatarUri = viewModel.getAvatarUri();
        }
        updateRegistration(3, viewModelAvatarUri);
        avatarUriValue = null;
        if (viewModelAvatarUri != null) {
          avatarUriValue = viewModelAvatarUri.get();
        }
      } else {
        avatarUriValue = null;
      }

      long phoneNumberFlags = dirtyFlags & 0x70L;
      if (phoneNumberFlags != 0) {
        ObservableField<String> viewModelPhoneNumber = null;
        if (viewModel != null) {
          viewModelPhoneNumber = viewModel.getPhoneNumber();
        }
        updateRegistration(4, viewModelPhoneNumber);
        phoneNumberValue = null;
        if (viewModelPhoneNumber != null) {
          phoneNumberValue = viewModelPhoneNumber.get();
        }
        // Both flags compare the phone value with the app_relate string. An equal value shows that
        // placeholder with a VISIBLE icon and enabled text. Any other value, including a number or
        // null, gives a GONE icon and disabled text. TextUtils.equals accepts null without
        // throwing.
        boolean iconNotRelated = TextUtils.equals(phoneNumberValue, mboundView4.getResources().getString(R.string.app_relate));
        phoneNumberEnabled = TextUtils.equals(phoneNumberValue, phoneNumberText.getResources().getString(R.string.app_relate));
        if (phoneNumberFlags != 0) {
          if (iconNotRelated) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
        phoneNumberIconVisibility = iconNotRelated ? View.VISIBLE : View.GONE;
      } else {
        phoneNumberValue = null;
        phoneNumberIconVisibility = 0;
        phoneNumberEnabled = false;
      }
    } else {
      phoneNumberValue = null;
      firstRelateText = null;
      secondRelateText = null;
      nickValue = null;
      avatarUriValue = null;
      phoneNumberIconVisibility = 0;
      phoneNumberEnabled = false;
      firstIconVisibility = 0;
      secondIconVisibility = 0;
      firstRowEnabled = false;
      secondRowEnabled = false;
    }

    // Each block runs only when its group's mask matches, so values from skipped branches are
    // never written. For example, a nick change alone (0x4) updates only nickText.
    if ((dirtyFlags & 0x61L) != 0) {
      this.firstSettingRow.setClickable(firstRowEnabled);
      this.mboundView10.setVisibility(firstIconVisibility);
      TextViewBindingAdapter.setText(this.firstSettingText, firstRelateText);
      this.firstSettingText.setEnabled(firstRowEnabled);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.secondSettingRow.setClickable(secondRowEnabled);
      this.mboundView7.setVisibility(secondIconVisibility);
      TextViewBindingAdapter.setText(this.secondSettingText, secondRelateText);
      this.secondSettingText.setEnabled(secondRowEnabled);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.avatarImage.setActualImageUri(avatarUriValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      this.mboundView4.setVisibility(phoneNumberIconVisibility);
      TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumberValue);
      this.phoneNumberText.setEnabled(phoneNumberEnabled);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.nickText, nickValue);
    }
  }
}
