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
 * The app's view of the player.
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
    fun getDuration(): LiveData<Int> = p.duration
    fun getPlaylist(callback: (Playlist) -> Unit) = p.getPlaylist(callback)
    fun getPlayMode(): LiveData<PlayMode> = p.playMode
    /** Index of the playing song in the playlist. */
    fun getPlayPosition(): LiveData<Int> = p.playPosition
    /** Seconds played. */
    fun getPlayProgress(): LiveData<Int> = p.playProgress
    fun getPlaybackState(): LiveData<PlaybackState> = p.playbackState
    fun getPlayerClient() = p
    fun getPlayingMusicItem(): LiveData<MusicItem?> = p.playingMusicItem
    fun getSleepTimerStarted(): LiveData<Boolean> = p.sleepTimerStarted
    /** Seconds the sleep timer was set to; 0 when none runs. */
    fun getSleepTimerTime(): LiveData<Int> = p.sleepTimerTime
    /** Time left on the sleep timer, "mm:ss" (or "h:mm:ss"). */
    fun getSleepTimerText(): LiveData<String> = p.sleepTimerText
    fun getError(): LiveData<Boolean> = p.error
    fun cancelSleepTimer() = p.cancelSleepTimer()
    fun play() = p.play()
    fun playPause() = p.playPause()
    fun playPause(position: Int) = p.playPause(position)
    fun removeMusicItem(index: Int) = p.removeMusicItem(index)
    fun seekTo(ms: Int) = p.seekTo(ms)
    fun setPlayMode(mode: PlayMode) = p.setPlayMode(mode)
    fun setPlaylist(playlist: Playlist, position: Int, play: Boolean) = p.setPlaylist(playlist, position, play)
    fun setPlaylist(playlist: Playlist, play: Boolean) = setPlaylist(playlist, 0, play)
    fun skipToNext() = p.skipToNext()
    fun skipToPosition(position: Int) = p.skipToPosition(position)
    fun skipToPrevious() = p.skipToPrevious()
    fun startSleepTimer(time: Long, action: SleepTimer.TimeoutAction) = p.startSleepTimer(time, action)
}
