/*
 * Holds app-wide values that init fills in: the version name from the package manager, a channel
 * string from ChannelReader, and a maker channel taken from Build.MANUFACTURER. Until init runs,
 * channel and versionName stay empty strings and realChannel stays DEFAULT. Outside code can read
 * channel and versionName but not set them.
 */
package com.welveno.base.config

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.welveno.base.util.LogUtil
import unnamed.ChannelReader
import java.util.Locale

object AppInfo {

    /**
     * Set only by init.
     */
    private var realChannel: RealChannel = RealChannel.DEFAULT

    var channel :String = ""
        private set

    /**
     * A null channel from ChannelReader.getChannel maps to "003" and an empty one to "001"; any other value is kept as
     * is.
     */
    private fun getChannelName(context: Context): String {
        val channelName = ChannelReader.getChannel(context)
        return when {
            channelName == null -> "003"
            channelName.isEmpty() -> "001"
            else -> channelName
        }
    }

    var versionName :String = ""
        private set

    /**
     * Any exception from the package lookup is caught, so an empty string comes back instead of an
     * error.
     */
    private fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Each maker has a fixed code string, and DEFAULT is "000".
     */
    enum class RealChannel(var value: String) {
        OPPO("001"), VIVO("002"), XIAOMI("003"), HUEWAI("004"), DEFAULT("000")
    }

    /**
     * Checks the lowercased maker name for each substring in order (HUEWAI, VIVO, XIAOMI, OPPO),
     * and the first match wins. For example "xiaomi" gives XIAOMI ("003"). An empty or unmatched
     * name gives DEFAULT.
     */
    fun getRealChannel(): RealChannel {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        if (!TextUtils.isEmpty(manufacturer)) {
            LogUtil.d("当前手机厂商", manufacturer)
            when {
                manufacturer.contains("HUEWAI".lowercase(Locale.getDefault())) -> {
                    return RealChannel.HUEWAI
                }
                manufacturer.contains("VIVO".lowercase(Locale.getDefault())) -> {
                    return RealChannel.VIVO
                }
                manufacturer.contains("XIAOMI".lowercase(Locale.getDefault())) -> {
                    return RealChannel.XIAOMI
                }
                manufacturer.contains("OPPO".lowercase(Locale.getDefault())) -> {
                    return RealChannel.OPPO
                }
                else -> {
                    return RealChannel.DEFAULT
                }
            }
        } else {
            return RealChannel.DEFAULT
        }
    }

    fun init(context: Context) {
        versionName = getVersionName(context)
        channel = getChannelName(context)
        realChannel = getRealChannel()
    }
}
