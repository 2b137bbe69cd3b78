/*
 * Queries the song ranking list, handing the caller's params map unchanged to apiService as a
 * suspend call.
 */
package com.welveno.play.repository.net

import com.welveno.base.net.BaseResponse
import com.welveno.play.repository.apiService
import com.welveno.play.repository.bean.SongRankListBean

/**
 * 查询歌曲排行榜
 */
suspend fun doGetRankList(params: HashMap<String, Any>): BaseResponse<SongRankListBean> {
    return apiService.doGetRankList(params)
}
