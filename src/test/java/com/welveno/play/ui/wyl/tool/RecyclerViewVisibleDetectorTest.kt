/*
 * Checks that RecyclerViewVisibleDetector reports the visible row range to its callback one second
 * after the first data change, and only once. Rows is a minimal adapter of blank rows, each 100 px
 * high, whose count can be changed in place.
 */
package com.welveno.play.ui.wyl.tool

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RecyclerViewVisibleDetectorTest {

    /**
     * count is mutable so the list can start empty and grow, followed by a notifyDataSetChanged.
     */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    @Test
    fun reportsTheVisibleRangeOnceAfterTheFirstDataChange() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val rows = Rows(0)
        list.adapter = rows
        // A 450 px tall list of 100 px rows shows rows 0 to 4, the fifth only in part, which gives
        // the expected range 0 to 4.
        activity.setContentView(list, ViewGroup.LayoutParams(300, 450))
        val seen = mutableListOf<Pair<Int, Int>>()
        RecyclerViewVisibleDetector(list) { first, last -> seen += first to last }

        rows.count = 30
        rows.notifyDataSetChanged()
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 450)
        // At 999 ms nothing has been reported; the report arrives at the 1000 ms mark.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Pair<Int, Int>>(), seen)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf(0 to 4), seen)

        // A second data change, even after two more seconds, adds no report.
        rows.notifyDataSetChanged()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, seen.size)
    }
}
