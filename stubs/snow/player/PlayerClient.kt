// Stands in for the snow.player music player library (jrfeng/snow), which is not served here.
package snow.player

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import snow.player.annotation.PersistenceId
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

/**
 * The player: one per application, run in-process on the main looper, audio by [MediaPlayer].
 * Every [snow.player.lifecycle.PlayerViewModel] shows the same LiveData of it.
 */
class PlayerClient private constructor(private var app: Context?) {
    internal val playingMusicItem = MutableLiveData<MusicItem?>(null)
    internal val playbackState = MutableLiveData(PlaybackState.NONE)
    internal val playMode = MutableLiveData(PlayMode.PLAYLIST_LOOP)
    internal val playPosition = MutableLiveData(0)
    internal val playProgress = MutableLiveData(0)
    internal val duration = MutableLiveData(0)
    internal val error = MutableLiveData(false)
    internal val sleepTimerStarted = MutableLiveData(false)
    internal val sleepTimerTime = MutableLiveData(0)
    internal val sleepTimerText = MutableLiveData("00:00")
    var playlist = Playlist(emptyList())
        private set
    private var state: SharedPreferences? = null
    private var mp: MediaPlayer? = null
    private var prepared = false
    private var playOnPrepared = false
    private var errors = 0
    private var timerEnd = 0L
    private var timerAction = SleepTimer.TimeoutAction.PAUSE
    private val handler = Handler(Looper.getMainLooper())
    private val tick = Runnable { update() }
    private val timeout = Runnable {
        val action = timerAction
        cancelSleepTimer()
        if (action == SleepTimer.TimeoutAction.STOP) stop() else pause()
    }

    /** Hands the current playlist to [callback]. */
    fun getPlaylist(callback: (Playlist) -> Unit) = callback(playlist)

    fun getPlayingMusicItem(): MusicItem? = playingMusicItem.value

    /**
     * Does nothing in this stub, where playback runs in-process, unlike the library, which binds
     * to the PlayerService.
     */
    fun connect() = Unit

    fun setPlaylist(playlist: Playlist, position: Int, play: Boolean) {
        this.playlist = playlist
        errors = 0
        if (playlist.isEmpty()) clear() else load(position.coerceIn(0, playlist.size - 1), play)
    }

    fun play() {
        val p = mp
        when {
            p == null -> if (!playlist.isEmpty()) load(playPosition.value ?: 0, true)
            prepared -> { p.start(); playbackState.value = PlaybackState.PLAYING; schedule() }
            else -> playOnPrepared = true
        }
    }

    fun pause() {
        playOnPrepared = false
        if (prepared && mp?.isPlaying == true) mp?.pause()
        if (playbackState.value == PlaybackState.PLAYING) playbackState.value = PlaybackState.PAUSED
        schedule()
    }

    fun playPause() = if (playbackState.value == PlaybackState.PLAYING || playOnPrepared) pause() else play()

    /** Toggles the song at [position] if it is the current one, else plays that song. */
    fun playPause(position: Int) = if (position == playPosition.value && mp != null) playPause() else skipToPosition(position)

    fun stop() {
        release()
        playOnPrepared = false
        playProgress.value = 0
        if (playingMusicItem.value != null) playbackState.value = PlaybackState.STOPPED
        schedule()
    }

    /** Seeks to [ms] milliseconds into the song. */
    fun seekTo(ms: Int) {
        if (!prepared) return
        mp?.seekTo(ms)
        playProgress.value = ms / 1000
    }

    fun skipToNext() = step(1)

    fun skipToPrevious() = step(-1)

    fun skipToPosition(position: Int) {
        if (position in 0 until playlist.size) load(position, true)
    }

    fun setPlayMode(mode: PlayMode) {
        playMode.value = mode
        state?.edit()?.putString("playMode", mode.name)?.apply()
    }

    /** The state kept under the service's [PersistenceId], as the library keeps it across restarts: the play mode. */
    private fun restore(service: Class<out PlayerService>) = apply {
        if (state != null) return@apply
        state = app!!.getSharedPreferences(service.getAnnotation(PersistenceId::class.java)?.value ?: service.name, 0)
        state!!.getString("playMode", null)?.let { playMode.value = PlayMode.valueOf(it) }
    }

    /** Takes the song at [index] out of the playlist; if it was playing, the song after it takes its place. */
    fun removeMusicItem(index: Int) {
        val items = playlist.allMusicItem.toMutableList()
        if (index !in items.indices) return
        items.removeAt(index)
        playlist = Playlist(items)
        val pos = playPosition.value ?: 0
        when {
            items.isEmpty() -> clear()
            index < pos -> playPosition.value = pos - 1
            index == pos -> load(if (pos < items.size) pos else 0, playbackState.value == PlaybackState.PLAYING)
        }
    }

    /** Pauses or stops (per [action]) after [time] ms. */
    fun startSleepTimer(time: Long, action: SleepTimer.TimeoutAction) {
        handler.removeCallbacks(timeout)
        timerEnd = SystemClock.elapsedRealtime() + time
        timerAction = action
        sleepTimerTime.value = (time / 1000).toInt()
        sleepTimerStarted.value = true
        sleepTimerText.value = text(time)
        handler.postDelayed(timeout, time)
        schedule()
    }

    fun cancelSleepTimer() {
        handler.removeCallbacks(timeout)
        timerEnd = 0
        sleepTimerStarted.value = false
        sleepTimerTime.value = 0
        sleepTimerText.value = text(0)
        schedule()
    }

    private fun step(by: Int) {
        val n = playlist.size
        if (n == 0) return
        val pos = playPosition.value ?: 0
        load(if (playMode.value == PlayMode.SHUFFLE && n > 1) (pos + 1 + (0 until n - 1).random()) % n else (pos + by + n) % n, true)
    }

    private fun load(index: Int, play: Boolean) {
        release()
        val item = playlist[index]
        playPosition.value = index
        playingMusicItem.value = item
        playProgress.value = 0
        duration.value = 0
        if (error.value == true) error.value = false
        if (!play && playbackState.value == PlaybackState.PLAYING) playbackState.value = PlaybackState.PAUSED
        playOnPrepared = play
        val p = MediaPlayer()
        mp = p
        p.setOnPreparedListener {
            if (mp === p) {
                prepared = true
                errors = 0
                duration.value = p.duration / 1000
                if (playOnPrepared) play()
            }
        }
        p.setOnCompletionListener { if (mp === p) complete(p) }
        p.setOnErrorListener { _, _, _ -> if (mp === p) fail(); true }
        try {
            val ctx = app
            if (ctx != null && item.uri.startsWith("content:")) p.setDataSource(ctx, Uri.parse(item.uri)) else p.setDataSource(item.uri)
            p.prepareAsync()
        } catch (e: Exception) {
            handler.post { if (mp === p) fail() }
        }
        schedule()
    }

    private fun complete(p: MediaPlayer) {
        if (playMode.value == PlayMode.LOOP) {
            p.seekTo(0)
            p.start()
            playProgress.value = 0
        } else {
            skipToNext()
        }
    }

    /** Reports the error; the skip-on-error of the callers stops once every song in the list has failed in a row. */
    private fun fail() {
        release()
        playOnPrepared = false
        playbackState.value = PlaybackState.ERROR
        schedule()
        if (++errors < playlist.size) error.value = true
    }

    private fun clear() {
        stop()
        playingMusicItem.value = null
        playPosition.value = 0
        duration.value = 0
    }

    private fun release() {
        mp?.release()
        mp = null
        prepared = false
    }

    /** Ticks once a second while playing or while the sleep timer runs. */
    private fun schedule() {
        handler.removeCallbacks(tick)
        if (playbackState.value == PlaybackState.PLAYING || timerEnd > 0) handler.postDelayed(tick, 1000)
    }

    private fun update() {
        val p = mp
        if (prepared && p != null && p.isPlaying) (p.currentPosition / 1000).let { if (playProgress.value != it) playProgress.value = it }
        if (timerEnd > 0) sleepTimerText.value = text(timerEnd - SystemClock.elapsedRealtime())
        schedule()
    }

    private fun text(ms: Long): String {
        val s = (ms.coerceAtLeast(0) + 999) / 1000
        return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
    }

    companion object {
        private var instance: PlayerClient? = null

        /** The application's player; [service] is kept for the API only. A new application (as in each test) gets a fresh one. */
        @JvmStatic
        fun newInstance(context: Context, service: Class<out PlayerService>): PlayerClient {
            // This stub hands every call the one client of the application, unlike the library,
            // which builds a new client on each call.
            val app = context.applicationContext
            instance?.let {
                if (it.app == null) it.app = app
                if (it.app === app) return it.restore(service)
                it.release()
            }
            return PlayerClient(app).also { instance = it }.restore(service)
        }

        /** The player before any [newInstance], for view models used before initialisation. */
        internal fun current() = instance ?: PlayerClient(null).also { instance = it }
    }
}
