/*
 * Styles a span as a clickable link: it picks one of two hex colors by
 * DeviceCompat.useBlueLinkColor(), then attaches a click action bound to the activity passed in.
 */
package com.welveno.play.teenage

import unnamed.ColorUtils
import unnamed.DeviceCompat
import unnamed.SpanBuilder

internal class PasswordSpanStyleWithClick(
    private val activity: TeenagePasswordActivity
) : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        val linkColor = if (DeviceCompat.useBlueLinkColor()) {
            ColorUtils.parseColor("#0060FF")
        } else {
            ColorUtils.parseColor("#CF6EFC")
        }
        span.setTextColor(linkColor)
        // Each invoke creates a new PasswordSettingsClickAction holding the same activity
        // reference.
        span.setOnClick(PasswordSettingsClickAction(activity))
    }
}
