/*
 * Colors a span's text with fixed hex #6243FF; PasswordLongMessageSpans uses it for its middle
 * segment.
 */
package com.welveno.play.teenage

import unnamed.ColorUtils
import unnamed.SpanBuilder

internal object PasswordHighlightTextSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setTextColor(ColorUtils.parseColor("#6243FF"))
    }
}
