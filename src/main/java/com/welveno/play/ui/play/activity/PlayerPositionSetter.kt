package com.welveno.play.ui.play.activity

/**
 * Callback that forwards an Int to the player view model's skipToPosition.
 */
internal class PlayerPositionSetter(private val activity: PlayMusicActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.playerViewModel.skipToPosition(position)
    }
}
