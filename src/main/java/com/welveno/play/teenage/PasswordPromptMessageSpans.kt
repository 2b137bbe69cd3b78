/*
 * Appends the same three text segments as PasswordLongMessageSpans, each styled by a Prompt span,
 * namely dark, then highlight, then footer, in the order the calls are made.
 */
package com.welveno.play.teenage

import unnamed.SpanBuilder
import unnamed.SpanBuilder.Companion as SpanDsl

internal object PasswordPromptMessageSpans : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        SpanDsl.appendStyled(span, "开启青少年模式，需先设置独立密码此密码为", PasswordPromptDarkSpan)
        SpanDsl.appendStyled(span, "长期密码", PasswordPromptHighlightSpan)
        SpanDsl.appendStyled(span, "，设置后请牢记", PasswordPromptFooterSpan)
    }
}
