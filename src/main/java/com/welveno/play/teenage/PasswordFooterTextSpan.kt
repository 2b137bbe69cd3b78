/*
 * Colors a span's text with the common_content_text resource; PasswordVariantMessageSpans uses it
 * for its closing segment.
 */
package com.welveno.play.teenage

import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ColorUtils
import unnamed.SpanBuilder

internal object PasswordFooterTextSpan : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.setTextColor(ColorUtils.getColor(R.color.common_content_text))
    }
}
