/*
 * Groups user info with ring and video collect counts, kept as nullable strings.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class CenterInfoBean(
    val ringCollectCounts: String?, // 铃声收藏个数
    val userInfo: UserInfoBean?,   // 用户信息
    val videoCollectCounts: String? // 视频收藏个数
)
