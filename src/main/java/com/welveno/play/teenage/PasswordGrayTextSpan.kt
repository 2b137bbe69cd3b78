/*
 * Colors a span's text with fixed hex #8C8C8C; PasswordShortMessageSpans uses it for its first
 * segment.
 */
package com.welveno.play.teenage

import unnamed.ColorUtils
import unnamed.SpanBuilder

internal object PasswordGrayTextSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setTextColor(ColorUtils.parseColor("#8C8C8C"))
    }
}
