package com.welveno.play

import apiserver.ApiServer
import com.welveno.base.config.AppSettings

/**
 * The app as the tests run it (robolectric.properties): the API server replacement is up and the URL
 * setting points at it before App starts, since the app builds its clients once, on the first URL it reads.
 */
class TestApp : App() {

    override fun onCreate() {
        server
        super.onCreate()
    }

    companion object {
        val server: ApiServer by lazy { ApiServer.start(0).also { AppSettings.values["server.url"] = it.baseUrl() } }
    }
}
