/*
 * Binds ringtone rows and places at most one feed ad, in the ad container of the row at position
 * 1. showFeedAd asks the hosting AdBaseActivity for an ad only after enableAds() has run, and only
 * once per adapter. A loaded FeedAd is kept in feedAd and moved into whichever container is being
 * bound. When ProjectConfig.removeAdFeed is set, the container is hidden instead. The context must
 * be an AdBaseActivity, or the cast throws.
 */
package com.welveno.play.ui.home.adapter

import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.ProjectConfig
import com.welveno.play.databinding.ItemHomeYearhotBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.FeedAd
import unnamed.ViewUtil
import unnamed.ViewVisibility
import unnamed.show

class HomeYearHotAdapter : BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemHomeYearhotBinding>>(
        R.layout.item_home_yearhot
) {
    /**
     * Stays false until enableAds(); before that, showFeedAd can only reattach an ad that is
     * already loaded.
     */
    private var adReady = false
    /**
     * Never reset, so this adapter instance makes at most one ad request.
     */
    private var adRequested = false
    /**
     * Set by the onLoaded callback and cleared by onFinished.
     */
    private var feedAd: FeedAd? = null

    override fun convert(holder: BaseDataBindingHolder<ItemHomeYearhotBinding>, item: RingtoneBean) {
        holder.dataBinding?.apply {
            val adContainer = flAd
            Glide.with(coverImage)
                    .load(item.iconUrl)
                    .error(R.drawable.icon_app_logo)
                    .placeholder(R.drawable.icon_app_logo)
                    .centerCrop()
                    .into(coverImage)
            musicNameText.text = item.musicName.trim()
            singerText.text = item.singer.trim()


            if (data.size < 1) {
                if (ProjectConfig.removeAdFeed) {
                    ViewVisibility.hide(adContainer)
                } else {
                    if (holder.layoutPosition == data.size - 1) {
                        adContainer.show()
                        showFeedAd(adContainer)
                    }
                }
                return
            }

            // Visibility is set on every bind because holders are recycled. Without the hide
            // branches, a holder that once served position 1 would still show the ad in another
            // row.
            if (ProjectConfig.removeAdFeed) {
                ViewVisibility.hide(adContainer)
            } else {
                if (holder.layoutPosition == 1) {
                    adContainer.show()
                    showFeedAd(adContainer)
                } else {
                    ViewVisibility.hide(adContainer)
                }
            }

        }
    }

    private fun showFeedAd(parent: FrameLayout) {
        feedAd?.also {
            // A view can have only one parent. The container is emptied, and the ad view is
            // detached from its previous container before addView, which would otherwise throw.
            parent.removeAllViews()
            ViewUtil.removeFromParent(it.adView)
            parent.addView(it.adView)
        }
        // The feed ad is requested only once, after enableAds()
        if (!adRequested && adReady) {
            // Set before the call, so a rebind while the ad is loading does not start a second
            // request.
            adRequested = true
            (context as AdBaseActivity<*, *>).adStartFeed(parent, onLoaded = {
                feedAd = it
            }, onFinished = {
                feedAd = null
            })
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so position 1 runs showFeedAd again, now with
     * adReady true, and issues the request.
     */
    fun enableAds() {
        adReady = true
        notifyDataSetChanged()
    }

}
