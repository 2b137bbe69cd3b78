package com.welveno.play.event

import androidx.annotation.Keep

/**
 * 刷新列表
 */
@Keep
class RefreshListEvent
