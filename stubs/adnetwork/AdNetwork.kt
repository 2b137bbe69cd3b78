// Stands in for the ad networks behind the in-house ad module (the Pangle, Kuaishou and GDT SDKs), which can't be had here: every request answers "no fill".
package adnetwork

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View

/** The ad formats the module asks for. */
enum class AdType { SPLASH, INTERSTITIAL, FEED, BANNER, REWARD }

/** One filled ad. */
interface NetworkAd {
    val id: String
    /** Price of a thousand shows. */
    val cpm: Int
    /** The view to place, for splash, feed and banner ads; full-screen formats have none. */
    val view: View?
    /** [onReward] comes only from a rewarded ad watched through. */
    fun show(activity: Activity, onShow: () -> Unit, onClose: () -> Unit, onReward: () -> Unit = {})
    fun destroy()
}

object AdNetwork {
    const val NO_FILL = 20001

    /** Asks for one ad; the answer comes later on the main thread, and here it is always "no fill". */
    @Suppress("UNUSED_PARAMETER")
    fun load(activity: Activity, type: AdType, onLoaded: (NetworkAd) -> Unit, onError: (code: Int, msg: String) -> Unit) {
        Handler(Looper.getMainLooper()).post { onError(NO_FILL, "no fill") }
    }
}
