/*
 * Appends two styled segments to the builder, the first styled by PasswordGrayTextSpan and the
 * second by PasswordRedTextSpan, in call order.
 */
package com.welveno.play.teenage

import unnamed.SpanBuilder
import unnamed.SpanBuilder.Companion as SpanDsl

internal object PasswordShortMessageSpans : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        SpanDsl.appendStyled(span, "开启青少年模式，需先设置独立密码此密码为", PasswordGrayTextSpan)
        SpanDsl.appendStyled(span, "长期密码，设置后请牢记", PasswordRedTextSpan)
    }
}
