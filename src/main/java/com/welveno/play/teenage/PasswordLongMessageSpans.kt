/*
 * Appends a three-segment message in call order, each segment with its own style:
 * PasswordDarkTextSpan first, PasswordHighlightTextSpan for the middle phrase, then
 * PasswordDarkFooterSpan.
 */
package com.welveno.play.teenage

import unnamed.SpanBuilder
import unnamed.SpanBuilder.Companion as SpanDsl

internal object PasswordLongMessageSpans : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        SpanDsl.appendStyled(span, "开启青少年模式，需先设置独立密码此密码为", PasswordDarkTextSpan)
        SpanDsl.appendStyled(span, "长期密码", PasswordHighlightTextSpan)
        SpanDsl.appendStyled(span, "，设置后请牢记", PasswordDarkFooterSpan)
    }
}
