/*
 * Turns Retrofit calls into Result values and provides chainable handlers for them. request runs a
 * call that returns a BaseResponse on the IO dispatcher. It maps the outcome to Success, to
 * Failure (a code other than 200, or null data) or to Error (a thrown exception). success, failure
 * and error each run their block only for the matching case and return the same Result, so callers
 * can chain them. defaultFailedAndError and failedAndError also log and toast through
 * defaultFailed and then defaultError.
 */
package com.welveno.play.repository

import com.welveno.base.net.BaseResponse
import com.welveno.base.net.Result
import com.welveno.base.net.RetrofitFactory
import com.welveno.base.util.LogUtil
import com.welveno.base.util.ToastUtil
import com.welveno.play.repository.api.ReportApi
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppUrls

/**
 * NetApi's relative paths resolve against AppUrls.baseUrl(), while reportApi below uses its own
 * base URL.
 */
val apiService = RetrofitFactory.getInstance().create(AppUrls.baseUrl(), ApiService::class.java)
val reportApi = RetrofitFactory.getInstance().create(AppUrls.reportUrl(), ReportApi::class.java)

/** The getters the callers name; their JVM names keep clear of the properties' own getters. */
@JvmName("apiServiceOf") fun getApiService() = apiService
@JvmName("reportApiOf") fun getReportApi() = reportApi

/**
 * request compares BaseResponse.code with this value, and any other code becomes a Failure that
 * carries the server's code and msg.
 */
const val SUCCESS_CODE = 200

/**
 * request uses this code when a 200 response has null data, so it never overlaps a server code
 * that is passed through unchanged.
 */
const val DATA_NULL_CODE = -10001

/**
 * Calls block with errorMsg only for Failure and returns the receiver unchanged, so further
 * handlers can follow in the chain.
 */
inline fun <T> Result<T>.failure(block: (String) -> Unit): Result<T> {
    if (this is Result.Failure) {
        block(errorMsg)
    }
    return this
}

/**
 * 错误
 * @receiver Result<T>
 * @param block Function0<Unit>
 * @return Result<T>
 */
inline fun <T> Result<T>.error(block: () -> Unit): Result<T> {
    // Error carries a thrown exception instead of a server code, and block gets no argument.
    if (this is Result.Error) {
        block()
    }
    return this
}

/**
 * Logs and toasts errorMsg only for Failure and returns the same result, which lets defaultError
 * run on it next.
 */
private fun <T> defaultFailed(result: Result<T>): Result<T> {
    if (result is Result.Failure) {
        LogUtil.d("defaultFailed ： ${result.errorMsg}")
        ToastUtil.showShort("${result.errorMsg}")
    }
    return result
}

private fun <T> defaultError(result: Result<T>): Result<T> {
    if (result is Result.Error) {
        val throwable = result.throwable
        when {
            // This branch sits before RuntimeException because Retrofit's HttpException is a
            // RuntimeException. If it moved below, HTTP errors would show the generic message
            // instead of a status code such as 404.
            throwable is HttpException -> {
                ToastUtil.showShort("${throwable.code()}")
            }

            throwable is RuntimeException -> {
                ToastUtil.showShort("运行异常")
            }

            throwable is ConnectException -> {
                ToastUtil.showShort("服务器请求超时")
            }

            throwable is SocketTimeoutException -> {
                ToastUtil.showShort("服务器响应超时")
            }

            throwable is SSLHandshakeException -> {
                ToastUtil.showShort("安全证书异常")
            }

            throwable is UnknownHostException -> {
                ToastUtil.showShort("未知的主机或服务器")
            }

            else -> {
                ToastUtil.showShort("网络出现点问题")
            }
        }
        LogUtil.d("defaultError ： ${result.throwable}")
    }
    return result
}


/**
 * Runs both defaults in order, but a Result is only one case, so at most one of them toasts.
 */
fun <T> Result<T>.defaultFailedAndError(): Result<T> = defaultError(defaultFailed(this))


/**
 * 失败和错误
 * @receiver Result<T>
 * @param block Function0<Unit>
 * @return Result<T>
 */
fun <T> Result<T>.failedAndError(block: () -> Unit): Result<T> {
    // Success skips the defaults and block. For Failure or Error, the toast and log come before
    // block.
    return if (this is Result.Failure || this is Result.Error) {
        defaultError(defaultFailed(this))
        block()
        this
    } else {
        this
    }
}

/**
 * 请求网络
 * @param block 在 IO 线程中执行的请求
 * @return Result<T>
 */
suspend fun <T : Any> request(
    block: suspend () -> BaseResponse<T>
): Result<T> = runCatching {
    // The call runs on the IO dispatcher while the caller suspends. runCatching then catches
    // whatever it throws, including CancellationException, which onFailure rethrows.
    withContext(Dispatchers.IO) {
        block()
    }
}.fold(
    onSuccess = {
        if (SUCCESS_CODE == it.code) {
            val data = it.data
            // A 200 response with null data becomes Failure(DATA_NULL_CODE, ...), so Success
            // always holds non-null data.
            if (data == null) {
                Result.Failure(DATA_NULL_CODE, "返回数据错误")
            } else {
                Result.Success(data)
            }
        } else {
            // 不成功
            Result.Failure(it.code, it.msg)
        }
    },
    onFailure = {
        // A cancelled caller stops here instead of going on with an error result.
        if (it is CancellationException) throw it
        Result.Error(it)
    }
)

/**
 * 接口返回值成功
 * @param block 成功时以返回数据调用
 * @receiver Result<T>
 * @return Result<T>
 */
suspend inline fun <T> Result<T>.success(
    crossinline block: suspend T.(T) -> Unit
): Result<T> {
    if (this is Result.Success) {
        // The data goes in as both receiver and argument, so block may use this or its parameter.
        // block runs in the caller's coroutine after request has returned.
        block(this.data, this.data)
    }
    return this
}
