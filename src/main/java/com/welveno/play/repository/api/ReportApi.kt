package com.welveno.play.repository.api

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.bean.ReportIpBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * These calls resolve against AppUrls.reportUrl() through reportApi, not against the main base
 * URL.
 */
interface ReportApi {

    /**
     * 上报IP
     */
    @POST("reportIp/report")
    @FormUrlEncoded
    suspend fun doReportIpReport(@FieldMap params: HashMap<String, Any> = hashMapOf()): BaseResponse<ReportIpBean>
}
