package com.welveno.play.teenage

/**
 * 青少年模式状态监听器。
 */
interface TeenageModeListener {
    /**
     * 青少年模式状态发生变化时回调。
     */
    fun onStatusChanged(enabled: Boolean) {}

    /**
     * 青少年模式锁定时回调。
     */
    fun onLocked() {}
}
