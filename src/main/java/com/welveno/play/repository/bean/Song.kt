/*
 * Holds one song's title, singer, file size, length, path and playback position, all mutable with
 * empty or zero defaults.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class Song(
    // 歌曲名称
    var song: String = "",
    // 歌手
    var singer: String = "",
    // 歌曲文件大小
    var size: Long = 0,
    // 歌曲时长
    var duration: Int = 0,
    // 歌曲路径
    var path: String = "",
    // 歌曲当前播放进度
    var currentTime: Int = 0
)
