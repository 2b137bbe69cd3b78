package com.welveno.base.base

import adnetwork.AdType
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.telrovia.android.mc.repository.localcache.AdLocalCache
import unnamed.AdLoader
import unnamed.FeedAd
import unnamed.SplashMessage
import unnamed.SplashMessenger

/**
 * Carries the ad calls of [AdBaseActivity] and [AdBaseFragment] to the in-house ad module
 * ([AdLoader]). Every continuation it is given (toMain/onFinished, always) is called, with or
 * without an ad, so that no flow stops on an ad; before an activity is bound they run at once.
 */
class AdBridgeDelegate {
    /**
     * Null until bindAdBridgeDelegate; while it is null, every ad call runs its continuation at
     * once.
     */
    private var activity: AdBaseActivity<*, *>? = null

    fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>) {
        this.activity = activity
    }

    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        doInit: () -> Unit,
        onFinished: (() -> Unit)?,
    ) = splash(activity, adContainer, true, doInit, onFinished)

    /** Shows a splash only once the splash interval has passed since the last one. */
    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        doInit: () -> Unit,
        onFinished: (() -> Unit)?,
    ) {
        // If the interval has not passed, no ad is shown, but doInit and onFinished still run so
        // the launch goes on.
        if (AdLocalCache.canShowSplashAd()) return splash(activity, adContainer, false, doInit, onFinished)
        doInit()
        onFinished?.invoke()
    }

    /** [doInit] runs while the ad loads; [toMain] once it has closed or none came. */
    private fun splash(activity: FragmentActivity, container: ViewGroup, cold: Boolean, doInit: () -> Unit, toMain: (() -> Unit)?) {
        // Runs before the load starts, so init work never waits on the ad.
        doInit()
        // showListener stamps the show time in AdLocalCache; toMain runs only from closeListener.
        AdLoader.loadSplashAd(activity, container, cold, loadListener = {}, showListener = {
            AdLocalCache.splashAdShowTime = System.currentTimeMillis()
        }, closeListener = { toMain?.invoke() }, onCpmCallback = { adId, cpm ->
            SplashMessenger.sendSafely(activity, SplashMessage.ShowSuccess(adId, cpm)) {}
        })
    }

    fun prepareVideo(activity: FragmentActivity) = AdLoader.preload(activity, AdType.REWARD)

    fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        // With no bound activity, the ad counts as closed so the caller carries on.
        val host = activity ?: return onClose()
        AdLoader.showAd(host, onLoaded, onShow, onClose)
    }

    fun adStartFeed(
        adContainer: ViewGroup,
        onLoaded: (FeedAd) -> Unit,
        onShown: (FeedAd, Int, Int) -> Unit,
        onFinished: () -> Unit,
    ) {
        val host = activity ?: return onFinished()
        AdLoader.loadFeed(host, adContainer, onLoaded, onShown, onFinished)
    }

    /** [onReward] only when the user earned it; [inValid] otherwise; [always] last on every path. */
    fun startRewardVideoAD(
        preload: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        force: Boolean,
    ) {
        // With no host, the reward counts as not earned: inValid, then always, the same order as
        // every other path.
        val host = activity ?: return run { inValid(); always() }
        AdLoader.loadRewardAd(host, onShow, onReward, inValid, always)
    }
}
