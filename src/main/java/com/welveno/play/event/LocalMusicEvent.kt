/*
 * Immutable event that holds one flag, isLocalMusic, as its only data.
 */
package com.welveno.play.event

import androidx.annotation.Keep

@Keep
data class LocalMusicEvent(val isLocalMusic: Boolean)
