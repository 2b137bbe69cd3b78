/*
 * Adds or removes the playing song from the collection table depending on the clicked view's
 * selected flag. It then switches to the main dispatcher to relabel the like control for the
 * current DeviceCompat style and show a toast. The repository call runs on the caller's
 * dispatcher; only the label and toast switch threads. The view's selected flag itself is left
 * unchanged here.
 */
package com.welveno.play.ui.play.activity

import android.view.View
import android.widget.TextView
import com.welveno.base.util.ToastUtil
import com.welveno.play.db.table.MusicCollectionEntity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DeviceCompat
import unnamed.MusicCollectionRepository

/**
 * 处理收藏 / 取消收藏逻辑的协程
 */
internal suspend fun collectToggle(view: View, activity: PlayMusicActivity) {
    if (!view.isSelected) {
        // 取消收藏
        val currentSongId = activity.getMusicPlayer().getPlayingMusicItem()?.musicId ?: ""
        MusicCollectionRepository.delete(currentSongId)
        withContext(Dispatchers.Main) { // 在主线程更新UI和显示Toast
            // Style checks run in order and the first match wins; if none matches, no label
            // changes but the toast still shows.
            if (DeviceCompat.isInlineTextLikeStyle() || DeviceCompat.isPlainTextLikeStyle() || DeviceCompat.isStackedTextLikeStyle()) {
                activity.findViewById<TextView>(R.id.tv_like)?.text = "收藏"
            } else if (DeviceCompat.isInlineIconLikeStyle()) {
                activity.findViewById<TextView>(R.id.ivLike)?.text = "收藏"
            } else if (DeviceCompat.isStackedIconLikeStyle()) {
                activity.findViewById<TextView>(R.id.ivLike)?.text  = "收藏"
            }
            ToastUtil.showShort("取消收藏成功")
        }
    } else {
        // 添加收藏; with no song nothing is stored.
        if (activity.getPlayerViewModel().getPlayingMusicItem().value == null) return
        // Every field rereads the view model's current item, so each falls back separately if the
        // item is cleared while the entity is built.
        val collection = MusicCollectionEntity(
            id = activity.getPlayerViewModel().getPlayingMusicItem().value?.musicId ?: "",
            musicName = activity.getPlayerViewModel().getPlayingMusicItem().value?.title ?: "",
            singer = activity.getPlayerViewModel().getPlayingMusicItem().value?.artist ?: "",
            desc = activity.getPlayerViewModel().getPlayingMusicItem().value?.album ?: "",
            url = activity.getPlayerViewModel().getPlayingMusicItem().value?.uri ?: "",
            icon = activity.getPlayerViewModel().getPlayingMusicItem().value?.iconUri ?: "",
            duration = activity.getPlayerViewModel().getPlayingMusicItem().value?.duration ?: 0,
            playCount = activity.getPlayerViewModel().getPlayingMusicItem().value?.playCount ?: 0
        )
        // Missing song fields become empty strings or zero.
        MusicCollectionRepository.insert(collection)
        withContext(Dispatchers.Main) { // 在主线程更新UI和显示Toast
            // Unlike the delete branch, the stacked styles get a two-line label split by a
            // newline.
            if (DeviceCompat.isInlineTextLikeStyle() || DeviceCompat.isPlainTextLikeStyle()) {
                activity.findViewById<TextView>(R.id.tv_like)?.text = "取消收藏"
            } else if (DeviceCompat.isStackedTextLikeStyle()) {
                activity.findViewById<TextView>(R.id.tv_like)?.text =
                    "取消\n收藏"
            } else if (DeviceCompat.isInlineIconLikeStyle()) {
                activity.findViewById<TextView>(R.id.ivLike)?.text = "取消收藏"
            } else if (DeviceCompat.isStackedIconLikeStyle()) {
                activity.findViewById<TextView>(R.id.ivLike)?.text =
                    "取消\n收藏"
            }
            ToastUtil.showShort("收藏成功")
        }
    }
}
