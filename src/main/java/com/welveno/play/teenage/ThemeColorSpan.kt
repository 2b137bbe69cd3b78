/*
 * Styling block that sets a span's colour to one of two fixed values, chosen by whether
 * DeviceCompat reports the blue theme.
 */
package com.welveno.play.teenage

import unnamed.DeviceCompat
import unnamed.SpanBuilder
import androidx.core.graphics.toColorInt

internal object ThemeColorSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setColor(if (DeviceCompat.isBlueTheme()) "#0060FF".toColorInt() else "#CF6EFC".toColorInt())
    }
}
