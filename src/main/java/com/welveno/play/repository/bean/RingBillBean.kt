/*
 * Pairs a fixed RingBillTypeEnum type and id with display fields that stay mutable and nullable.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class RingBillBean(
    val type: RingBillTypeEnum,
    val id: String,
    var title: String?,
    var count: String?,
    var headUrl: String?,
    var desc: String?,
)
