/*
 * Binds ringtone rows in a home list and places a single feed ad inside the item at layout
 * position 1. The ad is requested only after enableAds() sets the flag and rebinds every row.
 * convert() hides the more button, then returns early for VIP users or the China region, and
 * otherwise decides per row whether the ad container is shown. showFeedAd() keeps the loaded ad
 * view in the ad field and moves it into whichever container is currently bound.
 */
package com.welveno.play.ui.home.adapter

import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.ProjectConfig
import com.welveno.play.databinding.ItemHomeLayoutBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ViewUtil
import unnamed.DeviceCompat
import unnamed.FeedAd
import unnamed.ViewVisibility

class HomeCopyRingtoneAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemHomeLayoutBinding>>(R.layout.item_home_layout) {

    /**
     * Set by the load callback of adStartFeed and cleared again by its onFinished callback; it
     * survives row recycling.
     */
    private var ad: FeedAd? = null
    private var adRequested = false
    private var adEnabled = false

    private fun showFeedAd(f: FrameLayout) {
        if (ad != null) {
            f.removeAllViews()
            // An Android View can have only one parent, so the ad view is detached from the
            // container it was last shown in before being added here.
            ViewUtil.removeFromParent(ad!!.adView)
            f.addView(ad!!.adView)
        }
        // The feed ad is requested only once, after ads have been enabled
        if (!adRequested && adEnabled) {
            adRequested = true
            // The adapter's context must be an AdBaseActivity, or this cast throws
            // ClassCastException.
            val activity = context as AdBaseActivity<*, *>
            activity.adStartFeed(f, {
                ad = it
            }, onFinished = {
                ad = null
            })
        } else if (ad == null) {
            // Runs on every bind after the first request while no ad has loaded, so the empty
            // container stays hidden.
            ViewVisibility.hide(f)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHomeLayoutBinding>, item: RingtoneBean) {
        val binding = holder.dataBinding
        if (binding != null) {
            Glide.with(binding.imageView).load(item.iconUrl).error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo).centerCrop().into(binding.imageView)
            binding.tvMusicName.text = item.musicName.trim()
            binding.tvSinger.text = item.singer.trim()
            val moreButton = binding.ivMore
            // The more button is hidden on every bind, whatever the branches below decide.
            ViewVisibility.hide(moreButton)
            // Returning here means the ad container's visibility is not touched for these users.
            if (DeviceCompat.isVipUser() || DeviceCompat.isChinaRegion()) {
                return
            }
            val adContainer = binding.flAd
            if (data.size < 1) {
                if (ProjectConfig.removeAdFeed) {
                    ViewVisibility.hide(adContainer)
                } else {
                    if (holder.layoutPosition == data.size - 1) {
                        ViewVisibility.show(adContainer)
                        showFeedAd(adContainer)
                    }
                }
            } else {
                if (ProjectConfig.removeAdFeed) {
                    ViewVisibility.hide(adContainer)
                } else {
                    // Every position other than 1 hides the container, which also clears a
                    // recycled view that last held the ad.
                    when (holder.layoutPosition) {
                        1 -> {
                            ViewVisibility.show(adContainer)
                            showFeedAd(adContainer)
                        }

                        else -> ViewVisibility.hide(adContainer)
                    }
                }
            }
        }
    }

    /**
     * Without the full rebind, the row at position 1 would keep its first bind, made while ads
     * were off, and the ad would not be requested until that row was bound again.
     */
    fun enableAds() {
        adEnabled = true
        notifyDataSetChanged()
    }

}
