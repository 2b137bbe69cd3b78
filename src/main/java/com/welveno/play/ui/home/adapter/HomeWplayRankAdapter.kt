/*
 * Binds the home rank cards, where each item is a list of ringtones that supplies one card's cover
 * and three song lines. The cover comes from the first ringtone. The title is chosen by row
 * position, and the three text lines come from entries 0 to 2. DeviceCompat.isAltStyle() chooses
 * between two styles. The first gives each row its own background image and two-colour spans. The
 * second sets plain "name - singer" strings.
 */
package com.welveno.play.ui.home.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.play.databinding.ItemWplayRankLayoutBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat
import unnamed.ColorUtil
import unnamed.SpanBuilder.Companion.buildSpan as span

class HomeWplayRankAdapter : BaseQuickAdapter<ArrayList<RingtoneBean>, BaseDataBindingHolder<ItemWplayRankLayoutBinding>>(
    R.layout.item_wplay_rank_layout
) {

    override fun convert(holder: BaseDataBindingHolder<ItemWplayRankLayoutBinding>, item: ArrayList<RingtoneBean>) {
        // Marks the holder as not recyclable, so its views, including the per-position background
        // set below, are not handed to another position.
        holder.setIsRecyclable(false)
        holder.dataBinding?.apply {
            // Only item[0] feeds the cover, and the placeholder and error image are both the app
            // logo; an empty list throws here.
            Glide.with(coverImage)
                .load(item[0].iconUrl)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .centerCrop()
                .into(coverImage)
            // Alternate style: per-rank background and styled song / singer text
            if (DeviceCompat.isAltStyle()) {
                // Only positions 0, 1 and 2 have cases, so a fourth row keeps the layout's default
                // background and title.
                when (holder.layoutPosition) {
                    0 -> {
                        holder.getView<ImageView>(R.id.iv_bg).setImageResource(R.drawable.ic_home_rank_bg_1)
                        titleText.text = "热歌榜"
                    }
                    1 -> {
                        holder.getView<ImageView>(R.id.iv_bg).setImageResource(R.drawable.ic_home_rank_bg_2)
                        titleText.text = "精选榜"
                    }
                    2 -> {
                        holder.getView<ImageView>(R.id.iv_bg).setImageResource(R.drawable.ic_home_rank_bg_3)
                        titleText.text = "流行榜"
                    }
                }
                // Each of the three span blocks needs the item to have at least three entries.
                // Each renders the name in bold white followed by " - ", then the singer in grey.
                // Because the singer span also starts with a space, "A" by "B" shows as "A -  B"
                // with two spaces.
                firstText.text = span {
                    span("${item[0].musicName} - ") {
                        textColor = Color.WHITE
                        textStyle = "bold"
                    }
                    span(" ${item[0].singer}") {
                        textColor = ColorUtil.parse("#FFB0B0B0")
                    }
                }
                secondText.text = span {
                    span("${item[1].musicName} - ") {
                        textColor = Color.WHITE
                        textStyle = "bold"
                    }
                    span(" ${item[1].singer}") {
                        textColor = ColorUtil.parse("#FFB0B0B0")
                    }
                }
                thirdText.text = span {
                    span("${item[2].musicName} - ") {
                        textColor = Color.WHITE
                        textStyle = "bold"
                    }
                    span(" ${item[2].singer}") {
                        textColor = ColorUtil.parse("#FFB0B0B0")
                    }
                }
            } else {
                // The position-1 title here differs from the one in the alternate branch.
                when (holder.layoutPosition) {
                    0 -> titleText.text = "热歌榜"
                    1 -> titleText.text = "新歌榜"
                    2 -> titleText.text = "流行榜"
                }
                // The plain style has a single space after the dash, giving "A - B".
                firstText.text = "${item[0].musicName} - ${item[0].singer}"
                secondText.text = "${item[1].musicName} - ${item[1].singer}"
                thirdText.text = "${item[2].musicName} - ${item[2].singer}"
            }
        }
    }

}
