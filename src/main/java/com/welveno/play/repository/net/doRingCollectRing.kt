/*
 * Favourites a ringtone via apiService; the star-typed response carries no typed payload.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService

/**
 * 收藏铃声
 */
suspend fun doRingCollectRing(params: HashMap<String, Any>): BaseResponse<*> {
    return apiService.doRingCollectRing(params)
}
