package com.welveno.play.repository.bean

import androidx.annotation.Keep

/** No caller reads a field of it yet. */
@Keep
class ColorRingListItemBean
