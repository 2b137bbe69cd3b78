/*
 * Keeps ad settings in a key-value cache named "adConfig", each read and written through a
 * CacheDelegates delegate. The business ID and black flag are also mirrored into StateFlows by
 * listener objects that call back into this object.
 */
package com.telrovia.android.mc.repository.localcache

import androidx.annotation.Keep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CacheDelegates
import unnamed.CacheFactory
import unnamed.KeyValueCache

/**
 * 项目的动态配置
 */
@Keep
object AdConfigCache {

    private val cache: KeyValueCache<String> by lazy {
        CacheFactory.create("adConfig")
    }

    /**
     * 是否是渠道用户
     */
    var isBlack: String by CacheDelegates.observableString().invoke("-1", BlackChangeListener) {
        cache
    }
        internal set

    /**
     * 是否合规的假包
     */
    var isCompliant: Boolean by CacheDelegates.booleanValue().invoke {
        cache
    }
        internal set

    /**
     * 是否已初始化合规广告
     */
    var compliantAdInit: Boolean by CacheDelegates.booleanWithDefault().invoke(false) {
        cache
    }
        internal set

    /**
     * 商务ID
     */
    var businessId: String by CacheDelegates.observableString().invoke("", BusinessIdSetter) {
        cache
    }
        internal set

    /**
     * 渠道类型
     */
    var blackType: String by CacheDelegates.stringValue().invoke {
        cache
    }
        internal set

    /**
     * 商务Id状态流
     */
    private val _businessIdFlow = MutableStateFlow(businessId)
    val businessIdFlow = _businessIdFlow.asStateFlow()

    /**
     * The flow starts from the cached string, so the default "-1" starts it at false. Only exactly
     * "1" gives true, and onBlackChanged applies the same test.
     */
    private val _isBlackFlow = MutableStateFlow(isBlack == "1")
    val isBlackFlow = _isBlackFlow.asStateFlow()

    /**
     * Called through BusinessIdSetter; readers collect businessIdFlow instead of polling the
     * cached property.
     */
    internal fun onBusinessIdChanged(value: String) {
        _businessIdFlow.value = value
    }

    internal fun onBlackChanged(new: String) {
        _isBlackFlow.value = (new == "1")
    }
}
