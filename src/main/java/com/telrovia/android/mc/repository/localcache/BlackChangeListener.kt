/*
 * Forwards each value it receives to AdConfigCache.onBlackChanged, updating isBlackFlow.
 */
package com.telrovia.android.mc.repository.localcache

internal object BlackChangeListener : (String) -> Unit {
    override fun invoke(value: String) {
        AdConfigCache.onBlackChanged(value)
    }
}
