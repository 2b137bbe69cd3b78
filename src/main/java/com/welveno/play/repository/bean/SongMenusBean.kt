/*
 * Describes a song menu whose id, name, song_ids text and child song list are all nullable and
 * default to null.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SongMenusBean(
    val id: Int? = null,
    val name: String? = null,
    val song_ids: String? = null,
    val song_list: ArrayList<SongMenusChildBean>? = null
) : Serializable
