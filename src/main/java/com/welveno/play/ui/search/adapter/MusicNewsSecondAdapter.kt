/*
 * Shows the title of each NewsBeanItem in tv. MusicNewsFirstAdapter creates one instance of this
 * adapter per bound row and calls setList on it once, so each instance holds a single row's items.
 */
package com.welveno.play.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemMusicNewsItemSecondBinding
import com.welveno.play.repository.bean.NewsBeanItem
import com.jzyldqxkkykj.xkkykjjzyldq.R

class MusicNewsSecondAdapter : BaseQuickAdapter<NewsBeanItem, BaseDataBindingHolder<ItemMusicNewsItemSecondBinding>>(R.layout.item_music_news_item_second) {


    override fun convert(holder: BaseDataBindingHolder<ItemMusicNewsItemSecondBinding>, item: NewsBeanItem) {
        holder.dataBinding?.run {

            tv.setText(item.title)

        }
    }

}
