// Stands in for the snow.player music player library (jrfeng/snow), which is not served here.
package snow.player.lifecycle

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.PlayerClient
import snow.player.SleepTimer
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

/**
 * The app's view of the player, under the names the app calls (R8 order of the real names).
 * Usable before [init]: it then shows the application's one [PlayerClient] all the same.
 */
class PlayerViewModel : ViewModel() {
    private var client: PlayerClient? = null
    private val p get() = client ?: PlayerClient.current()

    fun init(context: Context, playerClient: PlayerClient) {
        client = playerClient
    }

    fun isInitialized() = client != null

    /** Seconds of the song. */
    fun I(): LiveData<Int> = p.duration
    fun L(callback: (Playlist) -> Unit) = p.a(callback)
    fun M(): LiveData<PlayMode> = p.playMode
    /** Index of the playing song in the playlist. */
    fun N(): LiveData<Int> = p.playPosition
    /** Seconds played. */
    fun O(): LiveData<Int> = p.playProgress
    fun Q(): LiveData<PlaybackState> = p.playbackState
    fun R() = p
    fun S(): LiveData<MusicItem?> = p.playingMusicItem
    fun T(): LiveData<Boolean> = p.sleepTimerStarted
    /** Seconds the sleep timer was set to; 0 when none runs. */
    fun U(): LiveData<Int> = p.sleepTimerTime
    /** Time left on the sleep timer, "mm:ss" (or "h:mm:ss"). */
    fun X(): LiveData<String> = p.sleepTimerText
    fun e0(): LiveData<Boolean> = p.error
    fun G() = p.cancelSleepTimer()
    fun cancelSleepTimer() = G()
    fun k0() = p.play()
    fun l0() = p.playPause()
    fun m0(position: Int) = p.playPause(position)
    fun o0(index: Int) = p.removeMusicItem(index)
    fun q0(ms: Int) = p.seekTo(ms)
    fun s0(mode: PlayMode) = p.setPlayMode(mode)
    fun t0(playlist: Playlist, position: Int, play: Boolean) = p.setPlaylist(playlist, position, play)
    fun setPlaylist(playlist: Playlist, position: Int, play: Boolean) = t0(playlist, position, play)
    fun u0(playlist: Playlist, play: Boolean) = t0(playlist, 0, play)
    fun v0() = p.skipToNext()
    fun w0(position: Int) = p.skipToPosition(position)
    fun x0() = p.skipToPrevious()
    fun y0(time: Long, action: SleepTimer.TimeoutAction) = p.startSleepTimer(time, action)
    fun startSleepTimer(time: Long, action: SleepTimer.TimeoutAction) = y0(time, action)
}
