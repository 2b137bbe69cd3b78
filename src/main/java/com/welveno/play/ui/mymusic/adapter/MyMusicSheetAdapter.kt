/*
 * Binds SheetEntity records to item_my_music_sheet rows, showing the name and song count. When
 * DeviceCompat.showSheetIcon() is true, it also sets one of five icons chosen from the sheet id.
 */
package com.welveno.play.ui.mymusic.adapter

import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.db.table.SheetEntity
import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.DeviceCompat

class MyMusicSheetAdapter :
        BaseQuickAdapter<SheetEntity, BaseViewHolder>(R.layout.item_my_music_sheet) {

    /**
     * Order matters: convert indexes this list by (id - 1) % 5, so the number of icons and that
     * divisor must stay equal.
     */
    private val iconResIds = listOf(
            R.drawable.ic_item_music_sheet,
            R.drawable.ic_item_music_sheet2,
            R.drawable.ic_item_music_sheet3,
            R.drawable.ic_item_music_sheet4,
            R.drawable.ic_item_music_sheet5
    )

    override fun convert(holder: BaseViewHolder, item: SheetEntity) {
        val tvTitle: TextView? = holder.getViewOrNull(com.welveno.base.R.id.tvTitle)
        val tvSize: TextView? = holder.getViewOrNull(R.id.tvSize)
        if (DeviceCompat.showSheetIcon()) {
            val imageView: ImageFilterView? = holder.getViewOrNull(R.id.iv_mf_icon)
            // cycle through the five sheet icons by sheet id
            val index = (item.id - 1) % 5
            println("cqw$index")
            // For id 7, (7 - 1) % 5 = 1 picks ic_item_music_sheet2; ids 1 and 6 share the first
            // icon.
            imageView?.setImageResource(iconResIds[index])
        }
        tvTitle?.text = item.name
        tvSize?.text = "${item.size}首"
    }
}
