/*
 * Shows sheets as data-bound rows, with one feed ad slot after the first sheet. setData builds the
 * mixed item list, and convert dispatches on itemType: 0 fills title and count, and 1 starts the
 * ad through the hosting activity.
 */
package com.welveno.play.ui.mymusic.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.base.base.AdBaseActivity
import com.welveno.play.databinding.ItemMyPlayListBinding
import com.welveno.play.db.table.SheetEntity
import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.SheetMultiItemEntity as PlayListItem

class MyPlayListAdapter :
        BaseMultiItemQuickAdapter<PlayListItem, BaseDataBindingHolder<ItemMyPlayListBinding>>() {

    /**
     * setData and convert rely on these numbers: 0 for sheet rows and 1 for the ad row.
     */
    init {
        addItemType(0, R.layout.item_my_play_list)
        addItemType(1, R.layout.item_ad)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyPlayListBinding>, item: PlayListItem) {
        when (item.itemType) {
            0 -> {
                holder.setIsRecyclable(false)
                holder.dataBinding?.run {
                    // A type 0 item without a sheet shows an empty title and a count of 0.
                    this.tvTitle.text = item.sheet?.name ?: ""
                    this.tvSize.text = "${item.sheet?.size ?: 0}首"
                }
            }
            1 -> {
                (context as AdBaseActivity<*, *>).adStartFeed(holder.getView(R.id.ad_container))
            }
        }
    }

    /**
     * For three sheets the result is sheet, ad, sheet, sheet. An empty list gives no ad row, and
     * setNewInstance replaces whatever the adapter held.
     */
    fun setData(list: List<SheetEntity>) {
        ArrayList<PlayListItem>().also {
            list.forEachIndexed { index, sheetEntity ->
                it.add(PlayListItem(0, sheetEntity))
                // an ad item follows the first sheet
                if (index == 0) {
                    it.add(PlayListItem(1))
                }
            }
        }.also {
            setNewInstance(it)
        }
    }

}
