package com.welveno.base.config

/**
 * A process-wide flag held only in memory; it does not survive the process.
 */
object ADBusConfig {
    /** Set by the screen being left; the next resumed AdBaseActivity shows an interstitial. */
    var isBackShowInterstitialAD: Boolean = false
}
