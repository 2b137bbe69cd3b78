/*
 * Shows song rows mixed with ad rows, with itemType 0 for songs and 1 for ads. It also implements
 * LoadMoreModule, which gives the adapter BaseQuickAdapter's load-more support for paged lists.
 */
package com.welveno.play.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.AdBaseActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.RankEntity as SongListItem

class SongListAdapter : BaseMultiItemQuickAdapter<SongListItem, BaseViewHolder>(), LoadMoreModule {
    init {
        addItemType(0, R.layout.item_song_list)
        addItemType(1, R.layout.item_ad)
    }

    override fun convert(holder: BaseViewHolder, item: SongListItem) {
        when (item.itemType) {
            0 -> {
                val ivCover = holder.getView<ImageView>(R.id.iv_cover)
                // A null ringtone or URL shows the app logo; unlike RankAdapter, there is no crop
                // or rounding.
                Glide.with(ivCover)
                    .load(item.ringtone?.iconUrl)
                    .error(R.drawable.icon_app_logo)
                    .into(ivCover)
                holder.setText(R.id.tv_music_name, item.ringtone?.musicName)
                holder.setText(R.id.tv_singer, item.ringtone?.singer)
            }

            1 -> {
                // Each bind of an ad row starts a feed ad in its container through the host
                // activity, which must be an AdBaseActivity.
                val ad = holder.getView<ViewGroup>(R.id.ad_container)
                (context as AdBaseActivity<*, *>).adStartFeed(ad)
            }
        }
    }

}
