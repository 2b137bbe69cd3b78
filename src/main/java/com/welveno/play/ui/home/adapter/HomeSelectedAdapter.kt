/*
 * Binds song cards from RingtoneBean items: it loads each cover with Glide, using the app logo as
 * both placeholder and error image, and sets the name and singer text.
 */
package com.welveno.play.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemSelectedLayoutBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class HomeSelectedAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemSelectedLayoutBinding>>(R.layout.item_selected_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectedLayoutBinding>,
        item: RingtoneBean
    ) {
        // Marks the holder non-recyclable, so RecyclerView keeps it for this row instead of
        // reusing it for another item.
        holder.setIsRecyclable(false)
        holder.dataBinding?.let {
            Glide.with(it.imageView).load(item.iconUrl)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .centerCrop()
                .into(it.imageView)
            it.tvMusicName.text = item.musicName
            it.tvSinger.text = item.singer
        }
    }


}
