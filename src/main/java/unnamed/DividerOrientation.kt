package unnamed

/** Where [com.welveno.play.extension.DefaultDecoration] puts its spacing: below rows, right of columns, or around grid cells. */
enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
