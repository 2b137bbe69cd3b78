/*
 * Reports the range of visible adapter positions to onVisible at three points: once, one second
 * after the adapter's first full data change; whenever scrolling comes to rest; and on every
 * scroll event while the user drags. The constructor reads the adapter immediately and throws if
 * none is set, so the RecyclerView needs its adapter before this object is built.
 */
package com.welveno.play.ui.wyl.tool

import android.util.SparseBooleanArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @类名 RecyclerViewVisibleDetector
 */
class RecyclerViewVisibleDetector(
    private val recyclerView: RecyclerView,
    private val onVisible: (firstPosition: Int, lastPosition: Int) -> Unit
): RecyclerView.OnScrollListener()  {

    private var visibilityMap = SparseBooleanArray()
    private val observedAdapter: RecyclerView.Adapter<*>
    private var isDragging = false
    private var threshold = 50
    private var enabled = true

    init {
        observedAdapter = recyclerView.adapter ?: throw NullPointerException("adapter not set.")
        recyclerView.addOnScrollListener(this)
        observedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (enabled) {
                    // Only onChanged is overridden, so item-range notifications never schedule
                    // this check.
                    recyclerView.postDelayed({ notifyVisibleRange() }, 1000)
                    // Only the first data change schedules the delayed check
                    enabled = false
                }
            }
        })
    }

    private fun notifyVisibleRange() {
        val lm = recyclerView.layoutManager ?: return
        val (firstVisiblePosition, lastVisiblePosition) = computeVisibleRange(lm)
        onVisible(firstVisiblePosition, lastVisiblePosition)
    }

    private fun computeVisibleRange(lm: RecyclerView.LayoutManager): Pair<Int, Int> {
        // Both values stay -1 for layout managers other than linear ones (grids extend
        // LinearLayoutManager) and staggered grids.
        var firstVisiblePosition = -1
        var lastVisiblePosition = -1
        if (lm is LinearLayoutManager) {
            firstVisiblePosition = lm.findFirstVisibleItemPosition()
            lastVisiblePosition = lm.findLastVisibleItemPosition()
        } else if (lm is StaggeredGridLayoutManager) {
            // A staggered grid reports one position per span, and the smallest first and largest
            // last give the outer range. For example, firsts [4, 3, 5] and lasts [10, 12, 11] give
            // 3 to 12.
            val firstPosArr = IntArray(lm.spanCount)
            val lastPosArr = IntArray(lm.spanCount)
            lm.findFirstVisibleItemPositions(firstPosArr)
            lm.findLastVisibleItemPositions(lastPosArr)
            firstVisiblePosition = firstPosArr[0]
            lastVisiblePosition = lastPosArr[0]

            for (i in 1 until firstPosArr.size) {
                if (firstVisiblePosition > firstPosArr[i])
                    firstVisiblePosition = firstPosArr[i]
            }

            for (i in 1 until lastPosArr.size) {
                if (lastVisiblePosition < lastPosArr[i])
                    lastVisiblePosition = lastPosArr[i]
            }
        }
        return firstVisiblePosition to lastVisiblePosition
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A fling moves from dragging to settling, which clears the flag, so settling scrolls are
        // not reported until the list goes idle.
        isDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyVisibleRange()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isDragging) {
            notifyVisibleRange()
        }
    }
}
