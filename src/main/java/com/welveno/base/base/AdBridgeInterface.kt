package com.welveno.base.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import unnamed.FeedAd as AdInfo

interface AdBridgeInterface {
    /**
     * toMain is the only continuation handed over, so implementations must call it on every path
     * or the user stays on the splash.
     */
    fun startColdLaunchSplash(
        activity: FragmentActivity,
        container: ViewGroup,
        doInit: () -> Unit = {},
        toMain: (() -> Unit)?,
    )

    fun startHotLaunchSplash(
        activity: FragmentActivity,
        container: ViewGroup,
        doInit: () -> Unit = {},
        toMain: (() -> Unit)?,
    )

    fun prepareVideo(activity: FragmentActivity)

    fun adStartInterstitial(
        onShow: () -> Unit = {},
        onClick: () -> Unit = {},
        onClose: () -> Unit = {},
    )

    fun adStartFeed(
        container: ViewGroup,
        onClick: (adInfo: AdInfo) -> Unit = {},
        onShow: (adInfo: AdInfo, width: Int, height: Int) -> Unit = { _, _, _ -> },
        onClose: () -> Unit = {},
    )

    fun startRewardVideoAD(
        showLoading: Boolean = false,
        onShow: () -> Unit = {},
        onReward: () -> Unit = {},
        onClose: () -> Unit = {},
        onError: () -> Unit = {},
        btVertical: Boolean = false,
    )

    /**
     * Gives the bridge the host activity that the ad entry points below use, so it should be
     * called before them.
     */
    fun bindAdBridgeDelegate(activity: AdBaseActivity<*,*>)
}
