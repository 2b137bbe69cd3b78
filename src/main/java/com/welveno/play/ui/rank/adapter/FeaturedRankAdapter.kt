/*
 * Binds RingtoneBean items to item_featured_rank_layout rows for the featured ranking: convert
 * loads each cover with Glide, center-cropped, and fills in the music name and singer texts.
 */
package com.welveno.play.ui.rank.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemFeaturedRankLayoutBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

/**
 * 精选榜单
 */
class FeaturedRankAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemFeaturedRankLayoutBinding>>(R.layout.item_featured_rank_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemFeaturedRankLayoutBinding>,
        item: RingtoneBean
    ) {
        holder.setIsRecyclable(false)
        holder.dataBinding?.apply {
            // The app logo shows while the cover loads and stays if the load fails; centerCrop
            // fills the view and trims the edges that don't fit.
            Glide.with(coverImage)
                .load(item.iconUrl)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .centerCrop()
                .into(coverImage)

            musicNameText.text = item.musicName
            singerText.text = item.singer
        }
    }
}
