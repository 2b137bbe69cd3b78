/*
 * Suspends to fetch the ringtone sheet list by passing the caller's params unchanged to
 * apiService.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService
import com.welveno.play.repository.bean.ColorRingListBean

/**
 * 获取铃声列表
 */
suspend fun doColorRingGetColorRingSheetList(params: HashMap<String,Any>): BaseResponse<ColorRingListBean> {
    return apiService.doColorRingGetColorRingSheetList(params)
}
