/*
 * Binds ranked songs into data-binding rows. Each row gets a cropped cover, a trimmed title and
 * singer, and a divider view that only the top row hides.
 */
package com.welveno.play.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemFeatureRankBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ViewVisibility
import unnamed.show

class FeatureRankAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemFeatureRankBinding>>(R.layout.item_feature_rank) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFeatureRankBinding>,
        item: RingtoneBean
    ) {
        val binding = holder.dataBinding
        // The binding can be null, and then the whole row is left unbound.
        binding?.let {
            Glide.with(it.ivCover)
                .load(item.iconUrl)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .centerCrop()
                .into(it.ivCover)

            it.tvTitle.text = item.musicName.trim()
            it.tvSinger.text = item.singer.trim()
            // Position 0 takes the hide branch, and so does -1 when the holder has no position.
            // Position 1 and every later row show the divider. Rows are recycled, so both branches
            // must set the view.
            if (holder.layoutPosition <= 0) {
                ViewVisibility.hide(it.viewInterval)
            } else {
                it.viewInterval.show()
            }
        }


    }
}
