/*
 * WeChat login that forwards params to apiService; unlike the mobile and tourist logins, its
 * LoginInfoModel payload is declared non-null.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService
import com.welveno.play.repository.bean.LoginInfoModel

/**
 * 微信登录
 */
suspend fun doRegisterByWechat(params: HashMap<String, Any>): BaseResponse<LoginInfoModel> {
    return apiService.doRegisterByWechat(params)
}
