/*
 * Fetches ringtone categories and takes no input from the caller.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService
import com.welveno.play.repository.bean.RingGetRingCategoryBean

/**
 * 获取铃声的分类
 */
suspend fun doRingGetRingCategory(): BaseResponse<RingGetRingCategoryBean> {
    // The map is built here and left empty, so the request sends no parameters to apiService.
    val params = HashMap<String, Any>()
    return apiService.doRingGetRingCategory(params)
}
