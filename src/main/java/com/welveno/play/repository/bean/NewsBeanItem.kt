/*
 * One news item: a title, a link URL and an image URL, each empty when absent.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class NewsBeanItem(
    val title: String = "",
    val link_url: String = "",
    val img_url: String = ""
)
