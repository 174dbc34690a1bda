/*
 * Wires the mine screen's views to a MineViewModel through a bit set of dirty flags. setViewModel
 * and the listeners on five observables read from the model (userNick, avatarUrl, login,
 * hasFeedbackMsg and fontSizeLabel) each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the values whose
 * mask matches, and writes them into the views. updateRegistration keeps local slots 0 to 4
 * attached to the observables the current model holds, and later value changes reach onFieldChange
 * through those slots. Once the guide stub is inflated, its binding is also run at the end of
 * every pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppFragmentMineBindingImpl extends AppFragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take indices 8 to 32. Index 0 is the root and indices 1 to 7
        // are the views that receive bound values; those are not listed in this table.
        sViewsWithIds.put(R.id.fake_toolbar, 8);
        sViewsWithIds.put(R.id.cl_btn_personal_setting, 9);
        sViewsWithIds.put(R.id.iv_user_head_bg, 10);
        sViewsWithIds.put(R.id.cl_mine_card, 11);
        sViewsWithIds.put(R.id.btn_my_focus, 12);
        sViewsWithIds.put(R.id.btn_my_comment, 13);
        sViewsWithIds.put(R.id.btn_my_collection, 14);
        sViewsWithIds.put(R.id.cl_msg_center, 15);
        sViewsWithIds.put(R.id.iv_msg_arrow, 16);
        sViewsWithIds.put(R.id.cl_my_download, 17);
        sViewsWithIds.put(R.id.iv_my_download, 18);
        sViewsWithIds.put(R.id.divider_block_1, 19);
        sViewsWithIds.put(R.id.fl_history, 20);
        sViewsWithIds.put(R.id.fl_font_size_button, 21);
        sViewsWithIds.put(R.id.divider_block_2, 22);
        sViewsWithIds.put(R.id.fl_feedback, 23);
        sViewsWithIds.put(R.id.iv_feedback_arrow, 24);
        sViewsWithIds.put(R.id.cl_share_to, 25);
        sViewsWithIds.put(R.id.iv_recommend_msg_dot, 26);
        sViewsWithIds.put(R.id.iv_recommend_arrow, 27);
        sViewsWithIds.put(R.id.divider_block_3, 28);
        sViewsWithIds.put(R.id.fl_manual, 29);
        sViewsWithIds.put(R.id.fl_setting, 30);
        sViewsWithIds.put(R.id.divider_block_4, 31);
        sViewsWithIds.put(R.id.vs_guide, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AppFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 has to exceed the largest index in use, which is 32 for vs_guide.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private AppFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five slots, 0 to 4, that executeBindings passes to updateRegistration. The
        // arguments follow the superclass constructor's order, not index order: for example,
        // btnMyCollection comes from index 14 and ivUserHead from index 1.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            );
        // The tags reset here belong to the root and to indices 1 to 7, and executeBindings writes
        // to each of those seven views.
        this.ivLoginHint.setTag(null);
        this.ivUserHead.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMineArrow.setTag(null);
        this.tvMineHint.setTag(null);
        this.tvFontSizeLabel.setTag(null);
        this.tvPersonalSetting.setTag(null);
        this.tvUserNick.setTag(null);
        // Lets the proxy attach the guide layout's binding to this one once the stub inflates.
        this.vsGuide.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask executeBindings tests (0x61, 0x62, 0x64, 0x68 and
                // 0x70), so one call makes the next pass reread every value and rewrite every
                // bound view.
                mDirtyFlags = 0x40L;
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
        // Only id 31 is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing. An object that is not a MineViewModel
        // under id 31 fails the cast.
        if (31 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.main.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.main.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every block mask, so a new model, or null, rereads all five
            // observables and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        // The rebind is only requested here. Bits from several calls made before the pass are ORed
        // into the same field and handled together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, a change to the
        // observable in slot 3, which comes from getHasFeedbackMsg, lands in onLoginChanged and
        // sets 0x8, and that bit reruns the 0x68 block.
        switch (localFieldId) {
            case 0 :
                return onUserNickChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAvatarUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHasFeedbackMsgChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onLoginChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onFontSizeLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUserNickChanged(androidx.databinding.ObservableField<java.lang.String> UserNick, int fieldId) {
        // Only fieldId 0, the id these observables report when their value is set, marks the slot
        // dirty. Returning true tells the base class a rebind is needed; other ids return false
        // and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarUrlChanged(androidx.databinding.ObservableField<java.lang.String> AvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasFeedbackMsgChanged(androidx.databinding.ObservableBoolean HasFeedbackMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoginChanged(androidx.databinding.ObservableBoolean Login, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFontSizeLabelChanged(androidx.databinding.ObservableField<java.lang.String> FontSizeLabel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets a fresh bit for the next pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Copied into a local so that the whole pass reads from one model reference.
        cn.com.zenvoto.zhenhaolife.kt.ui.main.MineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNick = null;
        java.lang.String viewModelUserNickGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAvatarUrlGet = null;
        androidx.databinding.ObservableBoolean viewModelHasFeedbackMsg = null;
        boolean viewModelHasFeedbackMsgGet = false;
        int viewModelHasFeedbackMsgViewGONEViewVISIBLE = 0;
        int viewModelHasFeedbackMsgViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHasFeedbackMsgAppPersonalSettingEmpty = null;
        androidx.databinding.ObservableBoolean viewModelLogin = null;
        boolean viewModelLoginGet = false;
        int viewModelLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFontSizeLabel = null;
        java.lang.String viewModelFontSizeLabelGet = null;

        // 0x7f covers bits 0 to 6. Each inner block tests its own bit together with 0x20 (model
        // replaced) and 0x40 (invalidateAll). Example: if only the nickname changed, dirtyFlags is
        // 0x1, so only the 0x61 block runs and only tvUserNick's text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNick
                    viewModelUserNick = viewModel.getUserNick();
                }
                // Runs even when the model is null, in which case the slot's listener is dropped
                // rather than moved.
                updateRegistration(0, viewModelUserNick);
                if (viewModelUserNick != null) {
                    // read viewModel.userNick.get()
                    viewModelUserNickGet = viewModelUserNick.get();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateRegistration(1, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }

            // The observable read here sits in slot 2 and owns bit 0x4. Its changes go through
            // onHasFeedbackMsgChanged, which reruns this block.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.login: it switches the login prompt and the nickname
                    viewModelHasFeedbackMsg = viewModel.getLogin();
                }
                updateRegistration(2, viewModelHasFeedbackMsg);
                if (viewModelHasFeedbackMsg != null) {
                    // read viewModel.hasFeedbackMsg.get()
                    viewModelHasFeedbackMsgGet = viewModelHasFeedbackMsg.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelHasFeedbackMsgGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.hasFeedbackMsg.get() ? View.GONE : View.VISIBLE
                viewModelHasFeedbackMsgViewGONEViewVISIBLE = ((viewModelHasFeedbackMsgGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasFeedbackMsg.get() ? View.VISIBLE : View.GONE
                viewModelHasFeedbackMsgViewVISIBLEViewGONE = ((viewModelHasFeedbackMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasFeedbackMsg.get() ? @string/app_personal_setting : ""
                viewModelHasFeedbackMsgAppPersonalSettingEmpty = ((viewModelHasFeedbackMsgGet) ? (tvPersonalSetting.getResources().getString(R.string.app_personal_setting)) : (""));
            }

            // The observable read here comes from getHasFeedbackMsg and sits in slot 3. Its value
            // alone decides ivLoginHint's visibility, so a false or absent value hides that view.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasFeedbackMsg: it shows the notify icon
                    viewModelLogin = viewModel.getHasFeedbackMsg();
                }
                updateRegistration(3, viewModelLogin);
                if (viewModelLogin != null) {
                    // read viewModel.login.get()
                    viewModelLoginGet = viewModelLogin.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelLoginGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.login.get() ? View.VISIBLE : View.GONE
                viewModelLoginViewVISIBLEViewGONE = ((viewModelLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fontSizeLabel
                    viewModelFontSizeLabel = viewModel.getFontSizeLabel();
                }
                updateRegistration(4, viewModelFontSizeLabel);
                if (viewModelFontSizeLabel != null) {
                    // read viewModel.fontSizeLabel.get()
                    viewModelFontSizeLabelGet = viewModelFontSizeLabel.get();
                }
            }
        }
        // Writes are gated by the same masks as the reads, so a view is only touched when a value
        // it depends on was reread in this pass.
        if ((dirtyFlags & 0x68L) != 0) {
            this.ivLoginHint.setVisibility(viewModelLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // With no model or no avatarUrl observable, null is passed through as the URI.
            this.ivUserHead.setActualImageUri(viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // When the model or the fontSizeLabel observable is missing, the label text is set
            // from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFontSizeLabel, viewModelFontSizeLabelGet);
        }
        // When login is true, tvMineHint and tvMineArrow are GONE, tvUserNick is VISIBLE
        // and tvPersonalSetting shows app_personal_setting. When it is false or the model is null,
        // the reverse holds and the text is empty.
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvMineHint.setVisibility(viewModelHasFeedbackMsgViewGONEViewVISIBLE);
            this.tvMineArrow.setVisibility(viewModelHasFeedbackMsgViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalSetting, viewModelHasFeedbackMsgAppPersonalSettingEmpty);
            this.tvUserNick.setVisibility(viewModelHasFeedbackMsgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNick, viewModelUserNickGet);
        }
        // The guide's binding exists only after vsGuide's stub has been inflated. From then on,
        // every pass of this binding also runs that binding's pending updates.
        if (this.vsGuide.getBinding() != null) {
            executeBindingsOn(this.vsGuide.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userNick
        flag 1 (0x2L): viewModel.avatarUrl
        flag 2 (0x4L): viewModel.hasFeedbackMsg
        flag 3 (0x8L): viewModel.login
        flag 4 (0x10L): viewModel.fontSizeLabel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
