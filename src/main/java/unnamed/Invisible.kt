package unnamed

import android.view.View

/** Hides the view but keeps its space, unlike ViewVisibility.gone. */
fun View.invisible() {
    // The view keeps its layout space but no longer receives touches.
    visibility = View.INVISIBLE
}
