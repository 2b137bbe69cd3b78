/*
 * Highlights a list row while it is being dragged. When a drag starts, the row's background
 * animates over 300 ms from transparent to the #EBEBEB gray. When the drag ends, the reverse
 * animation brings it back to transparent. Moving between positions changes nothing here.
 */
package com.welveno.play.ui.mymusic.activity

import android.animation.ValueAnimator
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * 拖拽监听
 */
class ItemDragListener : OnItemDragListener {

    //拖拽开始回调
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // Precondition: the holder must be a BaseViewHolder, because the cast throws for null or
        // for any other holder type.
        val baseViewHolder = viewHolder as BaseViewHolder

        // 1. 定义你Item的初始背景色（未选中状态）
        val start = Color.parseColor("#00000000")
// 2. 选中的颜色（你要的#EBEBEB）
        val end = Color.parseColor("#EBEBEB")

        // 淡入动画（无→灰）
        ValueAnimator.ofArgb(start, end).apply {
            // Each animation frame writes the current interpolated ARGB colour straight onto the
            // row's background.
            addUpdateListener { fadeHighlightIn(baseViewHolder, it) }
            duration = 300
            start()
        }
    }

    //拖拽中回调
    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int
    ) {

    }

    //拖拽结束回调
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val baseViewHolder = viewHolder as BaseViewHolder

        // The start animation's colours in reverse, ending fully transparent so the row shows
        // whatever lies behind it after the drop.
        ValueAnimator.ofArgb(
            Color.parseColor("#EBEBEB"),
            Color.parseColor("#00000000")
        ).apply {
            addUpdateListener { fadeHighlightOut(baseViewHolder, it) }
            duration = 300
            start()
        }
    }

    /**
     * fadeHighlightIn and fadeHighlightOut have the same body, so the animator's value range alone
     * decides the direction.
     */
    private fun fadeHighlightIn(viewHolder: BaseViewHolder, animation: ValueAnimator) {
        viewHolder.itemView.setBackgroundColor(animation.animatedValue as Int)
    }

    private fun fadeHighlightOut(viewHolder: BaseViewHolder, animation: ValueAnimator) {
        viewHolder.itemView.setBackgroundColor(animation.animatedValue as Int)
    }
}
