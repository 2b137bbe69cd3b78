/*
 * Immutable event carrying the name, desc and url strings of a song sheet.
 */
package com.welveno.play.event

import androidx.annotation.Keep

@Keep
data class UpdateSongSheetEvent(val name: String, val desc: String, val url: String)
