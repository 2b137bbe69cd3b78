package com.welveno.play.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.welveno.play.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * 设置 RecyclerView 可以显示的最大高度
     * @param maxHeight
     */
    var maxHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        attrs?.let {
            // Index 0 is the first attribute of the MaxHeightRecyclerView styleable; missing means
            // 0, i.e. no cap.
            val array = context.obtainStyledAttributes(it, R.styleable.MaxHeightRecyclerView)
            maxHeight = array.getDimensionPixelSize(0, 0)
            array.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        if (maxHeight > 0) {
            // AT_MOST caps the height at maxHeight while still letting shorter content wrap; zero
            // or negative keeps the parent's spec unchanged.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
