package unnamed

/** A screen whose lists turn their feed-ad rows on when asked (each adapter's enableAdFeed). */
interface AdapterRefreshListener {
    /**
     * Called when the screen's lists should start showing their feed-ad rows.
     */
    fun refreshAdapters()
}
