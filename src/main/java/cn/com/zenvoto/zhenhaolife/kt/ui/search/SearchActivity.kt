/*
 * Runs a search screen that accepts typed or spoken queries and swaps a result fragment over a
 * fixed initial fragment when the view model calls back through the Navigator methods. init binds
 * the view model, seeds the query from the launch intent, registers a speech event listener on the
 * shared SpeechRecognizerManager and wires the voice button. Button status 0 starts recognition
 * and the wave animation, and status 1 stops or cancels it. The asr events then write recognized
 * text into searchContent, drive the wave volume and, on exit, either end quietly or search after
 * two seconds. onDestroy detaches the listener and property callback that init added.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivitySearchBinding
import cn.com.zenvoto.zhenhaolife.App
import xuqk.github.zlibrary.basekit.Logger
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.ui.widget.ResponseEditTextFocusChangeConstraintLayout
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.VoiceSearchButton
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.PermissionHelper
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.util.speech.SpeechRecognizerManager
import cn.com.zenvoto.zhenhaolife.kt.util.speech.result.RecognitionResult
import com.baidu.speech.EventListener
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SearchActivity : ZActivity<AppActivitySearchBinding, SearchViewModel<SearchViewModel.Navigator>, SearchViewModel.Navigator>(),
        ViewTreeObserver.OnGlobalLayoutListener, SearchViewModel.Navigator {
    private var mCancelRecognize = false
    private lateinit var eventListener: EventListener
    private var searchContentCallback: Observable.OnPropertyChangedCallback? = null
    companion object {
        private val TAG_SEARCH_CONTENT = "tagSearchContent"
        /**
         * The extra is added only for non-empty content, so a missing query reaches the view model
         * as null from getStringExtra.
         */
        fun start(context: Context, content: String? = null) {
            val intent = Intent(context, SearchActivity::class.java)
            if (!content.isNullOrEmpty()) {
                intent.putExtra(TAG_SEARCH_CONTENT, content)
            }
            context.startActivity(intent)
        }
    }


    override val layoutResId = R.layout.app_activity_search
    override fun init(savedInstanceState: Bundle?) {
        // The view model comes from the application-level AndroidViewModelFactory and is cast to
        // the Navigator-typed generic that ZActivity expects.
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance() as Application)).get(SearchViewModel::class.java) as SearchViewModel<SearchViewModel.Navigator>
        viewModel.setNavigator(this)
        viewModel.searchContent.set(intent.getStringExtra(TAG_SEARCH_CONTENT))

        binding.viewModel = viewModel
        binding.searchIcon.setOnClickListener {
            DensityUtil.hideKeyboard(binding.searchEditText)
            onBackPressed()
        }
        //对根布局进行监听，隐藏键盘
        (binding.root as ResponseEditTextFocusChangeConstraintLayout).setShouldHideKeyboard {
            binding.searchEditText.getDrawingRect(rect1)
            // 设置搜索框和语音按钮的区域
            binding.btnVoiceSearch.getDrawingRect(rect2)
            !(rect1.contains((it.x - binding.searchEditText.x).toInt(), (it.y - binding.searchEditText.y).toInt()) || rect2.contains((it.x - binding.btnVoiceSearch.x).toInt(), (it.y - binding.btnVoiceSearch.y).toInt()))
        }

        initSearchBar()
        initRecog()
        initVoiceSearchButton()
        addFragment(InitialSearchFragment())


        // Posting defers the initial submit until the view hierarchy has been laid out and the
        // initial fragment is in place.
        binding.root.post {
            if (!viewModel.searchContent.get().isNullOrEmpty()) {
                viewModel.submitSearch(binding.cancelText)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so keyboard checks only run while the screen is
        // in the foreground.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.voiceWaveLine.stopAnimation()

        // The manager is a shared singleton, so the recognizer is stopped and this activity's
        // listener cleared so the manager does not keep calling into a destroyed screen.
        SpeechRecognizerManager.getInstance().stop()
        SpeechRecognizerManager.getInstance().setEventListener(null)
        searchContentCallback?.let { viewModel.searchContent.removeOnPropertyChangedCallback(it) }
    }

    /**
     * 初始化搜索栏
     */
    private fun initSearchBar() {
        // 搜索内容为空时让搜索框获取焦点
        if (viewModel.searchContent.get().isNullOrBlank()) {
            // With no initial query, the edit text takes focus. Otherwise contentLayout is made
            // focusable so focus can rest there instead.
            binding.searchEditText.requestFocusFromTouch()
        } else {
            binding.contentLayout.isFocusable = true
            binding.contentLayout.isFocusableInTouchMode = true
        }

        // The callback is kept in a field so onDestroy can remove it. Every change to the query
        // moves the cursor to the end.
        viewModel.searchContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateEditTextSelection()
            }
        }.also { searchContentCallback = it })

        // Only the IME search action is consumed. Returning false leaves other actions to default
        // handling.
        binding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                viewModel.submitSearch(v)
                true
            }else{
                false
            }
        }
    }

    private fun initVoiceSearchButton() {
        binding.btnVoiceSearch.searchButtonListener = object : VoiceSearchButton.VoiceSearchButtonListener {
            override fun voiceSearchListener(cancel: Boolean) {
                viewModel.voiceValid.set(!cancel)
            }

            override fun voiceSearchButtonStatusListener(status: Int) {
                // The wave line is visible only after startRecognize, so status 1 completes a
                // recognition only if one was started. Other statuses are ignored.
                when (status) {
                    0 -> {
                        startRecognize()
                    }
                    1 -> {
                        if (binding.voiceWaveLine.isShown)
                            completeRecognize()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun startRecognize() {
        // History fades in over 200 ms while listening, and recognizeCompleteAnim fades it back
        // out.
        binding.historyLayout.animate().setDuration(200).alpha(1f)
        binding.hintText.visibility = View.VISIBLE
        binding.voiceWaveLine.visibility = View.VISIBLE
        binding.voiceWaveLine.startAnimation()
        SpeechRecognizerManager.getInstance().start(SpeechRecognizerManager.getParams())
    }

    private fun completeRecognize() {
        binding.hintText.visibility = View.INVISIBLE
        // A valid gesture calls stop on the manager. An invalid one calls cancel, sets
        // mCancelRecognize and clears the query, so asr.exit takes its empty-query branch without
        // showing the toast.
        if (viewModel.voiceValid.get()) {
            SpeechRecognizerManager.getInstance().stop()
            mCancelRecognize = false
        } else {
            SpeechRecognizerManager.getInstance().cancel()
            mCancelRecognize = true
            viewModel.searchContent.set("")
        }
    }

    private fun initRecog() {
        // Events are dispatched by name, and params carries the payload that
        // RecognitionResult.parse reads.
        eventListener = EventListener { name, params, data1, offset, length ->
            when (name) {
                "asr.partial" ->{
                    // 实时识别返回结果
                    val recognitionResult = RecognitionResult.parse(params)
                    val results = recognitionResult.getResults()
                    // Partial and final results both write the first candidate into the query,
                    // while voiceRecognizeResult receives the first candidate whenever one exists.
                    if (results != null && results.isNotEmpty() && recognitionResult.isPartialResult()) {
                        viewModel.searchContent.set(results[0])
                    } else if (results != null && results.isNotEmpty() && recognitionResult.isFinalResult()) {
                        viewModel.searchContent.set(results[0])
                    }
                    //回传结果。可能包含多个候选结果
                    if(results != null && results.isNotEmpty()){
                        viewModel.voiceRecognizeResult.set(results[0])
                    }
                }
                "asr.volume" -> {
                    val volumeParams = SpeechRecognizerManager.parseVolume(params)
                    // Volume is scaled by four before reaching the wave line, and
                    // recognizeCompleteAnim resets it to zero.
                    binding.voiceWaveLine.setVolume(volumeParams.volume * 4)
                }
                "asr.exit" -> {
                    // An empty query at exit means nothing usable was heard. The toast is skipped
                    // when the user cancelled.
                    if (viewModel.searchContent.get().isNullOrEmpty()) {
                        // 识别结束回调
                        recognizeCompleteAnim()
                        if (!mCancelRecognize) {
                            ToastUtils.showShort("未检测到语音输入")
                        }
                        return@EventListener
                    }
                    // The root is unclickable during the two-second pause. Binding the timer to
                    // the lifecycle ties the delayed search to this activity, and the search runs
                    // on the main thread.
                    binding.root.isClickable = false
                    bindToLifecycle(io.reactivex.Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())).subscribe {
                        binding.root.isClickable = true
                        recognizeCompleteAnim()
                        //搜索
                        viewModel.search(binding.cancelText)
                    }
                }
                "asr.finish" -> {
                    val finalResult = RecognitionResult.parse(params)
                    Logger.debug(finalResult.getOriginJson())
                    if (finalResult.hasError()) {
                        val error = finalResult.getError()
                        finalResult.getErrorDesc()
                        // 3：录音权限检查失败
                        if (error == 3) {
                            PermissionHelper.requestPermission(activity!!,
                                    Manifest.permission.RECORD_AUDIO, "需要开启录音权限\n才能正常使用本APP") { granted ->
                                if (!granted) {
                                    ToastUtils.showLong("您已拒绝本应用使用您的麦克风，无法录音")
                                }
                            }
                        }
                    }
                }

            }
        }
        SpeechRecognizerManager.getInstance().setEventListener(eventListener)
    }


    /**
     * 录音结束的动画
     */
    private fun recognizeCompleteAnim() {
        // Undoes startRecognize's visual state and clears the interim recognition text.
        binding.voiceWaveLine.setVolume(0)
        binding.voiceWaveLine.stopAnimation()
        binding.voiceWaveLine.visibility = View.GONE

        binding.historyLayout.animate().alpha(0f).setDuration(200)

        viewModel.voiceRecognizeResult.set("")
    }

    /**
     * 设置 EditText 中光标位置在文字的最后
     */
    private fun updateEditTextSelection() {
        // Pending bindings are flushed first so the EditText already holds the new query. Without
        // this, the length could exceed the current text and setSelection would throw, and that
        // exception is swallowed.
        binding.executePendingBindings()
        try {
            binding.searchEditText.setSelection(viewModel.searchContent.get()?.length ?: 0)
        } catch (e: IndexOutOfBoundsException) {

        }
    }

    /**
     * commitNow adds the fragment synchronously, so it is attached before this method returns.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commitNow()
    }

    override fun showInitialSearchFragment() {
        // The result fragment is tracked in the view model and added on top of the initial
        // fragment, which is never removed. Removing the result fragment and nulling its reference
        // reveals the initial fragment again.
        if (viewModel.searchResultFragment != null) {
            supportFragmentManager
                    .beginTransaction()
                    .remove(viewModel.searchResultFragment!!)
                    .commitNow()
            viewModel.searchResultFragment = null
        }
    }

    override fun showSearchResultFragment() {
        viewModel.searchResultFragment = SearchResultFragment()
        addFragment(viewModel.searchResultFragment!!)
    }

    override fun onGlobalLayout() {
        // 软键盘弹起则显示，关闭则隐藏语音识别按钮
        binding.btnVoiceSearch.visibility = if (isKeyboardShow()) View.VISIBLE else View.GONE
    }

    private fun isKeyboardShow(): Boolean {
        // This reduces to searchFrame.bottom < two thirds of decor height. For example, with
        // height 1800, a bottom of 1000 gives 1800 < 2400 (shown), and a bottom of 1300 gives 1800
        // < 1500 (hidden).
        return (window.decorView.height < (window.decorView.height - binding.searchFrame.bottom) * 3)
    }

    /**
     * Scratch rectangles reused by the touch check, so no Rect is allocated per touch.
     */
    private val rect1 = Rect()
    private val rect2 = Rect()
}
