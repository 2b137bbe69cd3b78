package unnamed

import android.content.Context
import com.didichuxing.doraemonkit.util.Utils

private val prefs get() = Utils.getApp().getSharedPreferences("user", Context.MODE_PRIVATE)

object UserCache {
    fun saveMobile(phone: String) = prefs.edit().putString("mobile", phone).apply()

    fun mobile(): String = prefs.getString("mobile", "").orEmpty()
}

object PlaySettings {
    fun isAutoPlay() = prefs.getBoolean("autoPlay", false)

    fun setAutoPlay(on: Boolean) = prefs.edit().putBoolean("autoPlay", on).apply()

    /** An account counts as bound once a mobile number is saved for it. */
    fun isAccountBound() = UserCache.mobile().isNotEmpty()
}
