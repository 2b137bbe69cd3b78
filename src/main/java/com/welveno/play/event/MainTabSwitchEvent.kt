package com.welveno.play.event

import androidx.annotation.Keep

/**
 * 底部导航tab切换事件
 * @param position tab位置
 */
@Keep
data class MainTabSwitchEvent(val position: Int)
