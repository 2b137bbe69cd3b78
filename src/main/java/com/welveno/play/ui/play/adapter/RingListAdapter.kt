/*
 * Binds RingListModel rows for the playlist sheet; isSelect drives both the title colour and the
 * row view's selected state.
 */
package com.welveno.play.ui.play.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ColorUtil

/** Playlist rows: title and artist, the playing row in the primary colour. */
class RingListAdapter : BaseQuickAdapter<RingListModel, BaseViewHolder>(R.layout.item_ring_list) {
    override fun convert(holder: BaseViewHolder, item: RingListModel) {
        // The playing row gets the theme's colorPrimary and every other row a fixed dark grey, so
        // rebinding after isSelect flips recolours the title.
        val color = if (item.isSelect) ColorUtil.resColor(com.welveno.base.R.color.colorPrimary) else ColorUtil.hex("#333333")
        holder.setText(R.id.tv_title, item.musicItem.title).setTextColor(R.id.tv_title, color)
            .setText(R.id.tvArtist, item.musicItem.artist)
        holder.itemView.isSelected = item.isSelect
    }
}
