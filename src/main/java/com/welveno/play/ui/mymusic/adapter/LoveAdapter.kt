/*
 * Binds MusicCollectionEntity records to plain item_my_music_list rows through BaseQuickAdapter's
 * convert, with no ad slot. Covers load from iconUri through Glide, and toRingtoneBeans maps the
 * held data to RingtoneBean objects.
 */
package com.welveno.play.ui.mymusic.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.db.table.MusicCollectionEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.DeviceCompat

class LoveAdapter : BaseQuickAdapter<MusicCollectionEntity, BaseViewHolder>(R.layout.item_my_music_list) {

    override fun convert(holder: BaseViewHolder, item: MusicCollectionEntity) {
        val imageView: ImageView? = holder.getViewOrNull(R.id.imageView)
        val tvMusicName: TextView? = holder.getViewOrNull(R.id.tv_music_name)
        val tvSinger: TextView? = holder.getViewOrNull(R.id.tv_singer)
        // DeviceCompat.useDefaultIcon() picks the one drawable used both as placeholder and as
        // error image; the two branches differ only in that drawable.
        imageView?.let { showIv ->
            if (DeviceCompat.useDefaultIcon()) {
                Glide.with(showIv).load(item.iconUri)
                        .error(R.drawable.icon_music_default)
                        .placeholder(R.drawable.icon_music_default).into(showIv)
            } else {
                Glide.with(showIv).load(item.iconUri)
                        .error(R.drawable.icon_app_logo)
                        .placeholder(R.drawable.icon_app_logo).into(showIv)
            }
        }
        // Title and artist are trimmed, and a TextView missing from the layout leaves its field
        // unset.
        tvMusicName?.text = item.title.trim()
        tvSinger?.text = item.artist.trim()
    }

    /**
     * Returns a fresh list, so adding or removing entries in it does not change the adapter's
     * data.
     */
    fun toRingtoneBeans(): ArrayList<RingtoneBean> {
        return ArrayList<RingtoneBean>().also { list ->
            this.data.forEach {
                list.add(it.ringtoneBean)
            }
        }
    }
}
