package com.welveno.play.event

/**
 * 撤回隐私信息
 */
data class WithdrawPrivacyEvent(val delay: Long = 3000L)
