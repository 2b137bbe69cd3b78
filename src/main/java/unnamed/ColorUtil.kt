package unnamed

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didichuxing.doraemonkit.util.Utils

/** The teenage-mode spans call the same helper under this name. */
typealias ColorUtils = ColorUtil

/**
 * Colour values: "#RRGGBB" / "#AARRGGBB" strings, or colour resources read with the application context.
 */
object ColorUtil {

    /**
     * Throws IllegalArgumentException on a malformed or unknown string, e.g. "#12345"; hex and
     * parse make the same call.
     */
    fun parseColor(s: String): Int = Color.parseColor(s)

    fun hex(s: String): Int = Color.parseColor(s)

    fun parse(s: String): Int = Color.parseColor(s)

    /**
     * Uses the application context, so colours follow the app's theme, not an activity's.
     */
    fun resColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    fun colorRes(@ColorRes id: Int): Int = resColor(id)

    fun getColor(@ColorRes id: Int): Int = resColor(id)
}
