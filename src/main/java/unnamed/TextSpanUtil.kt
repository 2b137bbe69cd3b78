package unnamed

import android.text.SpannableString
import android.text.Spanned

object TextSpanUtil {
    /** Each span covers the whole text. */
    fun withSpans(text: CharSequence, vararg spans: Any): CharSequence =
        SpannableString(text).apply { spans.forEach { setSpan(it, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } }

    fun limitLength(text: String?, max: Int): String {
        val s = text.orEmpty()
        return if (s.length > max) s.take(max) + "..." else s
    }
}

object TextUtil {
    fun toIntOrNull(s: String?): Int? = s?.toIntOrNull()
}

/** Title text for a marquee TextView; the text itself is kept as it is. */
fun String.toMarqueeText(): CharSequence = this
