/*
 * Holds one ring history row in ring_history_table, with track details and a play count, and turns
 * it into a RingtoneBean that points back to this row.
 */
package com.welveno.play.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.welveno.play.ui.home.viewmodel.RingtoneBean

@Keep
@Entity(tableName = "ring_history_table")
data class RingHistoryEntity(
    @ColumnInfo(name = "musicId") var musicId: String,
    @ColumnInfo(name = "title") var title: String,
    @ColumnInfo(name = "artist") var artist: String,
    @ColumnInfo(name = "album") var album: String,
    @ColumnInfo(name = "uri") var uri: String,
    @ColumnInfo(name = "iconUri") var iconUri: String,
    @ColumnInfo(name = "duration") var duration: Int,
    @ColumnInfo(name = "playCount") var playCount: Int
) {

    /**
     * Declared in the body, so data-class equals, hashCode and copy skip id and insertTime; an id
     * of 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "insert_time")
    var insertTime: Long = 0

    var isEditMode = false

    var isSelect = false

    val ringtoneBean: RingtoneBean
        get() = RingtoneBean(
            musicId,
            uri,
            iconUri,
            title,
            artist,
            "",
            "",
            album,
            false,
            this
        )
}
