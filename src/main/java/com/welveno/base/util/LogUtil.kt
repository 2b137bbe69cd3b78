/*
 * Thin wrappers over Android debug logging; the one-argument form logs under the tag LogUtil.
 */
package com.welveno.base.util

import android.util.Log

object LogUtil {
    fun d(msg: String) {
        Log.d("LogUtil", msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
