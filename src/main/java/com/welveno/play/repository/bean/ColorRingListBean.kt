/*
 * Wraps a list of ring items; data stays null when the key is absent.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class ColorRingListBean(val data: List<ColorRingListItemBean>? = null)
