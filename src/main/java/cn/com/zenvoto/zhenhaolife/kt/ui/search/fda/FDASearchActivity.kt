/*
 * Lets the user fill two search fields, product name and industry name, by typing or by Baidu
 * speech recognition shown in a circular-reveal overlay. Tapping a microphone asks for the record
 * permission, then showVoiceInputView records that microphone view and the field it feeds
 * (viewModel.pendingField) and opens the overlay. The voice button starts, stops or cancels the
 * shared SpeechRecognizerManager, whose events come back through eventListener; it writes
 * recognized text into viewModel.voiceResult and, on asr.exit or asr.cancel, calls
 * hideVoiceInputView. That method copies the text into the pending field and collapses the
 * overlay, coordinated through lastRevealedMicrophone, cancelRecognize and the shared rect.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search.fda

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityFdaSearchBinding
import cn.com.zenvoto.zhenhaolife.App
import xuqk.github.zlibrary.basekit.Logger
import cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.VoiceInputButton
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.PermissionHelper
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.util.speech.SpeechRecognizerManager
import cn.com.zenvoto.zhenhaolife.kt.util.speech.result.RecognitionResult

import com.baidu.speech.EventListener
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder

import kotlin.math.pow
import kotlin.math.sqrt

class FDASearchActivity : ZLiveActivity<AppActivityFdaSearchBinding, FDASearchViewModel, LiveBaseNavigator>() {

    /**
     * Non-null only while the overlay is open: set in showVoiceInputView, cleared at the end of
     * hideVoiceInputView. Both onBackPressed and the early return in hideVoiceInputView depend on
     * it.
     */
    private var lastRevealedMicrophone: View? = null

    /**
     * One Rect reused by every getGlobalVisibleRect call. getRevealedRadius overwrites it, so
     * callers read the microphone's center before calling that method.
     */
    private val rect = Rect()

    override val layoutResId: Int = R.layout.app_activity_fda_search

    override val immersiveStatusBar: Boolean = true

    /**
     * Set by the asr.cancel event and cleared when an overlay opens; hideVoiceInputView reads it
     * to choose the toast, then resets it.
     */
    private var cancelRecognize: Boolean = false

    override fun init(savedInstanceState: Bundle?) {
        // The view model is built with AndroidViewModelFactory over the application instance. It
        // is then handed to the binding before the listeners below use it.
        val mViewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.getInstance()))
                .get(FDASearchViewModel::class.java)
        viewModel = mViewModel
        binding.viewModel = viewModel

        initInputBox()
        initButton()

        // The manager is a process-wide singleton, so this listener stays attached until onDestroy
        // sets it back to null.
        SpeechRecognizerManager.getInstance().setEventListener(eventListener)
    }

    override fun onBackPressed() {
        // While the overlay is open, back cancels recognition and closes the overlay instead of
        // leaving the screen. Any later cancel or exit event from the engine reaches
        // hideVoiceInputView after lastRevealedMicrophone is null, so it returns at once.
        if (binding.clVoiceInput.visibility == View.VISIBLE && lastRevealedMicrophone != null) {
            SpeechRecognizerManager.getInstance().cancel()
            hideVoiceInputView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recognition is stopped first, then the listener is cleared, so the singleton no longer
        // calls into this activity.
        SpeechRecognizerManager.getInstance().stop()
        SpeechRecognizerManager.getInstance().setEventListener(null)
    }

    private fun initInputBox() {
        // After each change the cursor is moved to the end. Text replaced in one go, such as a
        // recognition result, then leaves the cursor after its last character. Empty text is
        // skipped.
        binding.productNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    return
                }
                //将光标移至末尾
                binding.productNameInput.setSelection(s.length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.industryNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    return
                }
                //将光标移至末尾
                binding.industryNameInput.setSelection(s.length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun initButton() {
        binding.backIcon.setOnClickListener { onBackPressed() }

        // Only the Done action runs the search and consumes the event. Other actions return false
        // and keep their default handling.
        binding.industryNameInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 搜索
                viewModel.search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.productMicrophoneIcon.setOnClickListener {
            // On grant, the matching input takes focus and the overlay opens with that input's
            // field as the target for the result. On denial, only a toast is shown.
            PermissionHelper.requestPermission(activity, Manifest.permission.RECORD_AUDIO,
                    "需要开启录音权限\n才能正常使用本APP") { success ->
                if (success) {
                    binding.productNameInput.requestFocus()
                    showVoiceInputView(binding.productMicrophoneIcon, viewModel.productName)
                } else {
                    ToastUtils.showShort("您已拒绝本应用使用您的麦克风，无法使用语音识别")
                }
            }
        }

        binding.industryMicrophoneIcon.setOnClickListener {
            PermissionHelper.requestPermission(activity, Manifest.permission.RECORD_AUDIO,
                    "需要开启录音权限\n才能正常使用本APP") { success ->
                if (success) {
                    binding.industryNameInput.requestFocus()
                    showVoiceInputView(binding.industryMicrophoneIcon, viewModel.industryName)
                } else {
                    ToastUtils.showShort("您已拒绝本应用使用您的麦克风，无法使用语音识别")
                }
            }
        }

        // The button only drives the manager. The outcome of start, stop or cancel arrives later
        // as events in eventListener, not as return values here.
        binding.voiceInputButton.setSearchButtonListener(object : VoiceInputButton.VoiceInputButtonListener {
            override fun voiceInputStart() {
                SpeechRecognizerManager.getInstance().start(SpeechRecognizerManager.getParams())
            }

            override fun voiceInputComplete() {
                SpeechRecognizerManager.getInstance().stop()
            }

            override fun voiceInputCancel() {
                SpeechRecognizerManager.getInstance().cancel()
            }
        })

        // 模拟提交，使用测试数据打开结果列表
        binding.submitButton.setOnClickListener {

            // The toast shows both current field values. The list opened below is fixed and does
            // not depend on them.
            ToastUtils.showShort(viewModel.productName.get() + "---" + viewModel.industryName.get())

            val list = listOf(
                    FDAResultEntity("乌鸡", "福建省德化县绿园农业综合专业合作社",
                            "散装称重", "2019-02-22",
                            "恩诺沙星(以恩诺沙星与环丙沙星之和计)（100μg/kg）",
                            "491μg/kg",
                            "福建省市场监管局", "2019-03-04"),

                    FDAResultEntity("泡鸭爪", "福建省上杭县卤来福食品有限公司", "330克/瓶", "2019-02-22",
                            "脱氢乙酸及其钠盐(以脱氢乙酸计)（0.5g/kg）", "0.768g/kg",
                            "福建省市场监管局", "2019-03-04"),

                    FDAResultEntity("伊阁供港农场鸡蛋", "福建省德化县绿园农业综合专业合作社", "750克（15枚）/盒", "2019-02-22",
                            "氟苯尼考（不得检出）", "0.5μg/kg",
                            "市场监管总局", "2019-03-04"),

                    FDAResultEntity("爱每刻含水果干谷物麦片（冲调谷物制品）",
                            "捷克爱每刻麦片公司（生产商）；北京嘉思特商贸有限责任公司（进口商）；原产国：捷克", "375克/盒", "2019-02-22",
                            "霉菌（n=5，c=2，m=50，M=102）", "330CFU/g；270CFU/g；440CFU/g；170CFU/g；280CFU/g",
                            "市场监管总局", "2019-03-04")
            )
            FDASearchResultListActivity.start(activity, list)
        }
    }

    /**
     * 没有查询对象弹出提示
     */
    private fun showEmptyResultDialog() {
        // The dialog closes on an outside tap, dims the background to 0.7 and uses a margin of 43.
        // convertView is empty, so the layout is shown as inflated.
        NiceDialog.newInstance()
                .setLayoutId(R.layout.app_dialog_empty_fda_result)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.7f)
                .setAnimStyle(R.style.DialogCenterAnim)
                .setMargin(43)
                .show(supportFragmentManager)
    }

    /**
     * 按下搜索“麦克风”图标时的逻辑
     *
     * EXPLAIN:
     *
     * ViewAnimationUtils圆形揭露动画在Lollipop(API21)及以上才有。
     */
    private fun showVoiceInputView(view: View, target: ObservableField<String>) {
        //记录下原始view
        lastRevealedMicrophone = view
        // 点击识别图标后记录下要设置的字段，识别结束后设置到此字段上
        viewModel.pendingField = target
        // A cancel flag left over from an earlier session would otherwise choose the wrong toast
        // when this one ends.
        cancelRecognize = false

        // The reveal center is the microphone's center converted into the overlay's coordinates. y
        // loses the fake toolbar height and the overlay's top margin, while x is used as is.
        // Example: a window center y of 300 with a 150 toolbar and a 50 margin gives 100.
        view.getGlobalVisibleRect(rect)

        val centerX = rect!!.centerX()
        val centerY = rect!!.centerY()

        // 减去toolbar的高度
        val refinedCenterY = centerY - binding.fakeToolbar.height

        // 减去语音输入布局的topMargin，得到相对于该布局的y值
        val lp = binding.clVoiceInput.layoutParams as ConstraintLayout.LayoutParams
        val topMargin = lp.topMargin
        val actualContainerCenterY = refinedCenterY - topMargin

        //麦克风按钮的半径
        val buttonRadius = view.measuredWidth / 2

        //揭露动画的最大半径
        val maxRadius = getRevealedRadius(view)

        // On API 21 and up, the overlay is made visible before the animation starts so the reveal
        // has content to clip, and the wave line starts only when the reveal ends. Older versions
        // show everything at once.
        if (Build.VERSION.SDK_INT >= 21) {
            val anim = ViewAnimationUtils.createCircularReveal(
                    binding.clVoiceInput,
                    centerX, actualContainerCenterY,
                    buttonRadius.toFloat(), maxRadius.toFloat()
            )
            anim.duration = 400L
            binding.clVoiceInput.visibility = View.VISIBLE
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    binding.voiceWaveLine.visibility = View.VISIBLE
                    binding.voiceWaveLine.startAnimation()
                }
            })
            anim.start()
        } else {
            binding.clVoiceInput.visibility = View.VISIBLE
            binding.voiceWaveLine.visibility = View.VISIBLE
            binding.voiceWaveLine.startAnimation()
        }
    }

    /**
     * 隐藏语音输入布局，并将识别结果设置到对应字段
     *
     * EXPLAIN:
     *
     * ViewAnimationUtils圆形揭露动画在Lollipop(API21)及以上才有。
     */
    private fun hideVoiceInputView() {
        // Without a recorded microphone there is no overlay to close and no target field, so
        // repeated calls return here.
        if (lastRevealedMicrophone == null) return

        //设置搜索框的值
        if (viewModel.voiceResult.get().isNullOrEmpty()) {
            // 说明未识别到语音
            // 根据是否取消了识别给出不同提示
            if (cancelRecognize) {
                cancelRecognize = false
                ToastUtils.showShort("已取消搜索")
            } else {
                ToastUtils.showShort("未检测到语音输入")
            }
        } else {
            val pendingField = viewModel.pendingField
            pendingField?.set(viewModel.voiceResult.get())
            viewModel.voiceResult.set("")
        }

        // The center is recomputed exactly as in showVoiceInputView, since the microphone's
        // position can have moved. The animation then runs from maxRadius down to the button
        // radius.
        val view = lastRevealedMicrophone!!
        view.getGlobalVisibleRect(rect)

        val centerX = rect!!.centerX()
        val centerY = rect!!.centerY()

        // 减去toolbar的高度
        val refinedCenterY = centerY - binding.fakeToolbar.height

        // 减去语音输入布局的topMargin，得到相对于该布局的y值
        val lp = binding.clVoiceInput.layoutParams as ConstraintLayout.LayoutParams
        val topMargin = lp.topMargin
        val actualContainerCenterY = refinedCenterY - topMargin

        //揭露动画的最大半径
        val maxRadius = getRevealedRadius(view)
        //麦克风按钮的半径
        val buttonRadius = view.measuredWidth / 2

        // The wave line is silenced, stopped, reset and hidden before the collapse starts.
        binding.voiceWaveLine.setVolume(0)
        binding.voiceWaveLine.stopAnimation()
        binding.voiceWaveLine.reset()
        binding.voiceWaveLine.visibility = View.GONE

        if (Build.VERSION.SDK_INT >= 21) {
            val anim = ViewAnimationUtils.createCircularReveal(
                    binding.clVoiceInput, centerX, actualContainerCenterY,
                    maxRadius.toFloat(), buttonRadius.toFloat()
            )
            anim.duration = 400L
            // GONE is set only when the animation ends; hiding earlier would cut off the shrinking
            // circle.
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    binding.clVoiceInput.visibility = View.GONE
                }
            })
            anim.start()
        } else {
            binding.clVoiceInput.visibility = View.GONE
        }

        // Cleared synchronously rather than when the animation ends, so an engine event arriving
        // during the collapse hits the guard at the top.
        lastRevealedMicrophone = null

        viewModel.pendingField = null
    }

    private fun getRevealedRadius(revealedView: View): Double {
        //获取到需要操作的view在窗口内的位置
        //分别计算到右上方和右下方的距离，目标圆的半径取两者的最大值

        revealedView.getGlobalVisibleRect(rect)

        // Example with right 1000, top 400, bottom 500 and a status bar of 60: this gives
        // sqrt(1000² + 340²) ≈ 1056.2. The bottom value is sqrt(1000² + 500²) ≈ 1118.0, so 1118.0
        // is returned.
        val rightTopRadius = sqrt(
                rect.right.toDouble().pow(2.0) +
                        (DensityUtil.getStatusBarHeight() - rect.top).toDouble().pow(2.0)
        )
        val rightBottomRadius = sqrt(
                rect.right.toDouble().pow(2.0) +
                        rect.bottom.toDouble().pow(2.0)
        )
        // On a tie the bottom value is returned; both are equal then.
        return if (rightTopRadius > rightBottomRadius) {
            rightTopRadius
        } else {
            rightBottomRadius
        }
    }

    //// 百度语音识别 ////

    // 语音识别回调事件
    private val eventListener = object : EventListener {
        override fun onEvent(name: String?, params: String?, data: ByteArray?, offset: Int, length: Int) {
            // Events are matched by name, and unknown names are ignored. asr.exit closes the
            // overlay; asr.volume scales the volume by 4 for the wave line, so 10 becomes 40.
            when (name) {
                "asr.ready" -> {
                    //引擎准备就绪，可以开始说话
                }
                "asr.begin" -> {
                    //检测到用户已经开始说话
                }
                "asr.end" -> {
                    //检测到用户已经停止说话
                }
                "asr.partial" -> {
                    // 临时识别结果
                    val result = RecognitionResult.parse(params)

                    // Whatever the final or partial flags say, any non-empty result list ends with
                    // its first entry in voiceResult. An empty or null list leaves the previous
                    // text in place.
                    val fullReuslt = result.getResults()
                    if (fullReuslt != null && fullReuslt.isNotEmpty() && result.isFinalResult()) {
                        // 最终结果
                        viewModel.voiceResult.set(fullReuslt[0])
                    } else if (fullReuslt != null && fullReuslt.isNotEmpty() && result.isPartialResult()) {
                        // 中间结果
                        viewModel.voiceResult.set(fullReuslt[0])
                    }

                    // 获取识别结果
                    if (fullReuslt != null && fullReuslt.isNotEmpty()) {
                        viewModel.voiceResult.set(fullReuslt[0])
                    }
                }
                "asr.finish" -> {
                    //识别结束
                    val fullResult = RecognitionResult.parse(params)
                    // DEBUG
                    Logger.debug(fullResult.bestResult())

                    // asr.finish only logs the best result and any error; the overlay is closed by
                    // the later asr.exit.
                    if (fullResult.hasError()) {
                        val err = "语音识别错误---${fullResult.error}---${fullResult.getErrorDesc()}"
                        Logger.debug(err)
                    }
                }
                "asr.exit" -> {
                    // 识别引擎结束并空闲中
                    hideVoiceInputView()
                }
                "asr.volume" -> {
                    //音量反馈
                    val result = SpeechRecognizerManager.parseVolume(params)
                    // 更新波纹动画
                    binding.voiceWaveLine.setVolume(result.volume * 4)

                }
                "asr.cancel" -> {
                    //录音取消
                    viewModel.voiceResult.set("")
                    // voiceResult is emptied and the flag set before hiding, so hideVoiceInputView
                    // takes the cancelled branch and resets the flag. If the overlay was already
                    // closed, the flag stays set until the next showVoiceInputView clears it.
                    cancelRecognize = true
                    // 录音取消事件时设置模型字段并隐藏
                    hideVoiceInputView()
                }
            }
        }
    }
}
