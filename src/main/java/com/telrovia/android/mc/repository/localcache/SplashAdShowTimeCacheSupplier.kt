/*
 * Gives the splashAdShowTime delegate in AdLocalCache the shared, lazily built cache.
 */
package com.telrovia.android.mc.repository.localcache

import unnamed.KeyValueCache

internal object SplashAdShowTimeCacheSupplier : () -> KeyValueCache<String> {
    override fun invoke(): KeyValueCache<String> = AdLocalCache.cache
}
