/*
 * Colors a span's text with the fixed hex #131313, the same value as PasswordDarkTextSpan.
 */
package com.welveno.play.teenage

import unnamed.ColorUtils
import unnamed.SpanBuilder

internal object PasswordDarkFooterSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setTextColor(ColorUtils.parseColor("#131313"))
    }
}
