/*
 * Tourist login that forwards params to apiService's loginRegisterTourist and may return a null
 * LoginInfoModel payload.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService
import com.welveno.play.repository.bean.LoginInfoModel

/**
 * 游客登录
 */
suspend fun doRegisterTourist(params: HashMap<String, Any>): BaseResponse<LoginInfoModel?> {
    return apiService.loginRegisterTourist(params)
}
