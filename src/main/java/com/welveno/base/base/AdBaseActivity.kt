/*
 * Gives activities a base that passes each of its ad methods to its own AdBridgeDelegate and adds
 * interstitial timing hooks. The delegate is bound to the activity in onCreate before the
 * superclass runs, and enterLoadInterstitialAd can then trigger an interstitial at once. On finish
 * or back press, the result of outLoadInterstitialAd is stored in the shared ADBusConfig flag, and
 * the next AdBaseActivity to resume clears that flag and shows an interstitial. Font scale is also
 * held at 1 for the resources it returns.
 */
package com.welveno.base.base

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.welveno.base.config.ADBusConfig
import unnamed.FeedAd

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> :
    BaseActivity<VM, DB>(), AdBridgeInterface {

    /**
     * Each activity instance has one delegate, and fragments hold their own delegates that they
     * bind to this activity.
     */
    private val adBridgeDelegate = AdBridgeDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        bindAdBridgeDelegate(this)
        super.onCreate(savedInstanceState)
        // The callbacks do nothing, so the result of this interstitial is ignored.
        if (enterLoadInterstitialAd()) {
            adStartInterstitial({}, {}, {})
        }
    }

    open fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // 固定字体大小不随系统字体大小变化而变化
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            // Writes the change back so later lookups see scale 1, so a system scale of 1.3 is
            // reset to 1 on the first call.
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun finish() {
        ADBusConfig.isBackShowInterstitialAD = outLoadInterstitialAd()
        super.finish()
    }

    override fun onBackPressed() {
        ADBusConfig.isBackShowInterstitialAD = outLoadInterstitialAd()
        super.onBackPressed()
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

    override fun onResume() {
        super.onResume()
        if (ADBusConfig.isBackShowInterstitialAD) {
            // The flag is cleared before showing, so one exit gives at most one interstitial even
            // if onResume runs again.
            ADBusConfig.isBackShowInterstitialAD = false
            adStartInterstitial({}, {}, {})
        }
    }

    open fun outLoadInterstitialAd(): Boolean {
        return false
    }

    open fun fromBack() {

    }

    override fun prepareVideo(activity: FragmentActivity) {
        adBridgeDelegate.prepareVideo(activity)
    }
}
