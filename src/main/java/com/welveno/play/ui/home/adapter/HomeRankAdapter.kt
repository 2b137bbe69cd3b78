/*
 * Renders horizontal ranking cards, where each item is a list of songs and each card shows at most
 * its first three. The card's layout position picks a fixed chart title and decides which edge
 * spacer view is visible. Each of the three song slots is filled from the list or cleared. Every
 * view is looked up with getViewOrNull, so a layout missing an id simply skips that view.
 */
package com.welveno.play.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ViewVisibility

class HomeRankAdapter : BaseQuickAdapter<ArrayList<RingtoneBean>, BaseViewHolder>(R.layout.item_home_rank) {
    override fun convert(holder: BaseViewHolder, item: ArrayList<RingtoneBean>) {
        val viewStart = holder.getViewOrNull<View>(R.id.viewStart)
        val viewEnd = holder.getViewOrNull<View>(R.id.viewEnd)
        val mustTitle = holder.getViewOrNull<TextView>(R.id.must_title_tv)
        val mustImage1 = holder.getViewOrNull<ImageView>(R.id.must_image1_iv)
        val mustTitle1 = holder.getViewOrNull<TextView>(R.id.must_title1_tv)
        val mustContent1 = holder.getViewOrNull<TextView>(R.id.must_content1_tv)
        val mustImage2 = holder.getViewOrNull<ImageView>(R.id.must_image2_iv)
        val mustTitle2 = holder.getViewOrNull<TextView>(R.id.must_title2_tv)
        val mustContent2 = holder.getViewOrNull<TextView>(R.id.must_content2_tv)
        val mustImage3 = holder.getViewOrNull<ImageView>(R.id.must_image3_iv)
        val mustTitle3 = holder.getViewOrNull<TextView>(R.id.must_title3_tv)
        val mustContent3 = holder.getViewOrNull<TextView>(R.id.must_content3_tv)
        // Only positions 0, 1 and 2 are handled. A card at position 3 or later gets no title and
        // no spacer change, so a recycled view keeps what it showed before.
        when (holder.layoutPosition) {
            0 -> {
                // The start view is shown only on the first card and the end view only on the
                // third; the middle card hides both.
                viewStart?.let { ViewVisibility.show(it) }
                viewEnd?.let { ViewVisibility.hide(it) }
                mustTitle?.text = "热歌榜"
            }
            1 -> {
                viewStart?.let { ViewVisibility.hide(it) }
                viewEnd?.let { ViewVisibility.hide(it) }
                mustTitle?.text = "新歌榜"
            }
            2 -> {
                viewStart?.let { ViewVisibility.hide(it) }
                viewEnd?.let { ViewVisibility.show(it) }
                mustTitle?.text = "人气榜"
            }
        }
        // getOrNull returns null for a missing index, so a list of two songs fills slots one and
        // two and takes the empty branch for slot three, with no IndexOutOfBounds.
        val data1 = item.getOrNull(0)
        val data2 = item.getOrNull(1)
        val data3 = item.getOrNull(2)
        // Empty slots are cleared, so a recycled view shows no songs from an earlier card.
        if (data1 != null) {
            mustImage1?.let { image ->
                Glide.with(image).load(data1.iconUrl)
                    .error(R.drawable.icon_app_logo).into(image)
            }
            mustTitle1?.text = data1.musicName
            mustContent1?.text = data1.singer
        } else {
            // Glide's clear cancels any pending load into this view and removes the image, so a
            // late request started for an earlier card cannot fill the slot.
            mustImage1?.let { Glide.with(it).clear(it) }
            mustTitle1?.text = ""
            mustContent1?.text = ""
        }
        if (data2 != null) {
            mustImage2?.let { image ->
                Glide.with(image).load(data2.iconUrl)
                    .error(R.drawable.icon_app_logo).into(image)
            }
            mustTitle2?.text = data2.musicName
            mustContent2?.text = data2.singer
        } else {
            mustImage2?.let { Glide.with(it).clear(it) }
            mustTitle2?.text = ""
            mustContent2?.text = ""
        }
        if (data3 != null) {
            mustImage3?.let { image ->
                Glide.with(image).load(data3.iconUrl)
                    .error(R.drawable.icon_app_logo).into(image)
            }
            mustTitle3?.text = data3.musicName
            mustContent3?.text = data3.singer
        } else {
            mustImage3?.let { Glide.with(it).clear(it) }
            mustTitle3?.text = ""
            mustContent3?.text = ""
        }
    }
}
