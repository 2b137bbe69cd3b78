/*
 * Hands out one factory for the process, built lazily on the first getInstance call. Each create
 * call builds a new Retrofit for the given base URL and interface. All of them share the same
 * OkHttp client and read bodies with the shared Gson from GsonHolder.
 */
package com.welveno.base.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.GsonHolder

/** Builds the API clients; they share one OkHttp client. */
class RetrofitFactory private constructor() {
    private val client = OkHttpClient()

    fun <T> create(baseUrl: String, clazz: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
        .build()
        .create(clazz)

    companion object {
        private val factory by lazy { RetrofitFactory() }

        fun getInstance() = factory
    }
}
