package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.didichuxing.doraemonkit.util.Utils
import com.telrovia.android.mc.core.splash.AdEvent
import com.telrovia.android.mc.core.splash.HotSplashAdLauncherActivity
import com.telrovia.android.mc.repository.localcache.AdLocalCache
import com.telrovia.android.mc.repository.model.VideoBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The in-house ad module ("CJAdSdk"): its configuration, context and splash events. */
object AdSdk {
    private var config = SdkConfig()
    private val splashAdEvents = SplashAdEvents()

    /** From Application.onCreate: keeps [config] and watches for returns from the background (hot splash). */
    fun init(app: Application, config: SdkConfig = SdkConfig()) {
        // Each call replaces the config and registers one more trigger, so init belongs in
        // Application.onCreate only.
        this.config = config
        AdLocalCache.init()
        app.registerActivityLifecycleCallbacks(HotSplashTrigger())
    }

    fun context(): Context = Utils.getApp()
    fun config() = config
    fun splashAdEvents() = splashAdEvents
    fun isShowAdAfterSplash() = config.showAdAfterSplash
}

typealias SdkCore = AdSdk

/** What the app gives [AdSdk.init]. */
class SdkConfig(
    private val adConfig: AdConfig = AdConfig(),
    private val splashAdView: () -> SplashAdView = { PlainSplashAdView() },
    /** Whether an interstitial follows the hot splash. */
    val showAdAfterSplash: Boolean = false,
) {
    fun adConfig() = adConfig
    // Each call gives a new splash page from the factory passed to SdkConfig.
    fun createSplashAdView() = splashAdView()
}

/**
 * The ad rules: the least time between two splash ads, and the module's own rewarded video, which
 * plays when no network fills a reward request.
 */
class AdConfig(private val splashAdInterval: Long = 30_000L, val rewardVideo: VideoBean? = null) {
    fun splashAdInterval() = splashAdInterval
}

/** The page a splash ad shows in; [getAdContainer] holds the ad. */
interface SplashAdView {
    fun createView(activity: Activity): View
    fun getAdContainer(): ViewGroup
    fun start()
    fun stop()
    fun release()
}

/** The default splash page: a blank page whose whole area holds the ad. */
private class PlainSplashAdView : SplashAdView {
    private lateinit var container: FrameLayout
    override fun createView(activity: Activity): View =
        FrameLayout(activity).apply { setBackgroundColor(Color.WHITE) }.also { container = it }
    override fun getAdContainer(): ViewGroup = container
    override fun start() = Unit
    override fun stop() = Unit
    override fun release() = container.removeAllViews()
}

/** The last event of the hot splash, null once it has closed. */
class SplashAdEvents {
    private val state = MutableStateFlow<AdEvent?>(null)
    val events: StateFlow<AdEvent?> = state
    /**
     * StateFlow keeps only the latest value, and posting an event equal to the current one does
     * not notify collectors again.
     */
    fun post(event: AdEvent) { state.value = event }
    fun reset() { state.value = null }
}

/**
 * Opens the hot splash when the app comes back from the background: an activity started again (not
 * just created) while none was started, with privacy agreed and the splash interval passed. The
 * module's own pages are left alone.
 */
private class HotSplashTrigger : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var created: Activity? = null

    override fun onActivityCreated(activity: Activity, state: Bundle?) { created = activity }
    override fun onActivityStarted(activity: Activity) {
        // started counts activities started but not yet stopped, so 0 before this start means the
        // app was in the background. An activity just created is a launch or a recreation after a
        // configuration change, and is not taken for a return.
        val back = started++ == 0 && created !== activity
        // created applies to the very next start only.
        created = null
        // Pages whose class name starts with "com.telrovia." never trigger it.
        if (back && !activity.javaClass.name.startsWith("com.telrovia.") &&
            AdLocalCache.isPrivacyAgree && AdLocalCache.canShowSplashAd()
        ) activity.startActivity(Intent(activity, HotSplashAdLauncherActivity::class.java))
    }
    /**
     * This must stay balanced with the increment in onActivityStarted.
     */
    override fun onActivityStopped(activity: Activity) { started-- }
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}

object AdLog {
    fun log(tag: String, msg: String) { Log.d(tag, msg) }
    fun error(tag: String, e: Throwable, msg: String) { Log.e(tag, msg, e) }
}

typealias AdLogger = AdLog
