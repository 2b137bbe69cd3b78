/*
 * Carries a nullable list of ring records alongside a total string.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class RingGetRingListBean(
    val list: List<RingGetRingInfoDataBean>? = null,
    val total: String? = null
)
