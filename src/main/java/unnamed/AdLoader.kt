package unnamed

import adnetwork.AdNetwork
import adnetwork.AdType
import adnetwork.NetworkAd
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.telrovia.android.mc.activity.LocalRewardActivity
import com.telrovia.android.mc.repository.localcache.AdLocalCache

/**
 * The module's entry point for every format. Each request ends in one of its callbacks: without
 * fill a splash closes, an interstitial closes, a feed or banner slot stays hidden, and a reward
 * falls back to the module's own video.
 */
object AdLoader {
    private const val TAG = "CJAdSdk.AdLoad"

    /** Ads fetched ahead, one per format, used before the network is asked again. */
    private val ready = mutableMapOf<AdType, NetworkAd>()

    internal fun request(activity: Activity, type: AdType, onLoaded: (NetworkAd) -> Unit, onNoFill: () -> Unit) {
        // A preloaded ad of this format is used once and removed. Otherwise the network is asked,
        // and a miss is logged before onNoFill.
        ready.remove(type)?.let { return onLoaded(it) }
        AdNetwork.load(activity, type, onLoaded) { code, msg ->
            AdLog.log("$TAG.$type", "no fill: $code $msg")
            onNoFill()
        }
    }

    /** Fetches an ad ahead (feed ads for the lists that mix them in, or a rewarded video). */
    fun preload(activity: Activity, type: AdType = AdType.FEED) {
        // This does nothing while an ad of the type is waiting. A failed preload is dropped
        // silently, and the next request just asks the network.
        if (type !in ready) AdNetwork.load(activity, type, { ready[type] = it }) { _, _ -> }
    }

    /** [isCold] is false for the splash of a return from the background. */
    fun loadSplashAd(
        activity: FragmentActivity,
        container: ViewGroup,
        isCold: Boolean,
        loadListener: (SplashAd) -> Unit,
        showListener: () -> Unit,
        closeListener: () -> Unit,
        onCpmCallback: (adId: String, cpm: Int) -> Unit,
    ) {
        AdLog.log("$TAG.Splash", "load splash, cold: $isCold")
        // Without fill, closeListener runs at once, so the caller carries on as if the splash had
        // closed.
        request(activity, AdType.SPLASH, { ad ->
            loadListener(SplashAd(ad))
            // loadListener gets the SplashAd wrapper before the view is added and shown.
            container.addView(ad.view)
            // The price reaches onCpmCallback only once the ad has actually shown.
            ad.show(activity, { showListener(); onCpmCallback(ad.id, ad.cpm) }, closeListener)
        }, closeListener)
    }

    /** An interstitial. */
    fun showAd(activity: Activity, onLoaded: () -> Unit = {}, onShow: () -> Unit = {}, onClose: () -> Unit = {}) =
        request(activity, AdType.INTERSTITIAL, { onLoaded(); it.show(activity, onShow, onClose) }, onClose)

    /**
     * This is an interstitial with no callbacks.
     */
    fun load(activity: Activity) = showAd(activity)

    /** A feed ad placed in [container]; the container is hidden while it holds none. */
    fun loadFeed(
        activity: Activity,
        container: ViewGroup,
        onLoaded: (FeedAd) -> Unit = {},
        onShow: (FeedAd, Int, Int) -> Unit = { _, _, _ -> },
        onClose: () -> Unit = {},
    ) = request(activity, AdType.FEED, { ad ->
        val feed = FeedAd(ad.view!!)
        // The view is first taken from any earlier parent, since addView throws for a view that
        // already has one.
        ViewUtil.removeFromParent(feed.adView)
        // The container holds at most this one ad.
        container.removeAllViews()
        container.addView(feed.adView)
        container.visibility = View.VISIBLE
        onLoaded(feed)
        ad.show(activity, { onShow(feed, feed.adView.width, feed.adView.height) }, {
            // Closing the ad empties and hides the slot, just as no fill does.
            container.removeAllViews()
            container.visibility = View.GONE
            onClose()
        })
    }) {
        // No fill hides the slot and still calls onClose.
        container.visibility = View.GONE
        onClose()
    }

    /**
     * Both shorthands load a feed ad with no callbacks.
     */
    fun load(activity: Activity, container: ViewGroup) = loadFeed(activity, container)

    fun loadAd(activity: Activity, container: ViewGroup) = loadFeed(activity, container)

    /**
     * A rewarded video. Without fill the module's own video plays in [LocalRewardActivity], whose
     * countdown grants the reward; without that video [onFail]. [always] comes last on every path.
     */
    fun loadRewardAd(activity: Activity, onShow: () -> Unit, onReward: () -> Unit, onFail: () -> Unit, always: () -> Unit) =
        request(activity, AdType.REWARD, { ad ->
            var rewarded = false
            // Closing without the reward callback means onFail. always runs last either way.
            ad.show(activity, onShow, { if (!rewarded) onFail(); always() }) { rewarded = true; onReward() }
        }) {
            // With no fill, the configured video is the fallback.
            val video = AdSdk.config().adConfig().rewardVideo
            if (video == null) {
                onFail()
                always()
            } else {
                // The listener is set before the page starts, so the page's outcome always finds
                // it. always follows onReward or onFail.
                RewardResultNotifier.listen { rewarded -> if (rewarded) onReward() else onFail(); always() }
                LocalRewardActivity.start(activity, video)
                // onShow runs as the local page is started.
                onShow()
            }
        }
}

/** A loaded splash ad. */
class SplashAd internal constructor(private val ad: NetworkAd) {
    fun destroy() = ad.destroy()
}

object AdUtils {
    /** A banner along the bottom of the page; nothing shows without fill. */
    fun showBanner(activity: Activity) = AdLoader.request(activity, AdType.BANNER, { ad ->
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, the ad's own height, placed at
        // the bottom of the content frame.
        content.addView(ad.view, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        // Closing the banner removes it from the page.
        ad.show(activity, {}, { content.removeView(ad.view) })
    }) {}
}

object AdJumpHandler {
    /** Opens an ad's landing target, a web page or a deep link; nothing without a URL. */
    fun jump(context: Activity, jumpType: String, jumpUrl: String) {
        // An empty URL opens nothing and logs nothing.
        if (jumpUrl.isEmpty()) return
        // A URL that no app can handle makes the start throw. The failure is logged, not rethrown.
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl))) }
            .onFailure { AdLog.error("CJAdSdk.Jump", it, "no page for $jumpType $jumpUrl") }
    }
}

/** Carries the local reward page's outcome to the request that opened it; the first outcome counts. */
object RewardResultNotifier {
    private var listener: ((Boolean) -> Unit)? = null

    internal fun listen(listener: (rewarded: Boolean) -> Unit) {
        // There is one listener, so a newer request replaces one that has not heard back yet.
        this.listener = listener
    }

    fun notifyRewarded() = deliver(true)

    /** No reward: 0 when the user gave up, -2 without a video or on a player error. */
    fun notifyResult(code: Int) {
        AdLog.log("CJAdSdk.AdLoad.Reward", "no reward: $code")
        deliver(false)
    }

    private fun deliver(rewarded: Boolean) {
        val l = listener ?: return
        // It is cleared before the call, so a second outcome for the same page finds no listener
        // and is dropped.
        listener = null
        l(rewarded)
    }
}

sealed class SplashMessage {
    class ShowSuccess(val adId: String, val cpm: Int) : SplashMessage()
}

sealed class ShortcutMessage {
    object Launched : ShortcutMessage()
}

/** Messages of the splash pages to the app's side, which here runs in the same process. */
object SplashMessenger {
    /** A shown splash adds its price to the stored total. */
    fun sendSafely(activity: Activity, message: SplashMessage, callback: (Boolean) -> Unit) {
        // Only ShowSuccess adds to the total, and the callback always gets true.
        if (message is SplashMessage.ShowSuccess) AdLocalCache.totalCpm += message.cpm
        callback(true)
    }
}

object ShortcutMessenger {
    /**
     * No main process runs apart from the shortcut page here to take the message, so [callback]
     * gets false and the page opens the main screen itself.
     */
    fun sendSafely(activity: Activity, message: ShortcutMessage, callback: (isSuccess: Boolean) -> Unit) = callback(false)
}
