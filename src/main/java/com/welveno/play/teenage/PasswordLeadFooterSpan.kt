/*
 * Colors a span's text with the common_content_text color resource, which ColorUtils.getColor
 * resolves on each invoke.
 */
package com.welveno.play.teenage

import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ColorUtils
import unnamed.SpanBuilder

internal object PasswordLeadFooterSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setTextColor(ColorUtils.getColor(R.color.common_content_text))
    }
}
