/*
 * Listener function that, on each click, reloads the image view with the activity's current
 * play-mode icon resource.
 */
package com.welveno.play.ui.play.activity

import android.view.View
import android.widget.ImageView

/**
 * 播放模式图标点击监听
 */
internal class PlayModeIconClick(
    private val imageView: ImageView,
    private val activity: PlayMusicActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        imageView.setImageResource(activity.getPlayModeIcon())
    }

}
