// Stands in for the snow.player music player library (jrfeng/snow), which is not served here.
package snow.player

import android.app.Service
import android.content.Intent
import android.os.IBinder

enum class PlaybackState { NONE, PLAYING, PAUSED, STOPPED, ERROR }

/** PLAYLIST_LOOP: on to the next, wrapping; LOOP: repeat the song; SHUFFLE: a random other song. */
enum class PlayMode { PLAYLIST_LOOP, LOOP, SHUFFLE }

class SleepTimer private constructor() {
    /** What the sleep timer does when it runs out. */
    enum class TimeoutAction { PAUSE, STOP }
}

/** Base of the app's player service. Playback runs in-process in [PlayerClient], so nothing binds to it. */
open class PlayerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
