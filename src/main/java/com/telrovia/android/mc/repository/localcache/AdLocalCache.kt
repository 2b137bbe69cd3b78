/*
 * Holds the SDK's persisted device, reporting, ad and privacy state as properties backed by
 * CacheDelegates delegates. Each delegate reaches its store through a supplier object, and every
 * supplier shown returns the one lazily built cache. init() stamps the register time and refreshes
 * the device start time. Privacy consent is also mirrored into a StateFlow for observers.
 */
package com.telrovia.android.mc.repository.localcache

import android.os.SystemClock
import android.provider.Settings
import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import kotlin.math.abs
import unnamed.CacheDelegates
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.SdkCore
import kotlinx.coroutines.flow.StateFlow

@Keep
object AdLocalCache {

    /**
     * CacheFactory.create() runs once, on the first property access, and later reads reuse that
     * instance.
     */
    internal val cache by lazy(CacheSupplier)

    //注册时间开始,ms
    var registerTime by CacheDelegates.longCache(RegisterTimeCacheSupplier)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        set

    var oaid: String by CacheDelegates.stringCache(OaidCacheSupplier)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        set

    //千次展示累计收益
    var totalCpm by CacheDelegates.intCache(TotalCpmCacheSupplier)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        set

    var activeReported: Boolean by CacheDelegates.booleanCache(ActiveReportedCacheSupplier)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        set
    var reActiveReported: Boolean by CacheDelegates.booleanCache(ReActiveReportedCacheSupplier)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        set
    var reActiveReportTime by CacheDelegates.longCache(ReActiveReportTimeCacheSupplier)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        set
    var accessCpmReported: Boolean by CacheDelegates.booleanCache(AccessCpmReportedCacheSupplier)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        set

    //隐私协议同意
    var isPrivacyAgree: Boolean
            by CacheDelegates.observableBooleanCache(false, PrivacyAgreeChangeListener, PrivacyAgreeCacheSupplier)

    var androidId: String by CacheDelegates.stringCache(AndroidIdCacheSupplier)
        internal set

    internal var sysInfoReported: Boolean by CacheDelegates.booleanCache(SysInfoReportedCacheSupplier)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        set

    /**
     * Seeded from isPrivacyAgree, so it must stay declared below that delegate, which would
     * otherwise still be uninitialized here.
     */
    private val _privacyAgreeFlow: MutableStateFlow<Boolean> = MutableStateFlow(isPrivacyAgree)
    val privacyAgreeFlow: StateFlow<Boolean> = _privacyAgreeFlow.asStateFlow()

    var currentTotalAdCount: Int by CacheDelegates.intCache(CurrentTotalAdCountCacheSupplier)
    var currentAdValueCount: Int by CacheDelegates.intCache(CurrentAdValueCountCacheSupplier)
    // 上次开屏广告展示时间
    var splashAdShowTime: Long by CacheDelegates.longCache(SplashAdShowTimeCacheSupplier)
    //最后一次上报的设备数据
    internal var lastDeviceBody: String? by CacheDelegates.nullableStringCache(LastDeviceBodyCacheSupplier)

    /**
     * 初始化
     * 1. 注册时间
     * 2. 设备启动时间
     */
    fun init() {
        ensureRegisterTime()
        ensureDeviceStartTime()
    }

    //设备启动时间,ms
    var deviceStartTime: Long by CacheDelegates.longCache(DeviceStartTimeCacheSupplier)
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        set

    // 由当前时间减去开机时长得到启动时间，偏差超过5秒时才更新
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    private fun ensureDeviceStartTime() {
        // Nanoseconds since boot, sleep included, divided by 1,000,000 give ms; for example, now
        // 10,000,000 minus uptime 4,000,000 gives 6,000,000.
        val startTimeMs = System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000
        // With 6,003,000 stored, the gap of 3,000 keeps it; with 6,006,000 stored, the value would
        // be replaced.
        if (abs(startTimeMs - deviceStartTime) > 5000L) {
            deviceStartTime = startTimeMs
        }
    }

    private fun ensureRegisterTime() {
        // Only when no positive time is stored, so later init() calls keep the first stamp.
        if (registerTime <= 0L) {
            registerTime = System.currentTimeMillis()
        }
    }

    /**
     * Null and empty both mean not posted.
     */
    internal fun hasPostDeviceInfo() = !lastDeviceBody.isNullOrEmpty()

    fun safelyGetAndroidId(): String {
        // The system is queried only while the cached id is empty; afterwards the stored value is
        // returned.
        if (androidId.isEmpty()) {
            androidId = Settings.Secure.getString(
                SdkCore.context().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
        return androidId
    }

    /**
     * The interval must be in ms; for example, an interval of 30,000 with the last show 20,000 ms
     * ago gives false.
     */
    fun canShowSplashAd(): Boolean =
        System.currentTimeMillis() - splashAdShowTime >= SdkCore.config().adConfig().splashAdInterval()

    /**
     * 是否弹出过vip弹窗
     */
    var vipDialogShowed: Boolean by CacheDelegates.booleanCache(VipDialogShowedCacheSupplier)

    /**
     * PrivacyAgreeChangeListener, given to the isPrivacyAgree delegate, forwards values here;
     * equal values cause no new emission.
     */
    internal fun updatePrivacyValue(agree: Boolean) {
        _privacyAgreeFlow.value = agree
    }
}
