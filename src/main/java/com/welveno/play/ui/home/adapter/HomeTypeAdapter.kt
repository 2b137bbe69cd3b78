/*
 * Renders rank type items and swaps each item's icon between its selected and normal resource,
 * based on one tracked position. A start spacer shows only on the first row, and an end spacer
 * only on the last. setSelectedPosition moves that position and refreshes only the two rows
 * involved.
 */
package com.welveno.play.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.RankTypeItem
import unnamed.ViewVisibility
import unnamed.show as visible

class HomeTypeAdapter : BaseQuickAdapter<RankTypeItem, BaseViewHolder>(R.layout.item_home_type) {

    /**
     * 选中位置
     */
    private var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: RankTypeItem) {
        val viewStart = holder.getViewOrNull<View>(R.id.viewStart)
        val viewEnd = holder.getViewOrNull<View>(R.id.viewEnd)
        val iconView = holder.getViewOrNull<ImageView>(R.id.must_icon_iv)

        // 判断是否选中当前项
        if (holder.layoutPosition == selectedPosition) {
            // selectedPosition starts at 0, so the first row shows its selected icon before
            // setSelectedPosition is ever called.
            iconView?.setImageResource(item.selectedIconRes())
        } else {
            iconView?.setImageResource(item.normalIconRes())
        }

        // The when takes the first matching branch, so in a one-item list position 0 is also the
        // last, yet only viewStart shows. With 5 items, 0 shows viewStart, 4 shows viewEnd, and 1
        // to 3 hide both.
        when (holder.layoutPosition) {
            0 -> {
                viewStart?.visible()
                viewEnd?.let(ViewVisibility::gone)
            }

            data.size - 1 -> {
                viewStart?.let(ViewVisibility::gone)
                viewEnd?.visible()
            }

            else -> {
                viewStart?.let(ViewVisibility::gone)
                viewEnd?.let(ViewVisibility::gone)
            }
        }
    }


    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Re-selecting the current position does nothing; otherwise the new row is redrawn with
        // its selected icon and the old row with its normal one.
        if (previousPosition != position) {
            notifyItemChanged(position)
            notifyItemChanged(previousPosition)
        }
    }


}
