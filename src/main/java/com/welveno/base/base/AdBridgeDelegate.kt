package com.welveno.base.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import unnamed.FeedAd

/**
 * Carries the ad calls of [AdBaseActivity] and [AdBaseFragment] to the in-house ad module. Until
 * that module is complete every request answers "no fill": nothing is shown, and the continuations
 * it is given (toMain/onFinished, always) are still called so that no flow stops.
 */
class AdBridgeDelegate {
    private var activity: AdBaseActivity<*, *>? = null

    fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>) {
        this.activity = activity
    }

    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinished: (() -> Unit)?,
    ) {
        onFinished?.invoke()
    }

    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinished: (() -> Unit)?,
    ) {
        onFinished?.invoke()
    }

    fun prepareVideo(activity: FragmentActivity) {}

    fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {}

    fun adStartFeed(
        adContainer: ViewGroup,
        onLoaded: (FeedAd) -> Unit,
        onShown: (FeedAd, Int, Int) -> Unit,
        onFinished: () -> Unit,
    ) {
        onFinished()
    }

    fun startRewardVideoAD(
        preload: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        force: Boolean,
    ) {
        inValid()
        always()
    }
}
