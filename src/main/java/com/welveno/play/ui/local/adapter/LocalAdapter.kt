package com.welveno.play.ui.local.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.RankEntity as RingtoneItem

/** Rows of the local music list: title and singer under the default icon (local files have no cover). */
class LocalAdapter : BaseQuickAdapter<RingtoneItem, BaseViewHolder>(R.layout.item_my_music_list) {

    override fun convert(holder: BaseViewHolder, item: RingtoneItem) {
        // Every row gets the default icon. A row with no ringtone shows an empty title and singer
        // instead of failing.
        holder.setImageResource(R.id.imageView, R.drawable.ic_item_icon_default)
            .setText(R.id.tv_music_name, item.ringtone?.musicName ?: "")
            .setText(R.id.tv_singer, item.ringtone?.singer ?: "")
    }

    /**
     * Redraws every row, for use after the list's items changed in place.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()
}
