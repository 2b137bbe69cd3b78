/*
 * Gets a ringtone's download URL by forwarding the caller's params unchanged to apiService as a
 * suspend call.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService
import com.welveno.play.repository.bean.RingGetRingDownloadUrlBean

/**
 * 获取铃声下载链接
 */
suspend fun doRingGetRingDownloadUrl(params: HashMap<String, Any>): BaseResponse<RingGetRingDownloadUrlBean> {
    return apiService.doRingGetRingDownloadUrl(params)
}
