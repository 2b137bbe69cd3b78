/*
 * Adapts one SharedPreferences file to KeyValueCache: reads pass the caller's default straight
 * through, and each write opens its own editor and ends with apply(), which writes to disk later
 * but is seen by reads at once. Instances come only from create, which opens the file in private
 * mode.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.didichuxing.doraemonkit.util.Utils

/** A [KeyValueCache] on the application's SharedPreferences file [name]. */
class CacheFactory private constructor(private val sp: SharedPreferences) : KeyValueCache<String> {

    override fun getString(key: String, default: String?) = sp.getString(key, default)
    override fun putString(key: String, value: String?) =
        sp.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
    override fun getLong(key: String, default: Long) = sp.getLong(key, default)
    override fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
    override fun getInt(key: String, default: Int) = sp.getInt(key, default)
    override fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    override fun getBoolean(key: String, default: Boolean) = sp.getBoolean(key, default)
    override fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    companion object {
        fun create(name: String = "adLocal"): KeyValueCache<String> =
            CacheFactory(Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
