/*
 * Holds one column entry of a ring category; every field is a nullable string defaulting to null.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class RingGetRingCategoryColBean(
    val desc: String? = null,
    val detimg: String? = null,
    val id: String? = null,
    val intro: String? = null,
    val name: String? = null,
    val simg: String? = null,
    val targetid: String? = null,
    val type: String? = null
)
