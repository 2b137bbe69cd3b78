package com.welveno.base.config

import java.util.Properties

/**
 * The one settings file shipped with the app (app.properties at the root of its Java resources): the
 * variant switches, the home and tab choice, and the server's base URL. Tests choose a variant by
 * setting [values] before the screen starts.
 */
object AppSettings {

    val values: Properties by lazy {
        // A missing file leaves the properties empty, so every flag reads false and every string
        // reads its default.
        Properties().apply { AppSettings::class.java.getResourceAsStream("/app.properties")?.use { load(it) } }
    }

    fun flag(name: String) = values.getProperty(name).toBoolean()

    fun string(name: String, default: String = "") = values.getProperty(name) ?: default
}
