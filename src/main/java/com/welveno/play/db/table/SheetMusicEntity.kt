/*
 * Stores one track of a sheet in tb_sheet_music, tied to its sheet by sheet_id. One property
 * converts both ways: its getter builds a fresh RingtoneBean from the columns, its setter copies a
 * bean's fields back.
 */
package com.welveno.play.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.welveno.play.ui.home.viewmodel.RingtoneBean

@Keep
@Entity(tableName = "tb_sheet_music")
data class SheetMusicEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "sheet_id") var sheetId: Int = -1,
    @ColumnInfo(name = "insert_time") var insertTime: Long = 0,
) {
    @Ignore
    constructor() : this(0)

    /**
     * Body columns are left out of equals, hashCode and copy, so rows with the same id, sheet and
     * time compare equal.
     */
    @ColumnInfo(name = "music_id")
    var musicId: String = ""

    @ColumnInfo(name = "music_url")
    var musicUrl: String = ""

    @ColumnInfo(name = "music_icon_url")
    var musicIconUrl: String = ""

    @ColumnInfo(name = "music_name")
    var musicName: String = ""

    @ColumnInfo(name = "music_singer")
    var musicSinger: String = ""

    @ColumnInfo(name = "music_duration")
    var musicDuration: String = ""

    @ColumnInfo(name = "music_play_count")
    var musicPlayCount: String = ""

    @ColumnInfo(name = "music_desc")
    var musicDesc: String = ""

    var ringtoneBean: RingtoneBean
        get() = RingtoneBean(
            musicId,
            musicUrl,
            musicIconUrl,
            musicName,
            musicSinger,
            musicDuration,
            musicPlayCount,
            musicDesc,
            false,
            this
        )
        set(ringtoneBean) {
            // Only the music columns change; id, sheetId and insertTime stay, so the row keeps its
            // key and sheet.
            musicId = ringtoneBean.id
            musicUrl = ringtoneBean.url
            musicIconUrl = ringtoneBean.iconUrl
            musicName = ringtoneBean.musicName
            musicSinger = ringtoneBean.singer
            musicDuration = ringtoneBean.duration
            musicPlayCount = ringtoneBean.playCount
            musicDesc = ringtoneBean.desc
        }
}
