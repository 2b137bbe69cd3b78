/*
 * Gives fragments the same ad methods as AdBaseActivity, each passed to a delegate that the
 * fragment owns. The delegate is bound to the host activity in onViewCreated, after the superclass
 * has set up the view. Unlike the activity, it adds no interstitial hooks, font pinning or use of
 * the ADBusConfig flag.
 */
package com.welveno.base.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import unnamed.FeedAd

abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> :
    BaseFragment<VM, DB>(), AdBridgeInterface {

    /**
     * This delegate is separate from the host activity's delegate, but both end up bound to the
     * same activity.
     */
    private val adBridgeDelegate = AdBridgeDelegate()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host is not an AdBaseActivity, and the binding
        // runs again each time the view is recreated.
        bindAdBridgeDelegate(requireActivity() as AdBaseActivity<*, *>)
    }

    override fun startRewardVideoAD(
        preload: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        force: Boolean,
    ) {
        adBridgeDelegate.startRewardVideoAD(preload, onShow, onReward, inValid, always, force)
    }

    override fun adStartInterstitial(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit,
    ) {
        adBridgeDelegate.adStartInterstitial(onShow, onClose, onLoaded)
    }

    override fun adStartFeed(
        adContainer: ViewGroup,
        onLoaded: (FeedAd) -> Unit,
        onShown: (FeedAd, Int, Int) -> Unit,
        onFinished: () -> Unit,
    ) {
        adBridgeDelegate.adStartFeed(adContainer, onLoaded, onShown, onFinished)
    }

    override fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        doInit: () -> Unit,
        onFinished: (() -> Unit)?,
    ) {
        adBridgeDelegate.startColdLaunchSplash(activity, adContainer, doInit, onFinished)
    }

    override fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        doInit: () -> Unit,
        onFinished: (() -> Unit)?,
    ) {
        adBridgeDelegate.startHotLaunchSplash(activity, adContainer, doInit, onFinished)
    }

    override fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>) {
        adBridgeDelegate.bindAdBridgeDelegate(activity)
    }

    override fun prepareVideo(activity: FragmentActivity) {
        adBridgeDelegate.prepareVideo(activity)
    }
}
