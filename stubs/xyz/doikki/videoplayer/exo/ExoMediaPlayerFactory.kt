// Stands in for DKPlayer's player-exo ExoMediaPlayerFactory (its ExoPlayer 2.18.1 is not served): plays through DKPlayer's android.media.MediaPlayer player.
package xyz.doikki.videoplayer.exo

import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.PlayerFactory

object ExoMediaPlayerFactory {
    fun create(): PlayerFactory<AndroidMediaPlayer> = AndroidMediaPlayerFactory.create()
}
