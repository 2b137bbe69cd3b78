/*
 * Holds a list of hot search words, which is null when the answer carries none.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class HotWordResult(val list: List<String>? = null)
