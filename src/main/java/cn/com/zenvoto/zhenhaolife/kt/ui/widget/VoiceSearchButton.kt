/*
 * A hold-to-talk button, inflated from a layout, that turns raw touch events into calls on a
 * VoiceSearchButtonListener. A press reports VOICE_START when the record-audio permission is
 * already held; otherwise it asks for the permission through the hosting activity. Releasing
 * reports VOICE_COMPLETE, and finger movement reports whether the search is cancelled. Touches are
 * taken over only while a listener is set and the view is clickable; otherwise normal
 * ConstraintLayout handling applies.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.util.PermissionHelper
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import com.yanzhenjie.permission.AndPermission

class VoiceSearchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val VOICE_START = 0
        const val VOICE_COMPLETE = 1
    }
    var searchButtonListener: VoiceSearchButtonListener? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.app_widget_voice_search_button, this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for ACTION_DOWN keeps the rest of the gesture coming here, so the later
        // MOVE, UP and CANCEL events arrive.
        if (searchButtonListener != null && isClickable) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A press without the permission never reports START. The request runs only
                    // when the context is an AppCompatActivity; with any other context the press
                    // is consumed and nothing else happens.
                    if (AndPermission.hasPermissions(context, Manifest.permission.RECORD_AUDIO))
                        searchButtonListener?.voiceSearchButtonStatusListener(VOICE_START)
                    else if (context is AppCompatActivity) {
                        PermissionHelper.requestPermission(context as AppCompatActivity, Manifest.permission.RECORD_AUDIO,
                                "需要开启录音权限\n才能正常使用本APP") {
                            if (!it)
                                ToastUtils.showShort("您已拒绝本应用使用您的麦克风，无法录音")
                        }
                    }
                }

                // CANCEL (a parent took the gesture) marks the search as cancelled before the end
                // is reported, so nothing is submitted. COMPLETE is sent even if START never was,
                // e.g. without permission.
                MotionEvent.ACTION_CANCEL -> searchButtonListener?.run {
                    voiceSearchListener(true)
                    voiceSearchButtonStatusListener(VOICE_COMPLETE)
                }
                // UP leaves the cancel flag as the last MOVE set it, so the listener still holds
                // that value when completion arrives.
                MotionEvent.ACTION_UP -> searchButtonListener?.voiceSearchButtonStatusListener(VOICE_COMPLETE)

                // Moving the finger above the button marks the search as cancelled
                MotionEvent.ACTION_MOVE -> searchButtonListener?.voiceSearchListener(event.y < 0)
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * status is one of VOICE_START or VOICE_COMPLETE. cancelSearch is true while the finger is
     * above the button, for example at y = -5, or after a cancel.
     */
    interface VoiceSearchButtonListener {
        fun voiceSearchButtonStatusListener(status: Int)

        fun voiceSearchListener(cancelSearch: Boolean)
    }
}
