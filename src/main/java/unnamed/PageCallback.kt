package unnamed

/** Callbacks that host pages call on their fragments. */
interface PageCallback {
    /**
     * Takes no argument, so fragments read any state they need themselves.
     */
    fun onCallback()
}

/** Lets the feed-ad rows in once ads are switched on. */
interface Refreshable {
    fun refreshAdapter()
}

interface PlayStateListener {
    fun onPlayStateChanged()
}
