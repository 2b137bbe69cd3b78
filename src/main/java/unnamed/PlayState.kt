package unnamed

/** The player's playback state under the name the app uses. */
typealias PlayState = snow.player.PlaybackState
