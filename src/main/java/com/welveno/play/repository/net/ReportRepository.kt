/*
 * Sends a parameter map, empty by default, to the report API's IP-report call through request and
 * returns the typed Result.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.Result
import com.welveno.play.repository.bean.ReportIpBean
import com.welveno.play.repository.getReportApi
import com.welveno.play.repository.request
import java.util.HashMap

object ReportRepository {

    suspend fun doReportIpReport(map: HashMap<String, Any> = HashMap()): Result<ReportIpBean> =
        request { getReportApi().doReportIpReport(map) }
}
