/*
 * Supplies the layouts and ad slot settings that BaseListAdAdapter asks for through its overrides,
 * and fills the song rows it delegates to bindItem. Several values depend on
 * DeviceCompat.isTablet(), so tablets and phones get different ad positions and different fallback
 * artwork.
 */
package com.welveno.play.ui.home.adapter

import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.welveno.play.base.BaseListAdAdapter
import com.welveno.play.base.BaseViewHolder
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat

class HomeRingtoneAdAdapter(val activity: FragmentActivity) : BaseListAdAdapter<RingtoneBean>(activity) {

    override fun itemLayoutId(): Int {
        return R.layout.item_home_layout
    }

    override fun adViewId(): Int {
        return R.id.viewAd
    }

    override fun adLayoutId(): Int {
        return R.layout.item_channel_ad
    }

    /**
     * Returns 1 on a tablet and 2 on a phone.
     */
    override fun adPosition(): Int {
        return if (DeviceCompat.isTablet()) {
            1
        } else {
            2
        }
    }

    /**
     * On a tablet the three position getters give 1, 2 and 3. On a phone they give 2, 0 and 1.
     */
    fun getAdSecondPosition(): Int {
        return if (DeviceCompat.isTablet()) {
            2
        } else {
            0
        }
    }

    fun getAdThirdPosition(): Int {
        return if (DeviceCompat.isTablet()) {
            3
        } else {
            1
        }
    }

    override fun bindItem(holder: BaseViewHolder, data: RingtoneBean) {
        val imageView = holder.getViewOrNull<ImageFilterView>(R.id.imageView)
        val musicNameText = holder.getViewOrNull<TextView>(R.id.tv_music_name)
        val singerText = holder.getViewOrNull<TextView>(R.id.tv_singer)

        if (imageView != null) {
            // Tablets use the music icon as both placeholder and error image, while phones use the
            // app logo.
            if (DeviceCompat.isTablet()) {
                Glide.with(imageView).load(data.iconUrl).error(R.drawable.icon_music_default)
                    .placeholder(R.drawable.icon_music_default).centerCrop().into(imageView)
            } else {
                Glide.with(imageView).load(data.iconUrl).error(R.drawable.icon_app_logo)
                    .placeholder(R.drawable.icon_app_logo).centerCrop().into(imageView)
            }
        }
        // Name and singer are trimmed, so stray leading or trailing whitespace in the data is not
        // shown.
        musicNameText?.text = data.musicName.trim()
        singerText?.text = data.singer.trim()
    }
}
