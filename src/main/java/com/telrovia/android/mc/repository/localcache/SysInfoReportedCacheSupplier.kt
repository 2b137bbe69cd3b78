/*
 * Gives the sysInfoReported delegate in AdLocalCache the shared, lazily built cache.
 */
package com.telrovia.android.mc.repository.localcache

import unnamed.KeyValueCache

internal object SysInfoReportedCacheSupplier : () -> KeyValueCache<String> {
    override fun invoke(): KeyValueCache<String> = AdLocalCache.cache
}
