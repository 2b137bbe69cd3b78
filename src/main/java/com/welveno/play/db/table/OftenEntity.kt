/*
 * Stores one often-played song per music_id, with its play count and last update time. The song's
 * details are kept as strings, in the form RingtoneBean takes them. OftenDao sorts these rows by
 * count, then by update_time.
 */
package com.welveno.play.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.welveno.play.ui.home.viewmodel.RingtoneBean

/** An often-played song: one row per music id, [count] = times played here. */
@Keep
@Entity(tableName = "tb_often")
data class OftenEntity(
    @PrimaryKey @ColumnInfo(name = "music_id") var musicId: String = "",
    @ColumnInfo(name = "music_url") var musicUrl: String = "",
    @ColumnInfo(name = "music_icon_url") var musicIconUrl: String = "",
    @ColumnInfo(name = "music_name") var musicName: String = "",
    @ColumnInfo(name = "music_singer") var musicSinger: String = "",
    @ColumnInfo(name = "music_duration") var musicDuration: String = "",
    @ColumnInfo(name = "music_play_count") var musicPlayCount: String = "",
    @ColumnInfo(name = "music_desc") var musicDesc: String = "",
    @ColumnInfo(name = "count") var count: Int = 0,
    @ColumnInfo(name = "update_time") var updateTime: Long = 0,
) {
    /**
     * Builds a new RingtoneBean on each read, passing false where MusicCollectionEntity passes
     * true. The row itself goes along as the last argument.
     */
    val ringtoneBean: RingtoneBean
        get() = RingtoneBean(
            musicId, musicUrl, musicIconUrl, musicName, musicSinger, musicDuration, musicPlayCount, musicDesc, false, this
        )
}
