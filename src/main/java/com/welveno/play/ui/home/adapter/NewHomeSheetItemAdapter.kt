/*
 * Binds song-sheet cards, each with the sheet name, the first song's image as cover and a
 * play-count label. Views are looked up with getViewOrNull, so a layout that lacks one of them
 * just skips that part. The title id comes from the base module's R class, not this module's.
 */
package com.welveno.play.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.repository.bean.SongMenusBean
import com.welveno.play.repository.bean.SongMenusChildBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class NewHomeSheetItemAdapter : BaseQuickAdapter<SongMenusBean, BaseViewHolder>(R.layout.item_new_home_sheet_child) {

    override fun convert(holder: BaseViewHolder, item: SongMenusBean) {

        val ivCover = holder.getViewOrNull<ImageView>(R.id.ivCover)
        val tvPlayCount = holder.getViewOrNull<TextView>(R.id.tvPlayCount)
        val tvTitle = holder.getViewOrNull<TextView>(com.welveno.base.R.id.tvTitle)

        tvTitle?.apply {
            text = item.name
        }

        // A sheet with a null or empty song list shows the app logo, not a recycled row's cover.
        ivCover?.also { cover ->
            if (item.song_list.isNullOrEmpty()) Glide.with(cover).load(R.drawable.icon_app_logo).into(cover)
            // Covers non-empty lists by loading the first song's img, with the logo shown as
            // placeholder and on error.
            item.song_list?.also { it: MutableList<SongMenusChildBean> ->
                if (it.size > 0) {
                    Glide.with(cover)
                        .load(it[0].img)
                        .error(R.drawable.icon_app_logo)
                        .placeholder(R.drawable.icon_app_logo)
                        .into(cover)
                }
            }
        }

        // Fixed play counts for the first three sheets, a random one for the rest
        tvPlayCount?.apply {

            // Positions 0 to 2 get fixed labels. Other rows draw a number from 3000 to 5000
            // inclusive and add "w", for example "4213w". The number is drawn again on every bind,
            // so a row can show a different count after it scrolls back into view.
            when (holder.layoutPosition) {
                0 -> {
                    text = "1亿"
                }

                1 -> {
                    text = "3675.7w"

                }

                2 -> {
                    text = "4139.7w"

                }

                else -> {
                    text = "${(3000..5000).random()}w"
                }
            }


        }
    }

}
