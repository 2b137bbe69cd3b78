// Stands in for RecyclerView-FlexibleDivider 1.4.0 (com.yqritc:recyclerview-flexibledivider), not served here.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider of the builder's size and colour after each item. Items of the last row get none
 * unless showLastDivider() was called.
 */
abstract class FlexibleDividerDecoration(builder: Builder<*>) : RecyclerView.ItemDecoration() {
    protected val size = builder.size
    private val showLast = builder.showLast
    private val paint = Paint().apply { color = builder.color }

    protected abstract fun offset(outRect: Rect)

    protected abstract fun bounds(child: View, parent: RecyclerView): Rect

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent.getChildAdapterPosition(view), parent)) offset(outRect) else outRect.setEmpty()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(parent.getChildAdapterPosition(child), parent)) c.drawRect(bounds(child, parent), paint)
        }
    }

    private fun hasDivider(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        if (showLast) return true
        val count = parent.adapter?.itemCount ?: 0
        val lm = parent.layoutManager
        val lastRow = if (lm is GridLayoutManager) {
            (count - 1 downTo 0).firstOrNull { lm.spanSizeLookup.getSpanIndex(it, lm.spanCount) == 0 }?.let { count - it } ?: 1
        } else 1
        return position < count - lastRow
    }

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<T : Builder<T>>(val context: Context) {
        /**
         * With no colour set, this stub paints light grey, while the library's default divider is
         * the theme's android.R.attr.listDivider drawable.
         */
        internal var color = Color.LTGRAY
        internal var size = 2
        internal var showLast = false

        fun color(color: Int): T = apply { this.color = color } as T

        /** In px. */
        fun size(size: Int): T = apply { this.size = size } as T

        fun showLastDivider(): T = apply { showLast = true } as T
    }
}

/** A divider below each item of a vertical list, across the list's width. */
class HorizontalDividerItemDecoration(builder: Builder) : FlexibleDividerDecoration(builder) {
    override fun offset(outRect: Rect) = outRect.set(0, 0, 0, size)

    override fun bounds(child: View, parent: RecyclerView): Rect {
        val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
        return Rect(parent.paddingLeft, top, parent.width - parent.paddingRight, top + size)
    }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<Builder>(context) {
        fun build() = HorizontalDividerItemDecoration(this)
    }
}

/** A divider right of each item of a horizontal list, across the list's height. */
class VerticalDividerItemDecoration(builder: Builder) : FlexibleDividerDecoration(builder) {
    override fun offset(outRect: Rect) = outRect.set(0, 0, size, 0)

    override fun bounds(child: View, parent: RecyclerView): Rect {
        val left = child.right + (child.layoutParams as RecyclerView.LayoutParams).rightMargin + child.translationX.toInt()
        return Rect(left, parent.paddingTop, left + size, parent.height - parent.paddingBottom)
    }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<Builder>(context) {
        fun build() = VerticalDividerItemDecoration(this)
    }
}
