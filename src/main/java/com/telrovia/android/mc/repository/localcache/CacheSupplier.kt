/*
 * Builds the one key-value store through CacheFactory; AdLocalCache.cache runs this once, lazily.
 */
package com.telrovia.android.mc.repository.localcache

import unnamed.CacheFactory
import unnamed.KeyValueCache

internal object CacheSupplier : () -> KeyValueCache<String> {
    override fun invoke(): KeyValueCache<String> = CacheFactory.create()
}
