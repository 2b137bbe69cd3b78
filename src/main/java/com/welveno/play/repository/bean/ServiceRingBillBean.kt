/*
 * Holds a ring sheet. Its two ids are fixed and non-null, while its other four fields can be
 * changed and can be null.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class ServiceRingBillBean(
    val id: String,
    val user_id: String,
    var sheet_name: String?,
    var ring_sheet_items_count: String?,
    var cover_img: String?,
    var desc: String?
)
