package com.welveno.play.repository.bean

import androidx.annotation.Keep

/**
 * Class: [ReportIpBean]
 *
 * Description:
 * 埋点上报
 */
@Keep
data class ReportIpBean(
    val businessId: String? = null,

    /**
     * 用户 ip
     */
    val ip: String? = null,

    /**
     * 用户所在城市
     */
    val ipCity: String? = null
)
