/*
 * Binds each TimerItem's title into a row and shows the check mark only on the row whose layout
 * position matches the stored selection. Calling setSelectedPosition stores the new index and
 * rebinds every row, so both the old and new rows update.
 */
package com.welveno.play.ui.timer.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.TimerItem

class TimerAdapter :
    BaseQuickAdapter<TimerItem, BaseViewHolder>(R.layout.item_timer) {

    /**
     * -1 matches no layout position, so no row starts checked.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: TimerItem) {

        val title = holder.getViewOrNull<TextView>(com.welveno.base.R.id.tvTitle)
        val check = holder.getViewOrNull<View>(R.id.ivCheck)

        title?.text = item.title

        // Only the selected row shows its check mark
        if (holder.layoutPosition == selectedPosition) {
            check?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the check's space, so row layout stays the same
            // whether selected or not.
            check?.visibility = View.INVISIBLE
        }
    }

    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyItemRangeChanged(0, data.size)
    }
}
