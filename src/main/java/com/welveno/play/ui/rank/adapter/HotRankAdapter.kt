/*
 * Binds RingtoneBean items to numbered item_hot_rank_layout rows with no cover image; convert
 * shows each row's 1-based rank, its music name and its singer.
 */
package com.welveno.play.ui.rank.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemHotRankLayoutBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat

/**
 * 热门排行
 */
class HotRankAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemHotRankLayoutBinding>>(R.layout.item_hot_rank_layout) {

    /**
     * The rank text is built by string concatenation, which this lint check would otherwise flag.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHotRankLayoutBinding>,
        item: RingtoneBean
    ) {
        holder.setIsRecyclable(false)
        holder.dataBinding?.apply {
            // The rank is layoutPosition plus one, so the row at position 0 reads "1、" when
            // DeviceCompat.isSuffixStyle() returns true and "1" otherwise.
            numberText.text = if (DeviceCompat.isSuffixStyle()) {
                "${holder.layoutPosition + 1}、"
            } else {
                "${holder.layoutPosition + 1}"
            }

            musicNameText.text = item.musicName
            singerText.text = item.singer
        }
    }
}
