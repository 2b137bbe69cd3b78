/*
 * Loads each RingtoneBean's iconUrl into the cover and sets musicName and singer as they are,
 * without the trimming MySearchActivity applies.
 */
package com.welveno.play.ui.search.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

/** The songs found for a keyword: cover, title and singer, as [SearchResultAdAdapter] shows them without ads. */
class SearchResultAdapter : BaseQuickAdapter<RingtoneBean, BaseViewHolder>(R.layout.item_search_result) {

    override fun convert(holder: BaseViewHolder, item: RingtoneBean) {
        // getViewOrNull skips the image when the row layout has no such view; the app logo shows
        // while loading and if loading fails.
        holder.getViewOrNull<ImageView>(R.id.must_image_iv)?.let {
            Glide.with(it).load(item.iconUrl).error(R.drawable.icon_app_logo).placeholder(R.drawable.icon_app_logo).into(it)
        }
        holder.setText(R.id.must_title_tv, item.musicName).setText(R.id.must_content_tv, item.singer)
    }
}
