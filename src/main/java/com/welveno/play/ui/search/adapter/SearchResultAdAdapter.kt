/*
 * Feeds RingtoneBean search results into BaseListAdAdapter. The overrides supply the result and ad
 * layouts, the view in an ad slot that holds the ad, and where ads start and how often they recur.
 */
package com.welveno.play.ui.search.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.welveno.play.base.BaseListAdAdapter
import com.welveno.play.base.BaseViewHolder
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class SearchResultAdAdapter(activity: FragmentActivity) : BaseListAdAdapter<RingtoneBean>(activity) {

    /**
     * Returns 0 for the start position and 1 for the frequency, the values the base class reads.
     */
    override fun adPosition(): Int {
        return 0
    }

    override fun adFrequency(): Int {
        return 1
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_search_result_ad
    }

    override fun adLayoutId(): Int {
        return R.layout.item_channel_ad
    }

    override fun adViewId(): Int {
        return R.id.viewAd
    }

    /**
     * Each view is fetched as nullable and filled only if it is present, so a layout without one
     * of these ids still binds the others.
     */
    override fun bindItem(holder: BaseViewHolder, data: RingtoneBean) {
        val mustImageIv = holder.getViewOrNull<ImageView>(R.id.must_image_iv)
        val mustTitleTv = holder.getViewOrNull<TextView>(R.id.must_title_tv)
        val mustContentTv = holder.getViewOrNull<TextView>(R.id.must_content_tv)
        mustImageIv?.let {
            // The app logo shows while the icon loads and stays in place if the load fails.
            Glide.with(it).load(data.iconUrl).error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo).into(it)
        }
        mustTitleTv?.let {
            it.text = data.musicName
        }
        mustContentTv?.let {
            it.text = data.singer
        }
    }
}
