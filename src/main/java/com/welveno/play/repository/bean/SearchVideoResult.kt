/*
 * Groups a nullable string total with a non-null list of video search results.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class SearchVideoResult(
    val total: String?,
    val data: List<SearchVideoBean>,
)
