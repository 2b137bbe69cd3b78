/*
 * Event holding an Int type that can be reassigned; equality compares it.
 */
package com.welveno.play.event

import androidx.annotation.Keep

@Keep
data class ZFBResultEvent(var type: Int)
