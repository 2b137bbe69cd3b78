/*
 * Same as PlayModeIconClick: each click resets the held image view to the activity's current
 * play-mode icon.
 */
package com.welveno.play.ui.play.activity

import android.view.View
import android.widget.ImageView

/**
 * 播放模式图标点击监听
 */
internal class PlayModeIconClickSecond(
    private val imageView: ImageView,
    private val activity: PlayMusicActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        imageView.setImageResource(activity.getPlayModeIcon())
    }

}
