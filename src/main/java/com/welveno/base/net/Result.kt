package com.welveno.base.net

/**
 * Success holds data, Failure a non-success server answer, and Error a thrown request failure.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    /** The server answered with a code other than success. */
    data class Failure(val code: Int, val errorMsg: String) : Result<Nothing>()

    /** The request itself failed (network, parsing). */
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
