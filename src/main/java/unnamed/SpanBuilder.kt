package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Builds text run by run. A run appended with a style block gets the colour, "bold" style and click
 * action that the block sets, over that run only. Used as the builder and as the style target.
 */
class SpanBuilder {
    private val text = SpannableStringBuilder()
    var textColor: Int? = null
    var textStyle: String? = null
    private var onClick: (() -> Unit)? = null

    fun setColor(color: Int) {
        textColor = color
    }

    fun setTextColor(color: Int) = setColor(color)

    fun setStyle(style: String) {
        textStyle = style
    }

    fun setOnClick(action: () -> Unit) {
        onClick = action
    }

    fun appendText(s: String) {
        text.append(s)
    }

    fun appendSpan(s: String, style: SpanBuilder.() -> Unit) {
        val st = SpanBuilder().apply(style)
        val start = text.length
        text.append(s)
        st.textColor?.let { mark(ForegroundColorSpan(it), start) }
        if (st.textStyle == "bold") mark(StyleSpan(Typeface.BOLD), start)
        st.onClick?.let { action ->
            // Clickable runs keep their own colour and have no underline.
            mark(object : ClickableSpan() {
                override fun onClick(widget: View) = action()
                override fun updateDrawState(ds: TextPaint) {
                    st.textColor?.let { ds.color = it }
                    ds.isUnderlineText = false
                }
            }, start)
        }
    }

    fun span(s: CharSequence, style: SpanBuilder.() -> Unit) = appendSpan(s.toString(), style)

    private fun mark(span: Any, start: Int) = text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    companion object {
        fun buildSpan(block: SpanBuilder.() -> Unit): CharSequence = SpanBuilder().apply(block).text

        fun appendText(b: SpanBuilder, s: String) = b.appendText(s)

        fun appendSpan(b: SpanBuilder, s: String, style: SpanBuilder.() -> Unit) = b.appendSpan(s, style)

        fun appendStyled(b: SpanBuilder, s: String, style: SpanBuilder.() -> Unit) = b.appendSpan(s, style)

        fun appendClickable(b: SpanBuilder, s: String, span: ClickableSpan) {
            val start = b.text.length
            b.text.append(s)
            b.mark(span, start)
        }
    }
}
