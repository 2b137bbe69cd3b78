/*
 * Binds OftenEntity records to item_my_music_list rows without ads, using musicIconUrl, musicName
 * and musicSinger. It also exposes the held records as RingtoneBean objects.
 */
package com.welveno.play.ui.mymusic.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.db.table.OftenEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class OftenAdapter : BaseQuickAdapter<OftenEntity, BaseViewHolder>(R.layout.item_my_music_list) {

    override fun convert(holder: BaseViewHolder, item: OftenEntity) {
        val imageView: ImageView? = holder.getViewOrNull(R.id.imageView)
        val tvMusicName: TextView? = holder.getViewOrNull(R.id.tv_music_name)
        val tvSinger: TextView? = holder.getViewOrNull(R.id.tv_singer)
        // The app logo doubles as placeholder and error image; a layout without the image view
        // skips the load.
        imageView?.let { showIv ->
            Glide.with(showIv).load(item.musicIconUrl)
                    .error(R.drawable.icon_app_logo)
                    .placeholder(R.drawable.icon_app_logo).into(showIv)
        }
        tvMusicName?.text = item.musicName.trim()
        tvSinger?.text = item.musicSinger.trim()
    }

    /**
     * Builds a new list in data order on each call; an empty adapter gives an empty list.
     */
    fun toRingtoneBeans(): ArrayList<RingtoneBean> {
        return ArrayList<RingtoneBean>().also { list ->
            this.data.forEach {
                list.add(it.ringtoneBean)
            }
        }
    }
}
