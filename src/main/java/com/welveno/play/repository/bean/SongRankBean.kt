/*
 * Describes a ranked song with every field nullable, which can be turned into a RingtoneBean.
 */
package com.welveno.play.repository.bean

import com.welveno.play.ui.home.viewmodel.RingtoneBean

data class SongRankBean(
    val id: Int? = null,
    val img: String? = null,
    val lyric_url: String? = null,
    val singer: String? = null,
    val song_url: String? = null,
    val title: String? = null
){
    /**
     * Null text fields become empty strings, but a null id becomes the text "null", because
     * toString is called on the nullable Int.
     */
    val ringtoneBean: RingtoneBean
        get() {
            return RingtoneBean(
                id.toString(),
                song_url ?: "",
                img ?: "", title ?: "", singer ?: "", "", "", lyric_url ?: "", false,this
            )
        }
}
