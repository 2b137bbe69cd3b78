/*
 * Fills a SpanBuilder with the teen-mode password hint as three consecutive pieces, each appended
 * with its own separate styling object.
 */
package com.welveno.play.teenage

import unnamed.SpanBuilder

internal object PasswordHintBuilder : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.appendSpan("开启青少年模式，需先设置独立密码"+
                "此密码为", PasswordLeadTextSpan)
        span.appendSpan("长期密码", PasswordLeadThemeSpan)
        span.appendSpan("，设置后请牢记", PasswordLeadFooterSpan)
    }
}
