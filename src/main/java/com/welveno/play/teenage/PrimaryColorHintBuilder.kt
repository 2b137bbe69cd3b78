/*
 * Writes the same password hint into a SpanBuilder, colouring only the middle phrase with the
 * primary colour resolved through the given activity, while the surrounding text stays plain.
 */
package com.welveno.play.teenage

import unnamed.SpanBuilder

internal class PrimaryColorHintBuilder(
    private val activity: TeenagePasswordActivity,
) : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.appendText("开启青少年模式，需先设置独立密码"+
            "此密码为")
        span.appendSpan("长期密码") {
            setColor(activity.getColor(com.welveno.base.R.color.colorPrimary))
        }
        span.appendText("，设置后请牢记")
    }
}
