package com.telrovia.android.mc.repository.model

/** The module's own rewarded video: what plays, and where its bottom image leads. */
data class VideoBean(
    val videoUrl: String?,
    val jumpType: String? = null,
    val jumpUrl: String? = null,
    val imgUrl: String? = null,
)
