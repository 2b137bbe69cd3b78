/*
 * Provides one shared Gson that skips inner classes, parses leniently and uses a date-time
 * pattern.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Gson实例
 */
object GsonHolder {

    val gson: Gson =
        GsonBuilder()
            .disableInnerClassSerialization()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setLenient()
            .create()

}
