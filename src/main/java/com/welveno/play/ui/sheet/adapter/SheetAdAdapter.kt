/*
 * Supplies BaseListAdAdapter with the sheet row layout, the ad row layout, the id of the ad's view
 * and its slot, and fills each sheet row from a SheetEntity.
 */
package com.welveno.play.ui.sheet.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welveno.play.base.BaseListAdAdapter
import com.welveno.play.base.BaseViewHolder
import com.welveno.play.db.table.SheetEntity
import com.jzyldqxkkykj.xkkykjjzyldq.R

/** The sheets tab's list: sheet rows with one feed-ad row after the first. */
class SheetAdAdapter(activity: FragmentActivity) : BaseListAdAdapter<SheetEntity>(activity) {
    override fun itemLayoutId() = R.layout.item_my_music_sheet

    override fun adLayoutId() = R.layout.item_channel_ad

    override fun adViewId() = R.id.viewAd

    /**
     * The slot is counted in list rows, so the ad follows the first sheet.
     */
    override fun adPosition() = 1

    override fun bindItem(holder: BaseViewHolder, data: SheetEntity) {
        // Each view is looked up with getViewOrNull, so a row layout that lacks one of these ids
        // skips that field instead of failing.
        holder.getViewOrNull<ImageView>(R.id.iv_mf_icon)?.setImageResource(R.drawable.ic_item_music_sheet)
        holder.getViewOrNull<TextView>(R.id.tvTitle)?.text = data.name
        // The size is followed by a song-count character, so a size of 12 shows as "12首".
        holder.getViewOrNull<TextView>(R.id.tvSize)?.text = "${data.size}首"
    }
}
