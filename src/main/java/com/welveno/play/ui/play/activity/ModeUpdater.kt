/*
 * Forwards each mode value it receives to the activity's updateMode.
 */
package com.welveno.play.ui.play.activity

internal class ModeUpdater(private val activity: PlayMusicActivity) : (Int) -> Unit {
    override fun invoke(mode: Int) {
        activity.updateMode(mode)
    }
}
