package com.welveno.play.repository.net

import com.welveno.base.net.Result
import com.welveno.play.repository.bean.CenterInfoBean
import com.welveno.play.repository.bean.GetSongMenusResp
import com.welveno.play.repository.bean.GetSongsRankListResp
import com.welveno.play.repository.bean.MemberInfo
import com.welveno.play.repository.bean.SearchRingResult
import com.welveno.play.repository.bean.SearchVideoResult
import com.welveno.play.repository.getApiService
import com.welveno.play.repository.request
import java.util.HashMap

/**
 * Every call here goes through request, so callers receive a Result rather than an exception from
 * the api call. Each method fetches the service again via getApiService on every call instead of
 * holding one. The params map is passed on as given; key names and values are up to the caller.
 */
object NetRepository {

    /**
     * 发送验证码
     */
    suspend fun sendMobileCode(params: HashMap<String, Any>): Result<CenterInfoBean> =
        request { getApiService().sendMobileCode(params) }

    /**
     * 发送验证码
     */
    suspend fun sendVerifyCode(params: HashMap<String, Any>): Result<Any> =
        request { getApiService().sendVerifyCode(params) }

    /**
     * 搜索铃声
     */
    suspend fun searchRing(params: HashMap<String, Any>): Result<SearchRingResult> =
        request { getApiService().searchRing(params) }

    /**
     * 搜索视频
     */
    suspend fun searchVideo(params: HashMap<String, Any>): Result<SearchVideoResult> =
        request { getApiService().searchVideo(params) }

    /**
     * 会员信息
     */
    suspend fun vipInfo(params: HashMap<String, Any>): Result<MemberInfo> =
        request { getApiService().vipInfo(params) }

    /**
     * 注销
     */
    suspend fun unregister(params: HashMap<String, Any>): Result<Any> =
        request { getApiService().unregister(params) }

    /**
     * 歌单相关接口请求
     */
    suspend fun getSongMenus(params: HashMap<String, String>): Result<GetSongMenusResp> =
        request { getApiService().getSongMenus(params) }

    /**
     * 排行榜相关接口请求
     */
    suspend fun getSongsRankList(params: HashMap<String, String>): Result<GetSongsRankListResp> =
        request { getApiService().getSongsRankList(params) }
}
