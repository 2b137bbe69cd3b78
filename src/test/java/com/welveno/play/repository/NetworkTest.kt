package com.welveno.play.repository

import apiserver.ApiServer
import com.welveno.base.net.BaseResponse
import com.welveno.base.net.Result
import com.welveno.base.net.RetrofitFactory
import com.welveno.base.util.ToastUtil
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.ConnectException
import java.net.ServerSocket

/** The app's repository code against the API server replacement, and the failures the app reports. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    companion object {
        /** The tests' one server replacement, where TestApp points the app. */
        val server: ApiServer get() = com.welveno.play.TestApp.server
    }

    @Before
    fun setUp() {
        server
        ToastUtil.init(RuntimeEnvironment.getApplication())
    }

    private fun search(page: Int) = runBlocking {
        ApiRepository().doRingGetRingList(hashMapOf("name" to "林知夏", "page" to page, "pageSize" to 2))
    } as Result.Success

    @Test
    fun searchReturnsTheCataloguesMatchesPageByPage() {
        val first = search(1).data
        val second = search(2).data
        assertEquals("3", first.total)
        assertEquals(2, first.list!!.size)
        assertEquals(1, second.list!!.size)
        val songs = first.list!! + second.list!!
        assertTrue(songs.all { it.singer == "林知夏" && it.song_url!!.startsWith(server.baseUrl() + "media/song/") })
        assertEquals(3, songs.map { it.id }.toSet().size)
    }

    @Test
    fun aFailureCodeIsShownWithTheServersMessage() {
        val result = runBlocking { ApiRepository().doCenterCheckMobileStatus(hashMapOf("mobile" to "12345")) }
        assertEquals(1001, (result as Result.Failure).code)
        result.defaultFailedAndError()
        assertEquals(result.errorMsg, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun successWithoutDataCountsAsFailure() {
        val result = runBlocking { request { BaseResponse<Any>(SUCCESS_CODE, "success", null) } }
        assertEquals(Result.Failure(DATA_NULL_CODE, "返回数据错误"), result)
    }

    @Test
    fun aServerThatIsDownIsAnError() {
        val port = ServerSocket(0).use { it.localPort }
        val api = RetrofitFactory.getInstance().create("http://127.0.0.1:$port/", ApiService::class.java)
        val result = runBlocking { request { api.doRingGetRingList(hashMapOf()) } }
        assertTrue((result as Result.Error).throwable is ConnectException)
        result.defaultFailedAndError()
        assertEquals("服务器请求超时", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCallerCancelledDuringARequestStops() {
        var wentOn = false
        runBlocking {
            val caller = launch { request<Any> { delay(5_000); error("not reached") }; wentOn = true }
            delay(100)
            caller.cancelAndJoin()
        }
        assertFalse(wentOn)
    }
}
