/*
 * Binds each RingtoneBean in a feature-sheet list to an item_feature_sheet row, loading its cover
 * through Glide and showing its title and singer; BaseQuickAdapter calls convert once for each row
 * it shows.
 */
package com.welveno.play.ui.rank.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemFeatureSheetBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

/**
 * 特色歌单
 */
class FeatureSheetAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemFeatureSheetBinding>>(R.layout.item_feature_sheet) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemFeatureSheetBinding>,
        item: RingtoneBean
    ) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse this holder for
        // another item.
        holder.setIsRecyclable(false)
        // If the binding is null, the row is left unbound.
        holder.dataBinding?.apply {
            Glide.with(coverImage)
                .load(item.iconUrl)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(coverImage)

            titleText.text = item.musicName
            singerText.text = item.singer
        }
    }
}
