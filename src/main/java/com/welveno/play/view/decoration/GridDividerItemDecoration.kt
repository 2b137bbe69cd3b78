package com.welveno.play.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps between the cells of a grid of [spanCount] columns: [hSpace] px between columns, [vSpace] px between rows, none at the edges. */
class GridDividerItemDecoration(private val spanCount: Int, private val hSpace: Int, private val vSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Each item is assumed to take one column, in adapter order.
        val column = position % spanCount
        // Each cell gives up hSpace*(spanCount-1)/spanCount in total, so columns stay equal. E.g.
        // 3 columns and 30 px give left/right 0/20, 10/10 and 20/0, which makes 30 px gaps and no
        // space at the edges.
        outRect.left = column * hSpace / spanCount
        outRect.right = hSpace - (column + 1) * hSpace / spanCount
        if (position >= spanCount) outRect.top = vSpace
    }
}
