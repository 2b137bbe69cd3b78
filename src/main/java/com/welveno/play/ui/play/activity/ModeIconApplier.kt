/*
 * On each call, sets the image view to the activity's current modeIconRes and ignores the passed
 * View.
 */
package com.welveno.play.ui.play.activity

import android.view.View
import android.widget.ImageView

internal class ModeIconApplier(
    private val imageView: ImageView,
    private val activity: PlayMusicActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        imageView.setImageResource(activity.modeIconRes)
    }
}
