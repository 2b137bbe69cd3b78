package com.telrovia.android.mc.core.splash

import unnamed.SplashAd

/** What the hot splash page posts to [unnamed.AdSdk.splashAdEvents]. */
sealed class AdEvent {
    /**
     * Posted once an ad has loaded; it carries that ad.
     */
    class AdLoaded(val ad: SplashAd) : AdEvent()
    object AdShowed : AdEvent()
    object AdDestroyed : AdEvent()
}
