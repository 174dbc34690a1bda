/*
 * Reads a text aloud sentence by sentence through the shared TtsEngine. The text is cut into
 * sentences, each with an index id. toggle moves a three-value state between idle, speaking and
 * paused, calling the engine and the caller's listener for each change. The engine's callbacks
 * reset the state to idle after the last sentence finishes or on any error.
 */
package cn.com.zenvoto.zhenhaolife.kt.util.bdtts

import android.util.Pair
import cn.com.zenvoto.zhenhaolife.kit.tts.TtsEngine
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizerListener

/**
 * 文章朗读：按句号分句交给 [TtsEngine]，toggle 在播放、暂停之间切换，读完后再 toggle 从头读。
 */
class PaperSynthesizer(content: String?, private val listener: PaperSynthesizerListener) {

    /**
     * Example: "A。B。" splits into "A", "B" and an empty tail. The blank tail is dropped and the
     * full stop is put back, giving ("A。","0") and ("B。","1").
     */
    private val sentences: List<Pair<String, String>> = (content ?: "").split("。")
            .filter { it.isNotBlank() }
            .mapIndexed { index, text -> Pair("$text。", index.toString()) }

    /** 0 未开始或已读完，1 朗读中，2 暂停 */
    private var state = 0

    private val speechListener = object : SpeechSynthesizerListener {
        override fun onSynthesizeStart(s: String?) {}

        override fun onSynthesizeDataArrived(s: String?, bytes: ByteArray?, i: Int) {}

        override fun onSynthesizeFinish(s: String?) {}

        override fun onSpeechStart(s: String?) {}

        override fun onSpeechProgressChanged(s: String?, i: Int) {}

        override fun onSpeechFinish(utteranceId: String?) {
            // Only the id of the last sentence, "1" in the example, ends the reading. Earlier
            // sentences finishing change nothing.
            if (utteranceId == (sentences.size - 1).toString()) {
                state = 0
                listener.stop()
            }
        }

        override fun onError(s: String?, error: SpeechError?) {
            state = 0
            listener.stop()
        }
    }

    fun toggle() {
        when (state) {
            0 -> {
                if (sentences.isEmpty()) return
                // The engine is shared, so this listener is installed again on each fresh start,
                // replacing whatever listener was set before.
                TtsEngine.getInstance().setSpeechSynthesizerListener(speechListener)
                TtsEngine.getInstance().speak(sentences)
                state = 1
                listener.start()
            }
            1 -> {
                TtsEngine.getInstance().pause()
                state = 2
                listener.pause()
            }
            else -> {
                TtsEngine.getInstance().resume()
                state = 1
                listener.start()
            }
        }
    }

    fun stop() {
        TtsEngine.getInstance().stop()
        state = 0
        listener.stop()
    }

    fun release() {
        TtsEngine.getInstance().setSpeechSynthesizerListener(null)
    }

    abstract class PaperSynthesizerListener {
        abstract fun start()

        abstract fun pause()

        abstract fun stop()
    }
}
