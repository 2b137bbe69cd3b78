// Stands in for AndroidPicker's WheelPicker TimeWheelLayout (com.github.gzuliyujiang.wheelpicker, JitPack only), not served here.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity

/** Hour and minute wheels (24-hour, no seconds); every change is reported to the listener. */
class TimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val hourWheel = NumberPicker(context).apply { maxValue = 23 }
    private val minuteWheel = NumberPicker(context).apply { maxValue = 59 }
    private var resetWhenLinkage = true
    private var listener: OnTimeSelectedListener? = null

    init {
        gravity = Gravity.CENTER
        addView(hourWheel)
        addView(minuteWheel)
        hourWheel.setOnValueChangedListener { _, _, _ ->
            if (resetWhenLinkage) minuteWheel.value = 0
            selected()
        }
        minuteWheel.setOnValueChangedListener { _, _, _ -> selected() }
    }

    /**
     * The listener's third argument, the second, is always 0 in this stub; the library's
     * TimeWheelLayout can show a second wheel and reports the second chosen on it.
     */
    private fun selected() = listener?.onTimeSelected(hourWheel.value, minuteWheel.value, 0)

    /** Whether a new hour sets the minute back to 0. */
    fun setResetWhenLinkage(reset: Boolean) {
        resetWhenLinkage = reset
    }

    fun setTimeFormatter(formatter: TimeFormatter) {
        hourWheel.setFormatter(formatter::formatHour)
        minuteWheel.setFormatter(formatter::formatMinute)
    }

    fun setDefaultValue(time: TimeEntity) {
        hourWheel.value = time.hour
        minuteWheel.value = time.minute
    }

    fun setOnTimeSelectedListener(listener: OnTimeSelectedListener) {
        this.listener = listener
    }
}
