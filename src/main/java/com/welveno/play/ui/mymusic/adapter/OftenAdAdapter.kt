/*
 * Shows OftenEntity records in a list with one ad row, supplying the layouts, view types, fixed ad
 * position and row binding that BaseListAdAdapter asks for. toRingtoneBeans maps the held records
 * to RingtoneBean objects.
 */
package com.welveno.play.ui.mymusic.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.welveno.play.base.BaseListAdAdapter
import com.welveno.play.base.BaseViewHolder
import com.welveno.play.db.table.OftenEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class OftenAdAdapter(activity:FragmentActivity) : BaseListAdAdapter<OftenEntity>(activity) {

    override fun adViewId() = R.id.viewAd

    override fun adLayoutId(): Int {
        return R.layout.item_channel_ad
    }

    /**
     * Unlike LoveAdAdapter, this position does not depend on screen width.
     */
    override fun adPosition(): Int {
        return 1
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

    override fun bindItem(holder: BaseViewHolder, data: OftenEntity) {
        val imageView: ImageView? = holder.getViewOrNull(R.id.imageView)
        val tvMusicName: TextView? = holder.getViewOrNull(R.id.tv_music_name)
        val tvSinger: TextView? = holder.getViewOrNull(R.id.tv_singer)
        // The app logo stands in while musicIconUrl loads and when it fails, with no screen check
        // here.
        imageView?.let { showIv ->
            Glide.with(showIv).load(data.musicIconUrl)
                    .error(R.drawable.icon_app_logo)
                    .placeholder(R.drawable.icon_app_logo).into(showIv)
        }
        tvMusicName?.text = data.musicName.trim()
        tvSinger?.text = data.musicSinger.trim()
    }

    /**
     * Returns a new list in data order on each call, built from each record's ringtoneBean.
     */
    fun toRingtoneBeans(): ArrayList<RingtoneBean> {
        return ArrayList<RingtoneBean>().also { list ->
            this.data.forEach {
                list.add(it.ringtoneBean)
            }
        }
    }
}
