package unnamed

import android.content.res.Resources

/**
 * dp to px, rounded to the nearest pixel; every caller hands the result to an Int size or offset.
 */
object DensityUtil {

    /**
     * Adding 0.5 rounds to the nearest pixel; e.g. 3 dp at density 2.75 gives 8.75, which becomes
     * 8 px.
     */
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dpToPx(dp: Int): Int = dp2px(dp)

    fun dp(dp: Int): Int = dp2px(dp)
}
