/*
 * Keeps the goods-detail screen's views in step with a GoodDetailViewModel. Six observable string
 * fields of the model feed one image view and five text views. The model and each field it reads
 * are registered under local ids 0 to 6. When one of them changes, onFieldChange sets a bit in
 * mDirtyFlags and the base class schedules a rebind. executeBindings then takes and clears those
 * bits, re-reads only the values whose bits are set, and pushes them to their views. Bit 0x80
 * means a full refresh and bit 0x40 means a new or changed model, so either one refreshes every
 * view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import cn.com.zenvoto.zhenhaolife.ui.tool.GoodDetailViewModel;

public class GoodDetailBindingImpl extends ActivityGoodDetailBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to their slot in the bindings array. Slots 7 to 22 are views
        // found by id; slots 0 to 6 hold the root and the six views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.trade_mark_label, 10);
        sViewsWithIds.put(R.id.divider_1, 11);
        sViewsWithIds.put(R.id.divider_2, 12);
        sViewsWithIds.put(R.id.divider_3, 13);
        sViewsWithIds.put(R.id.divider_4, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.toolbar_real, 16);
        sViewsWithIds.put(R.id.back_icon, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.divider_bottom, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.divider_inner, 21);
        sViewsWithIds.put(R.id.vp, 22);
    }
    /**
     * Root of the layout, taken from slot 0 and held only here, not in the base class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public GoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each index 0 to 22 used in the id map
        // above and in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local ids (0 to 6) this binding can register listeners under. Each
        // bindings index is cast to the view type of the matching base-class parameter, so a
        // change of view type in the layout must be matched here.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (cn.com.zenvoto.zhenhaolife.ui.widget.SlidingTabLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Clears the tags mapBindings used to locate the bound views once those views are held in
        // fields.
        this.imageBack.setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.textPrice.setTag(null);
        this.textSales.setTag(null);
        this.textCategory.setTag(null);
        this.textDescription.setTag(null);
        this.textStock.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first full bind; until a view model is set, every bound view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x80. Every mask in
                // executeBindings includes 0x80, so all six views are rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a field change since the last pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known. A non-null object of another type makes the cast throw
        // ClassCastException, and any other id changes nothing and returns false.
        if (1 == variableId) {
            setGoodDetailViewModel((GoodDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodDetailViewModel(@Nullable GoodDetailViewModel GoodDetailViewModel) {
        // Moves the listener for local id 6 from the old model to the new one, so whole-model
        // notifications reach onChangeModel; a null model leaves no listener.
        updateRegistration(6, GoodDetailViewModel);
        this.goodDetailViewModel = GoodDetailViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask, so a new model rereads all six fields and
            // re-registers their listeners.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that the view model property changed, then schedules
        // the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration: 0 goodName, 1 goodPic, 2 origin,
        // 3 tradeMark, 4 producer, 5 spec, 6 the model. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGoodPic((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOrigin((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTradeMark((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeProducer((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSpec((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModel((GoodDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodName(androidx.databinding.ObservableField<String> GoodName, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField sends from set, marks bit
        // 0x1. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodPic(androidx.databinding.ObservableField<String> GoodPic, int fieldId) {
        // Same rule as for goodName, marking bit 0x2 for goodPic.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrigin(androidx.databinding.ObservableField<String> Origin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTradeMark(androidx.databinding.ObservableField<String> TradeMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProducer(androidx.databinding.ObservableField<String> Producer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpec(androidx.databinding.ObservableField<String> Spec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification sets bit 0x40, which rereads all six fields just as setting a new
     * model does.
     */
    private boolean onChangeModel(GoodDetailViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock. A change that arrives while views
            // are updating sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> goodDetailViewModelGoodName = null;
        androidx.databinding.ObservableField<java.lang.String> goodDetailViewModelOrigin = null;
        androidx.databinding.ObservableField<java.lang.String> goodDetailViewModelTradeMark = null;
        androidx.databinding.ObservableField<java.lang.String> goodDetailViewModelProducer = null;
        java.lang.String goodDetailViewModelGoodPicGet = null;
        java.lang.String goodDetailViewModelSpecGet = null;
        java.lang.String goodDetailViewModelProducerGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodDetailViewModelGoodPic = null;
        java.lang.String goodDetailViewModelGoodNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodDetailViewModelSpec = null;
        // Read once into a local so every branch works with the same model during this pass.
        GoodDetailViewModel goodDetailViewModel = this.goodDetailViewModel;
        java.lang.String goodDetailViewModelOriginGet = null;
        java.lang.String goodDetailViewModelTradeMarkGet = null;

        // 0xff covers all eight bits; when none is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines full refresh 0x80, model 0x40 and goodName 0x1. Example: if only spec
            // changed, dirty is 0x20; 0x20 & 0xc1 is 0, so goodName is skipped, while 0x20 & 0xe0
            // is non-zero, so spec is reread.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (goodDetailViewModel != null) {
                        // read goodDetailViewModel.goodName
                        goodDetailViewModelGoodName = goodDetailViewModel.goodName;
                    }
                    // Registering again follows a model that now holds a different ObservableField
                    // instance. With a null model it passes null and the goodName listener is
                    // dropped.
                    updateRegistration(0, goodDetailViewModelGoodName);



                    // A null model or null field leaves the value null, and that null is what the
                    // view receives.
                    if (goodDetailViewModelGoodName != null) {
                        // read goodDetailViewModel.goodName.get()
                        goodDetailViewModelGoodNameGet = goodDetailViewModelGoodName.get();
                    }
            }
            // 0xc8 adds the tradeMark bit 0x8 to the full-refresh and model bits; the same read,
            // register and get steps follow for each field.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (goodDetailViewModel != null) {
                        // read goodDetailViewModel.tradeMark
                        goodDetailViewModelTradeMark = goodDetailViewModel.tradeMark;
                    }
                    updateRegistration(3, goodDetailViewModelTradeMark);



                    if (goodDetailViewModelTradeMark != null) {
                        // read goodDetailViewModel.tradeMark.get()
                        goodDetailViewModelTradeMarkGet = goodDetailViewModelTradeMark.get();
                    }
            }
            // 0xd0 selects the producer bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (goodDetailViewModel != null) {
                        // read goodDetailViewModel.producer
                        goodDetailViewModelProducer = goodDetailViewModel.producer;
                    }
                    updateRegistration(4, goodDetailViewModelProducer);



                    if (goodDetailViewModelProducer != null) {
                        // read goodDetailViewModel.producer.get()
                        goodDetailViewModelProducerGet = goodDetailViewModelProducer.get();
                    }
            }
            // 0xc2 selects the goodPic bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (goodDetailViewModel != null) {
                        // read goodDetailViewModel.goodPic
                        goodDetailViewModelGoodPic = goodDetailViewModel.goodPic;
                    }
                    updateRegistration(1, goodDetailViewModelGoodPic);



                    if (goodDetailViewModelGoodPic != null) {
                        // read goodDetailViewModel.goodPic.get()
                        goodDetailViewModelGoodPicGet = goodDetailViewModelGoodPic.get();
                    }
            }
            // 0xc4 selects the origin bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (goodDetailViewModel != null) {
                        // read goodDetailViewModel.origin
                        goodDetailViewModelOrigin = goodDetailViewModel.origin;
                    }
                    updateRegistration(2, goodDetailViewModelOrigin);



                    if (goodDetailViewModelOrigin != null) {
                        // read goodDetailViewModel.origin.get()
                        goodDetailViewModelOriginGet = goodDetailViewModelOrigin.get();
                    }
            }
            // 0xe0 selects the spec bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (goodDetailViewModel != null) {
                        // read goodDetailViewModel.spec
                        goodDetailViewModelSpec = goodDetailViewModel.spec;
                    }
                    updateRegistration(5, goodDetailViewModelSpec);



                    if (goodDetailViewModelSpec != null) {
                        // read goodDetailViewModel.spec.get()
                        goodDetailViewModelSpecGet = goodDetailViewModelSpec.get();
                    }
            }
        }
        // View writes sit outside the 0xff block but reuse the same masks, so each view is written
        // only when its value was read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The image view gets the goodPic string, which is null when the model or the field is
            // null.
            ImageLoader.loadImage(this.imageBack, goodDetailViewModelGoodPicGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // goodName is written to textPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, goodDetailViewModelGoodNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // origin is written to textSales.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSales, goodDetailViewModelOriginGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // producer is written to textCategory.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, goodDetailViewModelProducerGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // spec is written to textDescription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, goodDetailViewModelSpecGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tradeMark is written to textStock.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStock, goodDetailViewModelTradeMarkGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodDetailViewModel.goodName
        flag 1 (0x2L): goodDetailViewModel.goodPic
        flag 2 (0x4L): goodDetailViewModel.origin
        flag 3 (0x8L): goodDetailViewModel.tradeMark
        flag 4 (0x10L): goodDetailViewModel.producer
        flag 5 (0x20L): goodDetailViewModel.spec
        flag 6 (0x40L): goodDetailViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
