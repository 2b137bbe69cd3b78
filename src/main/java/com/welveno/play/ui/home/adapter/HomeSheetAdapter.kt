/*
 * Binds song menu entries to a layout whose cover, title and singer views are each optional; when
 * a view is missing from the layout, its step is skipped. The title id comes from the base
 * module's resources, and the other ids come from the app's.
 */
package com.welveno.play.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.R as BaseR
import com.welveno.play.repository.bean.SongMenusChildBean
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class HomeSheetAdapter :
    BaseQuickAdapter<SongMenusChildBean, BaseViewHolder>(R.layout.item_home_sheet) {

    override fun convert(holder: BaseViewHolder, item: SongMenusChildBean) {
        val ivCover = holder.getViewOrNull<ImageView>(R.id.ivCover)
        val tvTitle = holder.getViewOrNull<TextView>(BaseR.id.tvTitle)
        val tvSinger = holder.getViewOrNull<TextView>(R.id.tvSinger)
        if (ivCover!=null){
            Glide.with(ivCover).load(item.img)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(ivCover)
        }
        if (tvTitle!=null){
            tvTitle.text = item.title
        }
        if (tvSinger!=null){
            tvSinger.text = item.singer
        }
    }


    /**
     * Builds a new list on each call, in the same order as data, holding each entry's
     * ringtoneBean. Empty data gives an empty list, and later changes to the result don't affect
     * the adapter.
     */
    fun getRingtoneBeans(): ArrayList<RingtoneBean> {
        val ringtoneBeans = arrayListOf<RingtoneBean>()
        for (songMenusChildBean in data) {
            ringtoneBeans.add(songMenusChildBean.ringtoneBean)
        }
        return ringtoneBeans
    }


}
