package unnamed

/** A song name as shown in a row: without the surrounding blanks, as the singer beside it is. */
fun String.formatText(): CharSequence = trim()
