/*
 * Shows a splash ad over the app, loading it into the ad view's container and relaying its
 * lifecycle. On load it keeps a weak reference and posts AdLoaded. On show it posts AdShowed,
 * stores the show time in AdLocalCache and stops the ad view. On close it resets the event
 * channel, releases the view, finishes, and may show a further ad. CPM callbacks forward the ad id
 * and cpm through SplashMessenger. onDestroy posts AdDestroyed, releases the view again and
 * destroys the loaded ad; back presses are ignored.
 */
package com.telrovia.android.mc.core.splash

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity

import com.telrovia.android.mc.repository.localcache.AdLocalCache

import java.lang.ref.WeakReference

import unnamed.AdLoader
import unnamed.AdLog
import unnamed.AdSdk
import unnamed.SplashAd
import unnamed.SplashAdView
import unnamed.SplashMessage
import unnamed.SplashMessenger
import unnamed.SystemBarUtils

class HotSplashAdLauncherActivity : FragmentActivity() {

    // 默认使用的开屏广告view
    private lateinit var splashAdView: SplashAdView

    /**
     * Starts empty, so onDestroy finds null when no ad ever loaded, and the weak reference does
     * not itself keep the ad alive.
     */
    private var adRef = WeakReference<SplashAd?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBarUtils.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)

        // 创建广告view
        splashAdView = AdSdk.config().createSplashAdView()
        // 自己作为容器
        setContentView(splashAdView.createView(this))

        // 拦截返回键，不做处理
        onBackPressedDispatcher.addCallback { }

        // 广告view处理生命周期
        splashAdView.start()

        // 加载广告
        AdLoader.loadSplashAd(this, splashAdView.getAdContainer(), false, loadListener = {
            adRef = WeakReference(it)
            AdSdk.splashAdEvents().post(AdEvent.AdLoaded(it))
            AdLog.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
        }, showListener = {
            AdLog.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdShow")
            AdSdk.splashAdEvents().post(AdEvent.AdShowed)
            AdLocalCache.splashAdShowTime = System.currentTimeMillis()
            // 广告view
            splashAdView.stop()
        }, closeListener = {
            AdLog.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdFinished")
            AdSdk.splashAdEvents().reset()
            // 广告view
            splashAdView.release()
            // close
            finish()
            if (AdSdk.isShowAdAfterSplash()) {
                // Runs after finish(), passing this finishing activity to showAd.
                AdLoader.showAd(this)
            }
        }, onCpmCallback = { adId, cpm ->
            AdLog.log("CJAdSdk.AdLoad.Splash", "hot splash ad onCpmCallback$cpm")
            SplashMessenger.sendSafely(this, SplashMessage.ShowSuccess(adId, cpm)) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        AdSdk.splashAdEvents().post(AdEvent.AdDestroyed)
        // The ad view is released here too when no ad closed it.
        splashAdView.release()
        // Destroys the ad only if it is still reachable, then clears the reference so it is not
        // used again.
        adRef.get()?.destroy()
        adRef.clear()
    }
}
