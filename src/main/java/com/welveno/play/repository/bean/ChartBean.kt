/*
 * Holds a chart response parsed by Gson, mapping the hot_rank, original_rank and up_rank arrays
 * onto lists of three nested item types that share six fields. Every parameter has a default, so
 * Kotlin emits a no-argument constructor that Gson can call, and an absent key keeps its empty
 * list, zero or empty string rather than null. The @Expose marks only matter if the Gson instance
 * excludes fields without that annotation.
 */
package com.welveno.play.repository.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The vars let a caller replace a whole list after construction.
 */
data class ChartBean(

    @SerializedName("hot_rank")
    @Expose
    var hotRank: List<HotRank> = emptyList(),
    @SerializedName("original_rank")
    @Expose
    var originalRank: List<OriginalRank> = emptyList(),
    @SerializedName("up_rank")
    @Expose
    var upRank: List<UpRank> = emptyList()
) {
    /**
     * SerializedName maps snake_case keys, such as lyric_url onto lyricUrl.
     */
    data class HotRank(

        @SerializedName("id")
        @Expose
        var id: Int = 0,
        @SerializedName("img")
        @Expose
        var img: String = "",
        @SerializedName("lyric_url")
        @Expose
        var lyricUrl: String = "",
        @SerializedName("singer")
        @Expose
        var singer: String = "",
        @SerializedName("song_url")
        @Expose
        var songUrl: String = "",
        @SerializedName("title")
        @Expose
        var title: String = ""
    )

    /**
     * Same six fields as HotRank, but a distinct type, so the lists are not interchangeable.
     */
    data class OriginalRank(

        @SerializedName("id")
        @Expose
        var id: Int = 0,
        @SerializedName("img")
        @Expose
        var img: String = "",
        @SerializedName("lyric_url")
        @Expose
        var lyricUrl: String = "",
        @SerializedName("singer")
        @Expose
        var singer: String = "",
        @SerializedName("song_url")
        @Expose
        var songUrl: String = "",
        @SerializedName("title")
        @Expose
        var title: String = ""
    )

    data class UpRank(

        @SerializedName("id")
        @Expose
        var id: Int = 0,
        @SerializedName("img")
        @Expose
        var img: String = "",
        @SerializedName("lyric_url")
        @Expose
        var lyricUrl: String = "",
        @SerializedName("singer")
        @Expose
        var singer: String = "",
        @SerializedName("song_url")
        @Expose
        var songUrl: String = "",
        @SerializedName("title")
        @Expose
        var title: String = ""
    )
}
