/*
 * Wraps each remote call in a suspend function: the caller's parameter map goes to the matching
 * method on getApiService(), that call runs inside request, and the outcome comes back as a Result
 * typed to the response bean. Most functions add nothing and hold no state of their own. The four
 * account calls that register or unregister first write the device id, Build.MODEL and the channel
 * into the caller's map. The tourist path also deletes a stored MMKV entry before that, so a map a
 * caller passes to these four is changed in place.
 */
package com.welveno.play.repository.net

import android.os.Build
import com.welveno.base.base.BaseRepository
import com.welveno.base.net.Result
import com.welveno.base.util.MMKVUtil
import com.welveno.play.repository.bean.CenterInfoBean
import com.welveno.play.repository.bean.ChartBean
import com.welveno.play.repository.bean.ColorRingListBean
import com.welveno.play.repository.bean.GetSelectedSongListResp
import com.welveno.play.repository.bean.GetSongFixedListResp
import com.welveno.play.repository.bean.GetSongMenusResp
import com.welveno.play.repository.bean.GetSongsRankListResp
import com.welveno.play.repository.bean.HotWordResult
import com.welveno.play.repository.bean.IndexBean
import com.welveno.play.repository.bean.LoginInfoModel
import com.welveno.play.repository.bean.MemberInfo
import com.welveno.play.repository.bean.NewsBean
import com.welveno.play.repository.bean.OssTokenBean
import com.welveno.play.repository.bean.PhoneBean
import com.welveno.play.repository.bean.RegisterBean
import com.welveno.play.repository.bean.RingGetRingCategoryBean
import com.welveno.play.repository.bean.RingGetRingDownloadUrlBean
import com.welveno.play.repository.bean.RingGetRingInfoBean
import com.welveno.play.repository.bean.RingGetRingListBean
import com.welveno.play.repository.bean.RingRecommendBean
import com.welveno.play.repository.bean.SearchRingResult
import com.welveno.play.repository.bean.SearchVideoResult
import com.welveno.play.repository.bean.SongRankListBean
import com.welveno.play.repository.bean.VideoData
import com.welveno.play.repository.getApiService
import com.welveno.play.repository.request
import unnamed.ChannelUtil
import unnamed.DeviceUtil

/**
 * Declared open so it can be subclassed, but its functions lack the open modifier and so stay
 * final; every function suspends, so it must be called from a coroutine or another suspend
 * function.
 */
open class NetRepository : BaseRepository() {
    /**
     * Takes no arguments and builds a new, empty HashMap on every call, so this request carries no
     * parameters from this side.
     */
    suspend fun doRingGetRingCategory(): Result<RingGetRingCategoryBean> =
        request { getApiService().doRingGetRingCategory(hashMapOf()) }

    suspend fun doRingGetRingVideo(map: HashMap<String, Any>): Result<VideoData> =
        request { getApiService().doRingGetRingVideo(map) }

    suspend fun doRingGetRingInfo(map: HashMap<String, Any>): Result<RingGetRingInfoBean> =
        request { getApiService().doRingGetRingInfo(map) }

    suspend fun doRingGetRingList(map: HashMap<String, Any>): Result<RingGetRingListBean> =
        request { getApiService().doRingGetRingList(map) }

    suspend fun doRingGetRingRecommend(map: HashMap<String, Any>): Result<RingRecommendBean> =
        request { getApiService().doRingGetRingRecommend(map) }

    /**
     * Typed as Result<Any>, so any payload comes back untyped and a caller must cast it to use it.
     */
    suspend fun doRingCollectRing(map: HashMap<String, Any>): Result<Any> =
        request { getApiService().doRingCollectRing(map) }

    suspend fun doColorRingGetColorRingSheetList(map: HashMap<String, Any>): Result<ColorRingListBean> =
        request { getApiService().doColorRingGetColorRingSheetList(map) }

    suspend fun doRingGetRingV2List(map: HashMap<String, Any>): Result<IndexBean> =
        request { getApiService().doRingGetRingV2List(map) }

    suspend fun doGetRankV2List(map: HashMap<String, Any>): Result<ChartBean> =
        request { getApiService().doGetRankV2List(map) }

    suspend fun doGetRankList(map: HashMap<String, Any>): Result<SongRankListBean> =
        request { getApiService().doGetRankList(map) }

    suspend fun getSongFixedList(map: HashMap<String, Any>): Result<GetSongFixedListResp> =
        request { getApiService().getSongFixedList(map) }

    suspend fun getRingRecommend(map: HashMap<String, Any>): Result<RingGetRingListBean> =
        request { getApiService().getRingRecommend(map) }

    /**
     * This and the next three functions take HashMap<String, String>, so numeric values must be
     * passed as text here, unlike the Any-valued maps used elsewhere.
     */
    suspend fun getSongMenus(map: HashMap<String, String>): Result<GetSongMenusResp> =
        request { getApiService().getSongMenus(map) }

    suspend fun getSelectedSongList(map: HashMap<String, String>): Result<GetSelectedSongListResp> =
        request { getApiService().getSelectedSongList(map) }

    suspend fun getSongsRankList(map: HashMap<String, String>): Result<GetSongsRankListResp> =
        request { getApiService().getSongsRankList(map) }

    suspend fun getPhone(map: HashMap<String, String>): Result<PhoneBean> = request { getApiService().getPhone(map) }

    suspend fun searchRing(map: HashMap<String, Any>): Result<SearchRingResult> = request { getApiService().searchRing(map) }

    suspend fun getRingHotWords(map: HashMap<String, Any>): Result<HotWordResult> =
        request { getApiService().getRingHotWords(map) }

    suspend fun searchVideo(map: HashMap<String, Any>): Result<SearchVideoResult> = request { getApiService().searchVideo(map) }

    suspend fun doRingGetRingDownloadUrl(map: HashMap<String, Any>): Result<RingGetRingDownloadUrlBean> =
        request { getApiService().doRingGetRingDownloadUrl(map) }

    /**
     * The default map is built anew on each call that omits it; a map passed by the caller is
     * mutated, and any deviceId, model or realChannel entries it already held are overwritten by
     * the assignments below.
     */
    suspend fun doRegisterTourist(map: HashMap<String, Any> = hashMapOf()): Result<LoginInfoModel> {
        // Clear the stored device id before registering as a tourist
        MMKVUtil.delete("DEVICES_ID_UUID")
        // The delete above finishes before getDeviceId is called; doRegisterByMobile and
        // doRegisterByWechat add the same fields but delete nothing first.
        map["deviceId"] = DeviceUtil.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.getChannel()
        return request { getApiService().loginRegisterTourist(map) }
    }

    suspend fun doFeedBack(map: HashMap<String, Any>): Result<Any> =
        request { getApiService().doFeedBack(map) }

    suspend fun doCommonGetPutObjectSts(map: HashMap<String, Any>): Result<OssTokenBean> =
        request { getApiService().doCommonGetPutObjectSts(map) }

    suspend fun doCenterUpdateInfo(map: HashMap<String, Any>): Result<Any> =
        request { getApiService().doCenterUpdateInfo(map) }

    suspend fun doCenterUpdatePassword(map: HashMap<String, Any>): Result<Any> =
        request { getApiService().doCenterUpdatePassword(map) }

    suspend fun doCenterCheckMobileVerifyCode(map: HashMap<String, Any>): Result<Any> =
        request { getApiService().doCenterCheckMobileVerifyCode(map) }

    suspend fun doCenterCheckMobileStatus(map: HashMap<String, Any>): Result<RegisterBean> =
        request { getApiService().doCenterCheckMobileStatus(map) }

    suspend fun bindingMobile(map: HashMap<String, Any>): Result<Any> =
        request { getApiService().bindingMobile(map) }

    suspend fun doCenterCenterInfo(map: HashMap<String, Any>): Result<CenterInfoBean> =
        request { getApiService().doCenterCenterInfo(map) }

    /**
     * Writes the same three identity fields as the tourist path into the caller's map, replacing
     * any values already under those keys, but leaves the stored MMKV entry in place.
     */
    suspend fun doRegisterByMobile(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["deviceId"] = DeviceUtil.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.getChannel()
        return request { getApiService().doRegisterByMobile(map) }
    }

    /**
     * Same field stamping as the mobile path; only the endpoint called differs.
     */
    suspend fun doRegisterByWechat(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["deviceId"] = DeviceUtil.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.getChannel()
        return request { getApiService().doRegisterByWechat(map) }
    }
    suspend fun vipInfo(map: HashMap<String, Any>): Result<MemberInfo> =
        request { getApiService().vipInfo(map) }

    /**
     * Deregistration sends the same three device fields as the register calls, written into the
     * caller's map alongside whatever keys it already holds.
     */
    suspend fun unregister(map: HashMap<String, Any>): Result<Any> {
        map["deviceId"] = DeviceUtil.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.getChannel()
        return request { getApiService().unregister(map) }
    }

    /**
     * The public name differs from the endpoint: it calls doGetInfoList and returns the response
     * as NewsBean.
     */
    suspend fun getNews(map: HashMap<String, Any>): Result<NewsBean> =
        request { getApiService().doGetInfoList(map) }


    /**
     * Returns a CenterInfoBean payload, whereas sendVerifyCode below returns untyped Any; the two
     * differ only in endpoint and result type.
     */
    suspend fun sendMobileCode(map: HashMap<String, Any>): Result<CenterInfoBean> =
        request { getApiService().sendMobileCode(map) }

    suspend fun sendVerifyCode(map: HashMap<String, Any>): Result<Any> =
        request { getApiService().sendVerifyCode(map) }
}
