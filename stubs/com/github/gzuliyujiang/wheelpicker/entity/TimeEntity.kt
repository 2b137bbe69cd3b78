// Stands in for AndroidPicker's WheelPicker TimeEntity (com.github.gzuliyujiang.wheelpicker, JitPack only), not served here.
package com.github.gzuliyujiang.wheelpicker.entity

class TimeEntity private constructor(val hour: Int, val minute: Int, val second: Int) {
    companion object {
        @JvmStatic
        fun target(hour: Int, minute: Int, second: Int) = TimeEntity(hour, minute, second)
    }
}
