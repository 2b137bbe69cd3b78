// Stands in for the snow.player music player library (jrfeng/snow), which is not served here.
package snow.player.audio

import android.os.Bundle
import java.io.Serializable

/** One song. */
class MusicItem(
    val musicId: String, val title: String, val artist: String, val album: String, val uri: String,
    val iconUri: String, val duration: Int, val playCount: Int, @Transient val extra: Bundle?
) : Serializable {
    /** [autoDuration]: the player always reports the duration it reads from the media. */
    class Builder {
        private var id = ""; private var title = ""; private var artist = ""; private var album = ""
        private var uri = ""; private var iconUri = ""; private var duration = 0; private var playCount = 0
        private var extra: Bundle? = null
        fun autoDuration() = this
        fun setAlbum(album: String?) = apply { this.album = album ?: "" }
        fun setArtist(artist: String?) = apply { this.artist = artist ?: "" }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        fun setExtra(extra: Bundle?) = apply { this.extra = extra }
        fun setIconUri(iconUri: String?) = apply { this.iconUri = iconUri ?: "" }
        fun setMusicId(musicId: String?) = apply { id = musicId ?: "" }
        fun setPlayCount(playCount: Int) = apply { this.playCount = playCount }
        fun setTitle(title: String?) = apply { this.title = title ?: "" }
        fun setUri(uri: String?) = apply { this.uri = uri ?: "" }
        fun build() = MusicItem(id, title, artist, album, uri, iconUri, duration, playCount, extra)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
