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
            requestLayout()
        }

    init {
        attrs?.let {
            // Index 0 is the first attribute of the MaxHeightRecyclerView styleable; missing means
            // 0, i.e. no cap.
            val array = context.obtainStyledAttributes(it, R.styleable.MaxHeightRecyclerView)
            maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
            array.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        val mode = MeasureSpec.getMode(heightSpec)
        if (maxHeight > 0 && mode != MeasureSpec.EXACTLY) {
            // AT_MOST caps the height at maxHeight (or the parent's smaller limit) while still
            // letting shorter content wrap; zero or negative, or an exact height, keeps the
            // parent's spec unchanged.
            val cap = if (mode == MeasureSpec.AT_MOST) minOf(maxHeight, MeasureSpec.getSize(heightSpec)) else maxHeight
            heightSpec = MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
