package com.welveno.base.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView

/** A WebView that Android 5.0-5.1 can build: there it needs a fresh configuration context. */
class FixedWebView(context: Context) : WebView(fixedContext(context))

/**
 * API levels 21 and 22 are Android 5.0 and 5.1; on every other level the context is used
 * unchanged.
 */
private fun fixedContext(context: Context): Context =
    if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
