/*
 * Carries a single string payload and a total, both nullable strings.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class RingGetRingDownloadUrlBean(
    val data: String? = null,
    val total: String? = null
)
