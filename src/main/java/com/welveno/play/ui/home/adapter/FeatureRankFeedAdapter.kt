/*
 * Binds a feed of songs with ads mixed in through a base ad adapter. The ad frequency depends on
 * the device class. On tablets each row also has a favourite toggle backed by
 * MusicCollectionRepository. Binding reads the saved state on the IO dispatcher and writes it to
 * the view on Main. A tap flips the view at once, then inserts or deletes the record and shows a
 * short toast.
 */
package com.welveno.play.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.welveno.base.util.ToastUtil
import com.welveno.play.base.BaseListAdAdapter
import com.welveno.play.db.table.MusicCollectionEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MusicCollectionRepository
import unnamed.throttleClick
import unnamed.isFolded
import unnamed.DeviceCompat.isTablet

class FeatureRankFeedAdapter(val activity: FragmentActivity) :
    BaseListAdAdapter<RingtoneBean>(activity) {


    override fun itemLayoutId() = R.layout.item_home_layout

    override fun adLayoutId() = R.layout.item_channel_ad

    override fun adViewId() = R.id.viewAd

    /**
     * The tablet check comes first, so a folded tablet still gets 3. Other folded devices get 1,
     * and any other device gets 2.
     */
    override fun adFrequency() = if (isTablet()) {
        3
    } else if (isFolded()) {
        1
    } else {
        2
    }

    override fun itemViewType() = 0

    override fun adViewType() = 1

    override fun bindItem(holder: com.welveno.play.base.BaseViewHolder, data: RingtoneBean) {
        val imageView = holder.getViewOrNull<ImageFilterView>(R.id.imageView)
        val tvMusicName = holder.getViewOrNull<TextView>(R.id.tv_music_name)
        val tvSinger = holder.getViewOrNull<TextView>(R.id.tv_singer)
        imageView?.let {
            Glide.with(it).load(data.iconUrl)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.ic_placeholder)
                .into(it)
        }
        tvMusicName?.let { it.text = data.musicName.trim() }
        tvSinger?.let { it.text = data.singer.trim() }

        // Only tablets look up and wire the more icon. On other devices it is left as the layout
        // has it.
        if (isTablet()) {

            val imageViewMore = holder.getViewOrNull<ImageView>(com.welveno.base.R.id.iv_more)
            imageViewMore?.let {
                // The lookup runs on the IO dispatcher. The selected state is set on Main because
                // views may only be changed on the UI thread, and only while the row still shows
                // this song.
                it.tag = data.id
                CoroutineScope(Dispatchers.IO).launch {
                   val musicCollectionEntity = MusicCollectionRepository.findById(data.id)
                   withContext(Dispatchers.Main){
                       if (it.tag == data.id) it.isSelected = musicCollectionEntity != null
                   }
                }


                // Toggle the favourite state and persist it
                it.throttleClick {
                    // The view flips before the database write, so the icon responds right away.
                    it.isSelected = !it.isSelected
                    // The new state is captured here so the coroutine acts on what this tap chose,
                    // even if another tap flips the view again.
                    val selected = it.isSelected
                    CoroutineScope(Dispatchers.IO).launch {
                        if (!selected) {
                            MusicCollectionRepository.delete(data.id)
                            withContext(Dispatchers.Main) {
                                ToastUtil.showShort("删除成功")
                            }
                        } else {
                            // The record is built from the bean's fields. Duration and play count
                            // fall back to 0 when they are not numbers: "180" becomes 180, and ""
                            // or "3:00" becomes 0.
                            val musicCollectionEntity = MusicCollectionEntity(
                                id = data.id,
                                musicName = data.musicName,
                                singer = data.singer,
                                desc = data.desc,
                                url = data.url,
                                icon = data.iconUrl,
                                duration = data.duration.toIntOrNull() ?: 0,
                                playCount = data.playCount.toIntOrNull() ?: 0
                            )
                            MusicCollectionRepository.insert(musicCollectionEntity)
                            withContext(Dispatchers.Main) {
                                ToastUtil.showShort("添加成功")
                            }
                        }

                    }


                }

            }

        }
    }
}
