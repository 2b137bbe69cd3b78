/*
 * Colors a span's text with the base module's colorPrimary resource, which is resolved through the
 * held activity's getColor at invoke time.
 */
package com.welveno.play.teenage

import unnamed.SpanBuilder

internal class PrimaryColorTextSpan(
    private val activity: TeenagePasswordActivity
) : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setTextColor(activity.getColor(com.welveno.base.R.color.colorPrimary))
    }
}
