/*
 * Returns the activity's modeIconRes on each call, read live rather than captured.
 */
package com.welveno.play.ui.play.activity

internal class ModeIconProvider(private val activity: PlayMusicActivity) : () -> Int {
    override fun invoke(): Int {
        return activity.modeIconRes
    }
}
