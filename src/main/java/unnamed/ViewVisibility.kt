package unnamed

import android.view.View

/** Shows or hides views; hidden means GONE. */
object ViewVisibility {
    fun show(v: View) {
        v.visibility = View.VISIBLE
    }

    fun hide(v: View) {
        v.visibility = View.GONE
    }

    fun visible(v: View) = show(v)

    fun gone(v: View) = hide(v)

    fun showIf(v: View, show: Boolean) = if (show) show(v) else hide(v)

    /** The ad badge: shown only where the variant shows ads. */
    fun update(v: View) = showIf(v, DeviceCompat.isAdEnabled())
}

fun View.show() = ViewVisibility.show(this)
