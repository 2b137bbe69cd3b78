/*
 * A FrameLayout that pads its top by the system status bar height so its children sit below the
 * bar. In the layout editor it uses a fixed 44 dp instead.
 */
package com.welveno.play.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

/**
 * 表示系统状态栏的View
 */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
class StatusBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        if (this.isInEditMode) {
            val pxValue = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                44f,
                context.resources.displayMetrics
            ).toInt()
            this.setPadding(0, pxValue, 0, 0)
        } else {
            //顶部留出系统状态栏的高度
            val statusBarHeightId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = Resources.getSystem().getDimensionPixelSize(statusBarHeightId)
            // The padding is kept at zero or above.
            this.setPadding(0, statusBarHeight.coerceAtLeast(0), 0, 0)
        }
    }
}
