/*
 * Shows MusicCollectionEntity records in a list with one ad row, supplying the layouts, view
 * types, ad position and row binding that BaseListAdAdapter asks for. bindItem fills each row's
 * cover, title and artist, and toRingtoneBeans turns the held data into RingtoneBean objects. Both
 * the ad position and the cover placeholder depend on DeviceCompat.isWideScreen().
 */
package com.welveno.play.ui.mymusic.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.welveno.play.base.BaseListAdAdapter
import com.welveno.play.base.BaseViewHolder
import com.welveno.play.db.table.MusicCollectionEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.DeviceCompat

class LoveAdAdapter(activity: FragmentActivity) : BaseListAdAdapter<MusicCollectionEntity>(activity) {
    override fun adViewId() = R.id.viewAd

    override fun adLayoutId(): Int {
        return R.layout.item_channel_ad
    }

    /**
     * Ad position handed to the base class, moved one slot later on wide screens.
     */
    override fun adPosition(): Int {
        return if (DeviceCompat.isWideScreen()) {
            2
        } else {
            1
        }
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

    /**
     * Views are fetched with getViewOrNull, so a layout without one of them skips that field
     * instead of failing.
     */
    override fun bindItem(holder: BaseViewHolder, data: MusicCollectionEntity) {
        val imageView: ImageView? = holder.getViewOrNull(R.id.imageView)
        val tvMusicName: TextView? = holder.getViewOrNull(R.id.tv_music_name)
        val tvSinger: TextView? = holder.getViewOrNull(R.id.tv_singer)
        imageView?.let { showIv ->
            val placeholder = if (DeviceCompat.isWideScreen()) {
                R.drawable.ic_item_icon_default
            } else {
                R.drawable.icon_app_logo
            }
            // The same drawable shows while the cover loads and when loading fails; title and
            // artist are trimmed of outer whitespace.
            Glide.with(showIv).load(data.iconUri).error(placeholder).placeholder(placeholder).into(showIv)
        }
        tvMusicName?.text = data.title.trim()
        tvSinger?.text = data.artist.trim()
    }

    /**
     * Gathers each entity's ringtoneBean into a new list in data order; an empty adapter yields an
     * empty list.
     */
    fun toRingtoneBeans(): ArrayList<RingtoneBean> {
        return ArrayList<RingtoneBean>().also { list ->
            this.data.forEach {
                list.add(it.ringtoneBean)
            }
        }
    }
}
