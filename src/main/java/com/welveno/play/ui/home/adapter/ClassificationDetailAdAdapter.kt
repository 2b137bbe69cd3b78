/*
 * Binds song rows for a classification detail list on top of a base adapter that also shows ad
 * rows. It supplies the row and ad layouts, the ad view id, view types 0 and 1 and a fixed ad
 * frequency of 2.
 */
package com.welveno.play.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.welveno.play.base.BaseListAdAdapter
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class ClassificationDetailAdAdapter(activity: FragmentActivity) :
    BaseListAdAdapter<RingtoneBean>(activity) {

    override fun itemLayoutId() = R.layout.item_my_music_list

    override fun adLayoutId() = R.layout.item_channel_ad

    override fun adViewId() = R.id.viewAd

    override fun adFrequency() = 2

    override fun itemViewType() = 0

    override fun adViewType() = 1

    /**
     * Each lookup may come back null if the layout lacks that id, so each view is filled only when
     * present.
     */
    override fun bindItem(holder: com.welveno.play.base.BaseViewHolder, data: RingtoneBean) {
        val imageView = holder.getViewOrNull<ImageView>(R.id.imageView)
        val tvMusicName = holder.getViewOrNull<TextView>(R.id.tv_music_name)
        val tvSinger = holder.getViewOrNull<TextView>(R.id.tv_singer)
        imageView?.let {
            // The app logo is both placeholder and error image, so a failed icon load still shows
            // a picture.
            Glide.with(it).load(data.iconUrl)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(it)
        }
        tvMusicName?.let { it.text = data.musicName.trim() }
        tvSinger?.let { it.text = data.singer.trim() }


    }

}
