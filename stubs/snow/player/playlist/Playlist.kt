// Stands in for the snow.player music player library (jrfeng/snow), which is not served here.
package snow.player.playlist

import snow.player.audio.MusicItem
import java.io.Serializable

class Playlist(items: List<MusicItem>) : Serializable {
    private val items = ArrayList(items)
    val allMusicItem: List<MusicItem> get() = ArrayList(items)
    val size get() = items.size
    fun isEmpty() = items.isEmpty()
    operator fun get(index: Int) = items[index]

    class Builder {
        private val items = ArrayList<MusicItem>()
        fun append(item: MusicItem) = apply { items.add(item) }
        fun build() = Playlist(items)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
