/*
 * Shows a ranked ringtone list mixed with ad rows. Each RankItem's itemType picks the layout
 * registered in init: 0 is a ringtone row and 1 is an ad row.
 */
package com.welveno.play.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.AdBaseActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DensityUtil
import unnamed.RankEntity as RankItem

class RankAdapter : BaseMultiItemQuickAdapter<RankItem, BaseViewHolder>() {

    init {
        // Ties the itemType values checked in convert to their layouts; the two must stay in step.
        addItemType(0, R.layout.item_rank)
        addItemType(1, R.layout.item_ad)
    }

    override fun convert(holder: BaseViewHolder, item: RankItem) {

        when (item.itemType) {
            0 -> {
                val ivCover = holder.getView<ImageView>(R.id.iv_cover)
                // The ringtone is nullable, so a null URL reaches Glide and the row falls back to
                // the logo. Corners are rounded by 6 dp converted to pixels.
                Glide.with(ivCover)
                    .load(item.ringtone?.iconUrl)
                    .error(R.drawable.icon_app_logo)
                    .centerCrop()
                    .apply(RequestOptions().transform(RoundedCorners(DensityUtil.dpToPx(6))))
                    .into(ivCover)
                holder.setText(com.welveno.base.R.id.tv_title, item.ringtone?.musicName)
                holder.setText(com.welveno.base.R.id.tv_content, item.ringtone?.singer)
            }
            1 -> {
                val ad = holder.getView<ViewGroup>(R.id.ad_container)
                (context as AdBaseActivity<*, *>).adStartFeed(ad)
            }

        }

    }

}
