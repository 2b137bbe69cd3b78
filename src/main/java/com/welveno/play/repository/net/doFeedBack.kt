/*
 * Submits feedback through apiService; the star-typed response gives callers no typed payload to
 * read.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService

/***
 *  意见反馈
 */
suspend fun doFeedBack (params: HashMap<String, Any>):BaseResponse<*>{
    return apiService.doFeedBack(params)
}
