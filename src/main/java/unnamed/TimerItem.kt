package unnamed

/** A sleep-timer row: [time] in ms, 0 = off, null = the custom row. */
class TimerItem(val title: String, val time: Long? = null) {
    val label get() = title
}

/** A chart tab; [start] is set once its play button has been used. */
class TabItem(val title: String, val iconRes: Int, val id: String) {
    var start = false

    fun markVisited(visited: Boolean) {
        start = visited
    }
}

/** A rank-type chip: its icons for the normal and the selected state, and the large rank image. */
class RankTypeItem(val type: Int, private val normalRes: Int, private val selectedRes: Int, val imageRes: Int) {
    fun normalIconRes() = normalRes

    fun selectedIconRes() = selectedRes
}
