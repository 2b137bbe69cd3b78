/*
 * Builds the password hint, colouring only the middle phrase through ThemeColorSpan so its colour
 * follows the theme check.
 */
package com.welveno.play.teenage

import unnamed.SpanBuilder

internal object ThemeHintBuilder : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.appendText("开启青少年模式，需先设置独立密码，此密码为")
        span.appendSpan("长期密码", ThemeColorSpan)
        span.appendText("，设置后请牢记")
    }
}
