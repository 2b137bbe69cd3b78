package com.welveno.play.repository.bean

import androidx.annotation.Keep

/**
 * Class: [RingGetRingCategoryBean]
 *
 * Description:
 * 分类响应bean
 */
@Keep
data class RingGetRingCategoryBean(
    val data: RingGetRingCategoryDataBean? = null,
    val total: String? = null
)
