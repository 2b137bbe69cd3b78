// Stands in for the snow.player music player library (jrfeng/snow), which is not served here.
package snow.player.audio

import android.os.Bundle
import java.io.Serializable

/** One song. The one-letter members are the names the app calls (R8 order of the real names). */
class MusicItem(
    val musicId: String, val title: String, val artist: String, val album: String, val uri: String,
    val iconUri: String, val duration: Int, val playCount: Int, @Transient val extra: Bundle?
) : Serializable {
    fun f() = album
    fun h() = artist
    fun o() = duration
    fun C() = iconUri
    fun D() = musicId
    fun E() = playCount
    fun F() = title
    fun G() = uri

    /** [a] is autoDuration: the player always reports the duration it reads from the media. */
    class Builder {
        private var id = ""; private var title = ""; private var artist = ""; private var album = ""
        private var uri = ""; private var iconUri = ""; private var duration = 0; private var playCount = 0
        private var extra: Bundle? = null
        fun a() = this
        fun c(album: String?) = apply { this.album = album ?: "" }
        fun d(artist: String?) = apply { this.artist = artist ?: "" }
        fun f(duration: Int) = apply { this.duration = duration }
        fun g(extra: Bundle?) = apply { this.extra = extra }
        fun h(iconUri: String?) = apply { this.iconUri = iconUri ?: "" }
        fun i(musicId: String?) = apply { id = musicId ?: "" }
        fun j(playCount: Int) = apply { this.playCount = playCount }
        fun k(title: String?) = apply { this.title = title ?: "" }
        fun l(uri: String?) = apply { this.uri = uri ?: "" }
        fun b() = MusicItem(id, title, artist, album, uri, iconUri, duration, playCount, extra)
        fun build() = b()
    }

    companion object {
        /** The builder under its shrunk name, `MusicItem.c()`. */
        @JvmStatic fun c() = Builder()
    }
}
