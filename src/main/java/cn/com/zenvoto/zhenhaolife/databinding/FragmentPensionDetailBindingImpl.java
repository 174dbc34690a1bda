/*
 * Concrete pension detail binding that copies PensionDetailViewModel state into the views and
 * rewires clicks whenever something changes. Eight observable fields of the view model, the view
 * model itself and the included share block each own a numbered observer slot and one dirty bit in
 * mDirtyFlags. Bit 0x400 stands for "rebind everything". A change notice only sets a bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock, re-reads only the
 * fields whose mask matches, and pushes the results into the views. Two reusable click listener
 * stubs forward taps on the back and play/pause icons to the view model. The included share-block
 * binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import cn.com.zenvoto.zhenhaolife.ui.life.PensionDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

public class FragmentPensionDetailBindingImpl extends FragmentPensionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 23 slots: index 0 is the root, 1 the content layout, 2 to 11 the views used by
        // expressions, 12 the included binding, and 13 to 22 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Inside the view at index 1 (contentLayout), the layout_share_block include is bound into
        // slot 12. That is the ShareBlockBinding handed to the parent as layoutShare.
        sIncludes.setIncludes(1, new String[] {"layout_share_block"}, new int[] {12}, new int[] {R.layout.layout_share_block});
        // These views carry no binding expressions and are located by resource id. Each id maps to
        // the slot its cast reads in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ll_listen_button, 14);
        sViewsWithIds.put(R.id.iv_headphone, 15);
        sViewsWithIds.put(R.id.essential_info_title, 16);
        sViewsWithIds.put(R.id.pension_introduction_title, 17);
        sViewsWithIds.put(R.id.service_content_title, 18);
        sViewsWithIds.put(R.id.enter_notice_title, 19);
        sViewsWithIds.put(R.id.cl_listen_control_pane, 20);
        sViewsWithIds.put(R.id.btn_voice_menu, 21);
        sViewsWithIds.put(R.id.lb_collect, 22);
    }

    // listeners
    private ChangeListenClickListener mCallbackChangeListen;
    /**
     * Both stubs are created lazily in executeBindings and then reused. Each pass points them at
     * the current view model instead of allocating new ones.
     */
    private StopListenClickListener mCallbackStopListen;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll call then replaces this with
     * 0x400.
     */
    private long mDirtyFlags = -1L;

    public FragmentPensionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 23-element array, using sIncludes
        // and sViewsWithIds to place each view or included binding at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentPensionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observer slots: 0 to 8 for the view model's fields and the included layout (see
        // onFieldChange), and 9 for the view model itself. The indices cast below must match the
        // slot plan in the static block.
        super(bindingComponent, root, 10
                , (ImageView) bindings[11]
                , (ImageView) bindings[9]
                , (ImageView) bindings[21]
                , (ConstraintLayout) bindings[20]
                , (VectorCompatTextView) bindings[19]
                , (VectorCompatTextView) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[4]
                , (ShareBlockBinding) bindings[12]
                , (LikeButton) bindings[22]
                , (LinearLayout) bindings[14]
                , (VectorCompatTextView) bindings[17]
                , (VectorCompatTextView) bindings[18]
                , (UniformToolbar) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // 初始化
        this.ivBack.setTag(null);
        this.ivPlayPause.setTag(null);
        this.ivPicture.setTag(null);
        // The root and content layouts are kept privately. Only their tags are cleared, and
        // nothing else here touches them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvEnterNotice.setTag(null);
        this.tvInfo.setTag(null);
        this.tvPlayingName.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvServiceContent.setTag(null);
        this.tvSource.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // 立即绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400. Every mask tested in executeBindings includes 0x400, so the next pass
            // re-reads every value and resets every listener.
            mDirtyFlags = 1024;
        }
        // The included binding gets a full rebind too. Its pending work then runs through
        // executeBindingsOn at the end of executeBindings.
        layoutShare.invalidateAll();
        // Only schedules a pass. executeBindings runs later, so several invalidations in a row
        // cost one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported when this binding has any dirty bit or the included share
            // block still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((PensionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PensionDetailViewModel viewModel) {
        // Re-points slot 9 at the new view model. Change notices from the old one stop, and those
        // from the new one arrive as localFieldId 9.
        updateRegistration(9, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets 0x200, which every mask in executeBindings includes. Swapping the view model
            // therefore refreshes every view and both click listeners.
            mDirtyFlags |= 512;
        }
        // Tells observers of this binding that its viewModel property (id 1) changed, before the
        // rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData-style observation in the share block follows the
        // same lifecycle as this binding.
        layoutShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its dirty bit. For example, when viewModel.name changes, slot 3
        // reaches onChangeViewModelName, which sets 0x8. The next pass then matches only masks
        // that contain 0x8, so it rewrites just tvPlayingName and tvName. Returning false tells
        // the base class that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnterNotice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPicUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaying((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSource((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeIncludeLayout((ShareBlockBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIntroduction((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelServiceContent((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelInfo((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModel((PensionDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value notice that ObservableField sends from set, marks the bit.
     * Any other property id is ignored, and the method returns false.
     */
    private boolean onChangeViewModelEnterNotice(ObservableField<String> oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, the bit that reloads the picture at ivPicture.
     */
    private boolean onChangeViewModelPicUrl(ObservableField<String> oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which swaps the play and pause drawable on ivPlayPause.
     */
    private boolean onChangeViewModelPlaying(ObservableBoolean oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8, which drives both tvPlayingName and tvName.
     */
    private boolean onChangeViewModelName(ObservableField<String> oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10, the bit for tvSource.
     */
    private boolean onChangeViewModelSource(ObservableField<String> oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x20 when the included share-block binding reports a whole-object change.
     */
    private boolean onChangeIncludeLayout(ShareBlockBinding oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x40, the bit for tvIntroduction.
     */
    private boolean onChangeViewModelIntroduction(ObservableField<String> oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x80, the bit for tvServiceContent.
     */
    private boolean onChangeViewModelServiceContent(ObservableField<String> oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x100, the bit for tvInfo.
     */
    private boolean onChangeViewModelInfo(ObservableField<String> oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x200 for a whole-object notice from the view model itself. Like setViewModel, this
     * refreshes every view.
     */
    private boolean onChangeViewModel(PensionDetailViewModel oldViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags ;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field 赋值
        android.graphics.drawable.Drawable viewModelPlayingIvPlayPauseAndroidDrawableAppListenControlIcPauseViewModelPlayingIvPlayPauseAndroidDrawableAppListenControlIcPlay = null;
        java.lang.String stringValueOfViewModelPlayingName = null;
        java.lang.String viewModelSourceGetValue = null;
        cn.com.zenvoto.zhenhaolife.ui.life.PensionDetailViewModel viewModel = mViewModel;
        cn.com.zenvoto.zhenhaolife.databinding.FragmentPensionDetailBindingImpl.ChangeListenClickListener viewModelChangeListenViewModelClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelInfoGetValue = null;
        cn.com.zenvoto.zhenhaolife.databinding.FragmentPensionDetailBindingImpl.StopListenClickListener viewModelStopListenViewModelClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelServiceContentGetValue = null;
        java.lang.String viewModelPicUrl = null;
        java.lang.String viewModelIntroductionGetValue = null;
        java.lang.String viewModelEnterNoticeGetValue = null;
        boolean viewModelPlayingGet = false;

        // Listeners are rewired only when the view model was replaced or everything was
        // invalidated (0x200 or 0x400). A plain field change leaves them alone.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            if (viewModel != null) {
                // read viewModel::changeListenStatus(viewModelClickListener)
                if (mCallbackChangeListen == null) {
                    // First use creates the stub. withViewModel stores the model and returns the
                    // stub because the model is non-null here.
                    mCallbackChangeListen = new ChangeListenClickListener();
                    viewModelChangeListenViewModelClickListenerAndroidViewViewOnClickListener = mCallbackChangeListen.withViewModel(viewModel);
                }
                else {
                    viewModelChangeListenViewModelClickListenerAndroidViewViewOnClickListener = mCallbackChangeListen.withViewModel(viewModel);
                }

                // read viewModel::stopListen(viewModelClickListener)
                if (mCallbackStopListen == null) {
                    // Same lazy creation for the stop stub. If the view model is null, both local
                    // listener variables stay null.
                    mCallbackStopListen = new StopListenClickListener();
                    viewModelStopListenViewModelClickListenerAndroidViewViewOnClickListener = mCallbackStopListen.withViewModel(viewModel);
                }
                else {
                    viewModelStopListenViewModelClickListenerAndroidViewViewOnClickListener = mCallbackStopListen.withViewModel(viewModel);
                }
            }
        }
        // Each field block follows the same pattern. It reads the field object from the current
        // view model, moves the observer slot onto that object, and then reads its value. If the
        // view model or the field is null, the slot is emptied and the view receives null.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1
            ObservableField<String> enterNoticeField = null;

            if (viewModel != null) {
                enterNoticeField = viewModel.enterNotice;
            }
            // Re-registers on every pass, so the observer follows whichever ObservableField
            // instance the view model now holds.
            updateRegistration(0, enterNoticeField);


            if (enterNoticeField != null) {
                // read viewModel.enterNotice.get()
                viewModelEnterNoticeGetValue = enterNoticeField.get();
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1
            ObservableField<String> picUrlField = null;

            if (viewModel != null) {
                picUrlField = viewModel.picUrl;
            }
            // Slot 1 watches picUrl. A null view model leaves viewModelPicUrl null, and that null
            // is passed to ImageLoader.
            updateRegistration(1, picUrlField);


            if (picUrlField != null) {
                // read viewModel.picUrl.get()
                viewModelPicUrl = picUrlField.get();
            }
        }
        // The playing flag defaults to false when no field is available. In that case the play
        // drawable is shown.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1
            ObservableBoolean playingField = null;

            if (viewModel != null) {
                playingField = viewModel.playing;
            }
            updateRegistration(2, playingField);


            if (playingField != null) {
                // read viewModel.playing.get()
                viewModelPlayingGet = playingField.get();
            }
            if((dirtyFlags & 0x604L) != 0) {
                if(viewModelPlayingGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.playing.get() ? @drawable/app_listen_control_ic_pause : @drawable/app_listen_control_ic_play
                viewModelPlayingIvPlayPauseAndroidDrawableAppListenControlIcPauseViewModelPlayingIvPlayPauseAndroidDrawableAppListenControlIcPlay = viewModelPlayingGet ? getDrawableFromResource(ivPlayPause, R.drawable.app_listen_control_ic_pause) : getDrawableFromResource(ivPlayPause, R.drawable.app_listen_control_ic_play);
        }
        // Name feeds two views. With name "A", tvPlayingName gets the fixed prefix followed by
        // "A", and tvName gets "A". With a null name, Java string concatenation gives the prefix
        // followed by the text "null", while tvName receives null.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1
            ObservableField<String> nameField = null;

            if (viewModel != null) {
                nameField = viewModel.name;
            }
            updateRegistration(3, nameField);


            if (nameField != null) {
                // read viewModel.name.get()
                viewModelName = nameField.get();
            }


                // read ("正在播放：") + (viewModel.name.get())
                stringValueOfViewModelPlayingName = ("正在播放：") + (viewModelName);
        }
        // Slot 4 watches source. It is re-read when bit 0x10, 0x200 or 0x400 is set.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1
            ObservableField<String> sourceField = null;

            if (viewModel != null) {
                sourceField = viewModel.source;
            }
            updateRegistration(4, sourceField);


            if (sourceField != null) {
                // read viewModel.source.get()
                viewModelSourceGetValue = sourceField.get();
            }
        }
        // Slot 6 is used for introduction because slot 5 belongs to the included layout.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1
            ObservableField<String> introductionField = null;

            if (viewModel != null) {
                introductionField = viewModel.introduction;
            }
            updateRegistration(6, introductionField);


            if (introductionField != null) {
                // read viewModel.introduction.get()
                viewModelIntroductionGetValue = introductionField.get();
            }
        }
        // Slot 7 watches serviceContent.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1
            ObservableField<String> serviceContentField = null;

            if (viewModel != null) {
                serviceContentField = viewModel.serviceContent;
            }
            updateRegistration(7, serviceContentField);


            if (serviceContentField != null) {
                // read viewModel.serviceContent.get()
                viewModelServiceContentGetValue = serviceContentField.get();
            }
        }
        // 0x700 is 0x400, 0x200 and 0x100 together, so info is re-read when everything is
        // invalidated, when the view model changes, or when info itself changes.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1
            ObservableField<String> infoField = null;

            if (viewModel != null) {
                infoField = viewModel.info;
            }
            updateRegistration(8, infoField);


            if (infoField != null) {
                // read viewModel.info.get()
                viewModelInfoGetValue = infoField.get();
            }
        }
        // Listener 赋值
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1
            ivBack.setOnClickListener(viewModelStopListenViewModelClickListenerAndroidViewViewOnClickListener);
            // The play/pause icon calls changeListenStatus and the back icon calls stopListen.
            // Both listeners are null when there is no view model, which clears the click
            // handlers.
            ivPlayPause.setOnClickListener(viewModelChangeListenViewModelClickListenerAndroidViewViewOnClickListener);
        }

        // View Settings
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.ivPlayPause, viewModelPlayingIvPlayPauseAndroidDrawableAppListenControlIcPauseViewModelPlayingIvPlayPauseAndroidDrawableAppListenControlIcPlay);
        }
        // Uses the app's ImageLoader.loadImage for the picture, not a stock adapter.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            ImageLoader.loadImage(this.ivPicture, viewModelPicUrl);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvEnterNotice, viewModelEnterNoticeGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvInfo, viewModelInfoGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvPlayingName, stringValueOfViewModelPlayingName);
            // Both name views are written in the same block because they share bit 0x8.
            TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvIntroduction, viewModelIntroductionGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvServiceContent, viewModelServiceContentGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSource, viewModelSourceGetValue);
        }
        // Runs the included share block's pending bindings at the end of this pass, so it stays in
        // step with its container.
        executeBindingsOn(layoutShare);
    }
    // Listener Stub Implementations
    public static class ChangeListenClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model passed to the last withViewModel call. The instance is reused across
         * passes.
         */
        private cn.com.zenvoto.zhenhaolife.ui.life.PensionDetailViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) { 
            // onClick is reached only through a listener that withViewModel returned, and
            // withViewModel returns the stub only for a non-null model.
            this.viewModel.changeListenStatus(arg0); 
        }

        public ChangeListenClickListener withViewModel(cn.com.zenvoto.zhenhaolife.ui.life.PensionDetailViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
    }
    public static class StopListenClickListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.ui.life.PensionDetailViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the view model's stopListen.
            this.viewModel.stopListen(arg0); 
        }

        public StopListenClickListener withViewModel(cn.com.zenvoto.zhenhaolife.ui.life.PensionDetailViewModel value) {
            this.viewModel = value;
            // Same null rule as ChangeListenClickListener.
            return value == null ? null : this;
        }
    }
}
