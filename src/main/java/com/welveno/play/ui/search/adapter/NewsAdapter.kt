/*
 * Binds each NewsBeanItem to the item_new layout, putting its title in tv and loading its img_url
 * into iv.
 */
package com.welveno.play.ui.search.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemNewBinding
import com.welveno.play.repository.bean.NewsBeanItem
import com.jzyldqxkkykj.xkkykjjzyldq.R

class NewsAdapter : BaseQuickAdapter<NewsBeanItem, BaseDataBindingHolder<ItemNewBinding>>(R.layout.item_new) {


    override fun convert(holder: BaseDataBindingHolder<ItemNewBinding>, item: NewsBeanItem) {
        holder.dataBinding?.run {

            tv.setText(item.title)
            // Glide is tied to the row's root view, so a later bind into the same recycled iv
            // replaces any load still pending.
            Glide.with(root).load(item.img_url).into(iv)

        }
    }

}
