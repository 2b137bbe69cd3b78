/*
 * Declares the contract for ad operations that an activity can call without depending on a
 * concrete ad implementation. Splash, interstitial, feed and reward-video ads report progress only
 * through callbacks, so the caller's flow resumes from whichever callback fires.
 */
package com.welveno.base.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import unnamed.FeedAd

interface AdBridgeInterface {
    /**
     * onFinished is the only continuation handed over, so implementations must call it on every path
     * or the user stays on the splash.
     */
    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        doInit: () -> Unit = {},
        onFinished: (() -> Unit)?,
    )

    /**
     * Same callback contract as the cold-launch splash, including that onFinished must be called
     * on every path.
     */
    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        doInit: () -> Unit = {},
        onFinished: (() -> Unit)?,
    )

    fun prepareVideo(activity: FragmentActivity)

    fun adStartInterstitial(
        onShow: () -> Unit = {},
        onClose: () -> Unit = {},
        onLoaded: () -> Unit = {},
    )

    fun adStartFeed(
        adContainer: ViewGroup,
        onLoaded: (feedAd: FeedAd) -> Unit = {},
        onShown: (feedAd: FeedAd, width: Int, height: Int) -> Unit = { _, _, _ -> },
        onFinished: () -> Unit = {},
    )

    /**
     * Every callback defaults to a no-op, so callers pass only the outcomes they handle.
     */
    fun startRewardVideoAD(
        preload: Boolean = false,
        onShow: () -> Unit = {},
        onReward: () -> Unit = {},
        inValid: () -> Unit = {},
        always: () -> Unit = {},
        force: Boolean = false,
    )

    /**
     * Binds a concrete AdBaseActivity as the target of these calls.
     */
    fun bindAdBridgeDelegate(activity: AdBaseActivity<*,*>)
}
