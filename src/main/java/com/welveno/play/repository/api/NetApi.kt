/*
 * Declares the app's main server endpoints as Retrofit suspend functions. Through ApiService, the
 * relative paths resolve against AppUrls.baseUrl(). Each call is a form-encoded POST whose fields
 * come from the map the caller passes, and each returns a BaseResponse envelope that request() in
 * RepositoryKit unwraps into a Result. Two paths are declared twice with different response beans:
 * ring/getRingRecommend and song/getSongsRankList. The method called decides how the same body is
 * parsed, so the bean must match the fields the caller reads.
 */
package com.welveno.play.repository.api

import com.welveno.base.net.BaseResponse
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
import com.welveno.play.repository.bean.ServiceRingBillBean
import com.welveno.play.repository.bean.SongRankListBean
import com.welveno.play.repository.bean.VideoData
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface NetApi {

    /**
     * 注销账号
     */
    @POST("center/unregister")
    @FormUrlEncoded
    suspend fun unregister(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 精选歌曲列表（v2）
     */
    @POST("song/v2/getSelectedSongList")
    @FormUrlEncoded
    suspend fun doRingGetRingV2List(@FieldMap params: HashMap<String, Any>): BaseResponse<IndexBean>

    /**
     * 发送验证码
     */
    @POST("login/sendVerifyCode")
    @FormUrlEncoded
    suspend fun sendVerifyCode(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>


    /**
     * 发送验证码
     */
    @POST("login/sendMobileCode")
    @FormUrlEncoded
    suspend fun sendMobileCode(@FieldMap params: HashMap<String, Any>): BaseResponse<CenterInfoBean>

    /**
     * 用户注册
     */
    @POST("login/doRegisterByMobile")
    @FormUrlEncoded
    suspend fun doRegisterByMobile(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * 用户注册
     */
    @POST("login/doRegisterByWechat")
    @FormUrlEncoded
    suspend fun doRegisterByWechat(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * 用户注册
     */
    @POST("login/doRegisterTourist")
    @FormUrlEncoded
    suspend fun loginRegisterTourist(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>


    /**
     * 获取信息列表
     */
    @POST("information/getInfoList")
    @FormUrlEncoded
    suspend fun doGetInfoList(@FieldMap params: HashMap<String, Any>): BaseResponse<NewsBean>

    /**
     * 意见建议反馈
     */
    @POST("userFeedback/addFeedback")
    @FormUrlEncoded
    suspend fun doFeedBack(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 个人中心修改密码
     */
    @POST("center/updatePassword")
    @FormUrlEncoded
    suspend fun doCenterUpdatePassword(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 个人中心更新信息
     */
    @POST("center/editMineInfo")
    @FormUrlEncoded
    suspend fun doCenterUpdateInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 校验是否注册
     */
    @POST("center/checkMobileIsRegister")
    @FormUrlEncoded
    suspend fun doCenterCheckMobileStatus(@FieldMap params: HashMap<String, Any>): BaseResponse<RegisterBean>

    /**
     * 绑定手机号
     */
    @POST("center/bindingMobile")
    @FormUrlEncoded
    suspend fun bindingMobile(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 校验手机验证码
     */
    @POST("center/checkMobileVerifyCode")
    @FormUrlEncoded
    suspend fun doCenterCheckMobileVerifyCode(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 个人中心信息
     */
    @POST("center/mineInfo")
    @FormUrlEncoded
    suspend fun doCenterCenterInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<CenterInfoBean>

    /**
     * 歌曲列表
     */
    @POST("song/getSongList")
    @FormUrlEncoded
    suspend fun doRingGetRingList(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    /**
     * 铃音推荐场景
     */
    @POST("ring/getRingRecommend")
    @FormUrlEncoded
    suspend fun doRingGetRingRecommend(@FieldMap params: HashMap<String, Any>): BaseResponse<RingRecommendBean>

    /**
     * 视频资源
     */
    @POST("ring/getRingVideo")
    @FormUrlEncoded
    suspend fun doRingGetRingVideo(@FieldMap params: HashMap<String, Any>): BaseResponse<VideoData>

    /**
     * 排行榜
     */
    @POST("song/getSongsRankList")
    @FormUrlEncoded
    suspend fun doGetRankList(@FieldMap params: HashMap<String, Any>): BaseResponse<SongRankListBean>

    /**
     * 排行榜
     */
    @POST("song/v2/getSongsRankList")
    @FormUrlEncoded
    suspend fun doGetRankV2List(@FieldMap params: HashMap<String, Any>): BaseResponse<ChartBean>

    /**
     * 精彩彩屏分类
     */
    @POST("ring/getRingCategory")
    @FormUrlEncoded
    suspend fun doRingGetRingCategory(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingCategoryBean>

    /**
     * 获取铃音下载地址
     */
    @POST("ring/getRingDownloadUrl")
    @FormUrlEncoded
    suspend fun doRingGetRingDownloadUrl(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingDownloadUrlBean>

    /**
     * 获取铃音详情
     */
    @POST("ring/getRingInfo")
    @FormUrlEncoded
    suspend fun doRingGetRingInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingInfoBean>

    /**
     * 收藏
     */
    @POST("ring/collect")
    @FormUrlEncoded
    suspend fun doRingCollectRing(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 获取铃音推荐列表
     */
    @POST("ring/getRingRecommend")
    @FormUrlEncoded
    suspend fun getRingRecommend(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>


    /**
     * 铃音列表
     */
    @POST("colorRing/getColorRingSheetList")
    @FormUrlEncoded
    suspend fun doColorRingGetColorRingSheetList(@FieldMap params: HashMap<String, Any>): BaseResponse<ColorRingListBean>

    /**
     * 获取OSS token
     */
    @POST("upload/getOssToken")
    @FormUrlEncoded
    suspend fun doCommonGetPutObjectSts(@FieldMap params: HashMap<String, Any>): BaseResponse<OssTokenBean>

    /**
     * 视频
     * 搜索视频
     */
    @POST("video/searchVideo")
    @FormUrlEncoded
    suspend fun searchVideo(@FieldMap params: HashMap<String, Any>): BaseResponse<SearchVideoResult>

    /**
     * 搜索铃音
     */
    @POST("ring/searchRing")
    @FormUrlEncoded
    suspend fun searchRing(@FieldMap params: HashMap<String, Any>): BaseResponse<SearchRingResult>

    /**
    联想词
     */
    @POST("ring/getRingHotWords")
    @FormUrlEncoded
    suspend fun getRingHotWords(@FieldMap params: HashMap<String, Any>): BaseResponse<HotWordResult>

    /**
     * 铃音 排行榜
     */
    @POST("song/getSongsRankList")
    @FormUrlEncoded
    suspend fun getSongsRankList(@FieldMap params: HashMap<String, String>): BaseResponse<GetSongsRankListResp>

    /**
     * 铃音 推荐
     */
    @POST("song/getSelectedSongList")
    @FormUrlEncoded
    suspend fun getSelectedSongList(@FieldMap params: HashMap<String, String>): BaseResponse<GetSelectedSongListResp>

    /**
     * 铃音 分类
     */
    @POST("song/getSongFixedList")
    @FormUrlEncoded
    suspend fun getSongFixedList(@FieldMap params: HashMap<String, Any>): BaseResponse<GetSongFixedListResp>

    /**
     * Like getSongsRankList, getSelectedSongList, getPhone and getServiceAlignTime, this call
     * accepts only String values in its map. Callers must turn numbers into strings before adding
     * them, unlike the HashMap<String, Any> calls, where Retrofit converts each value itself.
     * getServiceAlignTime is the one call whose target comes from the url argument instead of the
     * annotation. Retrofit resolves a relative url against the base URL and uses an absolute one
     * as given.
     */
    @POST("song/getSongMenus")
    @FormUrlEncoded
    suspend fun getSongMenus(@FieldMap params: HashMap<String, String>): BaseResponse<GetSongMenusResp>


    /**
     * 获取铃声单接口
     */
    @POST("center/myRingSheet")
    @FormUrlEncoded
    suspend fun getRingBell(@FieldMap params: HashMap<String, Any>): BaseResponse<List<ServiceRingBillBean>>

    /**
     * 创建铃声单
     */
    @POST("center/addRingSheet")
    @FormUrlEncoded
    suspend fun createRingBell(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 获取字典
     */
    @POST("tools/getDictionary")
    @FormUrlEncoded
    suspend fun getPhone(@FieldMap params: HashMap<String, String>): BaseResponse<PhoneBean>

    /**
     * 添加铃声到铃声单
     */
    @POST("center/addRingSheetItem")
    @FormUrlEncoded
    suspend fun addRingToBell(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>


    /**
     * 会员中心
     */
    @POST("center/getVipInfo")
    @FormUrlEncoded
    suspend fun vipInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<MemberInfo>

    /**
     * 服务器时间
     */
    @POST
    @FormUrlEncoded
    suspend fun getServiceAlignTime(
        @Url url: String,
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<String>

}
