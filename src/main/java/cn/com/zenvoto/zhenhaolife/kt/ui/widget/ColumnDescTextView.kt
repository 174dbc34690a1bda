/*
 * Limits a text view to three lines and rewrites the text after each layout change so that the
 * third line becomes the last line of text. If that third line fills more than 40% of the view
 * width, it is cut to 40% of the second line's character count and followed by an ellipsis.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ColumnDescTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 3;
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs only when the bounds changed, so the setText call below, which triggers another
        // layout pass, does not rewrite the text again unless the size also changes.
        if (changed && lineCount >= 3) {
            var textThree = text.subSequence(
                layout.getLineStart(2),
                layout.getLineEnd(2)
            )
                .toString()
            val lengthThree = paint.measureText(textThree)
            val lineLength = width
            // This compares the third line's pixel width with the view width, for example 300px of
            // text in a 600px view gives 0.5, which triggers truncation.
            if (lengthThree / lineLength > 0.4) {
                // The cut is based on the second line's character count, not on pixels: a
                // 20-character second line gives a limit of 8 characters.
                val wordLimit =
                    ((layout.getLineEnd(1) - layout.getLineStart(1)) * 0.4).toInt()
                textThree = StringBuilder(textThree.substring(0, wordLimit)).append("……")
                    .toString()
            }
            // Everything from the third line on is replaced by the (possibly shortened) third line
            setText(
                getText().replaceRange(
                    layout.getLineStart(2),
                    getText().length,
                    textThree
                )
            )
        }
    }
}
