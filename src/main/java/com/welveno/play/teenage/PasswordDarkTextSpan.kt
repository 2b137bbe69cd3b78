/*
 * Colors a span's text with fixed hex #131313; PasswordLongMessageSpans uses it for its first
 * segment.
 */
package com.welveno.play.teenage

import unnamed.ColorUtils
import unnamed.SpanBuilder

internal object PasswordDarkTextSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setTextColor(ColorUtils.parseColor("#131313"))
    }
}
