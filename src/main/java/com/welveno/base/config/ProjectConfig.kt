/*
 * Holds a Config set by init, and reading config before that throws.
 */
package com.welveno.base.config

object ProjectConfig {

    lateinit var config: Config
        private set

    var removeAdFeed:Boolean = false

    fun init(config: Config) {
        this.config = config
    }
}
