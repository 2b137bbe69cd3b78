/*
 * Wraps one RingGetRingInfoDataBean with a nullable total string.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class RingGetRingInfoBean(
    val data: RingGetRingInfoDataBean? = null,
    val total: String? = null
)
