/*
 * Binds each NewsBean row to a nested grid. Every bound row builds a fresh MusicNewsSecondAdapter,
 * puts it on the row's rlv list, and hands it that row's items.
 */
package com.welveno.play.ui.search.adapter

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemMusicNewsItemFirstBinding
import com.welveno.play.repository.bean.NewsBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class MusicNewsFirstAdapter : BaseQuickAdapter<NewsBean, BaseDataBindingHolder<ItemMusicNewsItemFirstBinding>>(R.layout.item_music_news_item_first) {


    override fun convert(holder: BaseDataBindingHolder<ItemMusicNewsItemFirstBinding>, item: NewsBean) {
        holder.dataBinding?.run {
            val newAdapter = MusicNewsSecondAdapter()
            // Four spans per row, so ten items fill rows of four, four and two.
            rlv.setLayoutManager(GridLayoutManager(context, 4))
            rlv.adapter = newAdapter
            newAdapter.setList(item)

        }
    }

}
