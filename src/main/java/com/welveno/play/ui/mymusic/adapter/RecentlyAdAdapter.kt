/*
 * Shows RingHistoryEntity records in a list with one ad row through BaseListAdAdapter's hooks for
 * layouts, view types, ad position and binding. bindItem fills cover, title and artist, using a
 * placeholder chosen by DeviceCompat.isWideScreen(), and toRingtoneBeans exposes the records as
 * RingtoneBean objects.
 */
package com.welveno.play.ui.mymusic.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.welveno.play.base.BaseListAdAdapter
import com.welveno.play.base.BaseViewHolder
import com.welveno.play.db.table.RingHistoryEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.DeviceCompat

class RecentlyAdAdapter(activity: FragmentActivity) : BaseListAdAdapter<RingHistoryEntity>(activity) {
    override fun adViewId() = R.id.viewAd

    override fun adLayoutId(): Int {
        return R.layout.item_channel_ad
    }

    /**
     * Fixed at 2 on every screen, whereas LoveAdAdapter moves its ad with screen width.
     */
    override fun adPosition(): Int {
        return 2
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_my_music_list
    }

    override fun itemViewType(): Int {
        return 0
    }

    override fun adViewType(): Int {
        return 1
    }

    override fun bindItem(holder: BaseViewHolder, data: RingHistoryEntity) {
        val imageView: ImageView? = holder.getViewOrNull(R.id.imageView)
        val tvMusicName: TextView? = holder.getViewOrNull(R.id.tv_music_name)
        val tvSinger: TextView? = holder.getViewOrNull(R.id.tv_singer)
        // Wide screens get ic_item_icon_default and others the app logo, used both while loading
        // and on failure.
        imageView?.let { showIv ->
            val placeholder = if (DeviceCompat.isWideScreen()) {
                R.drawable.ic_item_icon_default
            } else {
                R.drawable.icon_app_logo
            }
            Glide.with(showIv).load(data.iconUri).error(placeholder).placeholder(placeholder).into(showIv)
        }
        tvMusicName?.text = data.title.trim()
        tvSinger?.text = data.artist.trim()
    }

    /**
     * Returns a new list in data order, filled from each record's ringtoneBean; empty data gives
     * an empty list.
     */
    fun toRingtoneBeans(): ArrayList<RingtoneBean> {
        return ArrayList<RingtoneBean>().also { list ->
            this.data.forEach {
                list.add(it.ringtoneBean)
            }
        }
    }
}
