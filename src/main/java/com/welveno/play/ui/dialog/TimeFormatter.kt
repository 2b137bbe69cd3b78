/*
 * Labels the wheel picker's hour, minute and second values by appending a unit, so 5 hours reads
 * "5 小时".
 */
package com.welveno.play.ui.dialog

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter as TimeTextFormatter

/**
 * 时间选择器文本格式化
 */
class TimeFormatter : TimeTextFormatter {
    override fun formatHour(hour: Int) = "$hour 小时"

    override fun formatMinute(minute: Int) = "$minute 分"

    override fun formatSecond(second: Int) = "$second 秒"
}
