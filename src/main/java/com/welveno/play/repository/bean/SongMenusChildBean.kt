/*
 * Holds one song of a menu with every field required, and can turn itself into a RingtoneBean on
 * demand.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import java.io.Serializable

@Keep
data class SongMenusChildBean(
    val author: String,
    val create_time: String,
    val id: Int,
    val img: String,
    val is_deleted: Int,
    val lyric_content: String,
    val lyric_url: String,
    val record: String,
    val singer: String,
    val song_url: String,
    val title: String,
    val update_time: String
) : Serializable {
    /**
     * Builds a new RingtoneBean on each read: id becomes a string, two string slots stay empty,
     * false is passed, and this bean itself is passed last.
     */
    val ringtoneBean: RingtoneBean
        get() {
            return RingtoneBean(
                id.toString(),
                song_url,
                img, title, singer, "", "", lyric_url, false,this
            )
        }
}
