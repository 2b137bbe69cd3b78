/*
 * Checks whether the given track has a record in the collection repository and shows that liked
 * state on the play screen's like control. The lookup runs in the caller's coroutine context. The
 * view updates then switch to the main dispatcher. DeviceCompat flags choose which layout variant
 * of the control is updated.
 */
package com.welveno.play.ui.play.activity

import android.widget.ImageView
import android.widget.TextView

import com.jzyldqxkkykj.xkkykjjzyldq.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import snow.player.audio.MusicItem

import unnamed.DeviceCompat
import unnamed.MusicCollectionRepository

internal suspend fun PlayMusicActivity.refreshLikeState(item: MusicItem) {
    val musicId = item.musicId
    // Any non-null record counts as liked, and null counts as not liked.
    val isLiked = MusicCollectionRepository.query(musicId) != null
    withContext(Dispatchers.Main) {
        val cancelText = "取消收藏"
        val collectText = "收藏"
        // Branches are tested in order and only the first match runs. ivLike is a TextView in the
        // first two branches and an ImageView in the rest. A view that is missing from the layout
        // is skipped by ?.apply.
        when {
            DeviceCompat.isTextLikeButton() -> {
                // Text button state
                findViewById<TextView>(R.id.ivLike)?.apply {
                    isSelected = isLiked
                    text = if (isLiked) cancelText else collectText
                }
            }

            DeviceCompat.isTwoLineTextLikeButton() -> {
                // Text on button state
                findViewById<TextView>(R.id.ivLike)?.apply {
                    isSelected = isLiked
                    // A liked track gets the two-line form of the cancel text, split at the
                    // newline.
                    text = if (isLiked) "取消\n收藏" else collectText
                }
            }

            DeviceCompat.isLabeledLikeIcon() || DeviceCompat.isCaptionedLikeIcon() || DeviceCompat.isSubtitledLikeIcon() -> {
                // Text view state + icon state
                findViewById<TextView>(R.id.tv_like)?.apply {
                    text = if (isLiked) cancelText else collectText
                }
                findViewById<ImageView>(R.id.ivLike)?.apply {
                    isSelected = isLiked
                }
            }

            DeviceCompat.isTwoLineLabeledLikeIcon() -> {
                // Icon + two-line text
                findViewById<TextView>(R.id.tv_like)?.apply {
                    text = if (isLiked) "取消\n收藏" else collectText
                }
                findViewById<ImageView>(R.id.ivLike)?.apply {
                    isSelected = isLiked
                }
            }

            else -> {
                // Default: icon selection state
                findViewById<ImageView>(R.id.ivLike)?.apply {
                    isSelected = isLiked
                }
            }
        }
    }
}
