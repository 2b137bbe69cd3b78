/*
 * Appends a three-segment message in call order: the opening and closing segments use the content
 * color resource, and the middle phrase uses PasswordThemeTextSpan.
 */
package com.welveno.play.teenage

import unnamed.SpanBuilder
import unnamed.SpanBuilder.Companion as SpanDsl

internal object PasswordVariantMessageSpans : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        SpanDsl.appendStyled(span, "开启青少年模式，需先设置独立密码此密码为", PasswordContentTextSpan)
        SpanDsl.appendStyled(span, "长期密码", PasswordThemeTextSpan)
        SpanDsl.appendStyled(span, "，设置后请牢记", PasswordFooterTextSpan)
    }
}
