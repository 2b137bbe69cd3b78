/*
 * Returns the activity's currentMode on each call, read live rather than captured.
 */
package com.welveno.play.ui.play.activity

internal class CurrentModeProvider(private val activity: PlayMusicActivity) : () -> Int {
    override fun invoke(): Int {
        return activity.currentMode
    }
}
