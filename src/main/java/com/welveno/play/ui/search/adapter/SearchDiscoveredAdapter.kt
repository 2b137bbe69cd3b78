/*
 * Shows a ranked list of RingtoneBean items. Each row is numbered by its adapter position, and the
 * first three ranks are styled differently from the rest.
 */
package com.welveno.play.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemSearchDiscoveredBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.ViewVisibility
import android.graphics.Color.parseColor
import unnamed.show

class SearchDiscoveredAdapter : BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemSearchDiscoveredBinding>>(R.layout.item_search_discovered) {


    override fun convert(holder: BaseDataBindingHolder<ItemSearchDiscoveredBinding>, item: RingtoneBean) {
        holder.dataBinding?.run {

            // Rows are recycled, so every branch below sets both views and the title color again
            // instead of relying on the previous bind.
            ViewVisibility.hide(iv)
            // Rank is one-based: layoutPosition 0 shows 1, and position 9 shows 10.
            tvNo.setText((holder.layoutPosition + 1).toString())
            // The first three ranks show the icon instead of the number, each in its own color
            when (holder.layoutPosition) {
                0 -> {
                    iv.show()
                    ViewVisibility.hide(tvNo)
                    tvTitle.setTextColor(parseColor("#FFAE06"))
                }
                1 -> {
                    iv.show()
                    ViewVisibility.hide(tvNo)
                    tvTitle.setTextColor(parseColor("#9491B6"))
                }

                2 -> {
                    iv.show()
                    ViewVisibility.hide(tvNo)
                    tvTitle.setTextColor(parseColor("#D28570"))
                }

                else -> {
                    ViewVisibility.hide(iv)
                    tvNo.show()
                    tvTitle.setTextColor(parseColor("#525254"))
                }
            }


            // The title text is the same for all ranks; only its color depends on position.
            tvTitle.setText(item.musicName)
        }
    }

}
