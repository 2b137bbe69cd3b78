// Stands in for AndroidPicker's WheelPicker contracts (com.github.gzuliyujiang.wheelpicker, JitPack only), not served here.
package com.github.gzuliyujiang.wheelpicker.contract

/** The texts the time wheels show for each value. */
interface TimeFormatter {
    fun formatHour(hour: Int): String

    fun formatMinute(minute: Int): String

    fun formatSecond(second: Int): String
}

fun interface OnTimeSelectedListener {
    fun onTimeSelected(hour: Int, minute: Int, second: Int)
}
