/*
 * Sets a span's text color to one of two fixed hex colors, chosen by
 * DeviceCompat.useBlueLinkColor().
 */
package com.welveno.play.teenage

import unnamed.ColorUtils
import unnamed.DeviceCompat
import unnamed.SpanBuilder

internal object PasswordAccentTextSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        // The flag is checked on every invoke, so each new span follows its current result.
        val color = if (DeviceCompat.useBlueLinkColor()) {
            ColorUtils.parseColor("#0060FF")
        } else {
            ColorUtils.parseColor("#CF6EFC")
        }
        span.setTextColor(color)
    }
}
