/*
 * Binds each timer choice string into a row and marks the one row whose layout position equals the
 * stored selection. The dialog sets and reads that selection, and each set rebinds every row so
 * the old mark is cleared. DeviceCompat.isGridStyle() decides how the mark is drawn: the selected
 * state on the container and label, or a swapped icon.
 */
package com.welveno.play.ui.play.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemSetTimerBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat

/**
 * 设置定时弹窗列表适配器
 */
@SuppressLint("NotifyDataSetChanged")
class SetTimerAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemSetTimerBinding>>(
    R.layout.item_set_timer
) {
    /** 选中的position */
    private var selectedPosition = 0

    /**
     * Both branches write the state outright, so a recycled row never keeps the mark of the row it
     * showed before.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSetTimerBinding>, item: String) {
        holder.dataBinding?.run {
            tvName.text = item
            // With the default of 0 the first row is marked until a position is set, and a
            // position outside the list matches no row.
            if (selectedPosition == holder.layoutPosition) {
                if (DeviceCompat.isGridStyle()){
                    root.findViewById<View>(com.welveno.base.R.id.rl_container).isSelected =
                        true
                    tvName.isSelected =
                        true
                }else{
                    ivNext.setImageResource(R.drawable.icon_item_select)
                }
            } else {
                if (DeviceCompat.isGridStyle()){
                    root.findViewById<View>(com.welveno.base.R.id.rl_container).isSelected =
                        false
                    tvName.isSelected =
                        false
                }else{
                    ivNext.setImageResource(R.drawable.icon_item_unselect)
                }
            }
        }
    }


    /**
     * 设置选中position
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * 获取选中position
     */
    fun getSelectedPosition() = selectedPosition


}
