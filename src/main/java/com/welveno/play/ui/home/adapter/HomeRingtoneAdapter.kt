/*
 * Binds home-list song rows: each row loads its cover with Glide, shows the trimmed name and
 * singer and, depending on flavor checks, may offer a collect toggle and may host a feed ad.
 * Collection reads and writes run in coroutines on Dispatchers.IO, and their results come back on
 * the main thread. The adapter holds one ad view and moves it into whichever ad row is bound. The
 * feed request is made at most once, and only after enableAdFeed has been called and an ad row has
 * been bound.
 */
package com.welveno.play.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.ProjectConfig
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.ItemHomeLayoutBinding
import com.welveno.play.db.table.MusicCollectionEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ViewUtil
import unnamed.FeedAd
import unnamed.MusicCollectionRepository
import unnamed.ViewVisibility
import unnamed.isFifthNoCollectNoAdFlavor
import unnamed.isFirstNoCollectFlavor
import unnamed.isFirstNoCollectNoAdFlavor
import unnamed.isFourthNoCollectFlavor
import unnamed.isFourthNoCollectNoAdFlavor
import unnamed.isNoAdFlavor
import unnamed.isPlaceholderCoverFlavor
import unnamed.isSecondNoCollectFlavor
import unnamed.isSecondNoCollectNoAdFlavor
import unnamed.isThirdNoCollectFlavor
import unnamed.isThirdNoCollectNoAdFlavor
import unnamed.isThirdRowAdFlavor
import unnamed.isThirdRowAdNoCollectFlavor
import unnamed.isWideFuncFlavor
import unnamed.show as visible

class HomeRingtoneAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemHomeLayoutBinding>>(R.layout.item_home_layout) {

    /**
     * Last ad delivered by the feed callback. It is kept across rebinds so attachAd can move the
     * same view into a newly bound row, and it is cleared when the feed reports it has finished.
     */
    private var adView: FeedAd? = null

    /**
     * Set when the feed request is issued and never reset here, so scrolling or rebinding never
     * issues a second request.
     */
    private var adRequested: Boolean = false
    private var adEnabled: Boolean = false

    private fun setAdView(ad: FeedAd?) {
        adView = ad
    }

    /**
     * 切换收藏状态
     */
    private fun onRingtoneClick(item: RingtoneBean, view: View) {
        //更改本地选中
        view.isSelected = view.isSelected.not()
        // The selection is flipped first, on the main thread, so the new state picks the database
        // action: deselected deletes the song by id, and selected stores it. Each outcome is
        // confirmed by a toast on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (!view.isSelected) {
                MusicCollectionRepository.delete(item.id)
                withContext(Dispatchers.Main) {
                    ToastUtil.showShort("删除成功")
                }
            } else {
                //加入数据库
                val music = MusicCollectionEntity(
                    item.id,
                    item.musicName,
                    item.singer,
                    item.desc,
                    item.url,
                    item.iconUrl,
                    item.duration.toIntOrNull() ?: 0,
                    item.playCount.toIntOrNull() ?: 0
                )
                // duration and playCount are strings, and any value that doesn't parse as an Int
                // is stored as 0; for example "180" keeps 180, while "3:00" becomes 0.
                MusicCollectionRepository.insert(music)
                withContext(Dispatchers.Main) {
                    ToastUtil.showShort("添加成功")
                }
            }
        }
    }

    /**
     * Puts the held ad, if any, into the given frame, then issues the one-time feed request with
     * that frame as its container.
     */
    private fun attachAd(layout: FrameLayout) {
        adView?.let { ad ->
            layout.removeAllViews()
            // A View can have only one parent, so the ad is detached from the row it was last
            // shown in before addView, which would otherwise throw.
            ViewUtil.removeFromParent(ad.adView)
            layout.addView(ad.adView)
        }
        if (!adRequested && adEnabled) {
            adRequested = true
            // Requires the adapter's context to be an AdBaseActivity; any other host makes this
            // cast throw ClassCastException.
            val activity = context as AdBaseActivity<*, *>
            activity.adStartFeed(
                layout,
                onLoaded = { ad ->
                    setAdView(ad)
                },
                onFinished = {
                    setAdView(null)
                },
            )
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeLayoutBinding>,
        item: RingtoneBean
    ) {
        holder.dataBinding?.let {
            val requestBuilder = Glide.with(it.coverImage).load(item.iconUrl)
                .error(R.drawable.icon_app_logo)
            // Only the placeholder depends on the flavor; a failed load falls back to the app logo
            // in both cases.
            if (isPlaceholderCoverFlavor()) {
                requestBuilder.placeholder(R.drawable.ic_placeholder)
            } else {
                requestBuilder.placeholder(R.drawable.icon_app_logo)
            }
            requestBuilder
                .centerCrop()
                .into(it.coverImage)
            it.musicNameText.text = item.musicName.trim()
            it.singerText.text = item.singer.trim()

            if (isWideFuncFlavor()) {
                val funcLayout = it.root.findViewById<View>(R.id.ll_func)
                // Gives the function row full width and wrapped height when that view exists in
                // this layout; a null lookup leaves it untouched.
                funcLayout?.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else if (isFirstNoCollectFlavor() || isSecondNoCollectFlavor() || isThirdNoCollectFlavor() ||
                isFirstNoCollectNoAdFlavor() || isSecondNoCollectNoAdFlavor() || isThirdNoCollectNoAdFlavor() ||
                isThirdRowAdNoCollectFlavor() || isFourthNoCollectNoAdFlavor() || isFifthNoCollectNoAdFlavor() ||
                isPlaceholderCoverFlavor() || isFourthNoCollectFlavor()
            ) {
            } else {
                // The collected state is loaded from the database asynchronously; if the holder is
                // recycled first, the result is dropped.
                val moreButton = it.moreButton
                moreButton.tag = item.id
                //判断是否已收藏 查询数据库
                CoroutineScope(Dispatchers.IO).launch {
                    // A non-null result means the song is already collected, so the button is
                    // shown selected; null leaves it unselected.
                    val music = MusicCollectionRepository.query(item.id)
                    withContext(Dispatchers.Main) {
                        if (moreButton.tag == item.id) moreButton.isSelected = music != null
                    }
                }
                //点击更多
                moreButton.setOnClickListener { onRingtoneClick(item, it) }
            }

            //广告
            if (isNoAdFlavor() || isFirstNoCollectNoAdFlavor() || isSecondNoCollectNoAdFlavor() ||
                isThirdNoCollectNoAdFlavor() || isFourthNoCollectNoAdFlavor() || isFifthNoCollectNoAdFlavor() ||
                isPlaceholderCoverFlavor()
            ) {

            } else {
                // Once removeAdFeed is off, one row hosts the ad and other rows set their frame
                // gone, because a recycled holder could otherwise keep a visible frame.
                if (data.size < 1) {
                    //列表为空
                    if (ProjectConfig.removeAdFeed) {
                        //去广告，隐藏广告列表
                        ViewVisibility.gone(it.flAd)
                    } else {
                        //或者放到最后面
                        if (holder.layoutPosition == data.size - 1) {
                            //显示广告列表
                            it.flAd.visible()
                            attachAd(it.flAd)
                        }
                    }
                } else {
                    //1首歌以上
                    //配置去广告
                    if (ProjectConfig.removeAdFeed) {
                        //去广告，隐藏广告列表
                        ViewVisibility.gone(it.flAd)
                    } else if (isThirdRowAdFlavor() || isThirdRowAdNoCollectFlavor()) {
                        //广告放到第三个
                        if (holder.layoutPosition == 2) {
                            //显示广告列表
                            it.flAd.visible()
                            // Third-row flavors use layout position 2; for example, with 10 songs
                            // only the third row shows the frame, and rows 0, 1 and 3 to 9 hide
                            // it.
                            attachAd(it.flAd)
                        } else {
                            //隐藏广告列表
                            ViewVisibility.gone(it.flAd)
                        }
                    } else {
                        //广告放到第二个
                        if (holder.layoutPosition == 1) {
                            //显示广告列表
                            it.flAd.visible()
                            attachAd(it.flAd)
                        } else {
                            //隐藏广告列表
                            ViewVisibility.gone(it.flAd)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebinding every row lets the ad row's convert reach attachAd with adEnabled true, which
     * triggers the first feed request.
     */
    fun enableAdFeed() {
        adEnabled = true
        notifyDataSetChanged()
    }

    /** Rebinds every row after the playing song changed. */
    fun updatePlayState() = notifyDataSetChanged()

}
