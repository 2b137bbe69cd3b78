/*
 * Holds one ring record as fifteen nullable strings, reused by the info and list response
 * wrappers.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

/**
 * Because every parameter defaults to null, a no-argument constructor also exists.
 */
@Keep
data class RingGetRingInfoDataBean(
    val song_url: String? = null,
    val lyric_url: String? = null,
    val lyric_content: String? = null,
    val aword: String? = null,
    val charge: String? = null,
    val duration: String? = null,
    val icon: String? = null,
    val id: String? = null,
    val img: String? = null,
    val isCollect: String? = null,
    val listencount: String? = null,
    val mp3sz: String? = null,
    val singer: String? = null,
    val tfns: String? = null,
    val title: String? = null
)
