/*
 * Colors a span's text with fixed hex #6243FF; PasswordPromptMessageSpans uses it for its middle
 * phrase.
 */
package com.welveno.play.teenage

import unnamed.ColorUtils
import unnamed.SpanBuilder

internal object PasswordPromptHighlightSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setTextColor(ColorUtils.parseColor("#6243FF"))
    }
}
