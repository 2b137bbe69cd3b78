/*
 * Pairs an optional total with one optional category; both default to null.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class CallVideoCategoryList(
    var total: Int? = null,
    var data: CallVideoCategoryBean? = null
)
