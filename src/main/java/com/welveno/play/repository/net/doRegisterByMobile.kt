/*
 * Mobile-number login that forwards params to apiService; the payload type is nullable, so callers
 * must handle a missing LoginInfoModel.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService
import com.welveno.play.repository.bean.LoginInfoModel

/**
 * 手机号登录
 */
suspend fun doRegisterByMobile(params: HashMap<String, Any>): BaseResponse<LoginInfoModel?> {
    return apiService.doRegisterByMobile(params)
}
