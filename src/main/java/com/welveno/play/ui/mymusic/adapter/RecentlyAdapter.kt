/*
 * Binds RingHistoryEntity records to item_my_music_list rows without ads through
 * BaseQuickAdapter's convert. toRingtoneBeans maps the held records to RingtoneBean objects.
 */
package com.welveno.play.ui.mymusic.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.db.table.RingHistoryEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.DeviceCompat

class RecentlyAdapter : BaseQuickAdapter<RingHistoryEntity, BaseViewHolder>(R.layout.item_my_music_list) {

    override fun convert(holder: BaseViewHolder, item: RingHistoryEntity) {
        val imageView: ImageView? = holder.getViewOrNull(R.id.imageView)
        val tvMusicName: TextView? = holder.getViewOrNull(R.id.tv_music_name)
        val tvSinger: TextView? = holder.getViewOrNull(R.id.tv_singer)
        // DeviceCompat.useDefaultIcon() switches between the default music icon and the app logo.
        // Whichever is picked serves as both placeholder and error image for iconUri.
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
        // Outer whitespace is trimmed from title and artist before display.
        tvMusicName?.text = item.title.trim()
        tvSinger?.text = item.artist.trim()
    }

    /**
     * Gathers each record's ringtoneBean into a new list in data order; empty data gives an empty
     * list.
     */
    fun toRingtoneBeans(): ArrayList<RingtoneBean> {
        return ArrayList<RingtoneBean>().also { list ->
            this.data.forEach {
                list.add(it.ringtoneBean)
            }
        }
    }
}
