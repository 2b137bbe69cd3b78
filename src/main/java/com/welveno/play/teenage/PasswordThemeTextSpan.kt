/*
 * Colors a span's text with one of two fixed hex colors, chosen on each invoke by
 * DeviceCompat.useBlueAccentColor(), making the same choice as PasswordLeadThemeSpan.
 */
package com.welveno.play.teenage

import unnamed.ColorUtils
import unnamed.DeviceCompat
import unnamed.SpanBuilder

internal object PasswordThemeTextSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        val themeColor = if (DeviceCompat.useBlueAccentColor()) {
            ColorUtils.parseColor("#23A7FF")
        } else {
            ColorUtils.parseColor("#FF526B")
        }
        span.setTextColor(themeColor)
    }
}
