package cn.com.zenvoto.zhenhaolife.kt.ui.search.fda;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityFdaSearchResultBinding;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveActivity;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.BothEndAlignTextView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv={1, 1, 13}, bv={1, 0, 3}, d1="\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00152\u001a\u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0004\u0012\u00020\u00040\u0001:\u0001\u0015B\u0005\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0011H\u0002R\u001b\u0010\u0006\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\u00020\rX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0016", d2={"Lcn/com/zenvoto/zhenhaolife/kt/ui/search/fda/FDASearchResultActivity;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveActivity;", "Lcn/com/zenvoto/zhenhaolife/databinding/AppActivityFdaSearchResultBinding;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/LiveBaseNavigator;", "()V", "labelWidth", "", "getLabelWidth", "()F", "labelWidth$delegate", "Lkotlin/Lazy;", "layoutResId", "", "getLayoutResId", "()I", "init", "", "savedInstanceState", "Landroid/os/Bundle;", "resizeLabel", "Companion", "app_xiaomiRelease"}, k=1)
public final class FDASearchResultActivity extends ZLiveActivity<AppActivityFdaSearchResultBinding, ZLiveViewModel<LiveBaseNavigator>, LiveBaseNavigator> {
    private final int layoutResId = R.layout.app_activity_fda_search_result;
    private final Lazy labelWidth$delegate = LazyKt.lazy((Function0)LabelWidthMeasurer.INSTANCE);
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FDASearchResultActivity.class), "labelWidth", "getLabelWidth()F"))};
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String TAG_DATA = "tagData";
    private HashMap _$_findViewCache;

    @Override
    public int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        ViewModel viewModel = ViewModelProviders.of((FragmentActivity)this, (ViewModelProvider.Factory)ViewModelProvider.AndroidViewModelFactory.getInstance((Application)App.getInstance())).get(ZLiveViewModel.class);
        setViewModel((ZLiveViewModel)viewModel);
        resizeLabel();
        FDAResultEntity resultEntity = (FDAResultEntity)this.getIntent().getParcelableExtra(TAG_DATA);
        this.getBinding().setResultEntity(resultEntity);
    }

    // Gives every label the width of the longest label text so the columns line up
    private final void resizeLabel() {
        BothEndAlignTextView it;
        Iterator iterator = CollectionsKt.listOf(new BothEndAlignTextView[]{((AppActivityFdaSearchResultBinding)this.getBinding()).alignedText5, ((AppActivityFdaSearchResultBinding)this.getBinding()).alignedText4, ((AppActivityFdaSearchResultBinding)this.getBinding()).alignedText8, ((AppActivityFdaSearchResultBinding)this.getBinding()).alignedText3, ((AppActivityFdaSearchResultBinding)this.getBinding()).alignedText1, ((AppActivityFdaSearchResultBinding)this.getBinding()).alignedText2, ((AppActivityFdaSearchResultBinding)this.getBinding()).alignedText7, ((AppActivityFdaSearchResultBinding)this.getBinding()).alignedText6}).iterator();
        while (iterator.hasNext()) {
            it = (BothEndAlignTextView)iterator.next();
            it.getLayoutParams().width = (int)this.getLabelWidth();
        }
        return;
    }

    private final float getLabelWidth() {
        Lazy lazy = this.labelWidth$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return ((Number)lazy.getValue()).floatValue();
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Metadata(mv={1, 1, 13}, bv={1, 0, 3}, d1="\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2={"Lcn/com/zenvoto/zhenhaolife/kt/ui/search/fda/FDASearchResultActivity$Companion;", "", "()V", "TAG_DATA", "", "start", "", "context", "Landroid/content/Context;", "data", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/FDAResultEntity;", "app_xiaomiRelease"}, k=1)
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@NotNull Context context, @NotNull FDAResultEntity data) throws Throwable {
            Pair[] params = new Pair[1];
            params[0] = TuplesKt.to(TAG_DATA, data);
            Intent intent = new Intent(context, FDASearchResultActivity.class);
            // Copies each key/value pair into the intent as an extra of the matching type
            for (Pair param : params) {
                Object value = param.getSecond();
                if (value == null) {
                    intent.putExtra((String) param.getFirst(), (Serializable) null);
                } else if (value instanceof Integer) {
                    intent.putExtra((String) param.getFirst(), ((Number) value).intValue());
                } else if (value instanceof Long) {
                    intent.putExtra((String) param.getFirst(), ((Number) value).longValue());
                } else if (value instanceof CharSequence) {
                    intent.putExtra((String) param.getFirst(), (CharSequence) value);
                } else if (value instanceof String) {
                    intent.putExtra((String) param.getFirst(), (String) value);
                } else if (value instanceof Float) {
                    intent.putExtra((String) param.getFirst(), ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    intent.putExtra((String) param.getFirst(), ((Number) value).doubleValue());
                } else if (value instanceof Character) {
                    intent.putExtra((String) param.getFirst(), ((Character) value).charValue());
                } else if (value instanceof Short) {
                    intent.putExtra((String) param.getFirst(), ((Number) value).shortValue());
                } else if (value instanceof Boolean) {
                    intent.putExtra((String) param.getFirst(), ((Boolean) value).booleanValue());
                } else if (value instanceof Serializable) {
                    intent.putExtra((String) param.getFirst(), (Serializable) value);
                } else if (value instanceof Bundle) {
                    intent.putExtra((String) param.getFirst(), (Bundle) value);
                } else if (value instanceof Parcelable) {
                    intent.putExtra((String) param.getFirst(), (Parcelable) value);
                } else if (value instanceof Object[]) {
                    Object[] array = (Object[]) value;
                    if (array instanceof CharSequence[]) {
                        intent.putExtra((String) param.getFirst(), (Serializable) value);
                    } else if (array instanceof String[]) {
                        intent.putExtra((String) param.getFirst(), (Serializable) value);
                    } else {
                        if (!(array instanceof Parcelable[])) {
                            throw (Throwable) new Exception("Intent extra " + (String) param.getFirst()
                                    + " has wrong type " + array.getClass().getName());
                        }
                        intent.putExtra((String) param.getFirst(), (Serializable) value);
                    }
                } else if (value instanceof int[]) {
                    intent.putExtra((String) param.getFirst(), (int[]) value);
                } else if (value instanceof long[]) {
                    intent.putExtra((String) param.getFirst(), (long[]) value);
                } else if (value instanceof float[]) {
                    intent.putExtra((String) param.getFirst(), (float[]) value);
                } else if (value instanceof double[]) {
                    intent.putExtra((String) param.getFirst(), (double[]) value);
                } else if (value instanceof char[]) {
                    intent.putExtra((String) param.getFirst(), (char[]) value);
                } else if (value instanceof short[]) {
                    intent.putExtra((String) param.getFirst(), (short[]) value);
                } else {
                    if (!(value instanceof boolean[])) {
                        throw (Throwable) new Exception("Intent extra " + (String) param.getFirst() + " has wrong type "
                                + value.getClass().getName());
                    }
                    intent.putExtra((String) param.getFirst(), (boolean[]) value);
                }
            }
            context.startActivity(intent);
        }
    }

}
