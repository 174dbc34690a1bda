package cn.com.zenvoto.zhenhaolife.kt.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import cn.com.zenvoto.zhenhaolife.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 语音输入按钮
 */
@Metadata(
    mv = {1, 1, 13},
    bv = {1, 0, 3},
    d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0001\u001cB%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J\u0010\u0010\u001a\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\u0010\u0010\u001b\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0002R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d",
    d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/VoiceInputButton;",
        "Landroidx/constraintlayout/widget/ConstraintLayout;", "context", "Landroid/content/Context;", "attrs",
        "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
        "microphoneRect", "Landroid/graphics/Rect;", "rippleMicrophone",
        "Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/WaterRippleView;", "searchButtonListener",
        "Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/VoiceInputButton$VoiceInputButtonListener;",
        "getSearchButtonListener",
        "()Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/VoiceInputButton$VoiceInputButtonListener;",
        "setSearchButtonListener",
        "(Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/VoiceInputButton$VoiceInputButtonListener;)V", "tvRecordHint",
        "Landroid/widget/TextView;", "tvRecordingHint", "isTouchButtonRegion", "", "event",
        "Landroid/view/MotionEvent;", "onTouchEvent", "voiceInputValid", "VoiceInputButtonListener",
        "app_xiaomiRelease"},
    k = 1
)
public final class VoiceInputButton extends ConstraintLayout {
    // Default-argument bridge: bit 2 defaults the attribute set, bit 4 the style attribute
    @JvmOverloads
    public VoiceInputButton(Context context, AttributeSet attributeSet, int defStyleAttr,
            int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public VoiceInputButton(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        View view = View.inflate(context, R.layout.app_widget_voice_input_button, this);
        View view2 = view.findViewById(R.id.tv_recording_hint);
        Intrinsics.checkExpressionValueIsNotNull(view2, "rootView.findViewById(R.id.tv_recording_hint)");
        this.tvRecordingHint = (TextView) view2;
        view2 = view.findViewById(R.id.tv_record_hint);
        Intrinsics.checkExpressionValueIsNotNull(view2, "rootView.findViewById(R.id.tv_record_hint)");
        this.tvRecordHint = (TextView) view2;
        view2 = view.findViewById(R.id.ripple_microphone);
        Intrinsics.checkExpressionValueIsNotNull(view2, "rootView.findViewById(R.id.ripple_microphone)");
        this.rippleMicrophone = (WaterRippleView) view2;
    }

    private final Rect microphoneRect = new Rect();
    private final TextView tvRecordingHint;
    private final TextView tvRecordHint;
    private final WaterRippleView rippleMicrophone;

    @Nullable
    public final VoiceInputButtonListener getSearchButtonListener() {
        return this.searchButtonListener;
    }

    public final void setSearchButtonListener(@Nullable VoiceInputButtonListener voiceInputButtonListener) {
        this.searchButtonListener = voiceInputButtonListener;
    }

    /**
     * 监听语音按钮的输入事件
     */
    @Nullable
    private VoiceInputButtonListener searchButtonListener;

    /**
     * @param motionEvent 触摸事件
     * @return true 触摸到按钮区域，false 没有触摸到按钮区域
     */
    private boolean isTouchButtonRegion(MotionEvent motionEvent) {
        this.rippleMicrophone.getHitRect(this.microphoneRect);
        return this.microphoneRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
    }

    /**
     * @param motionEvent 触摸事件
     * @return true 有效，false 无效
     */
    private boolean voiceInputValid(MotionEvent motionEvent) {
        return motionEvent.getY() >= 0;
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "event");
        if (this.searchButtonListener != null) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    if (this.isTouchButtonRegion(motionEvent)) {
                        this.tvRecordHint.setVisibility(View.INVISIBLE);
                        this.tvRecordingHint.setVisibility(View.VISIBLE);
                        VoiceInputButtonListener voiceInputButtonListener = this.searchButtonListener;
                        if (voiceInputButtonListener != null) {
                            voiceInputButtonListener.voiceInputStart();
                        }
                        this.rippleMicrophone.startRipple();
                        break;
                    } else {
                        return super.onTouchEvent(motionEvent);
                    }
                }
                case MotionEvent.ACTION_MOVE: {
                    if (this.voiceInputValid(motionEvent)) {
                        this.tvRecordingHint.setText("松手确定，上滑取消");
                        break;
                    } else {
                        this.tvRecordingHint.setText("松开手指，取消输入");
                        break;
                    }
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    this.tvRecordHint.setVisibility(View.VISIBLE);
                    this.tvRecordingHint.setVisibility(View.INVISIBLE);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP && this.voiceInputValid(motionEvent)) {
                        VoiceInputButtonListener voiceInputButtonListener = this.searchButtonListener;
                        if (voiceInputButtonListener != null) {
                            voiceInputButtonListener.voiceInputComplete();
                        }
                    } else {
                        VoiceInputButtonListener voiceInputButtonListener = this.searchButtonListener;
                        if (voiceInputButtonListener != null) {
                            voiceInputButtonListener.voiceInputCancel();
                        }
                    }
                    this.rippleMicrophone.stopRipple();
                    break;
                }
            }
            return true;
        } else {
            return super.onTouchEvent(motionEvent);
        }
    }

    @JvmOverloads
    public VoiceInputButton(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public VoiceInputButton(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    private HashMap viewCache;

    public View findCachedViewById(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    public void clearCachedViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        d1 = "\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&J\b\u0010\u0005\u001a\u00020\u0003H&\u00a8\u0006\u0006",
        d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/widget/VoiceInputButton$VoiceInputButtonListener;", "", "voiceInputCancel", "", "voiceInputComplete", "voiceInputStart", "app_xiaomiRelease"},
        k = 1
    )
    public interface VoiceInputButtonListener {
        void voiceInputStart();
        void voiceInputComplete();
        void voiceInputCancel();
    }
}
