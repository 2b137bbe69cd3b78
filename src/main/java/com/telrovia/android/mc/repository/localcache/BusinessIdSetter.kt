/*
 * Forwards each value it receives to AdConfigCache.onBusinessIdChanged, updating businessIdFlow.
 */
package com.telrovia.android.mc.repository.localcache

internal object BusinessIdSetter : (String) -> Unit {
    override fun invoke(value: String) {
        AdConfigCache.onBusinessIdChanged(value)
    }
}
