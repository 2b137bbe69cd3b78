/*
 * Shows ranked songs as cover, title and singer rows. It can also turn the current rows back into
 * RingtoneBean objects for code that works with that type.
 */
package com.welveno.play.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.repository.bean.SongRankBean
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class  HomeRankingAdapter : BaseQuickAdapter<SongRankBean, BaseViewHolder>(R.layout.item_home_ranking) {
    override fun convert(holder: BaseViewHolder, item: SongRankBean) {
        val ivCover = holder.getViewOrNull<ImageView>(R.id.ivCover)
        // This id comes from the base module's R class, not from this module's.
        val tvTitle = holder.getViewOrNull<TextView>(com.welveno.base.R.id.tvTitle)
        val tvSinger = holder.getViewOrNull<TextView>(R.id.tvSinger)
        ivCover?.let { Glide.with(it).load(item.img).error(R.drawable.icon_app_logo).placeholder(R.drawable.icon_app_logo).into(it) }
        tvTitle?.text = item.title
        tvSinger?.text = item.singer
    }

    /**
     * Builds a new list holding each row's ringtoneBean in adapter order. Empty data gives an
     * empty list.
     */
    fun toRingtoneBeans ():ArrayList<RingtoneBean>{
        val beans = ArrayList<RingtoneBean>()
        for (bean in data) {
            beans.add(bean.ringtoneBean)
        }
        return beans
    }
}
