/*
 * Bundles a local file path, its VideoBean details and a mute flag.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class CallShowBean(
    val absolutePath: String, //uri本地路径
    val videoBean: VideoBean, //视频详情
    val isMute: Boolean,
)
