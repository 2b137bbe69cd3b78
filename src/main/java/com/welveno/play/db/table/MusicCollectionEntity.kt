package com.welveno.play.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.welveno.play.ui.home.viewmodel.RingtoneBean

/**
 * A favourite song, one row per music id. The constructor takes the adapters' names in
 * RingtoneBean order; Room uses the no-arg constructor and the fields below.
 */
@Keep
@Entity(tableName = "music_collection_table")
class MusicCollectionEntity @Ignore constructor(
    id: String, musicName: String, singer: String, desc: String, url: String, icon: String,
    @ColumnInfo(name = "duration") var duration: Int, @ColumnInfo(name = "playCount") var playCount: Int
) {
    /**
     * This is Room's constructor. The empty strings and zeros are overwritten by Room from the
     * row.
     */
    constructor() : this("", "", "", "", "", "", 0, 0)

    @PrimaryKey
    @ColumnInfo(name = "musicId")
    var musicId: String = id

    @ColumnInfo(name = "title")
    var title: String = musicName

    @ColumnInfo(name = "artist")
    var artist: String = singer

    @ColumnInfo(name = "album")
    var album: String = desc

    @ColumnInfo(name = "uri")
    var uri: String = url

    @ColumnInfo(name = "iconUri")
    var iconUri: String = icon

    /**
     * The constructor does not set this. It stays 0 unless a caller sets it, and all() orders by
     * it, then by rowid.
     */
    @ColumnInfo(name = "insert_time")
    var insertTime: Long = 0

    /**
     * A new RingtoneBean is built on every read. Duration and play count become strings, and this
     * entity is passed with the true flag.
     */
    val ringtoneBean: RingtoneBean
        get() = RingtoneBean(musicId, uri, iconUri, title, artist, duration.toString(), playCount.toString(), album, true, this)
}
