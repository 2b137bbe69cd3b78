/*
 * Colors a span's text with fixed hex #EA0000; PasswordShortMessageSpans uses it for its second
 * segment.
 */
package com.welveno.play.teenage

import unnamed.ColorUtils
import unnamed.SpanBuilder

internal object PasswordRedTextSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setTextColor(ColorUtils.parseColor("#EA0000"))
    }
}
