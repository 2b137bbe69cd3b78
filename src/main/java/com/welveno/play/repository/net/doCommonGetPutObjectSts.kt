/*
 * Requests temporary upload credentials for OSS, forwarding the caller's params map unchanged to
 * apiService.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService
import com.welveno.play.repository.bean.OssTokenBean

/**
 * 获取上传oss的权限
 */
suspend fun doCommonGetPutObjectSts(params: HashMap<String, Any>): BaseResponse<OssTokenBean> {
    return apiService.doCommonGetPutObjectSts(params)
}
