package unnamed

import android.content.Context
import com.didichuxing.doraemonkit.util.Utils

/**
 * The in-house ad module's core, with only what AdLocalCache reads: the app context and the ad
 * config's splash interval (the minimum time between two splash ads).
 */
object SdkCore {
    fun context(): Context = Utils.getApp()
    fun config() = Config

    object Config {
        fun adConfig() = AdConfig
    }

    object AdConfig {
        fun splashAdInterval() = 30_000L
    }
}
