package unnamed

import android.widget.TextView

/** Marks the selected row's text in bold; the caller sets the colour itself. Undone by [unhighlight]. */
fun TextView.highlight() {
    // The paint fakes the bold, so no bold font is needed; invalidate redraws the text.
    paint.isFakeBoldText = true
    invalidate()
}
