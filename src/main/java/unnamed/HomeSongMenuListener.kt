package unnamed

import com.welveno.play.repository.bean.SongMenusBean

/** What the rows of [com.welveno.play.ui.home.adapter.NewHomeAdapter] open: a song menu or a rank ("hot", "up", "original"). */
interface HomeSongMenuListener {
    fun openSongMenu(data: SongMenusBean)
    fun openSongMenuDefault(data: SongMenusBean)
    /**
     * The rank key is a plain string; nothing here checks it.
     */
    fun openRanking(type: String)
}
