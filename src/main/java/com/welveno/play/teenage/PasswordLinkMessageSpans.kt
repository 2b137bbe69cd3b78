/*
 * Appends a three-part message in which only the middle phrase is styled by
 * PasswordAccentTextSpan; the text before and after it is added without styling.
 */
package com.welveno.play.teenage

import unnamed.SpanBuilder
import unnamed.SpanBuilder.Companion as SpanDsl

internal object PasswordLinkMessageSpans : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        SpanDsl.appendText(span, "开启青少年模式，需先设置独立密码，此密码为")
        SpanDsl.appendStyled(span, "长期密码", PasswordAccentTextSpan)
        SpanDsl.appendText(span, "，设置后请牢记")
    }
}
