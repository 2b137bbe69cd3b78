package com.welveno.play.event

import androidx.annotation.Keep

/**
 * 广告开关事件
 * @param isShowAd 是否显示广告
 */
@Keep
data class AdSwitchEvent(val isShowAd: Boolean)
