package unnamed

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.welveno.base.config.AppInfo
import com.welveno.base.util.MMKVUtil
import java.util.UUID

object DeviceUtil {

    /** A random id kept under "DEVICES_ID_UUID"; a new one is made once the key is deleted. */
    fun getDeviceId(): String = MMKVUtil.get("DEVICES_ID_UUID", "").ifEmpty {
        // Saved before it is returned, so later calls read the same id; clearing app data makes a
        // new one.
        UUID.randomUUID().toString().also { MMKVUtil.save("DEVICES_ID_UUID", it) }
    }
}

object ChannelUtil {
    /** The phone maker's channel code ("001".."004", "000" for others). */
    fun getChannel(): String = AppInfo.getRealChannel().value
}

object BarUtil {
    fun getNavBarHeight(context: Context?): Int {
        // A null context gives 0.
        val res = context?.resources ?: return 0
        // Looked up by name among the platform's resources. The value is the configured dimen,
        // even when the bar is hidden; a missing dimen gives 0.
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}

object WindowHelper {

    /** Full screen with the screen kept on, for the reward video; the bars come back on a swipe. */
    fun setupWindow(activity: Activity) {
        val window = activity.window
        // These flags stay set until they are cleared or the window goes.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        WindowCompat.getInsetsController(window, window.decorView)?.run {
            hide(WindowInsetsCompat.Type.systemBars())
            // Bars brought back by a swipe show over the content and hide again on their own.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
