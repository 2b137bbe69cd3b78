/*
 * A generic Gson envelope in which code decides success and data may be null.
 */
package com.welveno.android.extrainfo.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * API 统一返回格式封装
 */
@Keep
data class ApiResponse<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: T?
) {
    /**
     * Only code is checked, so a successful response can still carry null data.
     */
    fun isSuccessful(): Boolean = code == 0 || code == 200 // 兼容 0 或 200 表示成功
}
