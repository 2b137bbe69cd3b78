/*
 * Reads a one-time battery snapshot from the sticky battery-changed broadcast and packs it into an
 * immutable status value. getBatteryStatus pulls charging state, plug type, health, voltage,
 * level, scale and technology from that intent. It reads the design capacity by reflection and
 * turns level over scale into a percentage rounded to two decimals.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import kotlin.math.roundToInt

object BatteryInfo {
    data class BatteryStatus(
        val isCharging: Boolean = false,
        val chargingType: Int = -1,
        val levelPercentage: Double = 0.0,
        val health: Int = BatteryManager.BATTERY_HEALTH_GOOD,
        val tech: String = "",
        val capacity: Double = 0.0,
        val voltage: Int = 0,
    )
    fun getBatteryStatus(context: Context): BatteryStatus {
        /**
         * With no sticky broadcast, every field keeps its declared default; otherwise a missing
         * int extra reads as -1, so health and voltage then differ from those defaults.
         */
        val iFilter = queryBatteryIntent(context) ?: return BatteryStatus() // default
        val status = iFilter.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        val chargingType = iFilter.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        val health = iFilter.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
        val voltage = iFilter.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
        val capacity = queryBatteryCapacity(context)
        val level = iFilter.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = iFilter.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

        /**
         * For example, level 1 and scale 3 give 33.333 percent, which rounds to 33.33.
         */
        val levelPercentage =
            if (level != -1 && scale != -1) roundToTwoDecimals(level.toFloat() / scale * 100.0) else 0.0
        val technology =
            iFilter.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: ""
        return BatteryStatus(
            isCharging,
            chargingType,
            levelPercentage,
            health,
            technology,
            capacity,
            voltage
        )
    }

    /**
     * Returns -1.0 when the reflective lookup or call fails, unlike the 0.0 default in
     * BatteryStatus.
     */
    @SuppressLint("PrivateApi")
    private fun queryBatteryCapacity(context: Context): Double {
        return try {
            val mPowerProfile: Any = Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java).newInstance(context)
            Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getAveragePower", String::class.java)
                .invoke(mPowerProfile, "battery.capacity") as Double
        } catch (e: Exception) {
            e.printStackTrace()
            (-1.0)
        }
    }

    private fun queryBatteryIntent(context: Context): Intent? {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // With a null receiver this only returns the current sticky intent, so nothing stays
        // registered.
        return context.registerReceiver(null, iFilter)
    }

    /**
     * roundToInt throws on NaN, in which case the unrounded value is returned.
     */
    private fun roundToTwoDecimals(value: Double): Double {
        return try {
            (value * 100.0).roundToInt() / 100.0
        } catch (e: Exception) {
            value
        }
    }

}
