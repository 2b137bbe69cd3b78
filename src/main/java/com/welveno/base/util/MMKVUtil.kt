package com.welveno.base.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store with MMKV's calls, kept in SharedPreferences: MMKV's native library does not
 * load on the JVM. [init] takes the place of MMKV.initialize in the Application.
 */
object MMKVUtil {
    /**
     * Set by init; because it is lateinit, any call before init throws.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
    }

    fun save(key: String, value: Any) {
        val editor = prefs.edit()
        // Any other type, such as Double, is skipped, and an empty edit is applied.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
        }
        // apply writes to disk in the background, while the new value can be read at once.
        editor.apply()
    }

    /** The stored value, read as the type of [default]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Float -> prefs.getFloat(key, default)
        is String -> prefs.getString(key, default)
        else -> default
    } as T

    /**
     * Removing an absent key leaves the store unchanged.
     */
    fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }
}
