package com.welveno.play.event

import androidx.annotation.Keep

/**
 * 电话事件
 * @param isRingingState 是否为响铃状态
 * @param phoneNumber 来电号码
 */
@Keep
data class IncomingPhoneEvent(val isRingingState: Boolean, val phoneNumber: String = "")
