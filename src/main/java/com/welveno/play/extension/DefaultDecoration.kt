package com.welveno.play.extension

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import unnamed.DividerOrientation

/**
 * Transparent spacing between list items (no colour is ever set, so nothing is drawn): below each row
 * but the last, right of each column but the last, or between grid cells with the outer edges left
 * bare.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var size = 1
    private var orientation = DividerOrientation.HORIZONTAL

    /** [width] in dp when [dp] is true, else in px. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        // Adding 0.5 rounds to the nearest pixel. For example, 1dp at density 2.75 is 3.25, which
        // gives 3px.
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position. Its offsets are left untouched.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (orientation) {
            // The last item gets no offset, so nothing is added after the list.
            DividerOrientation.HORIZONTAL -> if (position < count - 1) outRect.bottom = size
            DividerOrientation.VERTICAL -> if (position < count - 1) outRect.right = size
            DividerOrientation.GRID -> {
                // Any other layout manager counts as one column. Its left and right offsets then
                // come out 0, and only top offsets remain.
                val spans = when (val lm = parent.layoutManager) {
                    is GridLayoutManager -> lm.spanCount
                    is StaggeredGridLayoutManager -> lm.spanCount
                    else -> 1
                }
                // This assumes each item takes exactly one span.
                val column = position % spans
                // With 3 spans and a size of 9, the left/right offsets are 0/6, 3/3 and 6/0. Every
                // inner gap is 9 and the outer edges are 0.
                outRect.left = column * size / spans
                outRect.right = size - (column + 1) * size / spans
                // The first row has no top offset.
                if (position >= spans) outRect.top = size
            }
        }
    }
}
