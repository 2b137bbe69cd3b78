package unnamed

/** Load state of the list view models; the screens redraw their list on FINISH. */
enum class LoadState { LOADING, FINISH }
