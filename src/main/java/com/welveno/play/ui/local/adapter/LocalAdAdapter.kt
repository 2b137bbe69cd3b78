/*
 * Shows ringtone entries in a list that mixes ad rows with item rows through BaseListAdAdapter.
 * The adapter supplies the layouts, the ad container id, view type 0 for items and 1 for ads, and
 * an ad frequency of 2. It binds each item's icon, name and singer.
 */
package com.welveno.play.ui.local.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.welveno.play.base.BaseListAdAdapter
import com.welveno.play.base.BaseViewHolder
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.RankEntity as RingtoneItem

class LocalAdAdapter(activity: FragmentActivity) : BaseListAdAdapter<RingtoneItem>(activity) {

    override fun itemLayoutId(): Int = R.layout.item_my_music_list

    override fun adLayoutId(): Int = R.layout.item_channel_ad

    override fun adViewId(): Int = R.id.viewAd

    override fun adFrequency(): Int = 2

    override fun itemViewType(): Int = 0

    override fun adViewType(): Int = 1

    /**
     * Views are looked up as nullable, so a layout that lacks one of them leaves that field
     * unbound. A null ringtone gives blank text and the default icon.
     */
    override fun bindItem(holder: BaseViewHolder, data: RingtoneItem) {
        val ivIcon = holder.getViewOrNull<ImageView>(R.id.imageView)
        val tvMusicName = holder.getViewOrNull<TextView>(R.id.tv_music_name)
        val tvSinger = holder.getViewOrNull<TextView>(R.id.tv_singer)

        ivIcon?.let {
            Glide.with(it)
                .load(data.ringtone?.iconUrl)
                .error(R.drawable.ic_item_icon_default)
                .placeholder(R.drawable.ic_item_icon_default)
                .into(it)
        }

        tvMusicName?.let {
            it.text = data.ringtone?.musicName ?: ""
        }

        tvSinger?.let {
            it.text = data.ringtone?.singer ?: ""
        }
    }
}
