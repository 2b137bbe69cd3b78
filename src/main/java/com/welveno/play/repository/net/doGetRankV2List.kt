/*
 * Fetches the newer ranking list as a ChartBean, forwarding the caller's params unchanged to
 * apiService.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService
import com.welveno.play.repository.bean.ChartBean

/**
 * 获取新排行榜
 */
suspend fun doGetRankV2List(params: HashMap<String, Any>): BaseResponse<ChartBean> {
    return apiService.doGetRankV2List(params)
}
