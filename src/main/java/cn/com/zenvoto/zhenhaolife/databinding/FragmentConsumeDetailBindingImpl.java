/*
 * Pushes the state of a ConsumeDetailViewModel into the detail screen: seven info text views, the
 * two listening text views, the play button's icon and the click listeners of the play and stop
 * buttons. The nine observable fields read from the model, plus the model itself, each get a local
 * field id from 0 to 9 and a matching dirty bit. updateRegistration attaches a listener,
 * onFieldChange turns a change notification into that bit, and executeBindings later re-reads only
 * the fields whose bit, or the model or all-views bit, is set. All bit updates and the snapshot
 * taken by executeBindings use the same monitor, this.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.life.ConsumeDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public class FragmentConsumeDetailBindingImpl extends FragmentConsumeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each bit is 1 shifted left by a local field id. 0x1 checkIndustryName, 0x2 industryName, 0x4
     * playing, 0x8 industryAddress, 0x10 belowStandardName, 0x20 foodName, 0x40
     * checkIndustryAddress, 0x80 produceDate, 0x100 infoSource, 0x200 viewModel, 0x400 everything.
     * Starting at all ones keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This and the other private text views have no id entry. They are reachable only through
     * their array slots (2 to 8) and are written only by executeBindings.
     */
    @NonNull
    private final TextView industryNameText;
    @NonNull
    private final TextView industryAddressText;
    @NonNull
    private final TextView checkIndustryNameText;
    @NonNull
    private final TextView checkIndustryAddressText;
    @NonNull
    private final TextView belowStandardNameText;
    @NonNull
    private final TextView produceDateText;
    @NonNull
    private final TextView infoSourceText;
    /**
     * Created lazily on the first pass that has a non-null model, then reused. Each rebind only
     * swaps the model that the listener forwards to.
     */
    private ChangeListenStatusClickListener changeListenStatusListener;
    private StopListenClickListener stopListenListener;

    static {
        // Only views that no expression writes are found by id, in slots 12 to 16. Slot 0 is the
        // root, and slots 1 to 11 hold the views that executeBindings updates.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.ll_listen_button, 13);
        sViewsWithIds.put(R.id.iv_headphone, 14);
        sViewsWithIds.put(R.id.cl_listen_control_pane, 15);
        sViewsWithIds.put(R.id.btn_voice_menu, 16);
    }

    public FragmentConsumeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 17 is the array size: the root, eleven bound views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                17, sIncludes, sViewsWithIds));
    }

    private FragmentConsumeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // 10 is the number of local field ids (0 to 9) that onFieldChange dispatches on. The
        // argument order decides which slot fills each base field; for example, stopButton is slot
        // 11, playButton slot 9 and listeningFoodName slot 1.
        super(bindingComponent, root, 10, (ImageView) bindings[11]
                , (ImageView) bindings[9], (ImageView) bindings[16]
                , (ConstraintLayout) bindings[15], (ImageView) bindings[14]
                , (LinearLayout) bindings[13], (UniformToolbar) bindings[12]
                , (TextView) bindings[1], (TextView) bindings[10]);
        // Clears the tag of each bound view once the view has been captured in the array.
        this.stopButton.setTag(null);
        this.playButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.industryNameText = (TextView) bindings[2];
        this.industryNameText.setTag(null);
        this.industryAddressText = (TextView) bindings[3];
        this.industryAddressText.setTag(null);
        this.checkIndustryNameText = (TextView) bindings[4];
        this.checkIndustryNameText.setTag(null);
        this.checkIndustryAddressText = (TextView) bindings[5];
        this.checkIndustryAddressText.setTag(null);
        this.belowStandardNameText = (TextView) bindings[6];
        this.belowStandardNameText.setTag(null);
        this.produceDateText = (TextView) bindings[7];
        this.produceDateText.setTag(null);
        this.infoSourceText = (TextView) bindings[8];
        this.infoSourceText.setTag(null);
        this.listeningFoodName.setTag(null);
        this.listeningStatus.setTag(null);
        setRootTag(root);
        // Requests the first full pass. It must come after every field is assigned, because
        // executeBindings writes through those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is contained in every mask that executeBindings tests (0x7ff and each 0x6xx or
            // 0x7xx mask), so one pass re-reads every model field and rewrites every bound view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised by a listener after the last pass.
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
        // Only variable id 1 is accepted and routed to setViewModel. Any other id leaves the
        // binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((ConsumeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsumeDetailViewModel viewModel) {
        // Re-targets the slot-9 listener to the new model before the field is replaced, so later
        // whole-model notifications come from the object now being shown.
        updateRegistration(9, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 is part of every section's mask. The next pass therefore re-reads all nine
            // fields from the new model and re-registers their listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 1 changed. requestRebind then schedules
        // executeBindings to apply the dirty bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Each case casts to the
        // type registered in that slot, so if a slot changes in executeBindings, its case here
        // must change with it. An id outside 0 to 9 returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeCheckIndustryName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIndustryName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePlaying((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIndustryAddress((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeBelowStandardName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeFoodName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeCheckIndustryAddress((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeProduceDate((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeInfoSource((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModel((ConsumeDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with field id 0 sets the bit and returns true. Any other id returns
     * false and leaves the flags untouched. Bit 0x1 drives only checkIndustryNameText.
     */
    private boolean onChangeCheckIndustryName(ObservableField<String> ObjectfieldX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives only industryNameText. The same field-id-0 rule applies to each handler
     * below.
     */
    private boolean onChangeIndustryName(ObservableField<String> ObjectfieldX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives only the play button's icon.
     */
    private boolean onChangePlaying(ObservableBoolean Objectplaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives only industryAddressText.
     */
    private boolean onChangeIndustryAddress(ObservableField<String> ObjectfieldX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives only belowStandardNameText.
     */
    private boolean onChangeBelowStandardName(ObservableField<String> ObjectfieldX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives both listening text views together.
     */
    private boolean onChangeFoodName(ObservableField<String> ObjectfieldX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives only checkIndustryAddressText.
     */
    private boolean onChangeCheckIndustryAddress(ObservableField<String> ObjectfieldX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 drives only produceDateText.
     */
    private boolean onChangeProduceDate(ObservableField<String> ObjectfieldX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives only infoSourceText.
     */
    private boolean onChangeInfoSource(ObservableField<String> ObjectfieldX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same 0x200 bit as setViewModel, so a whole-model notification rebinds every view
     * that depends on the model.
     */
    private boolean onChangeViewModel(ConsumeDetailViewModel ObjectviewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads into locals the model fields that the dirty snapshot selects, re-registering their
     * listeners as it goes, then writes only the views whose masks match. Example: if only
     * foodName changed, the snapshot is 0x20. It passes the 0x7ff test and enters only the 0x620
     * section, and in the end only the two listening text views are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and resets the flags under the lock. A notification that arrives
        // during the pass sets fresh bits in mDirtyFlags and stays recorded for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String foodViewModelCheckIndustryNameIndustryNamePlayerX = null;
        java.lang.String foodViewModelIndustryNameIndustryNamePlayerX = null;
        java.lang.String foodViewModelIndustryAddressIndustryAddressPlayerX = null;
        Drawable foodViewModelPlayingBooleanPlayImageViewImagePlayButtonPauseImageViewImagePlayButtonPlay = null;
        // Read once, so the whole pass works from a single model even if setViewModel runs
        // meanwhile.
        ConsumeDetailViewModel viewModel = this.viewModel;
        java.lang.String foodViewModelBelowStandardNameBelowStandardNamePlayerX = null;
        ObservableBoolean foodViewModelPlaying = null;
        java.lang.String foodViewModelFoodNameFoodNamePlayerX = null;
        java.lang.String foodViewModelCheckIndustryAddressCheckIndustryAddressPlayerX = null;
        java.lang.String foodViewModelProduceDateProduceDatePlayerX = null;
        boolean foodViewModelPlayingBoolean = false;
        java.lang.String foodViewModelInfoSourceInfoSourcePlayerX = null;
        java.lang.String foodViewModelListeningFoodNamePlayerX = null;
        ChangeListenStatusClickListener foodViewModelChangeListenStatusFoodViewModelAndroidViewViewAndroidDatabindingInverseBinding = null;
        StopListenClickListener foodViewModelStopListenFoodViewModelAndroidViewViewAndroidDatabindingInverseBinding = null;

        // 0x7ff covers all eleven bits. With none set there is nothing to read, and every view
        // write below is skipped too.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Listeners are rebuilt only when the model bit or the all-views bit is set. With a
            // null model, both locals stay null.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    if (this.changeListenStatusListener == null) {
                        this.changeListenStatusListener = new ChangeListenStatusClickListener();
                    }
                    // The model is known to be non-null here, so setViewModel returns the shared
                    // listener itself.
                    foodViewModelChangeListenStatusFoodViewModelAndroidViewViewAndroidDatabindingInverseBinding = this.changeListenStatusListener.setViewModel(viewModel);
                }
                if (viewModel != null) {
                    if (this.stopListenListener == null) {
                        this.stopListenListener = new StopListenClickListener();
                    }
                    foodViewModelStopListenFoodViewModelAndroidViewViewAndroidDatabindingInverseBinding = this.stopListenListener.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> checkIndustryName = null;
                if (viewModel != null) {
                    checkIndustryName = viewModel.checkIndustryName;
                }

                // Re-registering slot 0 on each matching pass ties the listener to the current
                // model's field. With a null model or field there is nothing to observe.
                updateRegistration(0, checkIndustryName);


                // This test repeats the enclosing one, so it always holds here.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (checkIndustryName != null) {
                        // A null model or field leaves the local null, so checkIndustryNameText is
                        // set to null below.
                        foodViewModelCheckIndustryNameIndustryNamePlayerX = checkIndustryName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> industryName = null;
                if (viewModel != null) {
                    industryName = viewModel.industryName;
                }

                updateRegistration(1, industryName);


                if ((dirtyFlags & 0x602L) != 0) {
                    if (industryName != null) {
                        foodViewModelIndustryNameIndustryNamePlayerX = industryName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    foodViewModelPlaying = viewModel.playing;
                }

                // Slot 2 holds the ObservableBoolean. Its change sets bit 0x4, which brings
                // control back into this section.
                updateRegistration(2, foodViewModelPlaying);


                if ((dirtyFlags & 0x604L) != 0) {
                    if (foodViewModelPlaying != null) {
                        // A missing model or field leaves the value false, which selects the play
                        // icon.
                        foodViewModelPlayingBoolean = foodViewModelPlaying.get();
                    }
                    if ((dirtyFlags & 0x604L) != 0) {
                        if (foodViewModelPlayingBoolean) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }


                    // pause icon while playing, play icon otherwise
                    foodViewModelPlayingBooleanPlayImageViewImagePlayButtonPauseImageViewImagePlayButtonPlay = foodViewModelPlayingBoolean ? getDrawableFromResource(playButton, R.drawable.app_listen_control_ic_pause) : getDrawableFromResource(playButton, R.drawable.app_listen_control_ic_play);
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> industryAddress = null;
                if (viewModel != null) {
                    industryAddress = viewModel.industryAddress;
                }

                updateRegistration(3, industryAddress);


                if ((dirtyFlags & 0x608L) != 0) {
                    if (industryAddress != null) {
                        foodViewModelIndustryAddressIndustryAddressPlayerX = industryAddress.get();
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> belowStandardName = null;
                if (viewModel != null) {
                    belowStandardName = viewModel.belowStandardName;
                }

                updateRegistration(4, belowStandardName);


                if ((dirtyFlags & 0x610L) != 0) {
                    if (belowStandardName != null) {
                        foodViewModelBelowStandardNameBelowStandardNamePlayerX = belowStandardName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> foodName = null;
                if (viewModel != null) {
                    foodName = viewModel.foodName;
                }

                updateRegistration(5, foodName);


                if ((dirtyFlags & 0x620L) != 0) {
                    if (foodName != null) {
                        foodViewModelFoodNameFoodNamePlayerX = foodName.get();
                    }
                    // listeningStatus shows the fixed prefix joined to the food name, while
                    // listeningFoodName receives the bare name below.
                    foodViewModelListeningFoodNamePlayerX = ("正在播放：") + (foodViewModelFoodNameFoodNamePlayerX);
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> checkIndustryAddress = null;
                if (viewModel != null) {
                    checkIndustryAddress = viewModel.checkIndustryAddress;
                }

                updateRegistration(6, checkIndustryAddress);


                if ((dirtyFlags & 0x640L) != 0) {
                    if (checkIndustryAddress != null) {
                        foodViewModelCheckIndustryAddressCheckIndustryAddressPlayerX = checkIndustryAddress.get();
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> produceDate = null;
                if (viewModel != null) {
                    produceDate = viewModel.produceDate;
                }

                updateRegistration(7, produceDate);


                if ((dirtyFlags & 0x680L) != 0) {
                    if (produceDate != null) {
                        foodViewModelProduceDateProduceDatePlayerX = produceDate.get();
                    }
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> infoSource = null;
                if (viewModel != null) {
                    infoSource = viewModel.infoSource;
                }

                // Slot 8 is the last field slot. Slot 9 belongs to the model itself and is
                // registered in setViewModel, not here.
                updateRegistration(8, infoSource);


                if ((dirtyFlags & 0x700L) != 0) {
                    if (infoSource != null) {
                        foodViewModelInfoSourceInfoSourcePlayerX = infoSource.get();
                    }
                }
            }
        }
        // Runs when the model or everything changed. With a null model both arguments are null,
        // which clears any earlier click listener on the two buttons.
        if ((dirtyFlags & 0x600L) != 0) {

            // Clicks on the stop button go to the model's stopListen, and clicks on the play
            // button go to changeListenStatus.
            this.stopButton.setOnClickListener(foodViewModelStopListenFoodViewModelAndroidViewViewAndroidDatabindingInverseBinding);
            this.playButton.setOnClickListener(foodViewModelChangeListenStatusFoodViewModelAndroidViewViewAndroidDatabindingInverseBinding);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Tied to the 0x604 mask, so the icon follows every change of playing as well as every
            // model swap.
            ImageViewBindingAdapter.setImageDrawable(this.playButton, foodViewModelPlayingBooleanPlayImageViewImagePlayButtonPauseImageViewImagePlayButtonPlay);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Each text write below uses the same mask as the section that read its value, so a
            // view is written only in a pass that refreshed its local.
            TextViewBindingAdapter.setText(this.industryNameText, foodViewModelIndustryNameIndustryNamePlayerX);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.industryAddressText, foodViewModelIndustryAddressIndustryAddressPlayerX);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.checkIndustryNameText, foodViewModelCheckIndustryNameIndustryNamePlayerX);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.checkIndustryAddressText, foodViewModelCheckIndustryAddressCheckIndustryAddressPlayerX);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.belowStandardNameText, foodViewModelBelowStandardNameBelowStandardNamePlayerX);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.produceDateText, foodViewModelProduceDateProduceDatePlayerX);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.infoSourceText, foodViewModelInfoSourceInfoSourcePlayerX);
        }
        // Both listening views depend on bit 0x20 alone, so they are always written together.
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.listeningFoodName, foodViewModelFoodNameFoodNamePlayerX);
            TextViewBindingAdapter.setText(this.listeningStatus, foodViewModelListeningFoodNamePlayerX);
        }
    }

    // Listener Stub Implementations
    public static class ChangeListenStatusClickListener implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to. It is replaced on each rebind that has a
         * non-null model.
         */
        private ConsumeDetailViewModel value;

        /**
         * Stores the model and returns this, or null for a null model, so that the button gets no
         * listener rather than one with nothing to forward to.
         */
        public ChangeListenStatusClickListener setViewModel(ConsumeDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setViewModel only with a non-null model.
            this.value.changeListenStatus(arg0);
        }
    }

    public static class StopListenClickListener implements android.view.View.OnClickListener {
        /**
         * Follows the same rules as the play listener's field: it is replaced only by a non-null
         * model.
         */
        private ConsumeDetailViewModel value;

        /**
         * Returns null for a null model, so the stop button is left without a listener.
         */
        public StopListenClickListener setViewModel(ConsumeDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's stopListen.
            this.value.stopListen(arg0);
        }
    }
}
